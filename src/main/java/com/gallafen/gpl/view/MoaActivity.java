/*
 * Converts a measured bullet offset on the target into an angle and a click count for each axis.
 * initView reads the measure-unit preference once, fits each numeric field with a signed-decimal
 * filter and labels the fields either yard/MRAD/inch (unitType 0) or m/MOA/cm. calculate checks
 * the five fields, parses them, converts unitType 0 input to metres, MOA and centimetres, and
 * writes the vertical and horizontal offsets as MOA, MRAD and whole clicks. calculate depends on
 * measureUnit having been set by initView.
 */
package com.gallafen.gpl.view;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.CalcResultBaseBinding;
import app.filters.SignedDecimalInputFilter;
import app.settings.PreferenceCache;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import java.util.Locale;

public class MoaActivity extends BaseDataBindActivity<IPresenter, CalcResultBaseBinding> {
    /**
     * Set only in initView. unitType 0 selects the yard/MRAD/inch labels and conversions; any
     * other value keeps metres, MOA and centimetres as entered.
     */
    public MeasureUnitBean measureUnit;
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

    @Override
    public int getLayoutResId() {
        return R.layout.activity_moa;
    }

    @Override
    public void initView() {
        // Loaded on each initView. A preference change made elsewhere only shows up here once the
        // view is initialised again.
        measureUnit= PreferenceCache.loadMeasureUnit();
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::closeActivity);
        viewDataBinding.headerInclude.titleView.setText(getString(R.string.mubiao_moa_huansuan));
        // Each field gets its own filter instance. Because the filter lets a lone sign through,
        // calculate has to handle a field holding only "-" or "+".
        viewDataBinding.distanceInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.vMoaInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.hMoaInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.vCmInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.hCmInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        viewDataBinding.calculateButton.setOnClickListener(this::calculate);

        // The label units here must match the conversions calculate applies for the same unitType,
        // or the results would be scaled wrongly.
        if(measureUnit.unitType==0){
            viewDataBinding.tvDistanceText.setText(String.format(getString(R.string.julim), "yard"));
            viewDataBinding.vClickButton.setText(String.format(getString(R.string.elevaion_click), "MRAD"));
            viewDataBinding.hClickButton.setText(String.format(getString(R.string.windage_click), "MRAD"));
            viewDataBinding.vScopeText.setText(String.format(getString(R.string.vertical_bullet_offset), "inch"));
            viewDataBinding.hScopeText.setText(String.format(getString(R.string.hotizontal_bullet_offset), "inch"));
        }else{
            viewDataBinding.tvDistanceText.setText(String.format(getString(R.string.julim), "m"));
            viewDataBinding.vClickButton.setText(String.format(getString(R.string.elevaion_click), "MOA"));
            viewDataBinding.hClickButton.setText(String.format(getString(R.string.windage_click), "MOA"));
            viewDataBinding.vScopeText.setText(String.format(getString(R.string.vertical_bullet_offset), "cm"));
            viewDataBinding.hScopeText.setText(String.format(getString(R.string.hotizontal_bullet_offset), "cm"));
        }
    }

    private void closeActivity(View view){
        finish();
    }

    /**
     * Reads the five inputs, converts them to metres, MOA per click and centimetres, and writes
     * six results. With 100 m, a 5.818 cm vertical offset and a 0.25 MOA click, the results are
     * 2.00 MOA, 0.58 MRAD and 8 clicks.
     */
    private void calculate(View view){
        hideKeyboard(view);
        // Fields are checked in screen order and the method returns at the first empty one, so at
        // most one error marker is set per press.
        if (TextUtils.isEmpty(viewDataBinding.distanceInput.getText())) {
            viewDataBinding.distanceInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.vMoaInput.getText())) {
            viewDataBinding.vMoaInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.hMoaInput.getText())) {
            viewDataBinding.hMoaInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.vCmInput.getText())) {
            viewDataBinding.vCmInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.hCmInput.getText())) {
            viewDataBinding.hCmInput.setError(getString(R.string.input_params));
            return;
        }

        String text = viewDataBinding.distanceInput.getText().toString();
        // A lone sign would make Float.parseFloat throw, so it is read as zero. The same rule is
        // repeated for every field below.
        if(text.equals("-")||text.equals("+")){
            text="0";
        }
        // A decimal comma becomes a point, since Float.parseFloat only accepts a point.
        float distance=Float.parseFloat(text.replace(",","."));

        text = viewDataBinding.vMoaInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float verticalOffset=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.hMoaInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float horizontalOffset=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.vCmInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float verticalValue=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.hCmInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float horizontalValue=Float.parseFloat(text.replace(",","."));
        // After this block every value is metric with MOA clicks, so the formulas below serve both
        // unit types. For example, a 0.1 MRAD click becomes 0.3438 MOA and 2 inches become 5.08
        // cm.
        if(measureUnit.unitType==0){
            distance = distance * (float) 0.9144;// 码转米
            verticalOffset = verticalOffset*3.438f;// mil转Moa
            horizontalOffset = horizontalOffset*3.438f;// mil转Moa
            verticalValue = verticalValue*2.54f;// inch转cm
            horizontalValue = horizontalValue*2.54f;// inch转cm
        }

        double length = 0.0002908882086657216; // 1 MOA 对应的弧度
        // Centimetres covered by 1 MOA at the given metres. At 100 m that is tan(0.000290888) ×
        // 100 × 100 ≈ 2.909 cm, so dividing an offset in cm by height gives MOA.
        double height = Math.tan(length) * distance * 100;
        // Locale.CHINESE fixes the decimal point, so results do not follow the device's decimal
        // separator.
        viewDataBinding.tvVMoaText.setText(String.format(Locale.CHINESE, "%.2f", verticalValue / height));
        viewDataBinding.tvHMoaText.setText(String.format(Locale.CHINESE, "%.2f", horizontalValue / height));
        // Offset in MRAD: 1 mrad at d metres is d/10 cm, so mil = cm * 10 / d.
        viewDataBinding.tvVMilText.setText(String.format(Locale.CHINESE, "%.2f", verticalValue * 10 / distance));
        viewDataBinding.tvHMilText.setText(String.format(Locale.CHINESE, "%.2f", horizontalValue * 10 / distance));
        // The MOA offset divided by the MOA per click, rounded to a whole number by %.0f. For
        // example, 2.00 MOA / 0.25 gives 8.
        viewDataBinding.tvVClickText.setText(String.format(Locale.CHINESE, "%.0f", verticalValue / height * 1.0 / verticalOffset));
        viewDataBinding.tvHClickText.setText(String.format(Locale.CHINESE, "%.0f", horizontalValue / height * 1.0 / horizontalOffset));
    }

    /**
     * Does nothing for a null view. Otherwise it hides the soft keyboard shown for that view's
     * window.
     */
    public final void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
