/*
 * Broadcast receiver that turns connectivity-change broadcasts into a yes-or-no Wi-Fi signal.
 * onReceive reads the active NetworkInfo and, only when a listener was set through
 * setNetworkLisener, calls onWifiState and writes the same boolean into the shared static
 * DeviceConnectStatusUtils.isNetWorkConnect. Mobile data and no network both count as false, while
 * Ethernet and other types change nothing. The static isWifiConnected queries Wi-Fi state on its
 * own, without any receiver instance.
 */
package com.gallafen.base.libbase.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.gallafen.base.libbase.utils.DeviceConnectStatusUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangeReceiver";

    private Activity activity;

    public NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    /**
     * 判断当前是否是WIFI连接
     */
    public static boolean isWifiConnected(Context context) {

        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //检查网络连接
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The result simply mirrors isConnected on the Wi-Fi NetworkInfo, so Wi-Fi being present
        // but not yet connected gives false.
        if (netInfo.isConnected()) {// wifi已连接
            return true;
        } else {// wifi未连接到网络
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so the receiver must be registered for connectivity changes
        // to do anything.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            // A null active network and an unavailable one are both treated as "no network".
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                Log.e(TAG, "onReceive: " + intent.getAction() + "  无网络");
                // Without a listener the static flag is not updated either, so setNetworkLisener
                // has to be called before broadcasts arrive for
                // DeviceConnectStatusUtils.isNetWorkConnect to track changes.
                if (wifiLisenerState != null) {
                    wifiLisenerState.onWifiState(false);
                    DeviceConnectStatusUtils.isNetWorkConnect = false;
                }
            } else {
                int type = activeNetworkInfo.getType();
                String typeName = activeNetworkInfo.getTypeName();
                Log.e(TAG, "onReceive: " + intent.getAction() + "  " + typeName);
                if (wifiLisenerState != null) {
                    // Only Wi-Fi reports true; for example, switching from Wi-Fi to mobile data
                    // sets both the listener and the flag to false, while Ethernet or an unlisted
                    // type leaves the previous value in place.
                    switch (type) {
                        //wifi网络
                        case ConnectivityManager.TYPE_WIFI:
                            Log.e(TAG, "onReceive: " + intent.getAction() + "  wifi网络");
                            wifiLisenerState.onWifiState(true);
                            DeviceConnectStatusUtils.isNetWorkConnect = true;
                            break;
                        //移动数据
                        case ConnectivityManager.TYPE_MOBILE:
                            Log.e(TAG, "onReceive: " + intent.getAction() + "  移动数据");
                            DeviceConnectStatusUtils.isNetWorkConnect = false;
                            wifiLisenerState.onWifiState(false);
                            break;
                        //其它网络
                        case ConnectivityManager.TYPE_ETHERNET:
                            Log.e(TAG, "onReceive: " + intent.getAction() + "  网线");
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    }

    public void onDestroy() {
    }

    public void setNetworkLisener(WifiLisenerState wifiLisenerState) {
        this.wifiLisenerState = wifiLisenerState;
    }

    private WifiLisenerState wifiLisenerState;

    /**
     * The boolean passed to onWifiState is true only for a Wi-Fi connection, not for any
     * connection at all.
     */
    public interface WifiLisenerState {
        void onWifiState(boolean wifiState);
    }
}
