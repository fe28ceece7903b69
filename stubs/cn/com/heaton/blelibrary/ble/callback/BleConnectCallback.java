// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;

/** Connection events of one device; delivered on the main thread. */
public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);

    public void onConnectFailed(T device, int errorCode) {}

    public void onServicesDiscovered(T device, BluetoothGatt gatt) {}

    /** Services are discovered; the device can be used. */
    public void onReady(T device) {}
}
