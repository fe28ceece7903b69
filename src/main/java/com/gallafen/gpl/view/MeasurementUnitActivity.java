/*
 * Lets the user choose measurement units for the ballistic inputs and converts the stored values
 * to match. initView loads three linked records: the first atmosphere entry, the curve data it
 * references, and the ammunition entry that curve references. It then highlights the current unit
 * choices from the preference cache. Each unit button converts only the value it governs, using
 * fixed factors and clamping to a per-unit range. The imperial and metric buttons convert every
 * quantity at once. After any change the unit preferences and all three records are written back.
 */
package com.gallafen.gpl.view;

import android.view.View;
import android.widget.Button;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import app.settings.PreferenceCache;

import app.settings.TableCalculator;

import app.databinding.MeasurementUnitBinding;

import ble.command.ButtonGroupHelper;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

/**
 * @ClassName: MeasurementUnitActivity
 * @packageName: com.gallafen.gpl.view
 * 测量单位
 */
public class MeasurementUnitActivity extends BaseDataBindActivity<IPresenter, MeasurementUnitBinding>
        implements android.view.View.OnClickListener{
    /**
     * Holds the unit choice index per quantity. Each index matches a position in the button/id
     * arrays below, so 0 is the first button of a group. updateBt replaces this object with a
     * fresh load from PreferenceCache, so edits must be saved before updateBt runs.
     */
    public MeasureUnitBean Bean;
    /**
     * mc, at and tmb are loaded once in initView and changed in place. The handlers keep each
     * value consistent with its unit code here, and every change is written back through
     * AppDatabase.
     */
    public CurveData mc;
    public AtmosphereParams at;
    public AmmunitionEntry tmb;
    /**
     * Each Button array is paired with the id array after it. Position i in one matches position i
     * in the other, and i is also the index stored in the matching Bean field. For example,
     * Bean.distanceUnit 0 means bt_yards and 1 means bt_m.
     */
    public Button[] btYards = new Button[2];
    public int[] btYardsId = new int[]{R.id.bt_yards,R.id.bt_m};
    public Button[] btSpd = new Button[2];
    public int[] btSpdId = new int[]{R.id.bt_speed_fps,R.id.bt_speed_m_s};
    public Button[] btDrop = new Button[2];
    public int[] btDropId = new int[]{R.id.bt_drop_inches,R.id.bt_drop_cm};
    public Button[] btSc = new Button[2];
    public int[] btScId = new int[]{R.id.bt_scope_inches,R.id.bt_scope_cm};
    public Button[] btTemp = new Button[2];
    public int[] btTempId = new int[]{R.id.bt_temp_f,R.id.bt_temp_c};
    public Button[] btEn = new Button[2];
    public int[] btEnId = new int[]{R.id.bt_energy_ft,R.id.bt_energy_j};
    /**
     * Pressure has four choices. Bean.pressureUnit 0..3 maps to inHg, mmHg, hPa and psi in this
     * order, which onClick pairs with the codes INDEX_LIMIT_B, A, C and D.
     */
    public Button[] btPr = new Button[4];
    public int[] btPrId = new int[]{R.id.bt_press_inhg,R.id.bt_press_mmhg, R.id.bt_press_hpa,R.id.bt_press_psi};
    /**
     * Wind has three choices. Bean.windUnit 0, 1 and 2 select mph, m/s and km/h, paired in onClick
     * with codes CODE_F, CODE_C and CODE_D.
     */
    public Button[] btWind = new Button[3];
    public int[] btWindId = new int[]{R.id.bt_wind_mph,R.id.bt_wind_ms,R.id.bt_wind_kmh};
    public Button[] btAlt = new Button[2];
    public int[] btAltId = new int[]{R.id.bt_altitude_feet,R.id.bt_altitude_metres};
    public Button[] btSlo = new Button[2];
    public int[] btSloId = new int[]{R.id.bt_slope_degrees,R.id.bt_slope_cos};
    public Button[] btBull = new Button[2];
    public int[] btBullId = new int[]{R.id.bt_bulletl_inches,R.id.bt_bulletl_mm};
    public Button[] btBullw = new Button[2];
    public int[] btBullwId = new int[]{R.id.bt_bulletw_grains,R.id.bt_bulletw_grams};
    public Button[] btBulld = new Button[2];
    public int[] btBulldId = new int[]{R.id.bt_bulletd_inches,R.id.bt_bulletd_mm};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_measurement_unit;
    }

    @Override
    public IPresenter createPresenter() {
        // No presenter is used. This screen reads and writes AppDatabase and PreferenceCache
        // directly.
        return null;
    }

    @Override
    public void initView() {
        // The three loads must run in this order, since each record is found through a field of
        // the one before. The atmosphere list must hold at least one entry, and only its first
        // entry is used.
        at = (AtmosphereParams) AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        mc = AppDatabase.getInstance(this).getCurveData(at.gunInfoId);
        tmb = AppDatabase.getInstance(this).getAmmunitionEntry(mc.getAmmuId());
        viewDataBinding.titleBar.backButton.setOnClickListener(this::onCloseClick);
        viewDataBinding.titleBar.titleView.setText(R.string.celiang_danwei);

        // Groups are registered first, then highlighted, then given listeners. updateBt also sets
        // Bean here, so Bean is never null by the time onClick or the system buttons can run.
        btnGroupAssignId();
        updateBt();
        btnAddListerner();

        // These two buttons switch every quantity at once. The per-quantity buttons route through
        // onClick instead.
        viewDataBinding.btImperial.setOnClickListener(this::onImperialClick);
        viewDataBinding.btMetric.setOnClickListener(this::onMetricClick);
    }

    private void onImperialClick(View v){
        // The flow is: record the system choice on Bean, convert values and set unit codes,
        // persist, then reload and highlight. updateEsi must come before updateBt, because
        // updateBt reloads Bean from the cache and would otherwise discard the change.
        Bean.setUnitType(0);
        signB(0);
        updateEsi();
        updateBt();
    }

    private void onMetricClick(View v){
        // Same sequence as onImperialClick with 1. signB treats any value other than 0 as metric.
        Bean.setUnitType(1);
        signB(1);
        updateEsi();
        updateBt();

    }

    private void onCloseClick(View v){
        finish();
    }

    // 保存单位设置和各项参数
    public final void updateEsi() {
        // Writes the same four things in the same order as the end of onClick. The preference save
        // comes first so that updateBt's reload sees it.
        PreferenceCache.saveMeasureUnit(Bean);
        AppDatabase.getInstance(this).updateAtmosphereParams(at);
        AppDatabase.getInstance(this).updateCurveData(mc);
        AppDatabase.getInstance(this).updateAmmunitionEntry(tmb);
    }


    /**
     * This activity is set as the listener for every button in all thirteen groups. Every
     * per-quantity click therefore lands in onClick, which tells the buttons apart by view id.
     */
    public final void btnAddListerner(){
        ButtonGroupHelper.setButtonsClickListener(this,btYards,btYardsId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btSpd,btSpdId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btDrop,btDropId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btSc,btScId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btTemp,btTempId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btEn,btEnId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btPr,btPrId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btWind,btWindId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btAlt,btAltId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btSlo,btSloId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btBull,btBullId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btBullw,btBullwId,this);
        ButtonGroupHelper.setButtonsClickListener(this,btBulld,btBulldId,this);

    }
    /**
     * select is an index into both bts and ids. ButtonGroupHelper.selectButton is called only when
     * that button is not already reported as selected.
     */
    public final void selectBt(Button[] bts,int[] ids,int select){
        ButtonGroupHelper.isButtonSelected(bts,select);
        if (ButtonGroupHelper.isButtonSelected(bts,select)){
        }else {
            ButtonGroupHelper.selectButton(select,this,bts,ids);
        }
    }

    /**
     * Converts a pressure between the four pressure codes. Every path goes through the
     * INDEX_LIMIT_A unit, using divisors 25.4, 0.75 and 51.715 for codes B, C and D. The callers
     * only invoke it when current and targeting differ. Example: 760 with A to B gives 760/25.4 ≈
     * 29.92. 1013.25 with C to B gives 1013.25*0.75/25.4 ≈ 29.92.
     */
    public final double cvrtPst(int current, int targeting,float num){
        if (current == TableCalculator.INDEX_LIMIT_A){
            if (targeting ==TableCalculator.INDEX_LIMIT_B){
                return  num/25.4;
            }else if (targeting ==TableCalculator.INDEX_LIMIT_C){
                return  num/0.75;
            }else {
                return  num/51.715;
            }
        }else if (current == TableCalculator.INDEX_LIMIT_B){
            if (targeting ==TableCalculator.INDEX_LIMIT_A){
                return  num*25.4;
            }else if (targeting ==TableCalculator.INDEX_LIMIT_C){
                return  num*25.4/0.75;
            }else {
                return  num*25.4/51.715;
            }
        }else if (current == TableCalculator.INDEX_LIMIT_C){
            if (targeting ==TableCalculator.INDEX_LIMIT_A){
                return  num*0.75;
            }else if (targeting ==TableCalculator.INDEX_LIMIT_B){
                return  num*0.75/25.4;
            }else {
                return  num*0.75/51.715;
            }
        }else if (current == TableCalculator.INDEX_LIMIT_D){
            if (targeting ==TableCalculator.INDEX_LIMIT_A){
                return  num*51.715;
            }else if (targeting ==TableCalculator.INDEX_LIMIT_B){
                return  num*51.715/25.4;
            }else {
                return  num*51.715/0.75;
            }
        }else {
            // An unrecognised current code yields 0. Every caller then clamps, so the stored
            // pressure becomes that unit's lower bound, for example 15.98 for inHg.
            return  0;
        }
    }

    /**
     * Converts a speed between four codes using factors relative to CODE_C: 3.6 for CODE_D, 3.28
     * for CODE_E and 2.237 for CODE_F. Other pairs divide by one factor and multiply by another.
     * Example: 10 with C to F gives 22.37; 36 with D to C gives 10.
     */
    public final double speedToSpeed(int current,int targeting,float num){
        //c m/s ,d kmh,e英尺，f英里
        if (current == TableCalculator.CODE_C){
            if (targeting == TableCalculator.CODE_D){ //m/s->kmph
                return num*3.6F;
            }else if (targeting == TableCalculator.CODE_E){ //m/s->英
                return num*3.28F;
            }else if (targeting == TableCalculator.CODE_F){
                return num*2.237F;
            }
        }else if(current == TableCalculator.CODE_D){
            if (targeting == TableCalculator.CODE_C){
                return num/3.6F;
            }else if (targeting == TableCalculator.CODE_E){
                return num/3.6F*3.28F;
            }else if (targeting == TableCalculator.CODE_F){
                return num/3.6*2.237;
            }
        }else if(current == TableCalculator.CODE_E){
            if (targeting == TableCalculator.CODE_C){
                return num/3.28;
            }else if (targeting == TableCalculator.CODE_D){ //kmph
                return num/3.28*3.6;
            }else if (targeting == TableCalculator.CODE_F){
                return num/3.28*2.237;
            }
        }else if(current == TableCalculator.CODE_F){
            if (targeting == TableCalculator.CODE_C){
                return num/2.237;
            }else if (targeting == TableCalculator.CODE_D){ //kmph
                return num/2.237*3.6;
            }else if (targeting == TableCalculator.CODE_E){
                return num/2.237*3.28;
            }
        }
        // Reached for an unknown current code, or a targeting code that matches no branch,
        // including the same code as current. The wind handlers store this 0 as-is, since they
        // apply no clamp.
        return 0;
    }



    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 在切换一项单位的同时，把其他单位也改为一样(yard)
     */
    public final void signB(int cub){
        // 0 selects imperial, and any other value selects metric.
        if (cub == 0){
            // Values are converted before the unit codes are overwritten. The conversion methods
            // check the current codes to decide what to convert, so setting the codes first would
            // skip every conversion.
            convertToImperial();
            mc.maximumDistanceUnit = TableCalculator.UNIT_YARD;
            mc.zeroDistanceUnit = TableCalculator.UNIT_YARD;
            mc.startUnit = TableCalculator.UNIT_YARD;
            mc.targeUnit = TableCalculator.UNIT_YARD;
            mc.stepUnit = TableCalculator.UNIT_YARD;
            tmb.muzzleVelocityUnit = TableCalculator.CODE_E;
            mc.sightHeightUnit = TableCalculator.INDEX_BASE;
            at.temperatureUtil = TableCalculator.CODE_A;
            at.pressureUnit = TableCalculator.INDEX_LIMIT_B;
            at.windVelocityUnit = TableCalculator.CODE_F;
            at.altitudeUnit = TableCalculator.INDEX_UNIT;
            // Both branches set the same shot-angle code, so switching system leaves the slope
            // code unchanged.
            at.shotAngleUnit = TableCalculator.TYPE_SPEED;

            //bullet des
            tmb.bulletLengthUnit = TableCalculator.INDEX_BASE;
            tmb.weightUnit = TableCalculator.CODE_G;
            tmb.bulletDiameterUnit = TableCalculator.INDEX_BASE;
        }else {
            convertToMetric();
            // The metric distance code TARGET_SPEED is also the code used for altitude in metres.
            // Distance and altitude therefore share one value here.
            mc.maximumDistanceUnit = TableCalculator.TARGET_SPEED;
            mc.zeroDistanceUnit = TableCalculator.TARGET_SPEED;
            mc.startUnit = TableCalculator.TARGET_SPEED;
            mc.targeUnit = TableCalculator.TARGET_SPEED;
            mc.stepUnit = TableCalculator.TARGET_SPEED;
            tmb.muzzleVelocityUnit = TableCalculator.CODE_C;
            mc.sightHeightUnit = TableCalculator.INDEX_OFFSET;
            at.temperatureUtil = TableCalculator.CODE_B;
            at.pressureUnit = TableCalculator.INDEX_LIMIT_A;
            at.windVelocityUnit = TableCalculator.CODE_C;
            at.altitudeUnit = TableCalculator.TARGET_SPEED;
            at.shotAngleUnit = TableCalculator.TYPE_SPEED;

            //bullet des
            tmb.bulletLengthUnit = TableCalculator.INDEX_GAP;
            tmb.weightUnit = TableCalculator.CODE_H;
            tmb.bulletDiameterUnit = TableCalculator.INDEX_GAP;
        }
    }


    public final void updateBt() {
        // Replaces Bean with the cached copy. Any change made to the old instance and not yet
        // saved is lost at this point.
        Bean = PreferenceCache.loadMeasureUnit();
        // Each stored index selects the matching button in its group. An index outside a group's
        // array length would refer to no button in that group.
        selectBt(btYards,btYardsId,Bean.distanceUnit);
        selectBt(btSpd,btSpdId,Bean.speedUnit);
        selectBt(btDrop,btDropId,Bean.dropUnit);
        selectBt(btSc,btScId,Bean.scopeUnit);
        selectBt(btTemp,btTempId,Bean.temperatureUnit);
        selectBt(btEn,btEnId,Bean.energyUnit);
        selectBt(btPr,btPrId,Bean.pressureUnit);
        selectBt(btWind,btWindId,Bean.windUnit);
        selectBt(btAlt,btAltId,Bean.altitudeUnit);
        selectBt(btSlo,btSloId,Bean.slopeUnit);
        selectBt(btBull,btBullId,Bean.bulletLengthUnit);
        selectBt(btBullw,btBullwId,Bean.bulletWeightUnit);
        selectBt(btBulld,btBulldId, Bean.bulletDiameterUnit);

    }

    public final void btnGroupAssignId() {
        // Each id list is passed together with its array. The arrays filled here are the same
        // objects that updateBt and btnAddListerner work on afterwards.
        ButtonGroupHelper.findButtons(this,btYards,btYardsId);
        ButtonGroupHelper.findButtons(this,btSpd,btSpdId);
        ButtonGroupHelper.findButtons(this,btDrop,btDropId);
        ButtonGroupHelper.findButtons(this,btSc,btScId);
        ButtonGroupHelper.findButtons(this,btTemp,btTempId);
        ButtonGroupHelper.findButtons(this,btEn,btEnId);

        ButtonGroupHelper.findButtons(this,btPr,btPrId);
        ButtonGroupHelper.findButtons(this,btWind,btWindId);
        ButtonGroupHelper.findButtons(this,btAlt,btAltId);
        ButtonGroupHelper.findButtons(this,btSlo,btSloId);

        ButtonGroupHelper.findButtons(this,btBull,btBullId);
        ButtonGroupHelper.findButtons(this,btBullw,btBullwId);
        ButtonGroupHelper.findButtons(this,btBulld,btBulldId);
    }

    @Override
    public void onClick(View v) {
        // Each branch follows one pattern. It converts the stored value only when its unit code
        // differs from the target, so a second click on the same button changes nothing. It then
        // clamps the result to the unit's range, sets the new code and the Bean index, and
        // highlights the button.
        if (v.getId()==R.id.bt_yards){
            selectBt(btYards,btYardsId,0);
            if (mc.maximumDistanceUnit != TableCalculator.UNIT_YARD) {
                // Metres to yards. For example, 100 m becomes 100/0.9144 ≈ 109.36 yards.
                // targeDistance is converted but not clamped.
                mc.maximumDistance /= 0.9144f;
                mc.zeroDistance/= 0.9144f;
                mc.targeDistance /= 0.9144f;
                mc.step /= 0.9144f;
                //limit the value
                if (mc.maximumDistance > 3280) {
                    mc.maximumDistance = 3280;
                }
                if (mc.zeroDistance > 3280) {
                    mc.zeroDistance = 3280;
                }
                if (mc.step > 984) {
                    mc.step = 984;
                }
                if (mc.step < 1) {
                    mc.step = 1;
                }
            }

            //current config set
            Bean.distanceUnit = 0;
            // All five distance unit codes are set together, so start, target and step always
            // share the maximum distance's unit.
            mc.maximumDistanceUnit = TableCalculator.UNIT_YARD;
            mc.zeroDistanceUnit = TableCalculator.UNIT_YARD;
            mc.startUnit = TableCalculator.UNIT_YARD;
            mc.targeUnit = TableCalculator.UNIT_YARD;
            mc.stepUnit = TableCalculator.UNIT_YARD;
        }else if (v.getId() == R.id.bt_m){
            //当单位发生转换时，对应值就该发生变化
            Bean.distanceUnit = 1;

            // Yards to metres. For example, 100 yards becomes 91.44 m. In this direction only the
            // step is clamped, to 1..900.
            if (mc.maximumDistanceUnit != TableCalculator.TARGET_SPEED) {
                mc.maximumDistance *= 0.9144f;
                mc.zeroDistance *= 0.9144f;
                mc.targeDistance *= 0.9144f;
                mc.step *= 0.9144f;
                //limit the value
                if (mc.step > 900) {
                    mc.step= 900;
                }
                if (mc.step < 1) {
                    mc.step = 1;
                }
            }
            mc.maximumDistanceUnit = TableCalculator.TARGET_SPEED;
            mc.zeroDistanceUnit = TableCalculator.TARGET_SPEED;
            mc.startUnit = TableCalculator.TARGET_SPEED;
            mc.targeUnit = TableCalculator.TARGET_SPEED;
            mc.stepUnit = TableCalculator.TARGET_SPEED;
            selectBt(btYards,btYardsId,1);
        }else if (v.getId() == R.id.bt_speed_fps){
            if (tmb.muzzleVelocityUnit != TableCalculator.CODE_E) {
                // m/s to ft/s. For example, 900 becomes 2952.
                tmb.muzzleVelocity *= 3.28F;
                // The fps range 200..6560 is the m/s range 61..2000 scaled by 3.28. For example,
                // 2000*3.28 = 6560.
                if (tmb.muzzleVelocity < 200) {
                    tmb.muzzleVelocity = 200;
                }
                if (tmb.muzzleVelocity > 6560) {
                    tmb.muzzleVelocity = 6560;
                }
            }
            tmb.muzzleVelocityUnit = TableCalculator.CODE_E;
            Bean.speedUnit = 0;
            selectBt(btSpd,btSpdId,0);
        }else if (v.getId() == R.id.bt_speed_m_s){
            if (tmb.muzzleVelocityUnit != TableCalculator.CODE_C) {
                tmb.muzzleVelocity /= 3.28F;
                if (tmb.muzzleVelocity < 61) {
                    tmb.muzzleVelocity = 61;
                }
                if (tmb.muzzleVelocity > 2000) {
                    tmb.muzzleVelocity = 2000;
                }
            }
            tmb.muzzleVelocityUnit = TableCalculator.CODE_C;
            Bean.speedUnit = 1;
            selectBt(btSpd,btSpdId,1);

        }else if (v.getId() == R.id.bt_drop_inches){
            // Drop and energy change only the display preference. No stored value is converted for
            // them.
            Bean.dropUnit = 0;
            selectBt(btDrop,btDropId,0);
        }else if (v.getId() == R.id.bt_drop_cm){
            Bean.dropUnit = 1;
            selectBt(btDrop,btDropId,1);
        }else if (v.getId() == R.id.bt_scope_inches){
            Bean.scopeUnit = 0;
            if (mc.sightHeightUnit != TableCalculator.INDEX_BASE) {
                // cm to inches. For example, 5 cm becomes ≈1.97 in. The upper bound 7.87 in
                // matches the 20 cm cap used in the cm branch.
                mc.sightHeight /= 2.54F;
                if (mc.sightHeight < 0) {
                    mc.sightHeight = 0;
                }
                if (mc.sightHeight > 7.87) {
                    mc.sightHeight = 7.87F;
                }
            }
            selectBt(btSc,btScId,0);
            mc.sightHeightUnit = TableCalculator.INDEX_BASE;

        }else if (v.getId() == R.id.bt_scope_cm){
            Bean.scopeUnit = 1;
            if (mc.sightHeightUnit != TableCalculator.INDEX_OFFSET) {
                mc.sightHeight *= 2.54F;
                if (mc.sightHeight < 0) {
                    mc.sightHeight = 0;
                }
                if (mc.sightHeight > 20) {
                    mc.sightHeight = 20;
                }
            }
            mc.sightHeightUnit = TableCalculator.INDEX_OFFSET;
            selectBt(btSc,btScId,1);
        }else if (v.getId() == R.id.bt_temp_f){
            if (at.temperatureUtil != TableCalculator.CODE_A) {
                // Celsius to Fahrenheit. For example, 20 becomes 1.8*20+32 = 68. Temperature has
                // no clamp in either direction.
                at.temperature = 1.8F * at.temperature + 32;
            }
            at.temperatureUtil = TableCalculator.CODE_A;
            Bean.temperatureUnit = 0;
            selectBt(btTemp,btTempId,0);
        }else if (v.getId() == R.id.bt_temp_c){
            if (at.temperatureUtil != TableCalculator.CODE_B) {
                at.temperature = (at.temperature - 32) / 1.8F;
            }
            at.temperatureUtil = TableCalculator.CODE_B;
            Bean.temperatureUnit = 1;
            selectBt(btTemp,btTempId,1);
        }else if (v.getId() == R.id.bt_energy_ft){
            Bean.energyUnit = 0;
            selectBt(btEn,btEnId,0);
        }else if (v.getId() == R.id.bt_energy_j){
            Bean.energyUnit = 1;
            selectBt(btEn,btEnId,1);
        }else if (v.getId() == R.id.bt_press_inhg){
            if (at.pressureUnit != TableCalculator.INDEX_LIMIT_B) {
                // The current code is cast to int for cvrtPst. A pressure already in mmHg, such as
                // 760, becomes ≈29.92 here.
                at.pressure = (float) cvrtPst((int) at.pressureUnit,TableCalculator.INDEX_LIMIT_B,at.pressure);
                // These bounds are the mmHg bounds 406..812.04 divided by 25.4. The hPa and psi
                // branches use the same span in their own units, for example 406/51.715 ≈ 7.85
                // psi.
                if (at.pressure < 15.98) {
                    at.pressure = 15.98F;
                }
                if (at.pressure > 31.97) {
                    at.pressure = 31.97F;
                }
            }
            at.pressureUnit = TableCalculator.INDEX_LIMIT_B;
            Bean.pressureUnit = 0;
            selectBt(btPr,btPrId,0);
        }else if (v.getId() == R.id.bt_press_mmhg){
            if (at.pressureUnit != TableCalculator.INDEX_LIMIT_A) {
                // Any stored code goes to mmHg. For example, 29.92 inHg becomes 29.92*25.4 ≈ 760.
                at.pressure = (float) cvrtPst((int) at.pressureUnit,TableCalculator.INDEX_LIMIT_A,at.pressure);
                if (at.pressure < 406) {
                    at.pressure = 406F;
                }
                if (at.pressure > 812.04) {
                    at.pressure = 812.04F;
                }
            }
            at.pressureUnit = TableCalculator.INDEX_LIMIT_A;
            Bean.pressureUnit = 1;
            selectBt(btPr,btPrId,1);
        }else if (v.getId() == R.id.bt_press_hpa){
            if (at.pressureUnit != TableCalculator.INDEX_LIMIT_C) {
                at.pressure = (float) cvrtPst((int) at.pressureUnit,TableCalculator.INDEX_LIMIT_C,at.pressure);
                if (at.pressure < 541.28) {
                    at.pressure = 541.28F;
                }
                if (at.pressure > 1082.68) {
                    at.pressure = 1082.68F;
                }
            }
            at.pressureUnit = TableCalculator.INDEX_LIMIT_C;
            Bean.pressureUnit = 2;
            selectBt(btPr,btPrId,2);
        }else if (v.getId() == R.id.bt_press_psi){
            if (at.pressureUnit != TableCalculator.INDEX_LIMIT_D) {
                at.pressure = (float) cvrtPst((int) at.pressureUnit,TableCalculator.INDEX_LIMIT_D,at.pressure);
                if (at.pressure < 7.85) {
                    at.pressure = 7.85F;
                }
                if (at.pressure > 15.7) {
                    at.pressure = 15.7F;
                }
            }
            at.pressureUnit = TableCalculator.INDEX_LIMIT_D;
            Bean.pressureUnit = 3;
            selectBt(btPr,btPrId,3);
        }else if (v.getId() == R.id.bt_wind_mph){
            if (at.windVelocityUnit != TableCalculator.CODE_F) {
                // The conversion goes through speedToSpeed. For example, 10 m/s becomes ≈22.37
                // mph. Wind speed is never clamped, so an unknown stored code leaves it at 0.
                at.windVelocity = (float) speedToSpeed((int) at.windVelocityUnit,TableCalculator.CODE_F,at.windVelocity);
            }
            at.windVelocityUnit = TableCalculator.CODE_F;
            Bean.windUnit = 0;
            selectBt(btWind,btWindId,0);
        }else if (v.getId() == R.id.bt_wind_ms){
            if (at.windVelocityUnit != TableCalculator.CODE_C) {
                at.windVelocity = (float) speedToSpeed((int) at.windVelocityUnit,TableCalculator.CODE_C,at.windVelocity);
            }
            at.windVelocityUnit = TableCalculator.CODE_C;
            Bean.windUnit = 1;
            selectBt(btWind,btWindId,1);
        }else if (v.getId() == R.id.bt_wind_kmh){
            if (at.windVelocityUnit != TableCalculator.CODE_D) {
                at.windVelocity = (float) speedToSpeed((int) at.windVelocityUnit,TableCalculator.CODE_D,at.windVelocity);
            }
            at.windVelocityUnit = TableCalculator.CODE_D;
            Bean.windUnit = 2;
            selectBt(btWind,btWindId,2);
        }else if (v.getId() == R.id.bt_altitude_feet){
            if (at.altitudeUnit != TableCalculator.INDEX_UNIT) {
                // Metres to feet by 3.28, with no clamp. For example, 1000 m becomes 3280 ft.
                at.altitude *= 3.28f;
            }
            at.altitudeUnit = TableCalculator.INDEX_UNIT;
            Bean.altitudeUnit = 0;
            selectBt(btAlt,btAltId,0);
        }else if (v.getId() == R.id.bt_altitude_metres){
            if (at.altitudeUnit != TableCalculator.TARGET_SPEED) {
                at.altitude /= 3.28F;
            }
            at.altitudeUnit = TableCalculator.TARGET_SPEED;
            Bean.altitudeUnit = 1;
            selectBt(btAlt,btAltId,1);
        }else if (v.getId() == R.id.bt_slope_degrees){
            // Both slope buttons write the same angle code, so only Bean.slopeUnit tells the two
            // choices apart.
            at.shotAngleUnit = TableCalculator.TYPE_SPEED;
            Bean.slopeUnit = 0;
            selectBt(btSlo,btSloId,0);
        }else if (v.getId() == R.id.bt_slope_cos){
            at.shotAngleUnit = TableCalculator.TYPE_SPEED;
            Bean.slopeUnit = 1;
            selectBt(btSlo,btSloId,1);
        }else if (v.getId() == R.id.bt_bulletl_inches){
            if (tmb.bulletLengthUnit != TableCalculator.INDEX_BASE) {
                // mm to inches. For example, 30 mm becomes ≈1.18 in. The result is kept within
                // 0.039..3.15 in, close to the mm range 1..80.
                tmb.bulletLength /= 25.4f;
                if (tmb.bulletLength < 0.039) {
                    tmb.bulletLength = 0.039F;
                }
                if (tmb.bulletLength > 3.15) {
                    tmb.bulletLength = 3.15F;
                }
            }
            tmb.bulletLengthUnit = TableCalculator.INDEX_BASE;
            Bean.bulletLengthUnit = 0;
            selectBt(btBull,btBullId,0);
        }else if (v.getId() == R.id.bt_bulletl_mm){
            if (tmb.bulletLengthUnit != TableCalculator.INDEX_GAP) {
                // Inches to mm. For example, 1.2 in becomes 30.48 mm, kept within 1..80.
                tmb.bulletLength *= 25.4f;
                if (tmb.bulletLength < 1) {
                    tmb.bulletLength = 1;
                }
                if (tmb.bulletLength > 80) {
                    tmb.bulletLength = 80;
                }
            }
            tmb.bulletLengthUnit = TableCalculator.INDEX_GAP;
            Bean.bulletLengthUnit = 1;
            selectBt(btBull,btBullId,1);
        }else if (v.getId() == R.id.bt_bulletw_grains){
            if (tmb.weightUnit != TableCalculator.CODE_G) {
                // Grams to grains. For example, 10 g becomes ≈154.3 grains. The result is kept
                // within 1..900.
                tmb.weight *= 15.432359F;
                if (tmb.weight < 1) {
                    tmb.weight = 1;
                }
                if (tmb.weight > 900) {
                    tmb.weight = 900;
                }
            }
            tmb.weightUnit = TableCalculator.CODE_G;
            Bean.bulletWeightUnit = 0;
            selectBt(btBullw,btBullwId,0);
        }else if (v.getId() == R.id.bt_bulletw_grams){
            if (tmb.weightUnit != TableCalculator.CODE_H) {
                // Grains to grams. For example, 150 grains becomes ≈9.72 g. The result is kept
                // within 0.06..58.
                tmb.weight /= 15.432359F;
                if (tmb.weight < 0.06) {
                    tmb.weight = 0.06F;
                }
                if (tmb.weight > 58) {
                    tmb.weight = 58F;
                }
            }
            tmb.weightUnit = TableCalculator.CODE_H;
            Bean.bulletWeightUnit = 1;
            selectBt(btBullw,btBullwId,1);
        }else if (v.getId() == R.id.bt_bulletd_inches){
            if (tmb.bulletDiameterUnit != TableCalculator.INDEX_BASE) {
                // mm to inches. For example, 7.82 mm becomes ≈0.308 in. The result is kept within
                // 0.04..0.788.
                tmb.bulletDiameter /= 25.4F;
                if (tmb.bulletDiameter < 0.04) {
                    tmb.bulletDiameter = 0.04F;
                }
                if (tmb.bulletDiameter > 0.788) {
                    tmb.bulletDiameter = 0.788F;
                }
            }
            tmb.bulletDiameterUnit = TableCalculator.INDEX_BASE;
            Bean.bulletDiameterUnit = 0;
            selectBt(btBulld,btBulldId,0);
        }else if (v.getId() == R.id.bt_bulletd_mm){
            if (tmb.bulletDiameterUnit != TableCalculator.INDEX_GAP) {
                // Inches to mm. For example, 0.308 in becomes ≈7.82 mm. The result is kept within
                // 1..20.
                tmb.bulletDiameter *= 25.4F;
                if (tmb.bulletDiameter < 1) {
                    tmb.bulletDiameter = 1;
                }
                if (tmb.bulletDiameter > 20) {
                    tmb.bulletDiameter = 20;
                }
            }
            Bean.bulletDiameterUnit = 1;
            tmb.bulletDiameterUnit = TableCalculator.INDEX_GAP;
            selectBt(btBulld,btBulldId,1);
        }
        // Runs after every click, including an id that matched no branch. The preferences and all
        // three records are saved each time, even when nothing changed.
        PreferenceCache.saveMeasureUnit(Bean);
        AppDatabase.getInstance(MeasurementUnitActivity.this).updateAtmosphereParams(at);
        AppDatabase.getInstance(MeasurementUnitActivity.this).updateCurveData(mc);
        AppDatabase.getInstance(MeasurementUnitActivity.this).updateAmmunitionEntry(tmb);
    }

    // 英制转公制
    public final void convertToMetric() {
        // 距离（码 → 米）
        if (mc.maximumDistanceUnit != TableCalculator.TARGET_SPEED) {
            // Each quantity is guarded by its own unit code. A mix of units therefore converts
            // only the values not yet metric, and running this twice does nothing the second time.
            // The factors and clamps match the metric branches of onClick.
            mc.maximumDistance *= 0.9144f;
            mc.zeroDistance *= 0.9144f;
            mc.targeDistance *= 0.9144f;
            mc.step *= 0.9144f;
            if (mc.step > 900) mc.step = 900;
            if (mc.step < 1) mc.step = 1;
        }
        // 速度（英尺/秒 → 米/秒）
        if (tmb.muzzleVelocityUnit != TableCalculator.CODE_C) {
            tmb.muzzleVelocity /= 3.28f;
            if (tmb.muzzleVelocity < 61) tmb.muzzleVelocity = 61;
            if (tmb.muzzleVelocity > 2000) tmb.muzzleVelocity = 2000;
        }
        // 刻度（英寸 → 厘米）
        if (mc.sightHeightUnit != TableCalculator.INDEX_OFFSET) {
            mc.sightHeight *= 2.54f;
            if (mc.sightHeight < 0) mc.sightHeight = 0;
            if (mc.sightHeight > 20) mc.sightHeight = 20;
        }
        // 气压（当前值 → 对应公制）
        if (at.pressureUnit != TableCalculator.INDEX_LIMIT_A) {
            // Pressure goes from whichever of the four codes is stored to the mmHg code, then is
            // clamped to 406..812.04.
            at.pressure = (float) cvrtPst((int) at.pressureUnit, TableCalculator.INDEX_LIMIT_A, at.pressure);
            if (at.pressure < 406) at.pressure = 406F;
            if (at.pressure > 812.04) at.pressure = 812.04F;
        }
        // 温度（华氏 → 摄氏）
        if (at.temperatureUtil != TableCalculator.CODE_B) {
            at.temperature = (at.temperature - 32) / 1.8F;
        }
        // 风速（mph → m/s）
        if (at.windVelocityUnit != TableCalculator.CODE_C) {
            // Wind is converted from its stored code to m/s without a clamp.
            at.windVelocity = (float) speedToSpeed((int) at.windVelocityUnit, TableCalculator.CODE_C, at.windVelocity);
        }
        // 海拔（英尺 → 米）
        if (at.altitudeUnit != TableCalculator.TARGET_SPEED) {
            at.altitude /= 3.28f;
        }
        // 弹头长度（英寸 → 毫米）
        if (tmb.bulletLengthUnit != TableCalculator.INDEX_GAP) {
            tmb.bulletLength *= 25.4f;
            if (tmb.bulletLength < 1) tmb.bulletLength = 1;
            if (tmb.bulletLength > 80) tmb.bulletLength = 80;
        }
        // 弹头重量（grains → grams）
        if (tmb.weightUnit != TableCalculator.CODE_H) {
            tmb.weight /= 15.432359f;
            if (tmb.weight < 0.06) tmb.weight = 0.06f;
            if (tmb.weight > 58) tmb.weight = 58f;
        }
        // 弹头直径（英寸 → 毫米）
        if (tmb.bulletDiameterUnit != TableCalculator.INDEX_GAP) {
            tmb.bulletDiameter *= 25.4f;
            if (tmb.bulletDiameter < 1) tmb.bulletDiameter = 1;
            if (tmb.bulletDiameter > 20) tmb.bulletDiameter = 20;
        }
    }

// 公制转英制
    public final void convertToImperial() {
        // 距离（米 → 码）
        if (mc.maximumDistanceUnit != TableCalculator.UNIT_YARD) {
            // Same as the bt_yards branch of onClick, including the 3280 and 1..984 caps. Each
            // later block mirrors the imperial branch for its quantity.
            mc.maximumDistance /= 0.9144f;
            mc.zeroDistance /= 0.9144f;
            mc.targeDistance /= 0.9144f;
            mc.step /= 0.9144f;
            if (mc.maximumDistance > 3280) mc.maximumDistance = 3280;
            if (mc.zeroDistance > 3280) mc.zeroDistance = 3280;
            if (mc.step > 984) mc.step = 984;
            if (mc.step < 1) mc.step = 1;
        }
        // 速度（米/秒 → 英尺/秒）
        if (tmb.muzzleVelocityUnit != TableCalculator.CODE_E) {
            tmb.muzzleVelocity *= 3.28f;
            if (tmb.muzzleVelocity < 200) tmb.muzzleVelocity = 200;
            if (tmb.muzzleVelocity > 6560) tmb.muzzleVelocity = 6560;
        }
        // 刻度（厘米 → 英寸）
        if (mc.sightHeightUnit != TableCalculator.INDEX_BASE) {
            mc.sightHeight /= 2.54f;
            if (mc.sightHeight < 0) mc.sightHeight = 0;
            if (mc.sightHeight > 7.87) mc.sightHeight = 7.87F;
        }
        // 温度（摄氏 → 华氏）
        if (at.temperatureUtil != TableCalculator.CODE_A) {
            at.temperature = 1.8F * at.temperature + 32;
        }
        // 气压（当前值 → inHg）
        if (at.pressureUnit != TableCalculator.INDEX_LIMIT_B) {
            // Pressure goes from any of the four codes to the inHg code, clamped to 15.98..31.97.
            // For example, 1013.25 hPa becomes ≈29.92.
            at.pressure = (float) cvrtPst((int) at.pressureUnit, TableCalculator.INDEX_LIMIT_B, at.pressure);
            if (at.pressure < 15.98) at.pressure = 15.98F;
            if (at.pressure > 31.97) at.pressure = 31.97F;
        }
        // 风速（m/s → mph）
        if (at.windVelocityUnit != TableCalculator.CODE_F) {
            // Wind is converted from its stored code to mph, with no clamp.
            at.windVelocity = (float) speedToSpeed((int) at.windVelocityUnit, TableCalculator.CODE_F, at.windVelocity);
        }
        // 海拔（米 → 英尺）
        if (at.altitudeUnit != TableCalculator.INDEX_UNIT) {
            at.altitude *= 3.28f;
        }
        // 弹头长度（毫米 → 英寸）
        if (tmb.bulletLengthUnit != TableCalculator.INDEX_BASE) {
            tmb.bulletLength /= 25.4f;
            if (tmb.bulletLength < 0.039) tmb.bulletLength = 0.039F;
            if (tmb.bulletLength > 3.15) tmb.bulletLength = 3.15F;
        }
        // 弹头重量（grams → grains）
        if (tmb.weightUnit != TableCalculator.CODE_G) {
            // The grams-to-grains factor 15.432359 is the same one the grams branch divides by, so
            // a round trip returns the original weight unless a clamp applied.
            tmb.weight *= 15.432359F;
            if (tmb.weight < 1) tmb.weight = 1;
            if (tmb.weight > 900) tmb.weight = 900;
        }
        // 弹头直径（毫米 → 英寸）
        if (tmb.bulletDiameterUnit != TableCalculator.INDEX_BASE) {
            tmb.bulletDiameter /= 25.4F;
            if (tmb.bulletDiameter < 0.04) tmb.bulletDiameter = 0.04F;
            if (tmb.bulletDiameter > 0.788) tmb.bulletDiameter = 0.788F;
        }
    }

    
}
