/*
 * Static screen of app button instructions, opened from the manual's second item; it only wires
 * the title bar's back arrow and title, so all content comes from the layout.
 */
package com.gallafen.my.view;

import android.annotation.SuppressLint;
import android.view.View;

import app.binding.AbstractHeadsBinding;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.my.R;

/**
 * APP说明
 */

public class AppKeyDescriptionActivity extends BaseDataBindActivity<IPresenter, AbstractHeadsBinding> {


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_key_description;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        viewDataBinding.titleBar.back.setOnClickListener(this::onBackClick);
        viewDataBinding.titleBar.title.setText(R.string.app_instructions);

    }


    @Override
    public IPresenter createPresenter() {
        // No presenter is used, so the base class receives null here.
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }
}
