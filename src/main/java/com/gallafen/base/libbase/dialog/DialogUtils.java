package com.gallafen.base.libbase.dialog;

import android.content.Context;

import com.gallafen.base.R;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class DialogUtils {

    /** Builds the loading layer (dialog_loading, not cancelable by outside taps); the caller shows it. */
    public static Layer showLoadingDialog(Context context) {
        // Each call builds a new layer, which the caller keeps in order to dismiss it later.
        return AnyLayer.dialog(context)
                .contentView(R.layout.dialog_loading)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(false);
    }
}
