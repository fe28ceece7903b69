/*
 * Application entry point that configures the router, downloader, key-value storage, analytics
 * pre-init and a BLE client when the process starts. It also registers itself as its own activity
 * lifecycle listener. By counting started and stopped activities, it keeps two static flags that
 * tell whether the app is in the foreground and whether it has just come back from the background.
 */
package com.gallafen.base.libbase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallafen.base.libbase.exception.ExceptionHandler;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import ble.command.DebugLogger;

import g9.DownloadHelper;
import g9.Downloader;

import java.util.UUID;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getApplication returns null before the framework has called onCreate.
     */
    private static BaseApplication application;
    public static final String TAG = "BaseApplication";
    /**
     * Number of activities currently between onStart and onStop.
     */
    private int activityAount = 0;

    /**
     * Starts true, so the first launch is treated as foreground rather than as a return from
     * background.
     */
    public static boolean isForeground = true;
    public static boolean isBackToFore = false;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initBle, which passes this static field to create.
        application = this;

        initRouter(this);
        initDownload();
        MMKV.initialize(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "google play store");
        registerActivityLifecycleCallbacks(this);
        initBle();
    }

    private void initBle(){
        // Scans for 10 s per period, times out a connection after 12 s, retries a failed connect 3
        // times and allows up to 7 connections. Write, notify and read all use the same
        // characteristic id.
        Ble.options()
                .setLogBleEnable(true)
                .setThrowBleException(true)
                .setLogTAG("AndroidBLE")
                .setAutoConnect(false)
                .setIgnoreRepeat(false)
                .setConnectFailedRetryCount(3)
                .setScanPeriod(10 * 1000L)
                .setConnectTimeout(12 * 1000L)
                .setMaxConnectNum(7)
                .setUuidService(UUID.fromString(DebugLogger.format("fff0")))
                .setUuidWriteCha(UUID.fromString(DebugLogger.format("fff1")))
                .setUuidNotify(UUID.fromString(DebugLogger.format("fff1")))
                .setUuidReadCha(UUID.fromString(DebugLogger.format("fff1")))
                .create(application, new Ble.InitCallback() {
                    @Override
                    public void success() {
                        BleLog.i("MainApplication", "初始化成功");
                    }

                    @Override
                    public void failed(int code) {
                        BleLog.i("MainApplication", "初始化失败：" + code);
                    }
                });
    }

    private void initExceptionHandler() {
        ExceptionHandler exceptionHandler = ExceptionHandler.getInstance();
        exceptionHandler.init(getApplicationContext());
        exceptionHandler.collectDeviceInfo(getApplicationContext());
    }

    private void initRouter(final BaseApplication application) {
        ARouter.openLog();
        ARouter.openDebug();
        try {
            // ARouter's own route group (interceptor and autowired services), which init already navigates to.
            com.alibaba.android.arouter.core.LogisticsCenter.addRouteGroupDynamic("arouter", new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // Turns the checked reflection failure into an unchecked one, so a failure here aborts
            // application start.
            throw new IllegalStateException(e);
        }
        // The group is registered before init because init already navigates into it; the second
        // group is added only after init.
        ARouter.init(application);
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$my());
    }

    /**
     * Timeouts are in milliseconds (30 s each), with one retry, three threads and at most three
     * concurrent tasks. Downloader must be initialised before DownloadHelper.
     */
    private void initDownload() {
        //初始化下载配置
        Downloader.Builder builder = new Downloader.Builder()
                .setConnectTimeout(30_000)
                .setReadTimeout(30_000)
                .setMaxRetries(1)
                .setThreadCount(3)
                .setMaxTasks(3)
                .setCacheDir(getExternalCacheDir().getAbsolutePath());
        Downloader.init(builder.build());
        DownloadHelper.init(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the transition from zero started activities counts. For example, after a trip to
        // the background (isForeground false), the next start moves the count from 0 to 1, sets
        // isBackToFore true and sets isForeground back to true.
        if (activityAount == 0) {
            Log.i(TAG, "onActivityStarted: 前台");
            if (!isForeground) {
                isBackToFore = true;
            }
            isForeground = true;
        }
        activityAount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // When the last started activity stops, the count goes from 1 to 0, which clears
        // isBackToFore and marks the app as being in the background.
        --activityAount;
        if (activityAount == 0) {
            Log.i(TAG, "onActivityStarted: 后台");
            if (isForeground) {
                isBackToFore = false;
            }
            isForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
