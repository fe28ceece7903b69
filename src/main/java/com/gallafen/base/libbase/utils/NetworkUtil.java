/*
 * Reports whether the device has any connected network. It asks the system ConnectivityManager for
 * every network it knows and checks each one's state.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 *  网络工具类
 */
public class NetworkUtil {
    private NetworkUtil() {
        throw  new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取网络状态
     * @param context
     * @return 是否有已连接的网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo []networks = connectivity.getAllNetworkInfo();
            // Returns true on the first network found in CONNECTED state. If the manager is
            // missing, or no network is connected, the result is false, so a network still
            // connecting counts as unavailable.
            for (NetworkInfo net : networks) {
                if (net.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }

        }
        return false;
    }
}
