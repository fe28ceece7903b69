/*
 * Drives fhxView from the active CurveData and a ballistic table. initView loads the records,
 * registers with EventBus, shows a loading dialog and runs TableCalculator on a pool thread.
 * caculateTable then takes a CalculateTableEvent on the main thread, negates its rows into
 * tableRows, sets target and wind info and calls buildTable(0). Ruler slides and title clicks
 * rebuild the marks with an offset, and the seek bar rescales the view. onResume rereads the
 * records, so values saved in FFPSetActivity show on return. tableRows and heightCm stay empty and
 * zero until the event arrives.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.task.ThreadManager;
import com.gallafen.gpl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.databinding.BaseFhxBinding;

import app.settings.TableCalculator;

import model.BallisticRow;
import event.CalculateTableEvent;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.Layer;

public class FhxSetActivity extends BaseDataBindActivity<IPresenter , BaseFhxBinding> {

    /**
     * caculateTable reads the row at index (int) targeDistance, and buildTable uses each index as
     * the distance in its angle formula, so the list must reach the target distance.
     */
    public List<BallisticRow> tableRows = new ArrayList<>();
    public Layer loadingDialog;
    public float widthCm,heightCm;
    public AtmosphereParams planItem;
    public AmmunitionEntry planCache;
    public CurveData settings;

    public static CurveData getSettings(FhxSetActivity fhxSetActivity) {
        return fhxSetActivity.settings;
    }

    private void onBackClick(View view){
        finish();
    }

    private void onTableClick(View view){
        // A slide of 5 steps: the clicks scaled by clickValue, in MRAD, so MOA clicks are divided
        // by 3.438, e.g. 5 clicks of 0.1 MRAD give 0.5.
        onScaleSlide(0, 5);
    }

    private void openFfpSet(View view)
    {
        Intent intent = new Intent(this , FFPSetActivity.class);
        startActivity(intent);
    }

    // 当发生变化的时候计算出来距离的表
    private void onScaleSlide( int i, int i1) {
        Log.i("FhxSetActivity", "onSlide: " + i1);
        // Example: verticalClick 0.25 and i1 4 give 1.0 when clickUnit is TYPE_TIME and about
        // 0.291 otherwise. The result becomes buildTable's offset.
        float value = (settings.verticalClick * i1) / (settings.clickUnit == TableCalculator.TYPE_TIME ? 1 : 3.438f);
        if (tableRows != null){
            buildTable(value);
        }
    }

    private void scrollToCenter()
    {
        viewDataBinding.rulerView.scrollToPosition(400);
    }

    public static void reloadTable()
    {
        TableCalculator.calculateTable(BaseApplication.getApplication(), false, 0);
    }


    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fhx_set;
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initView just before the first showLoading call, so calling
        // either method earlier would hit a null dialog.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void initView() {
        planItem = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        settings = AppDatabase.getInstance(this).getCurveData(planItem.gunInfoId);
        planCache = AppDatabase.getInstance(this).getAmmunitionEntry(settings.getAmmuId());
        EventBus.getDefault().register(this);
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.headerBinding.titleView.setText(R.string.fenhuatu);
        viewDataBinding.headerBinding.titleView.setOnClickListener(this::onTableClick);
        viewDataBinding.ffpSetButton.setOnClickListener(this::openFfpSet);
        viewDataBinding.rulerView.setOnScaleListener(this::onScaleSlide);
        new Handler(Looper.getMainLooper()).postDelayed(this::scrollToCenter, 100);
        showLoading();
        // The table is built off the main thread, and the loading dialog stays up until
        // caculateTable hides it.
        ThreadManager.getThreadPool().execute(() -> {
            reloadTable();
        });

        // 更新滑轨的桨
        try{
            viewDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    float min = settings.minMagnification;
                    // Each seek step is half a unit: min 3.5 and progress 5 give 6.0. The view
                    // scale then becomes rangeMagnification / 6.0, e.g. 10 / 6.0 ≈ 1.67.
                    float cur = min + i / 2f;
                    viewDataBinding.currentLabel.setText(String.format("%.1f", cur));
                    viewDataBinding.fhxView.setScale(getSettings(FhxSetActivity.this).rangeMagnification / cur);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(CalculateTableEvent iTableCaculateBean){
        // Clearing first means a repeated event replaces the list instead of appending to it. Each
        // row is negated in place, so the event's own row objects change too.
        tableRows.clear();
        for (BallisticRow row : iTableCaculateBean.rows){
            row.dropMoa = 0 - row.dropMoa;
            row.dropClicks = 0 - row.dropClicks;
            row.dropMil = 0 - row.dropMil;
            row.dropInches = 0 - row.dropInches;
            row.windageMoa = 0 - row.windageMoa;
            row.windageClicks = 0 - row.windageClicks;
            row.windageMil = 0 - row.windageMil;
            row.windageInches = 0 - row.windageInches;
            Log.i("caculateTable11", row.distance + "  ");
            tableRows.add(row);
        }
        hideLoading();
        // The cast truncates, e.g. 250.7 picks row 250, and the list must have more rows than that
        // index.
        int distance = (int) settings.targeDistance;
        BallisticRow row = tableRows.get(distance);
        // Example: an original dropInches of -10 is 10 after negation, so heightCm is 25.4. The
        // view gets -y and -x, which carry the original signs again.
        float y = (float) (row.windageInches * 2.54);//十进制单位制（厘米(cm) )
        widthCm = y;
        float x = (float) (row.dropInches * 2.54);//十进制单位制（厘米(cm) )
        heightCm = x;
        if (settings.targeUnit == TableCalculator.UNIT_YARD){
            // Yards to metres, then /10 as in the metre branch, e.g. 105 yards gives 9.6.
            viewDataBinding.fhxView.setTargetInfo((0.9144f * (distance / 10f)), distance, "yard", -y, -x);
        }else{
            viewDataBinding.fhxView.setTargetInfo((float) (distance / 10.0), distance, "metre", -y, -x);
        }
        // A wind unit that matches none of the three codes leaves the wind info unchanged.
        if(planItem.windVelocityUnit == TableCalculator.CODE_F){
            viewDataBinding.fhxView.setWindInfo("mph",settings.targeDistance);
        }else if(planItem.windVelocityUnit == TableCalculator.CODE_C){
            viewDataBinding.fhxView.setWindInfo("m/s",settings.targeDistance);
        }else if(planItem.windVelocityUnit == TableCalculator.CODE_D){
            viewDataBinding.fhxView.setWindInfo("km/h",settings.targeDistance);
        }

        buildTable(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        planItem = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        settings = AppDatabase.getInstance(this).getCurveData(planItem.gunInfoId);
        planCache = AppDatabase.getInstance(this).getAmmunitionEntry(settings.getAmmuId());
        // These are reread here because FFPSetActivity, opened from this screen, updates the
        // CurveData and then finishes back into it.
        viewDataBinding.magLayout.setVisibility(settings.check ? View.VISIBLE : View.GONE);
        viewDataBinding.currentLabel.setVisibility(settings.check ? View.VISIBLE : View.GONE);
        // Half-unit steps: a 3.5 to 10 range gives a max of 13 steps.
        int max = (int) ((settings.maxMagnification - settings.minMagnification) * 2);
        viewDataBinding.seekBar.setMax(max);
        viewDataBinding.maxLabel.setText(String.format(Locale.CHINESE, "%.1f", settings.maxMagnification));
        viewDataBinding.minLabel.setText(String.format(Locale.CHINESE, "%.1f", settings.minMagnification));
        viewDataBinding.currentLabel.setText(String.format(Locale.CHINESE , "%.1f" , settings.rangeMagnification));
        // Progress truncates, e.g. min 3.5 and current 6.2 give 5. If that moves the seek bar, the
        // initView listener fires and rewrites currentLabel as 6.0.
        viewDataBinding.seekBar.setProgress((int) ((settings.rangeMagnification - settings.minMagnification) * 2));
        // The rate is the truncated reciprocal of the click size, e.g. 0.1 gives 10 and 0.3 gives
        // 3.
        viewDataBinding.rulerView.setRate((int) (1 / settings.verticalClick));
    }

    /**
     * For each target mil from +4 down to -4 this finds the closest table row, skipping rows
     * before the start distance. Ties go to the farther row in the first five slots and the
     * nearer row in the last four.
     */
    public void buildTable(float swayCm){

        // There are nine slots, one for each target value 4, 3, 2, 1, 0, -1, -2, -3, -4. A slot
        // stays 0 when no row comes within 100 of its target.
        List<Float> yMils = new ArrayList<>();
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        yMils.add(0f);
        float a = settings.startDistance;
        float minDistance0 = 100,minDistance1 = 100,minDistance2 = 100,minDistance3 = 100,minDistance4 = 100,minDistance5 = 100,minDistance6 = 100,minDistance7 = 100,minDistance8 = 100;
        // Starting at (int) startDistance skips the near rows. A start of 0 makes row 0 divide by
        // zero, giving an infinite or NaN angle whose differences never pass the 100 limit.
        for (int i = (int) a; i < tableRows.size(); i++){
            BallisticRow row = tableRows.get(i);
            // Yard tables divide the index by 100 and others by 91.44. Example: in a metre table,
            // row 200 with dropInches 20 gives 20 / 3.599586 / 2.187 ≈ 2.54.
            float yAngle = (float) (row.dropInches / 3.599586f / (i / (settings.maximumDistanceUnit == TableCalculator.UNIT_YARD ? 100 : 91.44)));
            //计算计算出点
            float mil = yAngle + swayCm;
            // With an offset of 0.5, the example row gives 3.04, so it competes for the 3 slot
            // with a difference of 0.04.
            float diff0 = Math.abs(mil - 4.0f),diff1 = Math.abs(mil - 3.0f),diff2 = Math.abs(mil - 2.0f),diff3 = Math.abs(mil - 1.0f),diff4 = Math.abs(mil + 0.0f);
            float diff5 = Math.abs(mil + 1.0f),diff6 = Math.abs(mil + 2.0f),diff7 = Math.abs(mil + 3.0f),diff8 = Math.abs(mil + 4.0f);
            if (diff0 <= minDistance0){
                yMils.set(0 , row.distance / 100 * 2.54f);
                minDistance0 = diff0;
            }
            if (diff1 <= minDistance1){
                yMils.set(1 , row.distance / 100 * 2.54f);
                minDistance1 = diff1;
            }
            if (diff2 <= minDistance2){
                yMils.set(2 , row.distance / 100 * 2.54f);
                minDistance2 = diff2;
            }
            if (diff3 <= minDistance3){
                yMils.set(3 , row.distance / 100 * 2.54f);
                minDistance3 = diff3;
            }
            if (diff4 <= minDistance4){
                yMils.set(4 , row.distance / 100 * 2.54f);
                minDistance4 = diff4;
            }
            if (diff5 < minDistance5){
                yMils.set(5 , row.distance / 100 * 2.54f);
                minDistance5 = diff5;
            }
            if (diff6 < minDistance6){
                yMils.set(6 , row.distance / 100 * 2.54f);
                minDistance6 = diff6;
            }
            if (diff7 < minDistance7){
                yMils.set(7 , row.distance / 100 * 2.54f);
                minDistance7 = diff7;
            }
            if (diff8 < minDistance8){
                yMils.set(8 , row.distance / 100 * 2.54f);
                minDistance8 = diff8;
            }
        }
        // heightCm comes from the last caculateTable call and is still 0 before the first event
        // arrives.
        float skday = viewDataBinding.fhxView.scaleToPixels(swayCm);
        float dayy = viewDataBinding.fhxView.pixelToCm(-heightCm);
        viewDataBinding.fhxView.setValueList(yMils , dayy - skday);
    }
}
