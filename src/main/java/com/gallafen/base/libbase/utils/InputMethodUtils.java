/*
 * Shows, hides and checks the soft keyboard for a given view through the system
 * InputMethodManager. It can also stop an EditText from raising the keyboard on focus by calling
 * its setters through reflection. Each keyboard method looks up the manager from the view's
 * context and quietly does nothing, or returns false, when none is found.
 */
package com.gallafen.base.libbase.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class InputMethodUtils {

    /**
     * 强制隐藏输入法键盘
     *
     * @param view
     */
    public static void hide(View view) {
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        if (im.isActive()) {
            // The token comes from the view's application window, so the keyboard is hidden for
            // that whole window, not only for this view. HIDE_NOT_ALWAYS leaves a keyboard that
            // was forced open on screen.
            im.hideSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void show(View view) {
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        // As in hide, the request is sent only while an input method is active.
        if (im.isActive()) {
            //在请求输入法显示时，显示输入法
            im.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 输入法是否显示
     */
    public static boolean isShow(View view) {
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return false;
        }
        // This reports whether the input method is active, not whether the keyboard is actually
        // drawn, so it can differ from what the user sees.
        return im.isActive();
    }


    /**
     * 禁用输入法（禁用输入法的出现）
     *
     * @param editText
     */
    public static void disableShowSoftInput(EditText editText) {
        Class<EditText> cls = EditText.class;
        Method method;
        try {
            // The two setter names are tried in turn, each in its own try block, so failing to
            // find or call the first does not stop the second. All errors are swallowed, and the
            // EditText is left as it was when neither call succeeds.
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }

        try {
            method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

}
