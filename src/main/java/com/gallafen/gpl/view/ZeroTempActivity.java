/*
 * Shows a titled screen whose only bound control is a back button that finishes it. No presenter
 * or loading state is used.
 */
package com.gallafen.gpl.view;

import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.TwoSwitchBinding;

public class ZeroTempActivity extends BaseDataBindActivity<IPresenter, TwoSwitchBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_zero_temp;
    }

    @Override
    public void initView() {
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        // Nothing else in the layout gets a listener or a value here.
        viewDataBinding.headerInclude.titleView.setText(R.string.guilingtianqi);
    }

    private void onBackClick(View view) {
        finish();
    }
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
