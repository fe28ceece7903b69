/*
 * Keeps process-wide status flags as public static fields that any code may read or write. Also
 * offers a helper that empties Glide's disk image cache on a shared pool thread.
 */
package com.gallafen.base.libbase.utils;

import com.bumptech.glide.Glide;
import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.task.ThreadManager;

public class DeviceConnectStatusUtils {

    public static boolean isNetWorkConnect = false;
    public static boolean isConnectDevice = false;
    public static boolean isLocalFile = false;

    public static boolean isSleep = false;
    public static boolean isSdcard = false;
    public static boolean sleepUpdate = true;

    /**
     * 缓存的版本号
     */
    public static String currentVersion = "";

    public static void clearPicFile() {
        // Clearing the disk cache does file work, so it is handed to the thread pool and the
        // method returns at once. Any failure is only printed.
        ThreadManager.getThreadPool().execute(() -> {
            try {
                Glide.get(BaseApplication.getApplication()).clearDiskCache(); //清理硬盘缓存 建议放在线程中
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
