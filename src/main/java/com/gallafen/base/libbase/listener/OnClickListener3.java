package com.gallafen.base.libbase.listener;

import android.view.View;

import com.gallafen.base.libbase.utils.ClickHelper;

/**
 * Click listener whose final onClick hands clicks to ClickHelper.onlyFirstSameView3, which may
 * then call the subclass's onClick3.
 */
public abstract class OnClickListener3 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ClickHelper.onlyFirstSameView3(v, this::onClick3);
    }

    public abstract void onClick3(View v);
}
