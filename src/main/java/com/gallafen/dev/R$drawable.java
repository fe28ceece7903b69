/*
 * Holds the integer resource IDs of the app's two drawable resources.
 */
package com.gallafen.dev;

public final class R$drawable {
    public static final int ic_launcher_background = 2131230868;
    public static final int ic_launcher_foreground = 2131230869;
}
