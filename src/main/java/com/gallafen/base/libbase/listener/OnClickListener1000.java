/*
 * Click listener whose final onClick passes the view and onClick2 to
 * ClickHelper.onlyFirstSameView1000, which controls whether onClick2 runs.
 */
package com.gallafen.base.libbase.listener;

import android.view.View;

import com.gallafen.base.libbase.utils.ClickHelper;

public abstract class OnClickListener1000 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ClickHelper.onlyFirstSameView1000(v, this::onClick2);
    }

    public abstract void onClick2(View v);
}
