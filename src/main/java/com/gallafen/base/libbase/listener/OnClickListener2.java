package com.gallafen.base.libbase.listener;

import android.view.View;

import com.gallafen.base.libbase.utils.ClickHelper;

/**
 * Subclasses implement onClick2; the final onClick routes each click through
 * ClickHelper.onlyFirstSameView before it.
 */
public abstract class OnClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ClickHelper.onlyFirstSameView(v, this::onClick2);
    }

    public abstract void onClick2(View v);
}
