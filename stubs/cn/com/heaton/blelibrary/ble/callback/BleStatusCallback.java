// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble.callback;

/** Bluetooth switched on (true) or off (false). */
public interface BleStatusCallback {
    void onBluetoothStatusChanged(boolean isOn);
}
