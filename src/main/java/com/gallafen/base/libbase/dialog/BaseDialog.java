package com.gallafen.base.libbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/** Dialog without a title bar; subclasses set their own content. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // This must run before any content is set, because requesting a window feature afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Shows the dialog, opening the soft keyboard with it when showKey is true. */
    public void showSoftKey(boolean showKey) {
        if (showKey && getWindow() != null) {
            // ALT_FOCUSABLE_IM keeps the keyboard from showing over the dialog, so it is cleared
            // first.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        show();
    }
}
