/*
 * Reads the connected Wi‑Fi SSID with its quote characters removed, and reports whether the active
 * network has been validated as having working internet access.
 */
package com.gallafen.base.libbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.annotation.NonNull;

public class WifiUtils {
    public static String getWifiName(Context context) {
        @SuppressLint("WifiManagerLeak")
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // An empty string is returned only when no WifiManager is available; otherwise the SSID
        // comes back with every double quote removed.
        if (manager == null) {
            return "";
        } else {
            WifiInfo wifiinfo = manager.getConnectionInfo();
            if (Build.BRAND.equals("HUAWEI") || Build.BRAND.equals("HONOR")) {
                return wifiinfo.getSSID().replace("\"", "");
            } else {
                return wifiinfo.getSSID().replace("\"", "");
            }
        }
    }

    public static boolean isNetSystemUsable(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Validated means the system confirmed connectivity on the active network; if no
        // capabilities are returned, the result stays false.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean isNetSystemUsable = false;
        if (networkCapabilities != null) {
            isNetSystemUsable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return isNetSystemUsable;
    }

}
