/*
 * Lists unit conversions. The first three labels each open their own activity. The six others open
 * OtherConversionActivity with an int extra under "other", from 3 to 8, that picks the conversion.
 * Back finishes the screen, and there is no presenter or loading state.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.BallisticUnitsBinding;

public class UnitConversionActivity extends BaseDataBindActivity<IPresenter, BallisticUnitsBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unit_conversion;
    }

    @Override
    public void initView() {
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerInclude.titleView.setText(R.string.danweihuansuan);
        viewDataBinding.discalLabel.setOnClickListener(this::openDiscal);
        viewDataBinding.clickLabel.setOnClickListener(this::openClick);
        viewDataBinding.moaLabel.setOnClickListener(this::openMoa);
        viewDataBinding.angularLabel.setOnClickListener(this::onOtherUnit3);
        viewDataBinding.velocityLabel.setOnClickListener(this::onOtherUnit4);
        viewDataBinding.weightLabel.setOnClickListener(this::onOtherUnit5);
        viewDataBinding.pressureLabel.setOnClickListener(this::onOtherUnit6);
        viewDataBinding.distanceLabel.setOnClickListener(this::onOtherUnit7);
        viewDataBinding.torqueLabel.setOnClickListener(this::onOtherUnit8);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDiscal(View view) {
        // These three start from the application context, while openOtherConversion uses the
        // activity itself.
        startActivity(new Intent(getApplicationContext(), DiscalActivity.class));
    }

    private void openClick(View view) {
        startActivity(new Intent(getApplicationContext(), ClickActivity.class));
    }

    private void openMoa(View view) {
        startActivity(new Intent(getApplicationContext(), MoaActivity.class));
    }

    /**
     * Numbering runs angular 3, velocity 4, weight 5, pressure 6, distance 7, torque 8.
     * OtherConversionActivity must read the same numbers under the same key.
     */
    private void onOtherUnit3(View view) {
        openOtherConversion(3);
    }

    private void onOtherUnit4(View view) {
        openOtherConversion(4);
    }

    private void onOtherUnit5(View view) {
        openOtherConversion(5);
    }

    private void onOtherUnit6(View view) {
        openOtherConversion(6);
    }

    private void onOtherUnit7(View view) {
        openOtherConversion(7);
    }

    private void onOtherUnit8(View view) {
        openOtherConversion(8);
    }

    public final void openOtherConversion(int type) {
        Intent intent = new Intent(this, OtherConversionActivity.class);
        // The key "other" and the type number are the only data passed.
        intent.putExtra("other", type);
        startActivity(intent);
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
