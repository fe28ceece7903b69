/*
 * Edits the scope settings of one CurveData record, which is chosen by the "id" extra of the
 * launching intent. initView loads the record, fills seven numeric inputs and wires the unit
 * labels, the switch and the buttons. The unit and switch handlers change the loaded sightConfig
 * in memory as the user acts. onSaveClick validates the inputs, copies them into the same
 * sightConfig and writes it back through AppDatabase before finishing, while back and cancel
 * finish without writing. sightConfig is the state every handler shares, so initView must run
 * before any of them.
 */
package com.gallafen.gpl.view;

import static app.settings.TableCalculator.INDEX_BASE;
import static app.settings.TableCalculator.INDEX_OFFSET;
import static app.settings.TableCalculator.TARGET_SPEED;
import static app.settings.TableCalculator.TYPE_DISTANCE;
import static app.settings.TableCalculator.TYPE_TIME;
import static app.settings.TableCalculator.UNIT_YARD;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import java.util.Locale;

import database.AppDatabase;

import app.databinding.AbstractSettingsBinding2;

import app.filters.SignedDecimalInputFilter;

import entity.CurveData;

import android.text.TextUtils;

/**
 * No presenter is used: createPresenter returns null and the loading hooks are empty.
 */
public class SightSetActivity extends BaseDataBindActivity<IPresenter, AbstractSettingsBinding2> {

    /**
     * 准镜配置
     */
    public CurveData sightConfig;

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        // Finishes without calling updateCurveData, so changes the unit labels or the switch made
        // to sightConfig are not written by this screen.
        finish();
    }

    /**
     * 使用MOA选项
     */
    private void onUnitMoaClick(View view) {
        // TYPE_DISTANCE is the constant this activity uses for MOA. Passing reset as true replaces
        // both click values with the MOA default of 0.25.
        updateUnitSelection(TYPE_DISTANCE, true);
    }

    /**
     * 使用MRAD选项
     */
    private void onUnitMradClick(View view) {
        // TYPE_TIME stands for MRAD here, and reset as true sets both click values to 0.1.
        updateUnitSelection(TYPE_TIME, true);
    }

    /**
     * 取消配置
     */
    private void onCancelClick(View view) {
        // Like back, this leaves without writing anything to the database.
        finish();
    }

    /**
     * 保存配置
     */
    private void onSaveClick(View view) {

        // Empty checks run in a fixed order: zero distance, sight height, vertical click,
        // horizontal click, then min, range and max magnification. Only the first empty field gets
        // an error, and the save stops there. The three magnification inputs are checked even
        // while the switch has disabled them.
        if (TextUtils.isEmpty(viewDataBinding.zeroDistanceInput.getText())) {
            viewDataBinding.zeroDistanceInput.setError(getString(R.string.not_null));
            return;
        }

        if (TextUtils.isEmpty(viewDataBinding.sightHeightInput.getText())) {
            viewDataBinding.sightHeightInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.vClickInput.getText())) {
            viewDataBinding.vClickInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.hClickInput.getText())) {
            viewDataBinding.hClickInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.minInput.getText())) {
            viewDataBinding.minInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.rangeInput.getText())) {
            viewDataBinding.rangeInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.maxInput.getText())) {
            viewDataBinding.maxInput.setError(getString(R.string.not_null));
            return;
        }
        // 解析各输入框的值，逗号按小数点处理
        float sightHeight = Float.parseFloat(viewDataBinding.sightHeightInput.getText().toString().replace(",","."));
        // Replacing the comma lets text such as "12,5" parse as 12.5, because Float.parseFloat
        // accepts only a dot as the decimal separator.
        float zeroDistance = Float.parseFloat(viewDataBinding.zeroDistanceInput.getText().toString().replace(",","."));
        float verticalClick = Float.parseFloat(viewDataBinding.vClickInput.getText().toString().replace(",","."));
        float horizontalClick = Float.parseFloat(viewDataBinding.hClickInput.getText().toString().replace(",","."));
        float minMagnification = Float.parseFloat(viewDataBinding.minInput.getText().toString().replace(",","."));
        float rangeMagnification = Float.parseFloat(viewDataBinding.rangeInput.getText().toString().replace(",","."));
        float maxMagnification = Float.parseFloat(viewDataBinding.maxInput.getText().toString().replace(",","."));
        // 校验零距离范围
        CurveData sightConfig = this.sightConfig;
        // The zero distance bound depends on zeroDistanceUnit. TARGET_SPEED accepts 1 to 900
        // inclusive, so 950 is rejected. A unit code that is neither TARGET_SPEED nor UNIT_YARD
        // skips the check.
        if (sightConfig.zeroDistanceUnit == TARGET_SPEED) {
            if (zeroDistance<1||zeroDistance>900) {
                viewDataBinding.zeroDistanceInput.setError(String.format(getString(R.string.limit_value),"1~900"));
                return;
            }
        } else if (sightConfig.zeroDistanceUnit == UNIT_YARD) {
            // In yard units the accepted bounds are 0.9144 to 984 inclusive.
            if (zeroDistance<0.9144||zeroDistance>984) {
                viewDataBinding.zeroDistanceInput.setError(String.format(getString(R.string.limit_value),"1~984"));
                return;
            }
        }
        // 校验炮镜高度范围：英寸 0~7.87，厘米 0~20
        if (sightConfig.sightHeightUnit == INDEX_BASE) {
            // The bound is inclusive, so 7.87 passes and 7.88 fails. A sight height unit that is
            // neither INDEX_BASE nor INDEX_OFFSET skips both branches.
            if (sightHeight<0||sightHeight>7.87) {
                viewDataBinding.sightHeightInput.setError(String.format(getString(R.string.limit_value),"0~7.87"));
                return;
            }
        } else if (sightConfig.sightHeightUnit == INDEX_OFFSET) {
            if (sightHeight<0||sightHeight>20) {
                viewDataBinding.sightHeightInput.setError(String.format(getString(R.string.limit_value),"0~20"));
                return;
            }
        }

        // The text is parsed a second time instead of reusing sightHeight and zeroDistance, which
        // produce the same value from the same text.
        sightConfig.sightHeight = Float.parseFloat(viewDataBinding.sightHeightInput.getText().toString().replace(",","."));
        this.sightConfig.zeroDistance = Float.parseFloat(viewDataBinding.zeroDistanceInput.getText().toString().replace(",","."));
        // Fields are written only after every check has passed, so a rejected save leaves these
        // numeric fields of sightConfig unchanged.
        this.sightConfig.verticalClick = verticalClick;
        this.sightConfig.horizontalClick = horizontalClick;
        this.sightConfig.minMagnification = minMagnification;
        this.sightConfig.rangeMagnification = rangeMagnification;
        this.sightConfig.maxMagnification = maxMagnification;
        // Persists the whole object. This includes clickUnit, any click values reset by
        // updateUnitSelection and the check flag set by onScopeToggled.
        AppDatabase.getInstance(this).updateCurveData(sightConfig);
        finish();
    }

    /**
     * 使用瞄准镜选择框
     */
    private void onScopeToggled(CompoundButton enableSwitch, boolean isChecked) {
        // Updates the input state first, then records the choice on sightConfig. The choice
        // reaches the database only if the user later saves.
        updateEnabledState(isChecked);
        sightConfig.check = isChecked;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sight_set;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // An intent without the extra passes -1 to getCurveData.
        Long id = intent.getLongExtra("id", -1L);
        AppDatabase database = AppDatabase.getInstance(this);
        sightConfig = database.getCurveData(id);
        // 初始化顶部导航栏
        viewDataBinding.headerLayout.titleView.setText(R.string.miao_zhun_jing_she_zhi);
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClick);
        // Locale.CHINESE formats with a dot as the decimal separator, the same separator
        // onSaveClick produces when it replaces commas.
        viewDataBinding.sightHeightInput.setText(String.format(Locale.CHINESE, "%.2f", sightConfig.sightHeight));
        // Zero distance is shown with no decimals, so 100.4 appears as 100 and is saved as 100 if
        // left unedited.
        viewDataBinding.zeroDistanceInput.setText(String.format(Locale.CHINESE, "%.0f", sightConfig.zeroDistance));
        // When clickUnit matches a unit, updateUnitSelection below replaces these two texts with
        // Float.toString output, so a click of 0.1 shows as 0.1 rather than 0.10.
        viewDataBinding.vClickInput.setText(String.format(Locale.CHINESE, "%.2f", sightConfig.verticalClick));
        viewDataBinding.hClickInput.setText(String.format(Locale.CHINESE, "%.2f", sightConfig.horizontalClick));
        viewDataBinding.minInput.setText(String.format(Locale.CHINESE, "%.1f", sightConfig.minMagnification));
        viewDataBinding.rangeInput.setText(String.format(Locale.CHINESE, "%.1f", sightConfig.rangeMagnification));
        viewDataBinding.maxInput.setText(String.format(Locale.CHINESE, "%.1f", sightConfig.maxMagnification));

        viewDataBinding.sightHeightInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.zeroDistanceInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.vClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.hClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.minInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.rangeInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.maxInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        viewDataBinding.moaLabel.setOnClickListener(this::onUnitMoaClick);
        viewDataBinding.milLabel.setOnClickListener(this::onUnitMradClick);
        // reset is false so the stored click values are kept. The cast turns clickUnit into the
        // int the method compares against.
        updateUnitSelection((int) sightConfig.clickUnit, false);

        viewDataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        viewDataBinding.confirmButton.setOnClickListener(this::onSaveClick);

        // The switch is set before its listener is attached, so this initial state does not run
        // onScopeToggled. updateEnabledState is called directly instead.
        viewDataBinding.pressCheckSwitch.setChecked(sightConfig.check);
        updateEnabledState(sightConfig.check);
        viewDataBinding.pressCheckSwitch.setOnCheckedChangeListener(this::onScopeToggled);
        // The zero unit label reads yard only for UNIT_YARD and m for every other code. The sight
        // height label reads inch only for INDEX_BASE and cm otherwise.
        viewDataBinding.zeroUnitLabel.setText(String.format(Locale.CHINESE, getString(R.string.gpl_zero_distance), sightConfig.zeroDistanceUnit == UNIT_YARD ? "yard" : "m"));
        viewDataBinding.sightUnitLabel.setText(String.format(Locale.CHINESE, getString(R.string.miao_zhun_jing_gao_du), sightConfig.sightHeightUnit == INDEX_BASE ? "inch" : "cm"));
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null, and the resulting exception is
            // caught and printed, so the call then does nothing.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 切换MOA和MRAD选项，reset为true时恢复默认点击值
     */
    public final void updateUnitSelection(int type, boolean reset) {
        // 使用MOA
        if (type == TYPE_DISTANCE) {
            // The chosen label gets the selected background and white text, the other gets the
            // plain look, and both click titles are formatted with the unit name. A type matching
            // neither constant changes nothing in this method.
            viewDataBinding.moaLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.moaLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.milLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.milLabel.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.hClickTitle.setText(String.format(Locale.CHINESE, getString(R.string.shuipin_click), "MOA"));
            viewDataBinding.vClickTitle.setText(String.format(Locale.CHINESE, getString(R.string.chuizhi_click), "MOA"));
            // Reset writes the default to both the inputs and sightConfig, so the default is saved
            // even if the user leaves the fields untouched.
            if (reset) {
                viewDataBinding.hClickInput.setText("0.25");
                viewDataBinding.vClickInput.setText("0.25");
                sightConfig.horizontalClick = 0.25F;
                sightConfig.verticalClick = 0.25F;
            } else {
                viewDataBinding.hClickInput.setText("" + sightConfig.horizontalClick);
                viewDataBinding.vClickInput.setText("" + sightConfig.verticalClick);
            }
            sightConfig.clickUnit = TYPE_DISTANCE;

        } else if (type == TYPE_TIME) {
            // 使用MRAD
            viewDataBinding.milLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.milLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.moaLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.moaLabel.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.hClickTitle.setText(String.format(Locale.CHINESE, getString(R.string.shuipin_click), "MRAD"));
            viewDataBinding.vClickTitle.setText(String.format(Locale.CHINESE, getString(R.string.chuizhi_click), "MRAD"));
            sightConfig.clickUnit = TYPE_TIME;
            if (reset) {
                viewDataBinding.hClickInput.setText("0.1");
                viewDataBinding.vClickInput.setText("0.1");
                sightConfig.horizontalClick = 0.1F;
                sightConfig.verticalClick = 0.1F;
            } else {
                viewDataBinding.hClickInput.setText("" + sightConfig.horizontalClick);
                viewDataBinding.vClickInput.setText("" + sightConfig.verticalClick);
            }
        }

    }

    /**
     * 根据开关状态禁用或启用相关输入框
     */
    public final void updateEnabledState(boolean isEnabled) {
        // Runs on each toggle and once from initView, hiding the soft keyboard every time.
        hideKeyboard();
        if (isEnabled) {
            // When the switch is on, a translucent grey (ARGB alpha 0x66) covers fhxSetLayout and
            // the three magnification inputs are disabled. When it is off, the same grey is set
            // with alpha 0, which is fully transparent, and the inputs are enabled again.
            viewDataBinding.fhxSetLayout.setBackgroundColor(Color.parseColor("#66666666"));
            viewDataBinding.minInput.setEnabled(false);
            viewDataBinding.rangeInput.setEnabled(false);
            viewDataBinding.maxInput.setEnabled(false);
        } else {
            viewDataBinding.fhxSetLayout.setBackgroundColor(Color.parseColor("#00666666"));
            viewDataBinding.minInput.setEnabled(true);
            viewDataBinding.rangeInput.setEnabled(true);
            viewDataBinding.maxInput.setEnabled(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
