/*
 * Holds resource IDs for three strings, which are resolved to text through the app's resources.
 */
package com.gallafen.dev;

public final class R$string {
    public static final int action_settings = 2131755064;
    public static final int app_name = 2131755072;
    public static final int dash_power = 2131755152;
}
