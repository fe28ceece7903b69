/*
 * Reads the current display width in pixels from the context's resources.
 */
package ble.command;

import android.content.Context;

public class ScreenUtil {
    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
