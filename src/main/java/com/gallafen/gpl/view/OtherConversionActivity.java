/*
 * Lets the user type a value into any one of up to six unit rows and fills every visible row with
 * that quantity in the other units. The intent extra "other" picks a conversion kind from 3 to 8,
 * which sets the title, the row labels and which rows and dividers are hidden. Focus changes
 * record which field is being edited. A global layout listener re-runs the conversion on each
 * layout pass. It acts only once the keyboard has closed, passes the typed value and the edited
 * row's index to a GplNativeMethod routine, and writes the returned array back into the fields,
 * rounded to two decimals.
 */
package com.gallafen.gpl.view;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.databinding.AbstractEditRowsBinding;
import app.filters.SignedDecimalInputFilter;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.GplNativeMethod;
import com.gallafen.gpl.R;

import java.util.Locale;

/**
 * 其他功能转换界面
 */
public class OtherConversionActivity extends BaseDataBindActivity<IPresenter, AbstractEditRowsBinding> implements View.OnFocusChangeListener {

    /**
     * Read once from the intent in initView and 0 when the extra is missing; in that case no title
     * or labels are set and recalculate converts nothing.
     */
    public int conversionType; //3角度换算 4速度换算 5重量换算 6气压换算 7长度换算 8扭矩换算
    /**
     * Value parsed from the focused field by the latest recalculate call that got past its early
     * returns.
     */
    public float inputValue;

    /**
     * Stays null until some field first gains focus, and recalculate does nothing while it is
     * null.
     */
    public EditText currentInput; //当前输入框;
    /**
     * Zero-based row of currentInput, from 0 for firstInput to 5 for sixthInput. It is passed to
     * the native routine with the value and keeps its last value when a field loses focus.
     */
    public int focusIndex;

    @Override
    public void initView() {
        conversionType = getIntent().getIntExtra("other", 0);
        viewDataBinding.titleBar.backButton.setOnClickListener(view -> onBackClicked(view));
        // All six fields share this activity as focus listener, so onFocusChange can track which
        // one is being edited.
        viewDataBinding.firstInput.setOnFocusChangeListener(this);
        viewDataBinding.secondInput.setOnFocusChangeListener(this);
        viewDataBinding.thirdInput.setOnFocusChangeListener(this);
        viewDataBinding.fourthInput.setOnFocusChangeListener(this);
        viewDataBinding.fifthInput.setOnFocusChangeListener(this);
        viewDataBinding.sixthInput.setOnFocusChangeListener(this);
        // Each field gets its own SignedDecimalInputFilter instance. A lone '-' or '+' typed into
        // a field is turned into zero later by recalculate.
        viewDataBinding.firstInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.secondInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.thirdInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.fourthInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.fifthInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.sixthInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        // Types outside 3 to 8 fall through with neither title nor labels. Each case hides the
        // rows it does not use, so the visible rows match the number of array entries recalculate
        // writes for that type.
        switch (conversionType) {
            case 3:
                viewDataBinding.titleBar.titleView.setText(R.string.jiaodu_huansuan);
                setAngularUnitLabels();
                break;
            case 4:
                viewDataBinding.titleBar.titleView.setText(getString(R.string.sudu_huansuan));
                setSpeedUnitLabels();
                break;
            case 5:
                viewDataBinding.titleBar.titleView.setText(getString(R.string.zhongliang_huansuan));
                setWeightUnitLabels();
                break;
            case 6:
                viewDataBinding.titleBar.titleView.setText(getString(R.string.qiya_huansuan));
                setPressureUnitLabels();
                break;
            case 7:
                viewDataBinding.titleBar.titleView.setText(getString(R.string.changdu_huansuan));
                setDistanceUnitLabels();
                break;
            case 8:
                viewDataBinding.titleBar.titleView.setText(getString(R.string.niuju_huansuan));
                setTorqueUnitLabels();
                break;
        }
        // Runs on every global layout pass of the window, including the one caused by the soft
        // keyboard closing, so a conversion happens after typing ends rather than on each
        // keystroke.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            recalculate();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_other_conversion;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is used, so the base class receives null.
        return null;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Hides row six and dividers five and six, leaving five labelled rows that recalculate fills
     * from indices 0 to 4.
     */
    public void setAngularUnitLabels() {
        viewDataBinding.rowLayout6.setVisibility(View.GONE);
        viewDataBinding.divider6.setVisibility(View.GONE);
        viewDataBinding.divider5.setVisibility(View.GONE);

        viewDataBinding.label1.setText("MOA");
        viewDataBinding.label2.setText("MRAD");
        viewDataBinding.label3.setText("cm/100m");
        viewDataBinding.label4.setText("in/100yd");
        viewDataBinding.label5.setText("AGL");
    }

    /**
     * Hides rows five and six and dividers four to six, leaving four rows that recalculate fills
     * from indices 0 to 3.
     */
    public void setTorqueUnitLabels() {
        viewDataBinding.rowLayout6.setVisibility(View.GONE);
        viewDataBinding.rowLayout5.setVisibility(View.GONE);
        viewDataBinding.divider4.setVisibility(View.GONE);
        viewDataBinding.divider5.setVisibility(View.GONE);
        viewDataBinding.divider6.setVisibility(View.GONE);
        viewDataBinding.label1.setText("ft-lbs");
        viewDataBinding.label2.setText("Nm");
        viewDataBinding.label3.setText("kgf-m");
        viewDataBinding.label4.setText("in-lbs");
    }

    /**
     * Same layout as torque: four rows remain, and recalculate fills indices 0 to 3 for speed.
     */
    public void setSpeedUnitLabels() {
        viewDataBinding.rowLayout6.setVisibility(View.GONE);
        viewDataBinding.rowLayout5.setVisibility(View.GONE);
        viewDataBinding.divider4.setVisibility(View.GONE);
        viewDataBinding.divider5.setVisibility(View.GONE);
        viewDataBinding.divider6.setVisibility(View.GONE);
        viewDataBinding.label1.setText("m/s");
        viewDataBinding.label2.setText("km/h");
        viewDataBinding.label3.setText("ft/s");
        viewDataBinding.label4.setText("mi/h");
    }

    /**
     * Five rows remain, as for angles, and recalculate fills indices 0 to 4.
     */
    public void setWeightUnitLabels() {
        viewDataBinding.rowLayout6.setVisibility(View.GONE);
        viewDataBinding.divider6.setVisibility(View.GONE);
        viewDataBinding.divider5.setVisibility(View.GONE);
        viewDataBinding.label1.setText("g");
        viewDataBinding.label2.setText("kg");
        viewDataBinding.label3.setText("lb");
        viewDataBinding.label4.setText("gr");
        viewDataBinding.label5.setText("oz");
    }

    /**
     * Pressure is the only type that keeps all six rows, so nothing is hidden and recalculate
     * writes indices 0 to 5.
     */
    public void setPressureUnitLabels() {
        viewDataBinding.label1.setText("atm");
        viewDataBinding.label2.setText("hpa");
        viewDataBinding.label3.setText("psi");
        viewDataBinding.label4.setText("mbar");
        viewDataBinding.label5.setText("mmHg");
        viewDataBinding.label6.setText("inHg");
    }

    /**
     * Five rows remain, and recalculate fills indices 0 to 4 for distance.
     */
    public void setDistanceUnitLabels() {
        viewDataBinding.rowLayout6.setVisibility(View.GONE);
        viewDataBinding.divider5.setVisibility(View.GONE);
        viewDataBinding.divider6.setVisibility(View.GONE);

        viewDataBinding.label1.setText("m");
        viewDataBinding.label2.setText("in");
        viewDataBinding.label3.setText("ft");
        viewDataBinding.label4.setText("yd");
        viewDataBinding.label5.setText("dm");
    }

    /**
     * Only focus gains change state; losing focus is ignored, so currentInput and focusIndex keep
     * pointing at the last field that gained focus. Ids et1 to et6 map to firstInput through
     * sixthInput and to indices 0 to 5. A view with any other id changes nothing.
     */
    @Override
    public void onFocusChange(View editText, boolean hasFocus) {
        if (editText.getId() == R.id.et1) {
            if (hasFocus) {
                focusIndex = 0;
                currentInput = viewDataBinding.firstInput;
            }
        } else if (editText.getId() == R.id.et2) {
            if (hasFocus) {
                focusIndex = 1;
                currentInput = viewDataBinding.secondInput;
            }
        } else if (editText.getId() == R.id.et3) {
            if (hasFocus) {
                focusIndex = 2;
                currentInput = viewDataBinding.thirdInput;
            }
        } else if (editText.getId() == R.id.et4) {
            if (hasFocus) {
                focusIndex = 3;
                currentInput = viewDataBinding.fourthInput;
            }
        } else if (editText.getId() == R.id.et5) {
            if (hasFocus) {
                focusIndex = 4;
                currentInput = viewDataBinding.fifthInput;
            }
        } else if (editText.getId() == R.id.et6) {
            if (hasFocus) {
                focusIndex = 5;
                currentInput = viewDataBinding.sixthInput;
            }
        }
    }

    /**
     * Treats the keyboard as open when the bottom of the visible window frame sits above two
     * thirds of the decor view height, computed in integer arithmetic. Example: a height of 1800
     * gives 1200, so a visible bottom of 1000 counts as shown and one of 1800 does not.
     */
    public final boolean isKeyboardShown() {
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight * 2 / 3 > rect.bottom;
    }

    private void recalculate() {
        // Logs on every layout pass, whether or not a conversion follows.
        Log.i("getWindow", "getDecorView");
        // There are three early exits: no field focused yet, keyboard still open, or an empty
        // focused field. In each case every field keeps its text.
        if (currentInput == null) {
            return;
        }
        // Skipping while the keyboard is up lets the user finish typing. The layout pass that
        // follows the keyboard closing triggers the conversion.
        if (isKeyboardShown()) {
            return;
        }
        if (TextUtils.isEmpty(currentInput.getText())) {
            return;
        }
        String valueString = currentInput.getText().toString();
        // A lone sign cannot be parsed as a number, so it is converted as the value 0.
        if (valueString.equals("-") || valueString.equals("+")) {
            valueString = "0";
        }
        // A comma decimal separator becomes a dot before parsing, so "1,5" is read as 1.5.
        inputValue = Float.parseFloat(valueString.replace(",", "."));
        // Each case passes the value and focusIndex to its GplNativeMethod routine and reads as
        // many entries as the type has visible rows. The focused field is overwritten too.
        switch (conversionType) {
            default:
                break;
            case 3:
                float[] angleArray = GplNativeMethod.Angular(inputValue, focusIndex);
                // Math.round of the value times 100 yields an int; the cast makes it a float, and
                // dividing by 100 keeps two decimals. Example: 1.2367 becomes 123.67, rounds to
                // 124 and prints as 1.24. Locale.CHINESE fixes the output format regardless of the
                // device locale.
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(angleArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(angleArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(angleArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(angleArray[3] * 100) / 100));
                viewDataBinding.fifthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(angleArray[4] * 100) / 100));
                break;
            case 5:

                // Weight writes five fields, matching the rows setWeightUnitLabels leaves visible.
                float[] weightArray = GplNativeMethod.WeigthUnit(inputValue, focusIndex);
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(weightArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(weightArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(weightArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(weightArray[3] * 100) / 100));
                viewDataBinding.fifthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(weightArray[4] * 100) / 100));
                break;
            case 4:
                // Speed writes only the first four fields.
                float[] speedArray = GplNativeMethod.SpeedUtil(inputValue, focusIndex);
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(speedArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(speedArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(speedArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(speedArray[3] * 100) / 100));
                break;
            case 7:
                // Distance writes five fields.
                float[] distanceArray = GplNativeMethod.distanceUnit(inputValue, focusIndex);
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(distanceArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(distanceArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(distanceArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(distanceArray[3] * 100) / 100));
                viewDataBinding.fifthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(distanceArray[4] * 100) / 100));
                break;
            case 8:
                // Torque writes only the first four fields.
                float[] torqueArray = GplNativeMethod.Torque(inputValue, focusIndex);
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(torqueArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(torqueArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(torqueArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(torqueArray[3] * 100) / 100));
                break;

            case 6:
                // Pressure is the one type that reads six entries and writes sixthInput.
                float[] pressureArray = GplNativeMethod.PressureUnit(inputValue, focusIndex);
                viewDataBinding.firstInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[0] * 100) / 100));
                viewDataBinding.secondInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[1] * 100) / 100));
                viewDataBinding.thirdInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[2] * 100) / 100));
                viewDataBinding.fourthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[3] * 100) / 100));
                viewDataBinding.fifthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[4] * 100) / 100));
                viewDataBinding.sixthInput.setText(String.format(Locale.CHINESE, "%.2f", (float) Math.round(pressureArray[5] * 100) / 100));
                break;
        }
    }

}
