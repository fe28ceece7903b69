/*
 * Reads this app's own package info for its version name. A missing package or a null name becomes
 * an empty string, so callers never get null.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** versionName from the manifest, or "" when it cannot be read. */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest declares none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
