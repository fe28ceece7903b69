package com.gallafen.gpl.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.BaseAdjustBinding;

/**
 * Tools menu screen: each row only opens another screen, except one row that just shows a toast.
 */
public class ToolsActivity extends BaseDataBindActivity<IPresenter, BaseAdjustBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tools;
    }

    @Override
    public void initView() {
        // Listener names follow the screen they open, not the layout field names; coriolisLayout
        // opens the unit conversion screen and otherSetLayout opens the Coriolis screen.
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerBinding.titleView.setText(getString(R.string.gpl_tools));
        viewDataBinding.adjustTableLayout.setOnClickListener(this::openCustomTable);
        viewDataBinding.coriolisLayout.setOnClickListener(this::openUnitConversion);
        viewDataBinding.unitLayout.setOnClickListener(this::openMeasurementUnit);
        // otherDataLayout opens nothing and only shows a short toast; the other-data screen is
        // reached from trajectoryLayout.
        viewDataBinding.otherDataLayout.setOnClickListener(this::showUnsupported);
        viewDataBinding.trajectoryLayout.setOnClickListener(this::openOtherData);
        viewDataBinding.otherSetLayout.setOnClickListener(this::openCoriolisEffect);
        viewDataBinding.moveTargetLayout.setOnClickListener(this::openMoveTarget);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openCustomTable(View view) {
        startActivity(new Intent(this, CustomTableActivity.class));
    }

    private void openUnitConversion(View view) {
        startActivity(new Intent(this, UnitConversionActivity.class));
    }

    private void openMeasurementUnit(View view) {
        startActivity(new Intent(this, MeasurementUnitActivity.class));
    }

    private void showUnsupported(View view) {
        Toast.makeText(mContext, "此功能无法处理", Toast.LENGTH_SHORT).show();
    }

    private void openOtherData(View view) {
        startActivity(new Intent(this, OtherDataActivity.class));
    }

    private void openCoriolisEffect(View view) {
        startActivity(new Intent(this, CoriolisEffectActivity.class));
    }

    private void openMoveTarget(View view) {
        startActivity(new Intent(this, MoveTargetActivity.class));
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
