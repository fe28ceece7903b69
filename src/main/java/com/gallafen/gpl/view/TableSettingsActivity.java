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

    public TableHeaderBean header;
    public CurveData sightConfig;
    public MeasureUnitBean unitBean;
    public AtmosphereParams firstItem;
    public AmmunitionEntry scopeItem;

    private void onBackClick(View view) {
        finish();
    }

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
        // The first atmosphere entry selects the curve and ammunition to edit. get(0) throws if
        // the list is empty, and each later lookup assumes the previous result is not null.
        firstItem = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        sightConfig = AppDatabase.getInstance(this).getCurveData(firstItem.gunInfoId);
        scopeItem = AppDatabase.getInstance(this).getAmmunitionEntry(sightConfig.getAmmuId());
        // A dropUnit of 0 selects the inch labels. Every other value falls through to cm.
        if (unitBean.dropUnit == 0) {
            viewDataBinding.fhxSetLayout.setText(R.string.xiazhuiinch);
            viewDataBinding.headerLabel.setText(R.string.fengpian_inch);
        } else {
            viewDataBinding.fhxSetLayout.setText(R.string.xiazhuicm);
            viewDataBinding.headerLabel.setText(R.string.fengpian_cm);
        }

        // Switch states are set before the listeners are attached, so loading them does not write
        // back to header.
        viewDataBinding.sightUnitSwitch.setChecked(header.flag2);
        viewDataBinding.hClickSwitch.setChecked(header.flag3);
        viewDataBinding.zeroUnitSwitch.setChecked(header.flag4);
        viewDataBinding.fhxSetSwitch.setChecked(header.flag10);
        viewDataBinding.pressCheckSwitch.setChecked(header.flag6);
        viewDataBinding.moaSwitch.setChecked(header.flag7);
        viewDataBinding.vClickSwitch.setChecked(header.flag8);
        viewDataBinding.milSwitch.setChecked(header.flag9);
        viewDataBinding.zeroDistanceSwitch.setChecked(header.flag11);
        viewDataBinding.maxSwitch.setChecked(header.flag12);
        viewDataBinding.minSwitch.setChecked(header.flag13);
        viewDataBinding.sightHeightSwitch.setChecked(header.flag14);

        // Each listener changes header only in memory. It is written to preferences only on a
        // successful save, so cancel or back discards the changes.
        viewDataBinding.sightUnitSwitch.setOnCheckedChangeListener(this::onFlagBChanged);
        viewDataBinding.hClickSwitch.setOnCheckedChangeListener(this::onFlagCChanged);
        viewDataBinding.zeroUnitSwitch.setOnCheckedChangeListener(this::onFlagDChanged);
        viewDataBinding.fhxSetSwitch.setOnCheckedChangeListener(this::onFlagJChanged);
        viewDataBinding.pressCheckSwitch.setOnCheckedChangeListener(this::onFlagFChanged);
        viewDataBinding.moaSwitch.setOnCheckedChangeListener(this::onFlagGChanged);
        viewDataBinding.vClickSwitch.setOnCheckedChangeListener(this::onFlagHChanged);
        viewDataBinding.milSwitch.setOnCheckedChangeListener(this::onFlagIChanged);
        viewDataBinding.zeroDistanceSwitch.setOnCheckedChangeListener(this::onFlagKChanged);
        viewDataBinding.maxSwitch.setOnCheckedChangeListener(this::onFlagLChanged);
        viewDataBinding.minSwitch.setOnCheckedChangeListener(this::onFlagMChanged);
        viewDataBinding.sightHeightSwitch.setOnCheckedChangeListener(this::onFlagNChanged);

        viewDataBinding.confirmButton.setOnClickListener(this::onSaveClick);
        viewDataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        viewDataBinding.minInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        viewDataBinding.hClickInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        viewDataBinding.maxInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        viewDataBinding.minInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.startDistance));
        viewDataBinding.hClickInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.maximumDistance));
        viewDataBinding.maxInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.step));
        viewDataBinding.titleVClick.setText(String.format(Locale.CHINESE, getString(R.string.kaishi_distance_m), sightConfig.startUnit == TARGET_SPEED ? "m" : "YARD"));
        viewDataBinding.rangeLabel.setText(String.format(Locale.CHINESE, getString(R.string.jiange_juli_m), sightConfig.stepUnit == TARGET_SPEED ? "m" : "YARD"));
        viewDataBinding.titleHClick.setText(String.format(Locale.CHINESE, getString(R.string.jiesu_juli_m), sightConfig.maximumDistanceUnit == TARGET_SPEED ? "m" : "YARD"));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

        if (TextUtils.isEmpty(viewDataBinding.hClickInput.getText())) {
            viewDataBinding.hClickInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.minInput.getText())) {
            viewDataBinding.minInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.maxInput.getText())) {
            viewDataBinding.maxInput.setError(getString(R.string.not_null));
            return;
        }

        // The digits filter can leave a bare sign in the field. Treating it as "0" lets the parse
        // below succeed.
        String first = viewDataBinding.hClickInput.getText().toString();
        if (first.equals("-")||first.equals("+")) {
            first="0";
        }
        String min = viewDataBinding.minInput.getText().toString();
        if (min.equals("-")||min.equals("+")) {
            min="0";
        }
        String max = viewDataBinding.maxInput.getText().toString();
        if (max.equals("-")||max.equals("+")) {
            max="0";
        }
        // 解析结束距离、开始距离和间隔距离
        float sixth = Float.parseFloat(first.replace(",", "."));
        float eleventh = Float.parseFloat(min.replace(",", "."));
        float tenth = Float.parseFloat(max.replace(",", "."));
        // 开始距离和间隔距离都不能超过结束距离
        if (eleventh > sixth) {
            viewDataBinding.minInput.setError(getString(R.string.kaishi_juli_xiaoyu_zuida_juli));
            return;
        }

        if (tenth > sixth) {
            viewDataBinding.maxInput.setError(getString(R.string.jiange_juli_bunengchaoguo_zuidajuli));
            return;
        }

        CurveData sightConfig = this.sightConfig;
        // 校验结束距离范围
        if (sightConfig.maximumDistanceUnit == TARGET_SPEED) {
            if (sixth < 1 || sixth > 3000) {
                viewDataBinding.hClickInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3000"));
                return;
            }
        } else if (sightConfig.maximumDistanceUnit == UNIT_YARD) {
            if (sixth < 1 || sixth > 3280) {
                viewDataBinding.hClickInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3280"));
                return;
            }
        }
        // 校验开始距离范围
        if (sightConfig.startUnit == TARGET_SPEED) {
            if (eleventh < 0 || eleventh > 3000) {
                viewDataBinding.minInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "0~3000"));
                return;
            }
        } else if (sightConfig.startUnit == UNIT_YARD) {
            if (eleventh < 0 || eleventh > 3280) {
                viewDataBinding.minInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "0~3280"));
                return;
            }
        }
        // 校验间隔距离范围
        if (sightConfig.stepUnit == TARGET_SPEED) {
            if (tenth < 1 || tenth > 3000) {
                viewDataBinding.maxInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3000"));
                return;
            }
        } else if (sightConfig.stepUnit == UNIT_YARD) {
            if (tenth < 1 || tenth > 3280) {
                viewDataBinding.maxInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "1~3280"));
                return;
            }
        }
        // currentDistance is clamped to the new end distance. For example, a current distance of
        // 800 with an end of 600 becomes 600.
        if (sightConfig.targeDistance > sixth) {
            sightConfig.targeDistance = sixth;
        }

        this.sightConfig.startDistance = eleventh;
        this.sightConfig.maximumDistance = sixth;
        this.sightConfig.step = tenth;
        // 校验开始距离和间隔距离不超过结束距离
        if (this.sightConfig.startDistance > this.sightConfig.maximumDistance) {
            Toast.makeText(this, getString(R.string.kaishi_juli_xiaoyu_zuida_juli), Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.sightConfig.step > this.sightConfig.maximumDistance) {
            Toast.makeText(this, getString(R.string.jiange_juli_bunengchaoguo_zuidajuli), Toast.LENGTH_SHORT).show();
            return;
        }
        // The curve is saved before the header. If the header save fails, the distance changes are
        // still kept.
        AppDatabase.getInstance(this).updateCurveData(this.sightConfig);
        PreferenceCache.saveTableHeader(header);
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

}
