/*
 * Styles an activity's status and navigation bars through the ImmersionBar library. Each method
 * builds its settings on ImmersionBar.with(activity), and those settings take effect only when
 * init is called at the end of the chain.
 */
package com.gallafen.base.libbase.utils;

import android.app.Activity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * describe:
 * 沉浸式状态栏工具类
 */
public class ImmersionBarUtils {


    public static void setStatusBarFountDark(Activity activity, boolean dark, int fontColor) {

        ImmersionBar.with(activity).init();

    }

    /**
     *
     * 设置沉浸式状态栏，状态栏文字是否深色由dark决定
     * @param activity
     */
    public static void setStatusBarFountDark(Activity activity, boolean dark) {

        // Besides the requested font shade, automatic dark-mode handling is switched on for the
        // bars.
        ImmersionBar.with(activity)
                .statusBarDarkFont(dark)
                .autoDarkModeEnable(true)
                .init();

    }

    /**
     * 设置全屏沉浸式状态栏
     * @param activity
     */
    public static void setStatusFullActivity(Activity activity) {
        // Hides both the status and navigation bars and lays the activity out full screen.
        // fitsSystemWindows keeps the content padded clear of the bar areas.
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 设置去除状态栏
     * @param activity
     */
    public static void setHideStatusActivity(Activity activity) {
        // Only the status bar is hidden here; the navigation bar stays visible.
        ImmersionBar.with(activity)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}
