/*
 * Computes how many clicks cover a given target height at a given distance. initView reads the
 * stored measure unit once into measureUnit, and onCalculateClick uses it again so that the unit
 * labels and the conversions match. Yards and inches are converted to metres and centimetres
 * before the angle math. Inputs are validated, normalised and parsed, and the result is written to
 * resultText with two decimals.
 */
package com.gallafen.gpl.view;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.TargetInputBaseBinding;
import app.filters.SignedDecimalInputFilter;
import app.settings.PreferenceCache;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import java.util.Locale;

public class ClickActivity extends BaseDataBindActivity<IPresenter, TargetInputBaseBinding> {

    /**
     * Set in initView; onCalculateClick reads unitType from it, so the calculation depends on
     * initView having run first.
     */
    public MeasureUnitBean measureUnit;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_click;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Read once per initView, so a change to the stored unit shows only after the screen is
        // rebuilt.
        measureUnit = PreferenceCache.loadMeasureUnit();
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerInclude.titleView.setText(getString(R.string.click_yanzheng));

        viewDataBinding.distanceInput.setFilters(new InputFilter[]{
                new SignedDecimalInputFilter()
        });
        viewDataBinding.clickInput.setFilters(new InputFilter[]{
                new SignedDecimalInputFilter()
        });
        viewDataBinding.targetHeightInput.setFilters(new InputFilter[]{
                new SignedDecimalInputFilter()
        });

        viewDataBinding.calculateButton.setOnClickListener(this::onCalculateClick);

        // unit type 0 uses yards and inches
        if(measureUnit.unitType == 0){
            viewDataBinding.textView.setText(String.format(getString(R.string.julim), "yard"));
            viewDataBinding.targetText.setText(String.format(getString(R.string.mubiaogaodu_cm), "inch"));
            viewDataBinding.evClickButton.setText(String.format(getString(R.string.chuizhiclick), "MRAD"));
        }else{
            viewDataBinding.textView.setText(String.format(getString(R.string.julim), "m"));
            viewDataBinding.targetText.setText(String.format(getString(R.string.mubiaogaodu_cm), "cm"));
            viewDataBinding.evClickButton.setText(String.format(getString(R.string.chuizhiclick), "MOA"));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCalculateClick(View view) {
        // Fields are checked in the order distance, click, target height; only the first empty one
        // gets an error, and nothing is computed.
        if(TextUtils.isEmpty(viewDataBinding.distanceInput.getText())){
            viewDataBinding.distanceInput.setError(getString(R.string.input_params));
            return;
        }

        if(TextUtils.isEmpty(viewDataBinding.clickInput.getText())){
            viewDataBinding.clickInput.setError(getString(R.string.input_params));
            return;
        }

        if(TextUtils.isEmpty(viewDataBinding.targetHeightInput.getText())){
            viewDataBinding.targetHeightInput.setError(getString(R.string.input_params));
            return;
        }

        hideKeyboard(view);

        // A lone sign is replaced with "0" because Float.parseFloat throws on "-" or "+"; commas
        // become dots so comma-decimal entries parse.
        String hMoa = viewDataBinding.hMoaText.getText().toString();
        if(hMoa.equals("-") || hMoa.equals("+")){
            hMoa = "0";
        }

        float hDistance = Float.parseFloat(hMoa.replace(",", "."));
        String dis = viewDataBinding.distanceInput.getText().toString();
        if(dis.equals("-") || dis.equals("+")){
            dis = "0";
        }

        float distance = Float.parseFloat(dis.replace(",", "."));
        String click = viewDataBinding.clickInput.getText().toString();
        if(click.equals("-") || click.equals("+")){
            click = "0";
        }
        float clickValue = Float.parseFloat(click.replace(",", "."));
        String re = viewDataBinding.targetHeightInput.getText().toString();
        if(re.equals("-") || re.equals("+")){
            re = "0";
        }
        float height = Float.parseFloat(re.replace(",", "."));
        // Imperial inputs are converted here: yards times 0.9144 gives metres, inches times 2.54
        // gives centimetres, and the click value is scaled by 3.438 from mils to minutes of angle.
        if(measureUnit.unitType == 0){
            distance = distance * 0.9144f;
            height = height * 2.54f;
            clickValue = clickValue * 3.438f;// mil转Moa (the label asks for MRAD clicks)
        }
        // one minute of angle in radians
        double mrad =Math.tan(0.0002908882086657216) * distance;
        // Dividing by 100 turns the metre span of one MOA into centimetres, so the result is
        // height over (centimetres per MOA times click value). Metric: 100 m, 10 cm, click 1 gives
        // 10 / 2.909 / 1 = 3.44. Imperial: 100 yd, 1 inch, click 0.1 gives 2.54 / 2.660 / 0.3438 =
        // 2.78. A zero distance or click value divides by zero and prints Infinity or NaN.
        double radianOfClick = height / mrad / clickValue / 100;
        // Locale.CHINESE keeps a dot as the decimal separator whatever the device locale.
        viewDataBinding.resultText.setText(String.format(Locale.CHINESE, "%.2f", radianOfClick));
    }

    public final void hideKeyboard(View view) {
        // Does nothing for a null view; otherwise asks the input method manager to close the
        // keyboard bound to that view's window.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
