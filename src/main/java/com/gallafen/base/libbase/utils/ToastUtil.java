/*
 * Shows short toasts for SD-card status codes and recording error codes. All messages go through
 * one static Toast that is created on first use and later reused by setting new text, so a new
 * message replaces the current one instead of queuing. The card-status helpers map string codes to
 * string resources; null or unknown codes show nothing.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.widget.Toast;

import com.gallafen.base.R;

/**
 * Toast统一管理类
 */
public class ToastUtil {
    /**
     * Recording error codes understood by showRecordErrorInfo; any other code shows a toast with
     * empty text.
     */
    public static final int WIFIAPP_RET_MOVIE_FULL = -7;
    public static final int WIFIAPP_RET_MOVIE_WR_ERROR = -8;

    public static final int WIFIAPP_RET_MOVIE_SLOW = -9;

    private ToastUtil()
    {

    }

    /**
     * 根据sd卡状态提示，并返回提示文字
     *
     * @param errortype
     * @return
     */
    public static String hintCardStatus(Context context, String errortype) {
        // Returns the text that was shown, or "0" when the code is null or unknown and nothing was
        // shown; e.g. "3029" shows and returns the card-full message.
        if (errortype == null) {
            return "0";
        }
        switch (errortype) {
            case "0":
                //sd卡不存在
                ToastUtil.show(context, R.string.toast_no_sdcard);
                return context.getString(R.string.toast_no_sdcard);
            case "2":
            case "3024":
            case "3025":
            case "3026":
            case "3027":
                // sd卡错误
                ToastUtil.show(context, R.string.card_err);
                return context.getString(R.string.card_err);
            case "3":
            case "3029":
                // sd卡空间不足
                ToastUtil.show(context, R.string.toast_card_full);
                return context.getString(R.string.toast_card_full);
        }
        return "0";
    }

    /**
     * true说明不需要给提示文字
     * @param context
     * @param errortype
     * @return
     */
    public static boolean hintDeviceCardStatus(Context context, String errortype) {
        // Returns false for every recognised code and true for null or unknown ones; "2" returns
        // false yet shows nothing, whereas hintCardStatus shows the card error for it.
        if (errortype == null) {
            return true;
        }
        switch (errortype) {
            case "0":
                //sd卡不存在
                ToastUtil.show(context, R.string.toast_no_sdcard);
                return false;
            case "3024":
            case "3025":
            case "3026":
            case "3027":
                // sd卡错误
                ToastUtil.show(context, R.string.card_err);
                return false;
            case "2":
                return false;
            case "3":
            case "3029":
                // sd卡空间不足
                ToastUtil.show(context, R.string.toast_card_full);
                return false;
        }
        return true;
    }

    /**
     * Keeps the Context from its first creation; later calls with other contexts only change the
     * text of this same toast.
     */
    private static Toast toast;

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     */
    public static void show(Context context, CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * 显示Toast
     *
     * @param context
     * @param text
     */
    public static void show(Context context, int text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * Separate ifs rather than else-if, but the constants differ, so at most one matches.
     */
    public static void showRecordErrorInfo(int code, Context context) {
        String info = "";
        if (code == WIFIAPP_RET_MOVIE_FULL) {
            info = context.getString(R.string.wifiapp_ret_movie_full);
        }
        if (code == WIFIAPP_RET_MOVIE_WR_ERROR) {
            info = context.getString(R.string.wifiapp_ret_movie_wr_error);
        }
        if (code == WIFIAPP_RET_MOVIE_SLOW) {
            info = context.getString(R.string.wifiapp_ret_movie_slow);
        }
        if (toast == null) {
            toast = Toast.makeText(context, info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
        }
        toast.show();
    }
}
