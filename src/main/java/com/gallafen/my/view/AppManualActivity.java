/*
 * Instruction manual screen with eight items: items 1 and 3–8 expand an answer panel in place,
 * while item 2 opens AppKeyDescriptionActivity. Each tap first logs an Umeng event under the id
 * APP_INSTRUCTIONS, labelled with that item's title string, and then acts. Panels behave as an
 * accordion through showSection, which keeps at most one of value1–value8 visible.
 */
package com.gallafen.my.view;

import app.binding.AbstractTvBinding;

import android.content.Intent;
import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.my.R;
import com.umeng.analytics.MobclickAgent;

/**
 * APP说明
 */

public class AppManualActivity extends BaseDataBindActivity<IPresenter, AbstractTvBinding> {


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manual_app;
    }

    @Override
    public void initView() {
        setStatusBarAndFontColor(false, R.color._1D1A2A);
        viewDataBinding.titleBar.back.setOnClickListener(this::onBackClick);
        viewDataBinding.titleBar.title.setText(R.string.instruction_manual);
        // Label n is wired to the handler for item n; label2 differs in that it navigates instead
        // of expanding a panel.
        viewDataBinding.label1.setOnClickListener(this::onFirstItemClick);
        viewDataBinding.label2.setOnClickListener(this::onKeyDescriptionClick);
        viewDataBinding.label3.setOnClickListener(this::onThirdItemClick);
        viewDataBinding.label4.setOnClickListener(this::onFourthItemClick);
        viewDataBinding.label5.setOnClickListener(this::onFifthItemClick);
        viewDataBinding.label6.setOnClickListener(this::onSixthItemClick);
        viewDataBinding.label7.setOnClickListener(this::onSeventhItemClick);
        viewDataBinding.label8.setOnClickListener(this::onEighthItemClick);
    }


    @Override
    public IPresenter createPresenter() {
        // No presenter is used, so the base class receives null here.
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }
    private void onFirstItemClick(View view) {
        // The event label is the localized title text, so the recorded label follows the device
        // language.
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._1_two_pi_app));
        showSection(1);
    }

    private void onKeyDescriptionClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._2_app_button_function_operation_instructions));
        // Item 2 has no inline panel; it starts the key-description screen on top, and that
        // screen's back arrow returns here.
        startActivity(new Intent(this, AppKeyDescriptionActivity.class));
    }

    private void onThirdItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._3_android_9_0_wifi));
        showSection(3);
    }

    private void onFourthItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._4_android_wifi_connect));
        showSection(4);
    }

    private void onFifthItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._5_forget_wifi_pwd));
        showSection(5);
    }

    private void onSixthItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._6_contact_factoty));
        showSection(6);
    }

    private void onSeventhItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._7_screen_brightness_adjustment));
        showSection(7);
    }

    private void onEighthItemClick(View view) {
        MobclickAgent.onEvent(mContext, "APP_INSTRUCTIONS", getString(R.string._8_app_device));
        showSection(8);
    }
    /**
     * Toggles one panel and collapses every other. For index 3, value3 becomes VISIBLE if it is
     * not shown and GONE if it already is, so a second tap on the same label closes it; value1,
     * value2 and value4–value8 are all set GONE. Any index outside 1–8 hides all eight.
     */
    public void showSection(int index) {
        // isShown() is true only when the view and all its ancestors are VISIBLE and it is
        // attached, so a panel under a hidden parent counts as closed and gets opened.
        if (index == 1 && !viewDataBinding.value1.isShown()) {
            viewDataBinding.value1.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value1.setVisibility(View.GONE);
        }
        // No handler here calls showSection(2), so within this class value2 is only ever set GONE.
        if (index == 2 && !viewDataBinding.value2.isShown()) {
            viewDataBinding.value2.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value2.setVisibility(View.GONE);
        }
        if (index == 3 && !viewDataBinding.value3.isShown()) {
            viewDataBinding.value3.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value3.setVisibility(View.GONE);
        }
        if (index == 4 && !viewDataBinding.value4.isShown()) {
            viewDataBinding.value4.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value4.setVisibility(View.GONE);
        }
        if (index == 5 && !viewDataBinding.value5.isShown()) {
            viewDataBinding.value5.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value5.setVisibility(View.GONE);
        }
        if (index == 6 && !viewDataBinding.value6.isShown()) {
            viewDataBinding.value6.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value6.setVisibility(View.GONE);
        }
        if (index == 7 && !viewDataBinding.value7.isShown()) {
            viewDataBinding.value7.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value7.setVisibility(View.GONE);
        }
        if (index == 8 && !viewDataBinding.value8.isShown()) {
            viewDataBinding.value8.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.value8.setVisibility(View.GONE);
        }
    }
}
