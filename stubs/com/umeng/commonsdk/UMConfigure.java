// Stand-in for Umeng common SDK (com.umeng.umsdk:common) UMConfigure: pre-init only keeps the app key and channel.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        Log.i("UMConfigure", "preInit " + key + " / " + channelName);
    }
}
