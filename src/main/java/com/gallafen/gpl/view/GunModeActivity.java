/*
 * Lets the user pick the drag model of the current gun's ammunition, using the same lookup chain
 * from the first atmosphere record to the curve record to the ammunition entry. setModel both
 * recolours the G1 and G7 rows and saves the new model straight away, so there is no confirm step.
 * Tapping G1 stores 1, tapping G7 stores 5.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.ModeSettingsBinding;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

public class GunModeActivity extends BaseDataBindActivity<IPresenter, ModeSettingsBinding> {
    public CurveData weapon;
    public AmmunitionEntry ballistic;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gun_mode;
    }

    @Override
    public void initView() {
        // Assumes at least one atmosphere record exists; each lookup needs the id from the record
        // before it.
        AtmosphereParams params = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        weapon = AppDatabase.getInstance(this).getCurveData(params.gunInfoId);
        ballistic = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId());
        viewDataBinding.headerInclude.titleView.setText(getString(R.string.zuli_mode));
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.editLabel.setOnClickListener(this::openDragCurve);
        viewDataBinding.llG1.setOnClickListener(this::selectG1);
        viewDataBinding.llG7.setOnClickListener(this::selectG7);
        // Runs on open with the stored value, so it also writes that same value back to the
        // database.
        setModel((int) ballistic.model);
        // The empty handler makes llSight clickable but inert.
        viewDataBinding.llSight.setOnClickListener(GunModeActivity::onIgnoreClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDragCurve(View view) {
        Intent intent = new Intent(this, DragCurveActivity.class);
        startActivity(intent);
    }

    private void selectG1(View view) {
        setModel(1);
    }

    private void selectG7(View view) {
        setModel(5);
    }

    public static void onIgnoreClick(View view) {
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

    /**
     * Values other than 1 and 5 leave the colours untouched but are still stored and saved.
     * #FEB315 marks the selected row and white the other one.
     */
    public final void setModel(int model) {
        if (model == 1) {
            viewDataBinding.g1Label.setTextColor(Color.parseColor("#FEB315"));
            viewDataBinding.tvG1.setTextColor(Color.parseColor("#FEB315"));
            viewDataBinding.g7Label.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.tvG7.setTextColor(Color.parseColor("#ffffff"));
        } else if (model == 5) {
            viewDataBinding.g1Label.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.tvG1.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.g7Label.setTextColor(Color.parseColor("#FEB315"));
            viewDataBinding.tvG7.setTextColor(Color.parseColor("#FEB315"));
        }
        ballistic.model = model;
        AppDatabase.getInstance(this).updateAmmunitionEntry(ballistic);
    }
}
