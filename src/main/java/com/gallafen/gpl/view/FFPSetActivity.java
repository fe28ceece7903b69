/*
 * Lets the user edit the minimum, maximum and current magnification and an on/off flag of the
 * CurveData record tied to the first AtmosphereParams entry's gunInfoId. initView loads the
 * records, filters the three fields and fills them to one decimal place. onSaveClick validates the
 * text, writes the values back with updateCurveData and finishes. While the switch is on, the
 * fields are disabled, but save still reads and checks them.
 */
package com.gallafen.gpl.view;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import app.databinding.AbstractSwitchBinding;

import app.filters.SignedDecimalInputFilter;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import java.util.Locale;

public class FFPSetActivity extends BaseDataBindActivity<IPresenter , AbstractSwitchBinding> {

    public AtmosphereParams planItem;
    public CurveData settings;
    public AmmunitionEntry planCache;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Checks stop at the first failure, in this order: min empty, current empty, max empty, then
     * the range checks. A failure only sets a field error and keeps the screen open.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(viewDataBinding.minInput.getText())) {
            viewDataBinding.minInput.setError(this.getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.currentInput.getText())) {
            viewDataBinding.currentInput.setError(this.getString(R.string.not_null));
        } else if (TextUtils.isEmpty(viewDataBinding.maxInput.getText())) {
            viewDataBinding.maxInput.setError(this.getString(R.string.not_null));
        } else {
            // A field holding only a sign becomes a default (20 for max and current, 5 for min).
            // The default is also written back to the field, so the second parse below sees it.
            String firstStr = viewDataBinding.maxInput.getText().toString();
            if (firstStr.equals("-") || firstStr.equals("+")) {
                firstStr = "20";
                viewDataBinding.maxInput.setText("20");
            }
            // Commas become dots so that text with a comma decimal parses, e.g. "12,5" gives 12.5.
            float firstFloat = Float.parseFloat(firstStr.replace(",", "."));
            String secondStr = viewDataBinding.minInput.getText().toString();
            if (secondStr.equals("-") || secondStr.equals("+")) {
                secondStr = "5";
                viewDataBinding.minInput.setText("5");
            }
            float secondFloat = Float.parseFloat(secondStr.replace(",", "."));
            String valueStr = viewDataBinding.currentInput.getText().toString();
            if (valueStr.equals("-") || valueStr.equals("+")) {
                valueStr = "20";
                viewDataBinding.currentInput.setText("20");
            }
            float valueFloat = Float.parseFloat(valueStr.replace(",", "."));
            // The checks require min <= current <= max, and equal values pass. Example: with min 5
            // and max 20, a current of 25 fails the second check, and a current of 3 fails the
            // third, whose error is shown on the min field.
            if (secondFloat > firstFloat) {
                viewDataBinding.minInput.setError(this.getString(R.string.min_beilv_tips));
                return;
            }
            if (valueFloat > firstFloat) {
                viewDataBinding.currentInput.setError(this.getString(R.string.current_beilv_tips));
                return;
            }
            if (valueFloat < secondFloat) {
                viewDataBinding.minInput.setError(this.getString(R.string.current_min_beilv_tips));
                return;
            }
            settings.maxMagnification = Float.parseFloat(viewDataBinding.maxInput.getText().toString().replace(",", "."));
            settings.minMagnification = Float.parseFloat(viewDataBinding.minInput.getText().toString().replace(",", "."));
            settings.rangeMagnification = Float.parseFloat(viewDataBinding.currentInput.getText().toString().replace(",", "."));
            settings.check = viewDataBinding.enableSwitch.isChecked();
            // Nothing is written unless every check passes; cancel and back write nothing.
            AppDatabase.getInstance(this).updateCurveData(settings);
            finish();
        }
    }

    private void onAutoInputToggled(CompoundButton compoundButton, boolean z) {
        viewDataBinding.minInput.setEnabled(!z);
        viewDataBinding.maxInput.setEnabled(!z);
        viewDataBinding.currentInput.setEnabled(!z);
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ffp_set;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        viewDataBinding.headerLayout.titleView.setText(R.string.set);
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClick);
        // get(0) needs at least one AtmosphereParams entry, and the CurveData and AmmunitionEntry
        // lookups chain from it in this order.
        planItem = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        settings = AppDatabase.getInstance(this).getCurveData(planItem.gunInfoId);
        planCache = AppDatabase.getInstance(this).getAmmunitionEntry(settings.getAmmuId());
        viewDataBinding.minInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.maxInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.currentInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewDataBinding.saveButton.setOnClickListener(this::onSaveClick);
        // The listener is attached before setChecked, so a stored true flag fires it and the
        // fields start disabled. A false flag changes nothing, fires nothing and leaves the fields
        // enabled.
        viewDataBinding.enableSwitch.setOnCheckedChangeListener((compoundButton, z) -> onAutoInputToggled(compoundButton,z));
        viewDataBinding.enableSwitch.setChecked(settings.check);
        // Locale.CHINESE formats with a dot and one decimal, e.g. 3.5 shows as 3.5, which matches
        // what the save path parses.
        viewDataBinding.minInput.setText(String.format(Locale.CHINESE, "%.1f", settings.minMagnification));
        viewDataBinding.maxInput.setText(String.format(Locale.CHINESE, "%.1f", settings.maxMagnification));
        viewDataBinding.currentInput.setText(String.format(Locale.CHINESE, "%.1f", settings.rangeMagnification));
    }

    @Override
    public void showLoading() {

    }
}
