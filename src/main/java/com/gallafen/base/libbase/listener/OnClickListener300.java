package com.gallafen.base.libbase.listener;

import android.view.View;

import com.gallafen.base.libbase.utils.ClickHelper;

/**
 * Click listener whose final onClick hands clicks to ClickHelper.onlyFirstSameView300, which may
 * then call the subclass's onClick2.
 */
public abstract class OnClickListener300 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ClickHelper.onlyFirstSameView300(v, this::onClick2);
    }

    public abstract void onClick2(View v);
}
