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

/**
 * Screen that turns a measured bullet offset at a given distance into MOA, centimetres and sight
 * clicks; the unit system from preferences decides which input units the labels ask for.
 */
public class MoaActivity extends BaseDataBindActivity<IPresenter, CalcResultBaseBinding> {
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
        // Loaded before the labels are set, since the branch below reads unitSystem and would fail
        // if this were not yet assigned.
        measureUnit= PreferenceCache.loadMeasureUnit();
        viewDataBinding.titleBar.backButton.setOnClickListener(this::closeActivity);
        viewDataBinding.titleBar.titleText.setText(getString(R.string.mubiao_moa_huansuan));
        viewDataBinding.distanceInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.elevationClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.windageClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.verticalOffsetInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.horizontalOffsetInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        viewDataBinding.calculateButton.setOnClickListener(this::calculate);

        // unitSystem 0 asks for yards, MRAD clicks and inches; any other value asks for metres,
        // MOA clicks and centimetres, and calculate converts the first set into the second.
        if(measureUnit.unitSystem==0){
            viewDataBinding.distanceLabel.setText(String.format(getString(R.string.julim), "yard"));
            viewDataBinding.elevationClickLabel.setText(String.format(getString(R.string.elevaion_click), "MRAD"));
            viewDataBinding.windageClickLabel.setText(String.format(getString(R.string.windage_click), "MRAD"));
            viewDataBinding.verticalOffsetLabel.setText(String.format(getString(R.string.vertical_bullet_offset), "inch"));
            viewDataBinding.horizontalOffsetLabel.setText(String.format(getString(R.string.hotizontal_bullet_offset), "inch"));
        }else{
            viewDataBinding.distanceLabel.setText(String.format(getString(R.string.julim), "m"));
            viewDataBinding.elevationClickLabel.setText(String.format(getString(R.string.elevaion_click), "MOA"));
            viewDataBinding.windageClickLabel.setText(String.format(getString(R.string.windage_click), "MOA"));
            viewDataBinding.verticalOffsetLabel.setText(String.format(getString(R.string.vertical_bullet_offset), "cm"));
            viewDataBinding.horizontalOffsetLabel.setText(String.format(getString(R.string.hotizontal_bullet_offset), "cm"));
        }
    }

    private void closeActivity(View view){
        finish();
    }

    /**
     * Validates all five fields before parsing, stopping at the first empty one so only that field
     * shows an error.
     */
    private void calculate(View view){
        hideKeyboard(view);
        if (TextUtils.isEmpty(viewDataBinding.distanceInput.getText())) {
            viewDataBinding.distanceInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.elevationClickInput.getText())) {
            viewDataBinding.elevationClickInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.windageClickInput.getText())) {
            viewDataBinding.windageClickInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.verticalOffsetInput.getText())) {
            viewDataBinding.verticalOffsetInput.setError(getString(R.string.input_params));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.horizontalOffsetInput.getText())) {
            viewDataBinding.horizontalOffsetInput.setError(getString(R.string.input_params));
            return;
        }

        // The signed filter can leave a lone sign in the field, which Float.parseFloat rejects, so
        // a bare "-" or "+" is read as 0. A comma is swapped for a dot to accept comma-decimal
        // entry.
        String text = viewDataBinding.distanceInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }
        float distance=Float.parseFloat(text.replace(",","."));

        text = viewDataBinding.elevationClickInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        // Despite its name, this holds the elevation click value, used as MOA per click below; the
        // fields that follow are named the same way.
        float verticalOffset=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.windageClickInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float horizontalOffset=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.verticalOffsetInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float verticalValue=Float.parseFloat(text.replace(",","."));
        text = viewDataBinding.horizontalOffsetInput.getText().toString();
        if(text.equals("-")||text.equals("+")){
            text="0";
        }

        float horizontalValue=Float.parseFloat(text.replace(",","."));
        // Brings imperial input to the metric path, for example 100 yards becomes 91.44 m and 1
        // inch becomes 2.54 cm; a MRAD click is scaled by 3.438 to MOA.
        if(measureUnit.unitSystem==0){
            distance = distance * (float) 0.9144;// 码转米
            verticalOffset = verticalOffset*3.438f;// mil转Moa
            horizontalOffset = horizontalOffset*3.438f;// mil转Moa
            verticalValue = verticalValue*2.54f;// inch转cm
            horizontalValue = horizontalValue*2.54f;// inch转cm
        }

        // height is the size of 1 MOA in centimetres at the given distance; at 100 m it is about
        // 2.91 cm, so a 5.82 cm offset reads as 2.00 MOA.
        double length = 0.0002908882086657216; // 1 MOA 对应的弧度
        double height = Math.tan(length) * distance * 100;
        // A zero distance makes height zero, so these divisions yield Infinity or NaN rather than
        // throwing.
        viewDataBinding.verticalMoaText.setText(String.format(Locale.CHINESE, "%.2f", verticalValue / height));
        viewDataBinding.horizontalMoaText.setText(String.format(Locale.CHINESE, "%.2f", horizontalValue / height));
        // Offset shown divided by 10, that is centimetres as millimetres-to-centimetres style
        // scaling of the converted value.
        viewDataBinding.verticalOffsetText.setText(String.format(Locale.CHINESE, "%.2f", verticalValue / 10));
        viewDataBinding.horizontalOffsetText.setText(String.format(Locale.CHINESE, "%.2f", horizontalValue / 10));
        // Clicks are the MOA offset divided by MOA per click, rounded to a whole number; a zero
        // click value gives Infinity.
        viewDataBinding.verticalClicksText.setText(String.format(Locale.CHINESE, "%.0f", verticalValue / height * 1.0 / verticalOffset));
        viewDataBinding.horizontalClicksText.setText(String.format(Locale.CHINESE, "%.0f", horizontalValue / height * 1.0 / horizontalOffset));
    }

    /**
     * Does nothing when no view is given.
     */
    public final void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
