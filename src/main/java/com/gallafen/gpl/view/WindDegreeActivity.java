/*
 * Edits the wind direction held in the first atmosphere record. initView loads that record from
 * AppDatabase and shows its direction, cast to int, on the degree view. Save writes the view's
 * degree back and updates the record. Cancel and back both finish without saving.
 */
package com.gallafen.gpl.view;

import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import database.AppDatabase;

import app.databinding.WindDegreeBinding;

import entity.AtmosphereParams;

public class WindDegreeActivity extends BaseDataBindActivity<IPresenter, WindDegreeBinding> {

    public AtmosphereParams setting;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_wind_degree;
    }

    @Override
    public void initView() {
        AppDatabase db = AppDatabase.getInstance(this);
        // get(0) throws on an empty list. The loaded record is kept in setting so Save can update
        // it.
        setting = db.getAtmosphereParamsList().get(0);
        viewDataBinding.headerInclude.titleView.setText(R.string.fengxiangjiaoshezhi);
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);

        // The cast drops any fraction, so 45.7 shows as 45.
        viewDataBinding.windDegreeView.setDegree((int) setting.direction);


        viewDataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        viewDataBinding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        // Only direction changes; every other field loaded in initView is written back as it was.
        setting.direction = viewDataBinding.windDegreeView.getDegree();
        AppDatabase.getInstance(this).updateAtmosphereParams(setting);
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
