/*
 * Lets the user edit one settings record (CurveData, held in gunSettings) and its linked
 * ammunition record (AmmunitionEntry, held in gunProfile), both loaded through AppDatabase from
 * the id in the first AtmosphereParams row. initView loads both records and wires input filters,
 * click, focus and switch listeners. onResume reloads gunSettings, links gunProfile to it in the
 * database, and fills the form. validateInputs runs on focus loss, keyboard hide and before every
 * save; it corrects the text of out-of-range fields. copyFormToModel then parses the text into the
 * two objects, and the save and navigation handlers write both back with updateCurveData and
 * updateAmmunitionEntry.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;
import database.AppDatabase;
import app.databinding.ScopeSettingsBinding;
import keyboard.SoftKeyBoardListener;
import app.filters.SignedDecimalInputFilter;
import app.settings.TableCalculator;

import java.util.Locale;
import java.util.Objects;

/**
 * Has no presenter (createPresenter returns null), so every read and write goes straight to
 * AppDatabase on the calling thread.
 */
public class GunInfoActivity extends BaseDataBindActivity<IPresenter, ScopeSettingsBinding> {
    /**
     * Replaced with a fresh database copy on every onResume, so changes held only in memory and
     * never saved are lost when the screen resumes. Its check, direction and clickUnit fields also
     * drive the switch and the label highlighting.
     */
    public CurveData gunSettings;
    /**
     * Set in initView from gunSettings' ammunition id. In onResume it is either replaced by the
     * stored row or inserted again as a new row linked to gunSettings.
     */
    public AmmunitionEntry gunProfile;

    /**
     * This and the seven handlers below all do the same thing: on focus loss they run
     * validateInputs over the whole form, not only over the field that lost focus. Gaining focus
     * does nothing.
     */
    private void onRangeFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onTargetDistanceFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onElevationFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onBulletWeightFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onBulletDiameterFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onChargeFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onCoefficientFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    private void onSpeedFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) validateInputs();
    }

    /**
     * Closes without writing to the database. Edits copied into gunSettings and gunProfile by the
     * keyboard listener are dropped with the activity.
     */
    private void onBackClick(View v) {
        finish();
    }

    // Swallows clicks so they do not reach the views underneath
    public static void onNoopClick(View v) {

    }

    /**
     * Posted by onSaveClick, so the finish happens after the two database updates have returned.
     */
    private void finishDelayed() {
        finish();
    }

    /**
     * Order matters: validateInputs first rewrites bad field text, then copyFormToModel reads that
     * text, so corrected values are what reach the database.
     */
    private void onSaveClick(View v) {
        validateInputs();
        copyFormToModel();
        AppDatabase.getInstance(this).updateCurveData(gunSettings);
        AppDatabase.getInstance(this).updateAmmunitionEntry(gunProfile);
        // The Handler is built on the thread running the click, the main thread, so finish runs on
        // it about 100 ms later.
        new Handler().postDelayed(this::finishDelayed, 100);
    }

    /**
     * Also fires when onResume calls setChecked with a state different from the current one. That
     * is how the stored check flag reaches the magnification fields.
     */
    private void onPressCheckChanged(CompoundButton buttonView, boolean isChecked) {
        setInputsEnabled(isChecked);
    }

    /**
     * Saves both records first so the next screen reads current data. It then opens
     * ChangeInfoActivity with value 1 and the ammunition id; the shot variant below sends 0 and
     * the settings id instead.
     */
    private void onEditProfileClick(View v) {
        validateInputs();
        copyFormToModel();
        AppDatabase.getInstance(this).updateCurveData(gunSettings);
        AppDatabase.getInstance(this).updateAmmunitionEntry(gunProfile);
        Intent intent = new Intent(this, ChangeInfoActivity.class);
        intent.putExtra("value", 1);
        intent.putExtra("id", gunProfile.getId());
        startActivity(intent);
    }

    /**
     * Same save-then-open sequence as onEditProfileClick, but it passes the CurveData id with
     * value 0.
     */
    private void onEditShotClick(View v) {
        validateInputs();
        copyFormToModel();
        AppDatabase.getInstance(this).updateCurveData(gunSettings);
        AppDatabase.getInstance(this).updateAmmunitionEntry(gunProfile);
        Intent intent = new Intent(this, ChangeInfoActivity.class);
        intent.putExtra("value", 0);
        intent.putExtra("id", gunSettings.getId());
        startActivity(intent);
    }

    /**
     * Changes direction only in memory. It reaches the database only when a save or navigation
     * handler runs.
     */
    private void onSelectUnitYClick(View v) {
        gunSettings.direction = TableCalculator.FLAG_MODE;
        updateUnitSelection(TableCalculator.FLAG_MODE);
    }

    private void onSelectUnitXClick(View v) {
        gunSettings.direction = TableCalculator.FLAG_ON;
        updateUnitSelection(TableCalculator.FLAG_ON);
    }

    /**
     * Passes restore=false, so both click fields and the model are reset to the 0.25 default for
     * TYPE_DISTANCE. Any typed click values are discarded.
     */
    private void onSelectMultiplierBClick(View v) {
        updateMultiplierSelection(TableCalculator.TYPE_DISTANCE, false);
    }

    /**
     * Resets both click values to 0.1 for TYPE_TIME, for the same reason as the handler above.
     */
    private void onSelectMultiplierCClick(View v) {
        updateMultiplierSelection(TableCalculator.TYPE_TIME, false);
    }

    /**
     * Saves before leaving. When the user returns, onResume reloads the records and refreshes the
     * G1/G7 label from gunProfile.model.
     */
    private void onGunModeClick(View v) {
        validateInputs();
        copyFormToModel();
        AppDatabase.getInstance(this).updateCurveData(gunSettings);
        AppDatabase.getInstance(this).updateAmmunitionEntry(gunProfile);
        startActivity(new Intent(GunInfoActivity.this, GunModeActivity.class));
    }

    /**
     * Same as the back button: finishes with no database write.
     */
    private void onCloseClick(View v) {
        finish();
    }

    /**
     * The handlers are identical, so it does not matter which handler a field is given. The
     * magnification and click fields get no focus listener; they are checked only when one of
     * these eight fields loses focus, on keyboard hide, or on save.
     */
    public final void setupFocusListeners() {
        viewDataBinding.twistInput.setOnFocusChangeListener((v, hasFocus) -> onRangeFocusChanged(v, hasFocus));
        viewDataBinding.zeroDistanceInput.setOnFocusChangeListener((v, hasFocus) -> onTargetDistanceFocusChanged(v, hasFocus));
        viewDataBinding.sightInput.setOnFocusChangeListener((v, hasFocus) -> onElevationFocusChanged(v, hasFocus));
        viewDataBinding.bulletLengthInput.setOnFocusChangeListener((v, hasFocus) -> onBulletWeightFocusChanged(v, hasFocus));
        viewDataBinding.bulletDiameterInput.setOnFocusChangeListener((v, hasFocus) -> onBulletDiameterFocusChanged(v, hasFocus));
        viewDataBinding.bulletWeightInput.setOnFocusChangeListener((v, hasFocus) -> onChargeFocusChanged(v, hasFocus));
        viewDataBinding.bulletCoefficient.setOnFocusChangeListener((v, hasFocus) -> onCoefficientFocusChanged(v, hasFocus));
        viewDataBinding.velocityInput.setOnFocusChangeListener((v, hasFocus) -> onSpeedFocusChanged(v, hasFocus));
    }


    /**
     * Highlights moaLabel for TYPE_DISTANCE or milLabel for TYPE_TIME; any other value changes
     * nothing. With restore=false it writes the default click values into the fields and into
     * gunSettings. With restore=true it shows the stored values: two decimals for distance and one
     * for time, where a stored 0.25 is shown rounded half-up as "0.3".
     */
    public final void updateMultiplierSelection(int unitType, boolean restore) {
        if (unitType == TableCalculator.TYPE_DISTANCE) {
            viewDataBinding.moaLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.moaLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.milLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.milLabel.setTextColor(Color.parseColor("#3D3B45"));
            if (!restore) {
                viewDataBinding.verticalClickInput.setText("0.25");
                viewDataBinding.horizontalClickInput.setText("0.25");
                // The model is set directly as well as the text, so the default holds even if
                // copyFormToModel later fails to parse.
                gunSettings.verticalClick = .25f;
                gunSettings.horizontalClick = .25f;
                gunSettings.clickUnit = TableCalculator.TYPE_DISTANCE;
            } else {
                // Locale.CHINESE formats with a dot, and the replace keeps the text parseable even
                // if a comma appears.
                viewDataBinding.verticalClickInput.setText(String.format(Locale.CHINESE, "%.2f", gunSettings.verticalClick).replace(",", "."));
                viewDataBinding.horizontalClickInput.setText(String.format(Locale.CHINESE, "%.2f", gunSettings.horizontalClick).replace(",", "."));
            }
        } else if (unitType == TableCalculator.TYPE_TIME) {
            viewDataBinding.milLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.milLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.moaLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.moaLabel.setTextColor(Color.parseColor("#3D3B45"));
            // Unlike the distance branch, this one sets clickUnit even when restoring; when
            // restoring, onResume passes the stored clickUnit, so the value does not change.
            gunSettings.clickUnit = TableCalculator.TYPE_TIME;
            if (!restore) {
                viewDataBinding.verticalClickInput.setText("0.1");
                viewDataBinding.horizontalClickInput.setText("0.1");
                gunSettings.verticalClick = .1f;
                gunSettings.horizontalClick = .1f;
            } else {
                viewDataBinding.verticalClickInput.setText(String.format(Locale.CHINESE, "%.1f", gunSettings.verticalClick).replace(",", "."));
                viewDataBinding.horizontalClickInput.setText(String.format(Locale.CHINESE, "%.1f", gunSettings.horizontalClick).replace(",", "."));
            }
        }
    }

    /**
     * Also stores the flag in gunSettings.check. A checked switch greys out and locks the
     * three magnification fields; unchecked makes them editable.
     */
    public final void setInputsEnabled(boolean enabled) {
        try {
            // Stored first so that copyFormToModel and a later save keep the state, and onResume
            // can restore the switch from it. A true value locks the min, range and max inputs.
            gunSettings.check = enabled;
            if (enabled) {
                // Disabled state: gray text
                viewDataBinding.minLabel.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.rangeLabel.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.maxLabel.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.minValueInput.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.rangeValueInput.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.maxValueInput.setTextColor(Color.parseColor("#9A9A9A"));
                viewDataBinding.minValueInput.setEnabled(false);
                viewDataBinding.rangeValueInput.setEnabled(false);
                viewDataBinding.maxValueInput.setEnabled(false);
            } else {
                // Enabled state: white text
                viewDataBinding.minLabel.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.rangeLabel.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.maxLabel.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.minValueInput.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.rangeValueInput.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.maxValueInput.setTextColor(Color.parseColor("#FFFFFF"));
                viewDataBinding.minValueInput.setEnabled(true);
                viewDataBinding.rangeValueInput.setEnabled(true);
                viewDataBinding.maxValueInput.setEnabled(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows gunSettings.name, not the ammunition name. The ammunition name goes to cartridgeLabel
     * in populateFields.
     */
    public final void showProfileName() {
        viewDataBinding.rifleLabel.setText(gunSettings.name);
    }

    /**
     * Only changes the highlight. Callers set gunSettings.direction themselves, and values other
     * than FLAG_MODE and FLAG_ON leave both labels as they were.
     */
    public final void updateUnitSelection(int unitType) {
        if (unitType == TableCalculator.FLAG_MODE) {
            viewDataBinding.twistLeftLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.twistLeftLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.twistRightLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.twistRightLabel.setTextColor(Color.parseColor("#3D3B45"));
        } else if (unitType == TableCalculator.FLAG_ON) {
            viewDataBinding.twistRightLabel.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.twistRightLabel.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.twistLeftLabel.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.twistLeftLabel.setTextColor(Color.parseColor("#3D3B45"));
        }
    }

    /**
     * Checks the form in a fixed order: magnifications, horizontal click, vertical click, twist,
     * zero distance, sight height, bullet length, diameter, weight, coefficient, velocity. When a
     * check resets a field and shows a toast it usually returns at once, so later fields wait for
     * the next call. Apart from the unit fields it reads, it changes only field text, never
     * gunSettings or gunProfile.
     */
    public void validateInputs() {
        try {
            // Empty magnification fields are filled with no toast, one per call. When all three
            // are empty it takes three calls to fill min with 5, range with 20 and max with 20.
            if (TextUtils.isEmpty(viewDataBinding.minValueInput.getText())) {
                viewDataBinding.minValueInput.setText("5");
                return;
            }
            if (TextUtils.isEmpty(viewDataBinding.rangeValueInput.getText())) {
                viewDataBinding.rangeValueInput.setText("20");
                return;
            }
            if (TextUtils.isEmpty(viewDataBinding.maxValueInput.getText())) {
                viewDataBinding.maxValueInput.setText("20");
                return;
            }
            String tMaxMagnification = viewDataBinding.maxValueInput.getText().toString();
            String tMinMagnification = viewDataBinding.minValueInput.getText().toString();
            String tCurrentMagnification = viewDataBinding.rangeValueInput.getText().toString();

            // A lone sign would make parseFloat throw, so it is read as 0.
            if (tMaxMagnification.equals("-") || tMaxMagnification.equals("+")) {
                tMaxMagnification = "0";
            }
            if (tMinMagnification.equals("-") || tMinMagnification.equals("+")) {
                tMinMagnification = "0";
            }
            if (tCurrentMagnification.equals("-") || tCurrentMagnification.equals("+")) {
                tCurrentMagnification = "0";
            }
            float maxMagnification = Float.parseFloat(tMaxMagnification.replace(",", "."));
            float minMagnification = Float.parseFloat(tMinMagnification.replace(",", "."));
            float currentMagnification = Float.parseFloat(tCurrentMagnification.replace(",", "."));

            // Enforces min ≤ current ≤ max, one violation per call. With max 20 and min 25, min
            // becomes "20.0", since float concatenation adds ".0". Current is compared with the
            // new min on the next call.
            if (minMagnification > maxMagnification) {
                viewDataBinding.minValueInput.setText("" + maxMagnification);
                Toast.makeText(this, getString(R.string.min_beilv_tips), Toast.LENGTH_SHORT).show();
                return;
            }

            if (currentMagnification > maxMagnification) {
                viewDataBinding.rangeValueInput.setText("" + maxMagnification);
                Toast.makeText(this, getString(R.string.current_beilv_tips), Toast.LENGTH_SHORT).show();
                return;
            }

            if (currentMagnification < minMagnification) {
                viewDataBinding.rangeValueInput.setText("" + minMagnification);
                Toast.makeText(this, getString(R.string.current_min_beilv_tips), Toast.LENGTH_SHORT).show();
                return;
            }

            // Empty text gets the default for the current clickUnit (0.25 for TYPE_DISTANCE,
            // otherwise 0.1) with no toast, and checking goes on. Typed values must lie in (0,
            // 0.5]. A value of 0.6, or a lone sign read as 0, is reset to the default and stops
            // the call.
            String vHorizontalClickValue = viewDataBinding.horizontalClickInput.getText().toString();
            if (vHorizontalClickValue.equals("-") || vHorizontalClickValue.equals("+")) {
                vHorizontalClickValue = "0";
            }
            if (TextUtils.isEmpty(viewDataBinding.horizontalClickInput.getText())) {
                if (gunSettings.clickUnit == TableCalculator.TYPE_DISTANCE) {
                    viewDataBinding.horizontalClickInput.setText(String.valueOf(.25));
                } else {
                    viewDataBinding.horizontalClickInput.setText(String.valueOf(.1));
                }
            } else {
                float m = Float.parseFloat(vHorizontalClickValue);
                if (m > 0.5f || m <= 0) {
                    if (gunSettings.clickUnit == TableCalculator.TYPE_DISTANCE) {
                        viewDataBinding.horizontalClickInput.setText(String.valueOf(.25));
                    } else {
                        viewDataBinding.horizontalClickInput.setText(String.valueOf(.1));
                    }
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~0.5"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Same rules as the horizontal click field, applied to the vertical click field.
            String vVerticalClickValue = viewDataBinding.verticalClickInput.getText().toString();
            if (vVerticalClickValue.equals("-") || vVerticalClickValue.equals("+")) {
                vVerticalClickValue = "0";
            }
            if (TextUtils.isEmpty(viewDataBinding.verticalClickInput.getText())) {
                if (gunSettings.clickUnit == TableCalculator.TYPE_DISTANCE) {
                    viewDataBinding.verticalClickInput.setText(String.valueOf(.25));
                } else {
                    viewDataBinding.verticalClickInput.setText(String.valueOf(.1));
                }
            } else {
                float n = Float.parseFloat(vVerticalClickValue);
                if (n > 0.5f || n <= 0) {
                    if (gunSettings.clickUnit == TableCalculator.TYPE_DISTANCE) {
                        viewDataBinding.verticalClickInput.setText(String.valueOf(.25));
                    } else {
                        viewDataBinding.verticalClickInput.setText(String.valueOf(.1));
                    }
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~0.5"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            // An empty twist gets 3 and is then read back. The 3 to 30 bound applies only when
            // twistUnit is INDEX_BASE, and these two resets do not return, so checking goes on;
            // other units are not bounded.
            if (TextUtils.isEmpty(viewDataBinding.twistInput.getText())) {
                viewDataBinding.twistInput.setText(String.valueOf(3));
            }
            String rangeValue = viewDataBinding.twistInput.getText().toString();
            if (rangeValue.equals("-") || rangeValue.equals("+")) {
                rangeValue = "0";
            }
            float rValue = Float.parseFloat(rangeValue.replace(",", "."));
            if (gunSettings.twistUnit == TableCalculator.INDEX_BASE) {
                if (rValue < 3) {
                    rValue = 3;
                    viewDataBinding.twistInput.setText(rValue + "");
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "3~30"), Toast.LENGTH_SHORT).show();
                }
                if (rValue > 30) {
                    viewDataBinding.twistInput.setText(30f + "");
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "3~30"), Toast.LENGTH_SHORT).show();
                }
            }

            // Empty sight and zero-distance fields get 0 and 1 with no toast.
            if (TextUtils.isEmpty(viewDataBinding.sightInput.getText())) {
                viewDataBinding.sightInput.setText(String.valueOf(0));
            }
            if (TextUtils.isEmpty(viewDataBinding.zeroDistanceInput.getText())) {
                viewDataBinding.zeroDistanceInput.setText(String.valueOf(1));
            }
            String toBeZeroValue = viewDataBinding.zeroDistanceInput.getText().toString();
            if (toBeZeroValue.equals("-") || toBeZeroValue.equals("+")) {
                toBeZeroValue = "0";
            }
            float tmpBeZeroValue = Float.parseFloat(toBeZeroValue.replace(",", "."));
            // The bound depends on the unit: 1 to 900 for TARGET_SPEED and 1 to 984 for UNIT_YARD.
            // With UNIT_YARD, 1000 becomes "984". Other units are not checked.
            if (gunSettings.zeroDistanceUnit == TableCalculator.TARGET_SPEED) {
                if (tmpBeZeroValue < 1) {
                    viewDataBinding.zeroDistanceInput.setText(String.valueOf(1));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "1~900"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tmpBeZeroValue > 900) {
                    viewDataBinding.zeroDistanceInput.setText(String.valueOf(900));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "1~900"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunSettings.zeroDistanceUnit == TableCalculator.UNIT_YARD) {
                if (tmpBeZeroValue < 1) {
                    viewDataBinding.zeroDistanceInput.setText(String.valueOf(1));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "1~984"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tmpBeZeroValue > 984) {
                    viewDataBinding.zeroDistanceInput.setText(String.valueOf(984));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "1~984"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            String tmpSightHightL = viewDataBinding.sightInput.getText().toString();
            if (tmpSightHightL.equals("-") || tmpSightHightL.equals("+")) {
                // A lone sign becomes -1 rather than 0. For either checked unit that fails the
                // lower bound, so the field is reset to 0 with a toast.
                tmpSightHightL = "-1";
            }
            float sightHightL = Float.parseFloat(tmpSightHightL.replace(",", "."));
            // INDEX_BASE allows 0 to 7.87 and INDEX_OFFSET allows 0 to 20. The INDEX_OFFSET upper
            // reset does not return, so the bullet checks still run in that call.
            if (gunSettings.sightHeightUnit == TableCalculator.INDEX_BASE) {
                if (sightHightL < 0) {
                    viewDataBinding.sightInput.setText(String.valueOf(0));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~7.87"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sightHightL > 7.87f) {
                    viewDataBinding.sightInput.setText(String.valueOf(7.87f));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~7.87"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunSettings.sightHeightUnit == TableCalculator.INDEX_OFFSET) {
                if (sightHightL < 0) {
                    viewDataBinding.sightInput.setText(String.valueOf(0));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~20"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (sightHightL > 20) {
                    viewDataBinding.sightInput.setText(String.valueOf(20));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0~20"), Toast.LENGTH_SHORT).show();
                }
            }


            // Empty bullet fields are filled with no toast. For length, diameter and velocity the
            // default equals the lower bound checked below for the same unit, so the fill does not
            // trigger a reset.
            if (TextUtils.isEmpty(viewDataBinding.bulletLengthInput.getText())) {
                viewDataBinding.bulletLengthInput.setText(gunProfile.bulletLengthUnit == TableCalculator.INDEX_BASE ? "0.039" : "1");
            }
            if (TextUtils.isEmpty(viewDataBinding.bulletDiameterInput.getText())) {
                viewDataBinding.bulletDiameterInput.setText(gunProfile.bulletDiameterUnit == TableCalculator.INDEX_BASE ? "0.040" : "1");
            }
            if (TextUtils.isEmpty(viewDataBinding.bulletWeightInput.getText())) {
                viewDataBinding.bulletWeightInput.setText(gunProfile.weightUnit == TableCalculator.CODE_G ? "0.06" : "1");
            }
            if (TextUtils.isEmpty(viewDataBinding.bulletCoefficient.getText())) {
                viewDataBinding.bulletCoefficient.setText(String.valueOf(0.001));
            }
            if (TextUtils.isEmpty(viewDataBinding.velocityInput.getText())) {
                viewDataBinding.velocityInput.setText(gunProfile.muzzleVelocityUnit == TableCalculator.CODE_E ? "200" : "61");
            }

            // All five values are parsed before any range check, so text that parseFloat rejects
            // in any of them skips every bullet check through the catch.
            String bulletLength = viewDataBinding.bulletLengthInput.getText().toString();
            if (bulletLength.equals("-") || bulletLength.equals("+")) {
                bulletLength = "0";
            }
            float length = Float.parseFloat(bulletLength.replace(",", "."));
            String bulletDiameter = viewDataBinding.bulletDiameterInput.getText().toString();
            if (bulletDiameter.equals("-") || bulletDiameter.equals("+")) {
                bulletDiameter = "0";
            }
            float diameter = Float.parseFloat(bulletDiameter.replace(",", "."));
            String bulletWeight = viewDataBinding.bulletWeightInput.getText().toString();
            if (bulletWeight.equals("-") || bulletWeight.equals("+")) {
                bulletWeight = "0";
            }
            float weight = Float.parseFloat(bulletWeight.replace(",", "."));
            String bc = viewDataBinding.bulletCoefficient.getText().toString();
            if (bc.equals("-") || bc.equals("+")) {
                bc = "0";
            }
            float bc_value = Float.parseFloat(bc.replace(",", "."));
            String chusudu = viewDataBinding.velocityInput.getText().toString();
            if (chusudu.equals("-") || chusudu.equals("+")) {
                chusudu = "0";
            }
            float chusudu_value = Float.parseFloat(chusudu.replace(",", "."));

            // Length must be 0.039 to 3.15 for INDEX_BASE or 1 to 80 for INDEX_GAP. Out-of-range
            // text is replaced by the nearer bound.
            if (gunProfile.bulletLengthUnit == TableCalculator.INDEX_BASE) {
                if (length < 0.039f) {
                    viewDataBinding.bulletLengthInput.setText(String.valueOf(0.039));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0.039 ~ 3.15"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (length > 3.15f) {
                    viewDataBinding.bulletLengthInput.setText(String.valueOf(3.15));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "0.039 ~ 3.15"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunProfile.bulletLengthUnit == TableCalculator.INDEX_GAP) {
                if (length < 1) {
                    viewDataBinding.bulletLengthInput.setText(String.valueOf(1));
                    Toast.makeText(this, String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ 80"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (length > 80) {
                    viewDataBinding.bulletLengthInput.setText(String.valueOf(80));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "1 ~ 80"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Diameter must be 0.040 to 0.787 for INDEX_BASE or 1 to 20 for INDEX_GAP. It is reset
            // to the nearer bound with a toast.
            if (gunProfile.bulletDiameterUnit == TableCalculator.INDEX_BASE) {
                if (diameter < 0.040f) {
                    viewDataBinding.bulletDiameterInput.setText(String.valueOf(0.04));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "0.040 ~ 0.787"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (diameter > 0.788f) {
                    viewDataBinding.bulletDiameterInput.setText(String.valueOf(0.787));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "0.040 ~ 0.787"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunProfile.bulletDiameterUnit == TableCalculator.INDEX_GAP) {
                if (diameter < 1) {
                    viewDataBinding.bulletDiameterInput.setText(String.valueOf(1));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "1 ~ 20"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (diameter > 20) {
                    viewDataBinding.bulletDiameterInput.setText(String.valueOf(20));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "1 ~ 20"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Weight must be 1 to 900 for CODE_G or 0.06 to 58 for CODE_H. Other unit codes are
            // not checked.
            if (gunProfile.weightUnit == TableCalculator.CODE_G) {
                if (weight < 1) {
                    viewDataBinding.bulletWeightInput.setText(String.valueOf(1));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "1 ~ 900"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (weight > 900) {
                    viewDataBinding.bulletWeightInput.setText(String.valueOf(900));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "1 ~ 900"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunProfile.weightUnit == TableCalculator.CODE_H) {
                if (weight < 0.06f) {
                    viewDataBinding.bulletWeightInput.setText(String.valueOf(0.06));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "0.06 ~ 58"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (weight > 58) {
                    viewDataBinding.bulletWeightInput.setText(String.valueOf(58));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "0.06 ~ 58"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The coefficient range 0.001 to 2 applies whatever the units; String.valueOf(2)
            // writes "2".
            if (bc_value < 0.001f) {
                viewDataBinding.bulletCoefficient.setText(String.valueOf(0.001));
                Toast.makeText(this, String.format(getString(R.string.limit_value), "0.001 ~ 2"), Toast.LENGTH_SHORT).show();
                return;
            }
            if (bc_value > 2) {
                viewDataBinding.bulletCoefficient.setText(String.valueOf(2));
                Toast.makeText(this, String.format(getString(R.string.limit_value), "0.001 ~ 2"), Toast.LENGTH_SHORT).show();
                return;
            }

            // Velocity must be 200 to 6560 for CODE_E or 61 to 2000 for CODE_C. With CODE_C, 50
            // becomes "61".
            if (gunProfile.muzzleVelocityUnit == TableCalculator.CODE_E) {
                if (chusudu_value < 200) {
                    viewDataBinding.velocityInput.setText(String.valueOf(200));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "200 ~ 6560"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (chusudu_value > 6560) {
                    viewDataBinding.velocityInput.setText(String.valueOf(6560));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "200 ~ 6560"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (gunProfile.muzzleVelocityUnit == TableCalculator.CODE_C) {
                if (chusudu_value < 61) {
                    viewDataBinding.velocityInput.setText(String.valueOf(61));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "61 ~ 2000"), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (chusudu_value > 2000) {
                    viewDataBinding.velocityInput.setText(String.valueOf(2000));
                    Toast.makeText(this, String.format(getString(R.string.limit_value), "61 ~ 2000"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        } catch (Exception e) {
            // Any exception, such as text parseFloat rejects, is printed and ignored, so the
            // remaining checks are skipped for this call.
            e.printStackTrace();
        }

    }

    /**
     * Adds a keyboard listener each time it is called, and onResume calls it on every resume.
     * Hiding the keyboard copies the form into gunSettings and gunProfile in memory only; nothing is
     * written to the database here.
     */
    public final void bindSaveListener() {
        // keyBoardHide validates before copying, so a field reset by validateInputs is copied with
        // its corrected text in the same pass.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int flag) {
                validateInputs();
                copyFormToModel();
            }

            @Override
            public void keyBoardShow(int flag) {

            }
        });
    }

    /**
     * Parses 13 fields in a fixed order: eight into gunSettings, then five into gunProfile. Only
     * NumberFormatException is caught, so the first unparsable text stops the copy, and fields
     * before it are already written. Empty twist text "", for example, makes the first parse throw
     * and nothing is copied.
     */
    private void copyFormToModel() {
        try {
            gunSettings.setTwist(Float.parseFloat(viewDataBinding.twistInput.getText().toString().replace(",", ".")));
            gunSettings.setZeroDistance(Float.parseFloat(viewDataBinding.zeroDistanceInput.getText().toString().replace(",", ".")));
            gunSettings.setSightHeight(Float.parseFloat(viewDataBinding.sightInput.getText().toString().replace(",", ".")));
            gunSettings.setHorizontalClick(Float.parseFloat(viewDataBinding.horizontalClickInput.getText().toString().replace(",", ".")));
            gunSettings.setVerticalClick(Float.parseFloat(viewDataBinding.verticalClickInput.getText().toString().replace(",", ".")));
            // The magnification values are set as fields, not through setters like the values
            // above.
            gunSettings.minMagnification = Float.parseFloat(viewDataBinding.minValueInput.getText().toString().replace(",", "."));
            gunSettings.rangeMagnification = Float.parseFloat(viewDataBinding.rangeValueInput.getText().toString().replace(",", "."));
            gunSettings.maxMagnification = Float.parseFloat(viewDataBinding.maxValueInput.getText().toString().replace(",", "."));
            gunProfile.setBulletDiameter(Float.parseFloat(viewDataBinding.bulletDiameterInput.getText().toString().replace(",", ".")));
            gunProfile.setBulletLength(Float.parseFloat(viewDataBinding.bulletLengthInput.getText().toString().replace(",", ".")));
            gunProfile.setWeight(Float.parseFloat(viewDataBinding.bulletWeightInput.getText().toString().replace(",", ".")));
            gunProfile.setBc(Float.parseFloat(viewDataBinding.bulletCoefficient.getText().toString().replace(",", ".")));
            gunProfile.setMuzzleVelocity(Float.parseFloat(viewDataBinding.velocityInput.getText().toString().replace(",", ".")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form from the two objects, but not twist or the click values; onResume and
     * updateMultiplierSelection fill those. Any exception stops the filling and leaves the rest of
     * the fields as they were.
     */
    public void populateFields() {
        try {
            // Written with no decimals and rounded half-up, so a stored 99.5 shows as "100". The
            // next copyFormToModel stores 100.
            viewDataBinding.zeroDistanceInput.setText(String.format(Locale.CHINESE, "%.0f", gunSettings.zeroDistance));
            // Only TARGET_SPEED shows "M"; every other unit code shows "Y".
            viewDataBinding.zeroUnitLabel.setText(gunSettings.zeroDistanceUnit == TableCalculator.TARGET_SPEED ? "M" : "Y");
            viewDataBinding.sightInput.setText(String.format(Locale.CHINESE, "%.2f", gunSettings.sightHeight));
            viewDataBinding.sightUnitLabel.setText(gunSettings.sightHeightUnit == TableCalculator.INDEX_OFFSET ? "cm" : "inch");
            // Float concatenation shows 4 as "4.0", which parses back the same.
            viewDataBinding.maxValueInput.setText(gunSettings.maxMagnification + "");
            viewDataBinding.minValueInput.setText(gunSettings.minMagnification + "");
            viewDataBinding.rangeValueInput.setText(gunSettings.rangeMagnification + "");
            viewDataBinding.cartridgeLabel.setText(String.valueOf(gunProfile.getName()));
            // The unit text is passed as the argument to the label format strings: "inch" for
            // INDEX_BASE, otherwise "mm".
            viewDataBinding.bulletLengthLabel.setText(String.format(Locale.CHINESE, getString(R.string.danchang), gunProfile.bulletLengthUnit == TableCalculator.INDEX_BASE ? "inch" : "mm"));
            viewDataBinding.bulletDiameterLabel.setText(String.format(Locale.CHINESE, getString(R.string.koujing), gunProfile.bulletDiameterUnit == TableCalculator.INDEX_BASE ? "inch" : "mm"));
            // Only CODE_H shows "g"; every other weight unit shows "gr".
            viewDataBinding.bulletWeightLabel.setText(String.format(Locale.CHINESE, getString(R.string.danzhong), gunProfile.weightUnit == TableCalculator.CODE_H ? "g" : "gr"));
            viewDataBinding.g1Label.setText(getString(R.string.bc_s));
            viewDataBinding.velocityLabel.setText(String.format(Locale.CHINESE, getString(R.string.chusudu), gunProfile.muzzleVelocityUnit == TableCalculator.CODE_C ? "m/s" : "fps"));
            // Three decimals round the stored value, so 0.0395 shows as "0.040" and is saved that
            // way on the next copy.
            viewDataBinding.bulletLengthInput.setText(String.format(Locale.CHINESE, "%.3f", gunProfile.bulletLength).replace(",", "."));
            viewDataBinding.bulletDiameterInput.setText(String.format(Locale.CHINESE, "%.3f", gunProfile.bulletDiameter).replace(",", "."));
            viewDataBinding.bulletWeightInput.setText(String.format(Locale.CHINESE, "%.3f", gunProfile.weight).replace(",", "."));
            viewDataBinding.bulletCoefficient.setText(String.format(Locale.CHINESE, "%.3f", gunProfile.bc).replace(",", "."));
            // Velocity keeps one decimal, so 2800.25 shows as "2800.3".
            viewDataBinding.velocityInput.setText(String.format(Locale.CHINESE, "%.1f", gunProfile.muzzleVelocity).replace(",", "."));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gun_info;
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

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Loads the records but fills no fields; onResume does that. An empty AtmosphereParams list
     * makes get(0) throw, and nothing here catches it.
     */
    @Override
    public void initView() {
        AtmosphereParams params = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        Log.i("gplEntry", params.gunInfoId + "  ");
        gunSettings = AppDatabase.getInstance(this).getCurveData(params.gunInfoId);
        // The ammunition row is looked up by the id stored on the settings row, not by the
        // AtmosphereParams id.
        gunProfile = AppDatabase.getInstance(this).getAmmunitionEntry(gunSettings.getAmmuId());
        // Initialize UI
        viewDataBinding.headerInclude.titleView.setText(R.string.canshushezhi);
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        // setFilters replaces any filters the field already had. The twist field is given its
        // filter in onResume instead.
        viewDataBinding.zeroDistanceInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.sightInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletCoefficient.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletLengthInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletWeightInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletDiameterInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.velocityInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.maxValueInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.minValueInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.rangeValueInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.horizontalClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.verticalClickInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});

        // Setup click listeners
        viewDataBinding.sightLayout.setOnClickListener(GunInfoActivity::onNoopClick);
        // changeCartridgeButton opens the ammunition editor and changeBulletLayout the settings
        // editor. Both save first.
        viewDataBinding.changeCartridgeButton.setOnClickListener(this::onEditProfileClick);
        viewDataBinding.changeBulletLayout.setOnClickListener(this::onEditShotClick);
        viewDataBinding.twistLeftLabel.setOnClickListener(this::onSelectUnitYClick);
        viewDataBinding.twistRightLabel.setOnClickListener(this::onSelectUnitXClick);
        viewDataBinding.moaLabel.setOnClickListener(this::onSelectMultiplierBClick);
        viewDataBinding.milLabel.setOnClickListener(this::onSelectMultiplierCClick);
        viewDataBinding.modeLayout.setOnClickListener(this::onGunModeClick);
        viewDataBinding.cancelButton.setOnClickListener(this::onCloseClick);
        // Only confirm and the two editor/mode handlers write to the database; cancel and back do
        // not.
        viewDataBinding.confirmButton.setOnClickListener(this::onSaveClick);

        // Setup focus listeners
        setupFocusListeners();

        // Setup press check listener
        viewDataBinding.pressCheckSwitch.setOnCheckedChangeListener(this::onPressCheckChanged);
    }

    /**
     * Runs on every resume, including the return from ChangeInfoActivity or GunModeActivity. It
     * reloads gunSettings so edits made there show up here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The whole reload and fill sits in one try, so a failure part way leaves the rest of the
        // screen as it was.
        try {
            AtmosphereParams params = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
            Log.i("gplEntry", params.gunInfoId + "  ");
            gunSettings = AppDatabase.getInstance(this).getCurveData(params.gunInfoId);
            // A null gunProfile skips this linking. In that case the current gunProfile is neither
            // checked against nor written to the database.
            if (gunProfile != null) {
                AmmunitionEntry dbAmmo = AppDatabase.getInstance(this).getAmmunitionEntry(gunSettings.getAmmuId());
                if (dbAmmo == null) {
                    // Used when the stored row is gone. The id is cleared before insertAmmunition,
                    // and the returned id is then set on gunProfile and gunSettings.
                    gunProfile.id = null;
                    gunProfile.gunId = gunSettings.id;
                    gunProfile.name = "Sample data";
                    Long dbId = AppDatabase.getInstance(this).insertAmmunition(gunProfile);
                    gunProfile.id = dbId;
                    gunSettings.setAmmuId(dbId);
                    // Persists the new ammunition id on the settings row so the next load finds
                    // the inserted entry.
                    AppDatabase.getInstance(this).updateCurveData(gunSettings);
                } else if (!Objects.equals(dbAmmo.gunId, gunSettings.id)) {
                    // Stored ammunition belongs to another cartridge: save the current one as a new entry
                    gunProfile.id = null;
                    // Same insert-and-link sequence as above, used when the stored row's gunId is
                    // not this settings row's id.
                    gunProfile.gunId = gunSettings.id;
                    gunProfile.name = "Sample data";
                    Long dbId = AppDatabase.getInstance(this).insertAmmunition(gunProfile);
                    gunProfile.id = dbId;
                    gunSettings.setAmmuId(dbId);
                    AppDatabase.getInstance(this).updateCurveData(gunSettings);
                } else {
                    // The stored row matches, so the in-memory copy is replaced and any unsaved
                    // ammunition edits are dropped.
                    gunProfile = dbAmmo;
                }
            }
            populateFields();
            // setChecked calls onPressCheckChanged only when the state changes. If it is
            // unchanged, the enabled state of the magnification inputs is not refreshed here.
            viewDataBinding.pressCheckSwitch.setChecked(gunSettings.check);
            viewDataBinding.twistInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
            // Float concatenation shows 9 as "9.0".
            viewDataBinding.twistInput.setText(gunSettings.twist + "");
            viewDataBinding.twistInput.setError(null);
            updateUnitSelection((int) gunSettings.direction);
            showProfileName();
            // restore=true shows the stored click values rather than resetting them to the
            // defaults.
            updateMultiplierSelection((int) gunSettings.clickUnit, true);
            bindSaveListener();
            // A model of 1 shows "G1"; every other value shows "G7".
            viewDataBinding.gmodeLabel.setText(gunProfile.model == 1 ? "G1" : "G7");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
