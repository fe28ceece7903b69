/*
 * Shows a tools menu in which each row starts another screen through an explicit Intent. The one
 * exception is the trajectory row, which shows a toast instead. The back button finishes the
 * screen. No presenter is created, and the loading hooks do nothing.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.BaseAdjustBinding;

public class ToolsActivity extends BaseDataBindActivity<IPresenter, BaseAdjustBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tools;
    }

    @Override
    public void initView() {
        // Each row gets a method reference, so each handler ignores the clicked View.
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerBinding.titleView.setText(getString(R.string.gpl_tools));
        viewDataBinding.adjustTableLayout.setOnClickListener(this::openCustomTable);
        viewDataBinding.unitLayout.setOnClickListener(this::openUnitConversion);
        viewDataBinding.otherSetLayout.setOnClickListener(this::openMeasurementUnit);
        // The trajectory row opens nothing and only shows a short toast.
        viewDataBinding.trajectoryLayout.setOnClickListener(this::showUnsupported);
        viewDataBinding.otherDataLayout.setOnClickListener(this::openOtherData);
        viewDataBinding.coriolisLayout.setOnClickListener(this::openCoriolisEffect);
        viewDataBinding.moveTargetLayout.setOnClickListener(this::openMoveTarget);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openCustomTable(View view) {
        // Each open method starts the target activity with no extra flags or data, so this menu
        // stays on the back stack under it.
        startActivity(new Intent(this, CustomTableActivity.class));
    }

    private void openUnitConversion(View view) {
        startActivity(new Intent(this, UnitConversionActivity.class));
    }

    private void openMeasurementUnit(View view) {
        startActivity(new Intent(this, MeasurementUnitActivity.class));
    }

    private void showUnsupported(View view) {
        // Uses mContext from the base activity with a fixed message string rather than a string
        // resource.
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
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
