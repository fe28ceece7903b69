/*
 * Computes how far to lead a moving target. initView loads the first atmosphere record, its curve
 * and its ammunition, shows a loading dialog and starts the ballistic table job on a pool thread.
 * caculateTable gets a CalculateTableEvent on the main thread, picks the row at the target
 * distance, keeps its flight time in clickValue and derives targetSize from its drop. calculate
 * turns the entered speed into centimetres moved during that flight time and shows it in the
 * chosen lead unit. setDisplayMode shows that stored value again when the unit changes, without
 * computing it anew.
 */
package com.gallafen.gpl.view;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.databinding.AbstractTargetBinding;
import app.filters.SignedDecimalInputFilter;
import app.settings.TableCalculator;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.task.ThreadManager;
import com.gallafen.gpl.R;
import com.gallafen.gpl.loopview.LoopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Locale;

import model.BallisticRow;
import event.CalculateTableEvent;

import keyboard.SoftKeyBoardListener;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.Layer;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import database.AppDatabase;

import listener.OnLoopScrollListener;
import listener.OnLoopSelectListener;

public class MoveTargetActivity extends BaseDataBindActivity<IPresenter, AbstractTargetBinding> {

    /**
     * The curve for the first atmosphere record. Its target distance, target unit, click unit and
     * vertical click size feed all lead figures.
     */
    public CurveData ballistics;
    public AmmunitionEntry dataManager;
    public AtmosphereParams sceneEntry;
    /**
     * Centimetres from the table row (dropInches × 2.54). It is passed to the target view along
     * with the lead.
     */
    public float targetSize;
    /**
     * Flight time to the target distance, taken from the table row. It stays 0 until caculateTable
     * runs, so an earlier calculate gives a lead of 0.
     */
    public float clickValue;
    /**
     * Index picked in targetLoopView, in the order m/s, km/h, MOA/s, MRAD/s, mph. Its default of 0
     * matches the initial position 0.
     */
    public int unitIndex;
    /**
     * Also the index into leadLoopView's items, so the list order there must stay MOA, MRAD,
     * CLICK, CM.
     */
    public int displayMode; // 0 表示MOA;1 表示MRAD; 2 表示CLICK; 3 表示CM
    /**
     * Lead in centimetres from the last calculate. setDisplayMode reuses it without computing it
     * again.
     */
    public float convertedValue;
    public Layer loadingDialog;

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_move_targe;
    }

    private void closeOnClick(View view){
        finish();
    }

    @Override
    public void initView() {
        // The first entry of the atmosphere list is used. Its gunInfoId selects the curve, and the
        // curve's ammunition id selects the ammunition entry.
        sceneEntry = (AtmosphereParams) AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        ballistics = AppDatabase.getInstance(this).getCurveData(sceneEntry.gunInfoId);
        dataManager=AppDatabase.getInstance(this).getAmmunitionEntry(ballistics.getAmmuId());
        // Created before showLoading, which would otherwise act on a null dialog.
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        // Registration happens before the table job starts, so an event posted by that job cannot
        // arrive before this subscriber exists.
        EventBus.getDefault().register(this);
        viewDataBinding.titleBar.backButton.setOnClickListener(this::closeOnClick);
        viewDataBinding.titleBar.titleView.setText(getString(R.string.yidong_mubiao));
        showLoading();
        ThreadManager.getThreadPool().execute(() -> loadConfig());

        viewDataBinding.targetLoopView.setLineSpacingMultiplier(1.1f);
        // Only records the picked speed unit. The lead is recomputed on the next calculate press,
        // not here.
        viewDataBinding.targetLoopView.setListener(new OnLoopSelectListener() {
            @Override
            public void onItemSelected(int index) {
                unitIndex = index;
            }
        });
        viewDataBinding.targetLoopView.setOnItemScrollListener(new OnLoopScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY) {
                // Scroll callbacks here and on leadLoopView only log. They change no state.
                Log.i("gy", String.format("onItemScrolling currentPassItem %d  scrollState %d  totalScrollY %d",
                        currentPassItem, scrollState, totalScrollY));
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY) {
                Log.i("gy", String.format(Locale.CHINESE, "onItemScrollStateChanged currentPassItem %d  oldScrollState %d  scrollState %d  totalScrollY %d",
                        currentPassItem, oldScrollState, scrollState, totalScrollY));
            }
        });

        // 初始化数据
        viewDataBinding.targetLoopView.setItems(new ArrayList<String>() {
            {
                add("m/s");
                add("km/h");
                add("MOA/s");
                add("MRAD/s");
                add("mph");
            }
        });

        viewDataBinding.targetLoopView.setInitPosition(0);

        // Picking a lead unit shows the last result again at once, in that unit.
        viewDataBinding.leadLoopView.setListener(this::setDisplayMode);

        viewDataBinding.leadLoopView.setLineSpacingMultiplier(1.1f);
        viewDataBinding.leadLoopView.setOnItemScrollListener(new OnLoopScrollListener() {
            @Override
            public void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrolling currentPassItem %d  scrollState %d  totalScrollY %d",
                        currentPassItem, scrollState, totalScrollY));
            }

            @Override
            public void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY) {
                Log.i("gy", String.format("onItemScrollStateChanged currentPassItem %d  oldScrollState %d  scrollState %d  totalScrollY %d",
                        currentPassItem, oldScrollState, scrollState, totalScrollY));
            }
        });

        viewDataBinding.leadLoopView.setItems(new ArrayList<String>() {
            {
                add("MOA");
                add("MRAD");
                add("CLICK");
                add("CM");
            }
        });


        viewDataBinding.leadLoopView.setInitPosition(0);
        viewDataBinding.targetSpeedInput.setFilters(new InputFilter[]{new SignedDecimalInputFilter()});
        viewDataBinding.calculateButton.setOnClickListener(this::calculate);

        observeKeyboard();
    }

    /**
     * Stores the mode for later calculate calls, then formats convertedValue the same way
     * calculate does. Before any calculation this shows 0.00. These String.format calls use the
     * default locale.
     */
    private void setDisplayMode(int mode) {
        this.displayMode = mode;
        float distance = viewDataBinding.targetMoveView.distance;

        if (mode == 0) {
            double length = (convertedValue / distance) * 3.438;
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (mode == 1) {
            double length = (convertedValue / distance);
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (mode == 2) {
            // With an MRAD lead of 0.5 and a 0.1 click, a TYPE_TIME click unit gives 5 clicks.
            // Otherwise the lead is first scaled to 1.72 MOA and divided by the click size.
            double length = (convertedValue / distance * (ballistics.clickUnit == TableCalculator.TYPE_TIME ? 1 : 3.438) / ballistics.verticalClick);
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (mode == 3) {
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", convertedValue));
        }
    }

    private void calculate(View view) {
        // An empty field is written back as "0", so pressing the button always yields a result,
        // shown as zero lead.
        if (TextUtils.isEmpty(viewDataBinding.targetSpeedInput.getText())) {
            viewDataBinding.targetSpeedInput.setText("0");
        }

        String text = viewDataBinding.targetSpeedInput.getText().toString();
        if (text.equals("-") || text.equals("+")) {
            text = "0";
        }
        float value = Float.parseFloat(text.replace(",", "."));
        // Centimetres per unit of target distance: 91.44 per yard, otherwise 100 per metre.
        float scale = ballistics.targeUnit == TableCalculator.UNIT_YARD ? 91.44f : 100f;
        if (unitIndex == 0) { // m/s
            // Speed × flight time × 100 gives centimetres. For example, 2 m/s with 0.5 s gives 100
            // cm. km/h first divides by 3.6, and mph divides by 2.236936 mph per m/s.
            convertedValue = value * clickValue * 100f;
        } else if (unitIndex == 1) { // km/h
            convertedValue = value * clickValue * 100f / 3.6f;
        } else if (unitIndex == 2) { // MOA/s
            // The angle swept during the flight (MOA/s × s) is converted to radians with π/10800.
            // Its tangent, times distance and scale, gives centimetres at the target.
            double length = (value * clickValue * Math.PI / 10800);
            convertedValue = (float) Math.tan(length) * ballistics.targeDistance * scale;
        } else if (unitIndex == 3) { // MRAD/s
            double length = (value * clickValue * Math.PI / 10800);
            // Uses the same radian conversion as the MOA branch, then multiplies by 3.438, the MOA
            // count in one MRAD.
            convertedValue = (float) Math.tan(length) * ballistics.targeDistance * scale * 3.438f;
        } else if (unitIndex == 4) { // mph
            convertedValue = value * clickValue / 2.236936f * 100f;
        }
        // The target view gets the new lead before its distance is read for the angle conversions
        // below.
        viewDataBinding.targetMoveView.setTargetPosition(convertedValue, targetSize);
        float distance = viewDataBinding.targetMoveView.distance;

        // Angles are lead over distanceScale; MOA applies the 3.438 MRAD-to-MOA factor and CLICK
        // divides the MRAD or, for MOA clicks, the MOA lead by the curve's click size.
        if (displayMode == 0) {
            // If the view's distance holds range in metres / 10, as setMeasurement receives for
            // metre curves, cm / distance is MRAD. For example, 100 cm at 300 m gives 3.33 MRAD,
            // or 11.46 MOA here.
            double length = (convertedValue / distance) * 3.438;
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (displayMode == 1) {
            double length = (convertedValue / distance);
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (displayMode == 2) {
            double length = (convertedValue / distance * (ballistics.clickUnit == TableCalculator.TYPE_TIME ? 1 : 3.438) / ballistics.verticalClick);
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", length));
        } else if (displayMode == 3) {
            viewDataBinding.leadDistanceView.setText(String.format("%.2f", convertedValue));
        }
    }

    public static void loadConfig() {
        try {
            // Any exception is caught and printed, so none escapes to the pool thread.
            TableCalculator.calculateTable(BaseApplication.getApplication(), false, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(CalculateTableEvent calculateTableEvent) {
        hideLoading();
        // The target distance is cut to an int and used as the index into the rows. The row list
        // must reach that index, or get throws.
        int distance = (int) ballistics.targeDistance;
        BallisticRow row = calculateTableEvent.rows.get(distance);
        targetSize = (float) (row.dropInches * 2.54);
        if (ballistics.targeUnit == TableCalculator.UNIT_YARD) {
            // For yard curves the view gets the distance times 9.14294844 / 100, and for metre
            // curves the distance / 10, along with the unit label and targetSize.
            viewDataBinding.targetMoveView.setMeasurement((float) (distance * 9.14294844 / 100), distance, "yard", 0, targetSize);
        } else {
            viewDataBinding.targetMoveView.setMeasurement((float) (distance / 10.0), distance, "m", 0, targetSize);
        }
        clickValue = row.flightTime;
    }

    public final void observeKeyboard() {
        // When the soft keyboard appears, focus moves to llContainer and the speed field is
        // deselected.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int focus) {
                viewDataBinding.llContainer.setFocusable(true);
                viewDataBinding.llContainer.setSelected(true);
                viewDataBinding.targetSpeedInput.setSelected(false);
                viewDataBinding.llContainer.requestFocus();
            }

            @Override
            public void keyBoardHide(int keyboardHeight) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no table event reaches the activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Uses the dialog made in initView. It is called there after loadingDialog is assigned.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Called from caculateTable, so the dialog stays up until a table event is received.
        loadingDialog.dismiss();
    }
}
