// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble.callback;

/** One call per advertisement seen; delivered on the main thread. */
public abstract class BleScanCallback<T> {
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);
}
