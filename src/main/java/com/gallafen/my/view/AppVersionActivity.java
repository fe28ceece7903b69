/*
 * Version screen that sets the title bar and fills the version field by formatting the version
 * name from AppUtil.getAppVersionName into the app string resource.
 */
package com.gallafen.my.view;

import android.view.View;

import app.binding.AbstractVersionBinding;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.AppUtil;
import com.gallafen.my.R;

import java.util.Locale;

/**
 * APP信息
 */

public class AppVersionActivity extends BaseDataBindActivity<IPresenter, AbstractVersionBinding> {


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_version;
    }

    @Override
    public void initView() {
        setStatusBarAndFontColor(false, R.color._1D1A2A);
        viewDataBinding.titleBar.back.setOnClickListener(this::onBackClick);
        viewDataBinding.titleBar.title.setText(R.string.verison);
        // The version name fills the first placeholder of the app string; Locale.CHINESE only
        // governs locale-sensitive conversions, not which translation of the string is used.
        viewDataBinding.version.setText(String.format(Locale.CHINESE,getString(R.string.app),AppUtil.getAppVersionName(getApplicationContext())));
    }


    @Override
    public IPresenter createPresenter() {
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }

}
