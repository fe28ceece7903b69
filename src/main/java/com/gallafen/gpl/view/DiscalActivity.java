/*
 * Estimates range from a target's known size and its measured angular size in MRAD or MOA, chosen
 * on a wheel. initView loads the measure unit, fills the wheel and labels, and keeps selectedIndex
 * in step with the wheel through its select listener. onCalculateClick validates and parses both
 * inputs and converts imperial size to centimetres. It then applies the formula for the selected
 * angle unit and, for imperial units, converts the range to yards.
 */
package com.gallafen.gpl.view;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.databinding.AbstractTargetBinding2;
import app.filters.SignedDecimalInputFilter;
import app.settings.PreferenceCache;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.loopview.LoopView;

import java.util.ArrayList;

import listener.OnLoopScrollListener;
import listener.OnLoopSelectListener;

public class DiscalActivity extends BaseDataBindActivity<IPresenter, AbstractTargetBinding2> {

    public MeasureUnitBean measureUnit;

    /**
     * Wheel position, 0 for MRAD and 1 for MOA. It starts at 1 to match setInitPosition(1), since
     * the select listener updates it only when a selection is made.
     */
    public int selectedIndex =1;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_diacal;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        measureUnit = PreferenceCache.loadMeasureUnit();
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClick);

        viewDataBinding.loopView.setLineSpacingMultiplier(1.1f);

        viewDataBinding.headerLayout.titleView.setText(R.string.juli_yansuan);
        // setDataList and setItems receive the same two entries in the same order, so wheel
        // positions map to switch cases 0 and 1.
        viewDataBinding.loopView.setDataList(new ArrayList<String>() {
            {
                add("MRAD");
                add("MOA");
            }
        });
        viewDataBinding.loopView.setListener(new OnLoopSelectListener() {
            @Override
            public void onItemSelected(int position) {
                selectedIndex = position;
            }
        });

        // The scroll callbacks only log; they do not change selectedIndex.
        viewDataBinding.loopView.setOnItemScrollListener(new OnLoopScrollListener() {
            @Override
            public void onItemScrolling(LoopView wheel, int currentPassItem, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrolling currentPassItem %d  scrollState %d  totalScrollY %d", currentPassItem, scrollState, totalScrollY));
            }

            @Override
            public void onItemScrollStateChanged(LoopView wheel, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrollStateChanged currentPassItem %d  oldScrollState %d  scrollState %d  totalScrollY %d", currentPassItem, oldScrollState, scrollState, totalScrollY));
            }
        });

        viewDataBinding.loopView.setItems(new ArrayList<String>() {
            {
                add("MRAD");
                add("MOA");
            }
        });

        viewDataBinding.loopView.setInitPosition(1);

        viewDataBinding.distanceEdit.setFilters(new InputFilter[]{
                new SignedDecimalInputFilter()
        });
        viewDataBinding.targetDistanceEdit.setFilters(new InputFilter[]{
                new SignedDecimalInputFilter()
        });
        viewDataBinding.calculateButton.setOnClickListener(this::onCalculateClick);

        // Unit type 1 gets metric labels; any other value, not only 0, gets imperial labels.
        if (measureUnit.unitType == 1) {
            viewDataBinding.targetSizeText.setText(String.format(getString(R.string.mubiao_zhijing), "cm"));
            viewDataBinding.distanceUnitText.setText(String.format(getString(R.string.julim), "m"));
        } else {
            viewDataBinding.targetSizeText.setText(String.format(getString(R.string.mubiao_zhijing), "inch"));
            viewDataBinding.distanceUnitText.setText(String.format(getString(R.string.julim), "yard"));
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
        // The keyboard closes before validation, so it is hidden even when a field is empty.
        hideKeyboard(view);

        // Only the first empty field gets an error, and nothing is computed.
        if (TextUtils.isEmpty(viewDataBinding.distanceEdit.getText())) {
            viewDataBinding.distanceEdit.setError(getString(R.string.input_params));
            return;
        }

        if (TextUtils.isEmpty(viewDataBinding.targetDistanceEdit.getText())) {
            viewDataBinding.targetDistanceEdit.setError(getString(R.string.input_params));
            return;
        }

        String dis = viewDataBinding.distanceEdit.getText().toString();
        // A lone sign becomes "0" because Float.parseFloat throws on it; commas become dots.
        if (dis.equals("-") || dis.equals("+")) {
            dis = "0";
        }
        float distance = Float.parseFloat(dis.replace(",", "."));
        dis = viewDataBinding.targetDistanceEdit.getText().toString();
        if (dis.equals("-") || dis.equals("+")) {
            dis = "0";
        }

        float targetD = Float.parseFloat(dis.replace(",", "."));
        // The first input is treated as inches here and scaled to centimetres; the range comes out
        // in metres and is turned into yards after the switch.
        if(measureUnit.unitType == 0){
            distance = distance * 2.54f;
        }
        // 0.0002908882086657216 is one minute of angle in radians
        double ret = 0.0f;
        // Each case divides the size in metres (centimetres over 100) by the reading in radians.
        // Case 0 first turns mils into MOA with 3.438: 10 cm at 1 MRAD gives 10 / (0.000290888 *
        // 3.438) / 100 = 99.99. Case 1: 10 cm at 2 MOA gives 171.89. Imperial, 4 inches at 1 MOA:
        // 10.16 / 0.000290888 / 100 = 349.28 m, then / 0.9144 = 381.97 yards. A reading of 0
        // divides by zero and shows Infinity or NaN.
        switch (selectedIndex)
        {
            case 0:
                ret = distance / (Math.tan(0.0002908882086657216) * targetD * 3.438) / 100.0;
                break;
            case 1:
                ret = distance / (Math.tan(0.0002908882086657216) * targetD) / 100.0;
                break;
            case 2:
                ret = distance / 0.00027777778f * targetD / 100.0f;
                break;
            default:
                break;
        }

        if(measureUnit.unitType == 0){
            ret = ret / 0.9144f;
        }
        // Formats with the device default locale, so some locales print a comma.
        viewDataBinding.resultText.setText(String.format("%.2f", ret));
    }

    public final void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
