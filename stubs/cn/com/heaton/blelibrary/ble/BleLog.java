// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
package cn.com.heaton.blelibrary.ble;

import android.util.Log;

/** Library log, on when Options.logBleEnable; all lines carry Options.logTAG. */
public class BleLog {
    public static void d(String tag, String msg) {
        if (Ble.options().logBleEnable) Log.d(Ble.options().logTAG, tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        if (Ble.options().logBleEnable) Log.i(Ble.options().logTAG, tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        if (Ble.options().logBleEnable) Log.e(Ble.options().logTAG, tag + ": " + msg);
    }
}
