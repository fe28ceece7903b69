/*
 * Edits the projectile data of the gun that the first stored atmosphere record points to. initView
 * follows AtmosphereParams.gunInfoId to a CurveData and that record's ammunition id to an
 * AmmunitionEntry, and refreshFields copies the entry into the form. Confirm checks each number
 * against a range chosen by the entry's stored unit code, writes the parsed values into the same
 * entry, saves it together with the curve record and closes. The cartridge name is saved on its
 * own path, whenever a layout pass finds the soft keyboard hidden. onResume rereads both records
 * so that changes made in the drag-model or change-info screens show up on return.
 */
package com.gallafen.gpl.view;

import static app.settings.TableCalculator.CODE_C;
import static app.settings.TableCalculator.CODE_E;
import static app.settings.TableCalculator.CODE_G;
import static app.settings.TableCalculator.CODE_H;
import static app.settings.TableCalculator.INDEX_BASE;
import static app.settings.TableCalculator.INDEX_GAP;

import android.content.Intent;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import java.util.Locale;

import app.databinding.BaseCartridgeBinding;

import app.filters.AlphanumericInputFilter;
import app.filters.SignedDecimalInputFilter;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;


public class GunCoefficientActivity extends BaseDataBindActivity<IPresenter, BaseCartridgeBinding> {

    /**
     * Curve record chosen by gun.gunInfoId; its ammunition id selects ballistic, and it is saved
     * unchanged when the form is confirmed.
     */
    public CurveData weapon;

    /**
     * Ammunition entry behind the form; refreshFields, saveName and onResume each reload it from
     * the database, so in-memory changes that were never saved are replaced each time.
     */
    public AmmunitionEntry ballistic;
    /**
     * First AtmosphereParams row, read once in initView; only its gunInfoId is used on this
     * screen.
     */
    public AtmosphereParams gun;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gun_coefficient;
    }

    @Override
    public void initView() {
        // Assumes at least one atmosphere record exists; the three lookups must run in this order
        // because each one needs an id taken from the record before it.
        gun = AppDatabase.getInstance(getApplicationContext()).getAtmosphereParamsList().get(0);
        weapon = AppDatabase.getInstance(this).getCurveData(gun.gunInfoId);
        ballistic = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId());

        viewDataBinding.headerBinding.titleView.setText(R.string.qiangzhixishushezhi);
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.cartridgeInput.setFilters(new InputFilter[]{new AlphanumericInputFilter()});
        // The empty static handler still makes the row clickable, so taps on it do nothing instead
        // of reaching the views beneath.
        viewDataBinding.sightLayout.setOnClickListener(GunCoefficientActivity::onIgnoreClick);
        viewDataBinding.modeLayout.setOnClickListener(this::openGunMode);
        viewDataBinding.changeCartridgeButton.setOnClickListener(this::openChangeInfo);
        viewDataBinding.confirmButton.setOnClickListener(this::saveCoefficients);
        viewDataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        // Fires on every layout pass of the whole window, including the one after the keyboard
        // closes; saveName itself decides whether anything is written.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::saveName);
        viewDataBinding.clearImage.setOnClickListener(this::clearName);

        refreshFields();
    }

    /**
     * Fills the form from a freshly read entry: lengths, diameter and weight get three decimals
     * and velocity one, so 0.30849 shows as 0.308, and the default locale may print a comma that
     * saveCoefficients turns back into a dot. Unit labels follow the stored codes, e.g.
     * bulletLengthUnit equal to INDEX_BASE shows inch and any other value mm.
     */
    public void refreshFields() {
        ballistic = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId());
        viewDataBinding.bulletLengthInput.setText(String.format("%.3f", ballistic.bulletLength));
        viewDataBinding.bulletDiameterInput.setText(String.format("%.3f", ballistic.bulletDiameter));
        viewDataBinding.bulletWeightInput.setText(String.format("%.3f", ballistic.weight));
        viewDataBinding.bcInput.setText(String.valueOf(ballistic.bc));
        viewDataBinding.velocityInput.setText(String.format("%.1f", ballistic.muzzleVelocity));
        viewDataBinding.bulletLengthLabel.setText(String.format(getString(R.string.danchang), ballistic.bulletLengthUnit == INDEX_BASE ? "inch" : "mm"));
        viewDataBinding.bulletDiameterLabel.setText(String.format(getString(R.string.koujing), ballistic.bulletDiameterUnit != INDEX_BASE ? "mm" : "inch"));
        viewDataBinding.bulletWeightLabel.setText(String.format(getString(R.string.danzhong), ballistic.weightUnit == CODE_G ? "gr" : "g"));
        viewDataBinding.velocityLabel.setText(String.format(getString(R.string.chusudu), ballistic.muzzleVelocityUnit == CODE_E ? "fps" : "m/s"));

        viewDataBinding.cartridgeInput.setText(ballistic.name);
        // The filters are installed after the values are loaded, so they govern later typing.
        viewDataBinding.bulletLengthInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletDiameterInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bulletWeightInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.bcInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.velocityInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        // Model 1 shows G1; every other value, including the 5 stored by GunModeActivity, shows
        // G7.
        viewDataBinding.dragModelLabel.setText((int) ballistic.model == 1 ? "G1" : "G7");
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void onIgnoreClick(View view) {
    }

    private void openGunMode(View view) {
        Intent intent = new Intent(this, GunModeActivity.class);
        startActivity(intent);
    }

    /**
     * Passes value 1 and the curve record's id as extras; whatever that screen stores is shown by
     * onResume when this one returns.
     */
    private void openChangeInfo(View view) {
        Intent intent = new Intent(this, ChangeInfoActivity.class);
        intent.putExtra("value", 1);
        intent.putExtra("id", weapon.getId());
        startActivity(intent);
    }

    /**
     * Checks the five required fields in screen order and stops at the first empty one, marking it
     * with an error; the two offset fields may stay empty.
     */
    private void saveCoefficients(View view) {
        if (TextUtils.isEmpty(viewDataBinding.bulletLengthInput.getText())) {
            viewDataBinding.bulletLengthInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.bulletDiameterInput.getText())) {
            viewDataBinding.bulletDiameterInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.bulletWeightInput.getText())) {
            viewDataBinding.bulletWeightInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.bcInput.getText())) {
            viewDataBinding.bcInput.setError(getString(R.string.not_null));
            return;
        }
        if (TextUtils.isEmpty(viewDataBinding.velocityInput.getText())) {
            viewDataBinding.velocityInput.setError(getString(R.string.not_null));
            return;
        }

        // Commas become dots, so locale-formatted text such as 7,62 parses as 7.62.
        float bulletLength = Float.parseFloat(viewDataBinding.bulletLengthInput.getText().toString().replace(",", "."));
        float caliber = Float.parseFloat(viewDataBinding.bulletDiameterInput.getText().toString().replace(",", "."));
        float bulletWeight = Float.parseFloat(viewDataBinding.bulletWeightInput.getText().toString().replace(",", "."));
        float coefficient = Float.parseFloat(viewDataBinding.bcInput.getText().toString().replace(",", "."));
        float muzzleVelocity = Float.parseFloat(viewDataBinding.velocityInput.getText().toString().replace(",", "."));

        // Ranges follow the entry's stored unit code, not anything chosen on this screen, and a
        // code other than the two tested skips the check. Example: under INDEX_BASE (labelled
        // inch) 3.2 is rejected, under INDEX_GAP (labelled mm) 3.2 passes.
        if (ballistic.bulletLengthUnit == INDEX_BASE) {
            if (bulletLength <= 0.039 || bulletLength >= 3.15) {
                viewDataBinding.bulletLengthInput.setError(String.format(Locale.CHINESE, getString(R.string.limit_value), "0.039 ~ 3.14"));
                return;
            }
        } else if (ballistic.bulletLengthUnit == INDEX_GAP) {
            if (bulletLength < 0.99 || bulletLength > 80) {
                viewDataBinding.bulletLengthInput.setError(String.format(getString(R.string.limit_value), "1 ~ 80"));
                return;
            }
        }

        if (ballistic.bulletDiameterUnit == INDEX_BASE) {
            if (caliber < 0.04 || caliber > 0.788) {
                viewDataBinding.bulletDiameterInput.setError(String.format(getString(R.string.limit_value), "0.040 ~ 0.787"));
                return;
            }
        } else if (ballistic.bulletDiameterUnit == INDEX_GAP) {
            if (caliber < 1 || caliber > 20) {
                viewDataBinding.bulletDiameterInput.setError(String.format(getString(R.string.limit_value), "1 ~ 20"));
                return;
            }
        }

        // CODE_G is the unit labelled gr; every other code is labelled g, but only CODE_H gets the
        // 0.06 to 58.32 check.
        if (ballistic.weightUnit == CODE_G) {
            if (bulletWeight < 1 || bulletWeight > 900) {
                viewDataBinding.bulletWeightInput.setError(String.format(getString(R.string.limit_value), "1 ~ 900"));
                return;
            }
        } else if (ballistic.weightUnit == CODE_H) {
            if (bulletWeight < 0.06 || bulletWeight >= 58.32) {
                viewDataBinding.bulletWeightInput.setError(String.format(getString(R.string.limit_value), "0.06 ~ 58.319"));
                return;
            }
        }

        // The ballistic coefficient has one range whatever units the entry uses.
        if (coefficient < 0.001 || coefficient > 2) {
            viewDataBinding.bcInput.setError(String.format(getString(R.string.limit_value), "0.001 ~ 2"));
            return;
        }

        // CODE_E is labelled fps and every other code m/s; 150 fails under CODE_E but passes under
        // CODE_C.
        if (ballistic.muzzleVelocityUnit == CODE_E) {
            if (muzzleVelocity < 200 || muzzleVelocity > 6560) {
                viewDataBinding.velocityInput.setError(String.format(getString(R.string.limit_value), "200 ~ 6560"));
                return;
            }
        } else if (ballistic.muzzleVelocityUnit == CODE_C) {
            if (muzzleVelocity < 61 || muzzleVelocity > 2000) {
                viewDataBinding.velocityInput.setError(String.format(getString(R.string.limit_value), "61 ~ 2000"));
                return;
            }
        }

        // The values are parsed again from the fields instead of reusing the locals above; the
        // result is the same because the text has not changed in between.
        ballistic.bulletLength = Float.parseFloat(viewDataBinding.bulletLengthInput.getText().toString().replace(",", "."));
        ballistic.bulletDiameter = Float.parseFloat(viewDataBinding.bulletDiameterInput.getText().toString().replace(",", "."));
        ballistic.weight = Float.parseFloat(viewDataBinding.bulletWeightInput.getText().toString().replace(",", "."));
        ballistic.bc = Float.parseFloat(viewDataBinding.bcInput.getText().toString().replace(",", "."));
        ballistic.muzzleVelocity = Float.parseFloat(viewDataBinding.velocityInput.getText().toString().replace(",", "."));
        // An empty auxiliary field keeps the stored value.
        if (!TextUtils.isEmpty(viewDataBinding.vOffsetInput.getText()))
            ballistic.vOffset = Float.parseFloat(viewDataBinding.vOffsetInput.getText().toString().replace(",", "."));
        if (!TextUtils.isEmpty(viewDataBinding.hOffsetInput.getText()))
            ballistic.hOffset = Float.parseFloat(viewDataBinding.hOffsetInput.getText().toString().replace(",", "."));
        // The entry is written before the curve record; weapon is not edited here, so its update
        // stores what was read.
        AppDatabase.getInstance(this).updateAmmunitionEntry(ballistic);
        AppDatabase.getInstance(this).updateCurveData(weapon);
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    // Stores the entered name once the soft keyboard is no longer shown.
    private void saveName() {
        // Returning while the keyboard is up keeps the name from being written on each layout pass
        // during typing.
        if (isKeyboardShown()) {
            return;
        }
        // An empty name is flagged and not saved, so clearing the field and then closing the
        // keyboard leaves the stored name unchanged.
        if (TextUtils.isEmpty(viewDataBinding.cartridgeInput.getText())) {
            viewDataBinding.cartridgeInput.setError(getString(R.string.not_null));
            return;
        }
        try {
            // Rereads the entry so only the name differs from the database, meaning unsaved
            // numeric edits in the form are not written on this path; any failure, such as a
            // missing record, is printed and ignored.
            ballistic = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId());
            ballistic.name = viewDataBinding.cartridgeInput.getText().toString();
            AppDatabase.getInstance(this).updateAmmunitionEntry(ballistic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearName(View view) {
        viewDataBinding.cartridgeInput.setText("");
    }

    /**
     * Compares the decor view height with the bottom of the visible frame using integer math.
     * Example: a height of 1920 gives a threshold of 1280, so a visible bottom of 1100 counts as
     * keyboard shown and 1920 as hidden.
     */
    public final boolean isKeyboardShown() {
        int height = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (height * 2 / 3 > rect.bottom) //let's consider keyboard shown if occupied more than a third of the screen
            return true;
        return false;
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is used; the screen calls AppDatabase directly.
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the curve and the entry so that edits made in GunModeActivity or
        // ChangeInfoActivity appear; any exception, such as a missing record, is printed and the
        // rest of the refresh is skipped.
        try {
            weapon = AppDatabase.getInstance(this).getCurveData(gun.gunInfoId);
            refreshFields();
            ballistic = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId());
            viewDataBinding.cartridgeInput.setText(ballistic.name);
            ballistic.model = AppDatabase.getInstance(this).getAmmunitionEntry(weapon.getAmmuId()).model;
            viewDataBinding.dragModelLabel.setText((int) ballistic.model == 1 ? "G1" : "G7");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
