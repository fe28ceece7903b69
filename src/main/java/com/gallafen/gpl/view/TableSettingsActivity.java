/*
 * Edits table settings: the start, end and step distances stored on a CurveData record, and a set
 * of boolean column flags kept in a TableHeaderBean. initView reads the units and header from
 * PreferenceCache and reaches the curve record through the first AtmosphereParams row. It then
 * fills the labels, twelve switches and three distance inputs. Each switch handler writes one
 * header flag in memory. onSaveClick validates the distances, stores them on sightConfig, writes
 * the record to AppDatabase and the header to PreferenceCache, then finishes, while back and
 * cancel finish without writing either.
 */
package com.gallafen.gpl.view;

import static app.settings.TableCalculator.TARGET_SPEED;
import static app.settings.TableCalculator.UNIT_YARD;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;

import java.util.Locale;

import app.settings.PreferenceCache;

import app.databinding.BaseSightSettingsBinding;

import app.filters.DigitsInputFilter;

import database.AppDatabase;

import entity.AmmunitionEntry;

import entity.AtmosphereParams;

import entity.CurveData;

public class TableSettingsActivity extends BaseDataBindActivity<IPresenter, BaseSightSettingsBinding> {

    /**
     * header and sightConfig are the state the handlers change. unitBean only picks labels here,
     * and firstItem supplies the gunInfoId used to find sightConfig.
     */
    public TableHeaderBean header;
    public CurveData sightConfig;
    public MeasureUnitBean unitBean;
    public AtmosphereParams firstItem;
    public AmmunitionEntry scopeItem;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * No presenter is used, and showLoading and hideLoading are empty.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_table_setting;
    }

    @Override
    public void initView() {
        viewDataBinding.headerBinding.titleView.setText(R.string.shezhi);
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        unitBean = PreferenceCache.loadMeasureUnit();
        header = PreferenceCache.loadTableHeader();
        // get(0) needs at least one AtmosphereParams row. Its gunInfoId picks the CurveData
        // record, whose ammunition id in turn picks scopeItem.
        firstItem = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        sightConfig = AppDatabase.getInstance(this).getCurveData(firstItem.gunInfoId);
        scopeItem = AppDatabase.getInstance(this).getAmmunitionEntry(sightConfig.getAmmuId());
        // A dropUnit of 0 selects the inch labels. Every other value falls through to cm.
        if (unitBean.dropUnit == 0) {
            viewDataBinding.dropLabel.setText(R.string.xiazhuiinch);
            viewDataBinding.windLabel.setText(R.string.fengpian_inch);
        } else {
            viewDataBinding.dropLabel.setText(R.string.xiazhuicm);
            viewDataBinding.windLabel.setText(R.string.fengpian_cm);
        }

        // Switch states are set before the listeners are attached below, so loading does not call
        // the flag handlers. The switch-to-flag pairs are not in flag order: for example,
        // twoLightSwitch maps to flag10 and dropClickSwitch to flag6. The handler letters follow
        // the flag number (B is flag2, J is flag10).
        viewDataBinding.velocitySwitch.setChecked(header.flag2);
        viewDataBinding.dropCmSwitch.setChecked(header.flag3);
        viewDataBinding.timeSwitch.setChecked(header.flag4);
        viewDataBinding.twoLightSwitch.setChecked(header.flag10);
        viewDataBinding.dropClickSwitch.setChecked(header.flag6);
        viewDataBinding.dropMoaSwitch.setChecked(header.flag7);
        viewDataBinding.dropMradSwitch.setChecked(header.flag8);
        viewDataBinding.energySwitch.setChecked(header.flag9);
        viewDataBinding.windCmSwitch.setChecked(header.flag11);
        viewDataBinding.windMoaSwitch.setChecked(header.flag12);
        viewDataBinding.windMradSwitch.setChecked(header.flag13);
        viewDataBinding.windClickSwitch.setChecked(header.flag14);

        viewDataBinding.velocitySwitch.setOnCheckedChangeListener(this::onFlagBChanged);
        viewDataBinding.dropCmSwitch.setOnCheckedChangeListener(this::onFlagCChanged);
        viewDataBinding.timeSwitch.setOnCheckedChangeListener(this::onFlagDChanged);
        viewDataBinding.twoLightSwitch.setOnCheckedChangeListener(this::onFlagJChanged);
        viewDataBinding.dropClickSwitch.setOnCheckedChangeListener(this::onFlagFChanged);
        viewDataBinding.dropMoaSwitch.setOnCheckedChangeListener(this::onFlagGChanged);
        viewDataBinding.dropMradSwitch.setOnCheckedChangeListener(this::onFlagHChanged);
        viewDataBinding.energySwitch.setOnCheckedChangeListener(this::onFlagIChanged);
        viewDataBinding.windCmSwitch.setOnCheckedChangeListener(this::onFlagKChanged);
        viewDataBinding.windMoaSwitch.setOnCheckedChangeListener(this::onFlagLChanged);
        viewDataBinding.windMradSwitch.setOnCheckedChangeListener(this::onFlagMChanged);
        viewDataBinding.windClickSwitch.setOnCheckedChangeListener(this::onFlagNChanged);

        viewDataBinding.confirmButton.setOnClickListener(this::onSaveClick);
        viewDataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        viewDataBinding.startDistanceInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        viewDataBinding.endDistanceInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        viewDataBinding.stepDistanceInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        // Distances are shown with no decimals, so a stored 100.6 appears as 101.
        viewDataBinding.startDistanceInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.startDistance));
        viewDataBinding.endDistanceInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.maximumDistance));
        viewDataBinding.stepDistanceInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.step));
        // Each label shows m only for TARGET_SPEED and YARD for every other unit code.
        viewDataBinding.startLabel.setText(String.format(Locale.CHINESE, getString(R.string.kaishi_distance_m), sightConfig.startUnit == TARGET_SPEED ? "m" : "YARD"));
        viewDataBinding.stepLabel.setText(String.format(Locale.CHINESE, getString(R.string.jiange_juli_m), sightConfig.stepUnit == TARGET_SPEED ? "m" : "YARD"));
        viewDataBinding.endLabel.setText(String.format(Locale.CHINESE, getString(R.string.jiesu_juli_m), sightConfig.maximumDistanceUnit == TARGET_SPEED ? "m" : "YARD"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each flag handler only sets its header field. The header reaches PreferenceCache only
     * through onSaveClick.
     */
    private void onFlagBChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag2 = isChecked;
    }

    private void onFlagCChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag3 = isChecked;
    }

    private void onFlagDChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag4 = isChecked;
    }

    private void onFlagJChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag10 = isChecked;
    }
    private void onFlagFChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag6 = isChecked;
    }

    private void onFlagGChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag7 = isChecked;
    }

    private void onFlagHChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag8 = isChecked;
    }

    private void onFlagIChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag9 = isChecked;
    }

    private void onFlagKChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag11 = isChecked;
    }

    private void onFlagLChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag12 = isChecked;
    }

    private void onFlagMChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag13 = isChecked;
    }

    private void onFlagNChanged(CompoundButton buttonView, boolean isChecked) {
        header.flag14 = isChecked;
    }

    /**
     * 保存射表设置
     */
    private void onSaveClick(View view) {

        // Empty checks run in the order end, start, step. The first empty field gets the error and
        // stops the save.
        if (TextUtils.isEmpty(viewDataBinding.endDistanceInput.getText())) {
            viewDataBinding.endDistanceInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.startDistanceInput.getText())) {
            viewDataBinding.startDistanceInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.stepDistanceInput.getText())) {
            viewDataBinding.stepDistanceInput.setError(getString(R.string.not_null));
            return;
        }

        String endText = viewDataBinding.endDistanceInput.getText().toString();
        // A lone sign becomes 0 so that Float.parseFloat does not fail on it. For example, an end
        // of "-" becomes 0 and, in TARGET_SPEED units, is then rejected by the 1 to 3000 range
        // check below.
        if (endText.equals("-")||endText.equals("+")) {
            endText="0";
        }
        String startText = viewDataBinding.startDistanceInput.getText().toString();
        if (startText.equals("-")||startText.equals("+")) {
            startText="0";
        }
        String stepText = viewDataBinding.stepDistanceInput.getText().toString();
        if (stepText.equals("-")||stepText.equals("+")) {
            stepText="0";
        }
        // 解析结束距离、开始距离和间隔距离
        float endDistance = Float.parseFloat(endText.replace(",", "."));
        // The comma is swapped for a dot, so "12,5" parses as 12.5.
        float startDistance = Float.parseFloat(startText.replace(",", "."));
        float stepDistance = Float.parseFloat(stepText.replace(",", "."));
        // 开始距离和间隔距离都不能超过结束距离
        if (startDistance > endDistance) {
            // This comparison runs before the per-unit range checks and uses the raw numbers, so
            // start 600 with end 500 is rejected here whatever the units.
            viewDataBinding.startDistanceInput.setError(getString(R.string.kaishi_juli_xiaoyu_zuida_juli));
            return;
        }

        // A step equal to the end distance passes; for example, step 500 with end 500 is accepted.
        if (stepDistance > endDistance) {
            viewDataBinding.stepDistanceInput.setError(getString(R.string.jiange_juli_bunengchaoguo_zuidajuli));
            return;
        }

        CurveData sightConfig = this.sightConfig;
        // 校验结束距离范围
        if (sightConfig.maximumDistanceUnit == TARGET_SPEED) {
            // End must be at least 1 in both unit systems. The upper bound is 3000 for
            // TARGET_SPEED and 3280 for UNIT_YARD, and any other unit code skips the check.
            if (endDistance < 1 || endDistance > 3000) {
                viewDataBinding.endDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3000"));
                return;
            }
        } else if (sightConfig.maximumDistanceUnit == UNIT_YARD) {
            if (endDistance < 1 || endDistance > 3280) {
                viewDataBinding.endDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3280"));
                return;
            }
        }
        // 校验开始距离范围
        if (sightConfig.startUnit == TARGET_SPEED) {
            // Start alone may be 0, while end and step need at least 1.
            if (startDistance < 0 || startDistance > 3000) {
                viewDataBinding.startDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "0~3000"));
                return;
            }
        } else if (sightConfig.startUnit == UNIT_YARD) {
            if (startDistance < 0 || startDistance > 3280) {
                viewDataBinding.startDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "0~3280"));
                return;
            }
        }
        // 校验间隔距离范围
        if (sightConfig.stepUnit == TARGET_SPEED) {
            // Step uses the same bounds as end: 1 to 3000, or 1 to 3280, depending on stepUnit.
            if (stepDistance < 1 || stepDistance > 3000) {
                viewDataBinding.stepDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3000"));
                return;
            }
        } else if (sightConfig.stepUnit == UNIT_YARD) {
            if (stepDistance < 1 || stepDistance > 3280) {
                viewDataBinding.stepDistanceInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3280"));
                return;
            }
        }
        // A target distance beyond the new end is pulled in to it, so a target of 800 with an end
        // of 500 becomes 500.
        if (sightConfig.targeDistance > endDistance) {
            sightConfig.targeDistance = endDistance;
        }

        // Only now are the validated values copied onto sightConfig, so any earlier return leaves
        // the stored distances unchanged.
        this.sightConfig.startDistance = startDistance;
        this.sightConfig.maximumDistance = endDistance;
        this.sightConfig.step = stepDistance;
        // 校验开始距离和间隔距离不超过结束距离
        if (this.sightConfig.startDistance > this.sightConfig.maximumDistance) {
            Toast.makeText(this, getString(R.string.kaishi_juli_xiaoyu_zuida_juli), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.sightConfig.step > this.sightConfig.maximumDistance) {
            Toast.makeText(this, getString(R.string.jiange_juli_bunengchaoguo_zuidajuli), Toast.LENGTH_SHORT).show();
            return;
        }
        // The record is written before the header, and finish runs only after both.
        AppDatabase.getInstance(this).updateCurveData(this.sightConfig);
        PreferenceCache.saveTableHeader(header);
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

}
