package ble.command;

import android.util.Log;

/** Debug log of the BLE traffic, and the 16-bit to 128-bit Bluetooth UUID form. */
public class DebugLogger {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** "fff0" becomes "0000fff0-0000-1000-8000-00805f9b34fb". */
    public static String format(String shortUuid) {
        // shortUuid must be four hex digits; other lengths yield a malformed UUID.
        return String.format("0000%s-0000-1000-8000-00805f9b34fb", shortUuid);
    }
}
