// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGattCharacteristic;

/** Notifications of one characteristic; called on the Bluetooth callback thread. */
public abstract class BleNotifyCallback<T> {
    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);

    public void onNotifySuccess(T device) {}

    public void onNotifyFailed(T device, int failedCode) {}
}
