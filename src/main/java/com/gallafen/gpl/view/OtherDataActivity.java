/*
 * Shows a summary of ballistic values at the stored target distance. On start it registers with
 * EventBus, opens a loading dialog and runs TableCalculator.calculateTable on a pool thread. When
 * a CalculateTableEvent arrives on the main thread, it loads the first atmosphere entry, the curve
 * for its gun and that curve's ammunition from AppDatabase. It then hides the dialog and fills the
 * text views from the event's row at that distance, and unregisters from EventBus in onDestroy.
 */
package com.gallafen.gpl.view;

import android.view.View;

import app.databinding.AbstractDistanceBinding;

import com.gallafen.base.libbase.BaseApplication;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.task.ThreadManager;
import com.gallafen.gpl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import model.BallisticRow;
import event.CalculateTableEvent;

import app.settings.TableCalculator;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.Layer;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

/**
 * 其他数据界面
 */
public class OtherDataActivity extends BaseDataBindActivity<IPresenter, AbstractDistanceBinding> {

    /**
     * This field and the two below are set only by caculateTable and stay null until the first
     * event arrives.
     */
    public AtmosphereParams atmosphere;

    public CurveData curve;

    public AmmunitionEntry ammunition;

    /**
     * Created in initView; showLoading and hideLoading act on it, so they must not run before
     * initView.
     */
    public Layer loadingDialog;

    @Override
    public void initView() {

        // Registering before the background task starts means a CalculateTableEvent posted during
        // that task finds this subscriber.
        EventBus.getDefault().register(this);

        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        viewDataBinding.headerLayout.backButton.setOnClickListener(this::onBackClicked);
        viewDataBinding.headerLayout.titleView.setText(getString(R.string.qita_shuju));
        ThreadManager.getThreadPool().execute(OtherDataActivity::prepareData);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_other_data;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 取消并关闭界面
     */
    private void onBackClicked(View view) {
       finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(CalculateTableEvent event) {
        // Requires at least one stored atmosphere entry. The curve is looked up from its
        // gunInfoId, and the ammunition from the curve.
        atmosphere = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        curve = AppDatabase.getInstance(this).getCurveData(atmosphere.gunInfoId);
        ammunition = AppDatabase.getInstance(this).getAmmunitionEntry(curve.getAmmuId());
        hideLoading();
        // Rows are indexed by distance (as in MoveTarget and TrajectoryTable), so the target
        // distance is the row index. In 100-yd units it divides the click and wind formulas.
        int i = (int) curve.targeDistance;
        // The 100 in the conditional is promoted to double, so the division is floating point. 250
        // yd gives 2.5, and for any other unit 300 gives about 3.28.
        double hundredYards = i / (curve.targeUnit == TableCalculator.UNIT_YARD ? 100 : 91.44);
        // Requires the row list to hold more than i entries.
        BallisticRow row = event.rows.get(i);
        viewDataBinding.targetDistanceText.setText(String.format("%.0f", curve.targeDistance));
        viewDataBinding.remainSpeedText.setText(String.format("%.0f", row.velocity));
        viewDataBinding.remainEnergyText.setText(String.format("%.0f", row.energy));
        // The drop is divided by 1.047, by the distance in hundreds, by 3.438 only when clickUnit
        // is TYPE_TIME, and by verticalClick. Example: 10.47 at 300 yd gives 10, then 3.33, and
        // with another click unit and a verticalClick of 0.25 it gives 13.33, shown as 13.
        viewDataBinding.clickText.setText(String.format("%.0f", ((row.dropInches / 1.047) / hundredYards) / (curve.clickUnit == TableCalculator.TYPE_TIME ? 3.438 : 1) / curve.verticalClick));
        viewDataBinding.dropText.setText(String.format("%.0f", row.dropInches * 2.54));
        // Unlike the click value, windage always divides by 3.438 whatever clickUnit is, and is
        // not divided by verticalClick.
        viewDataBinding.windText.setText(String.format("%.0f", row.windageInches / 1.047 / 3.438 / hundredYards));
    }

    /**
     * Static, so it can be handed to the pool as a method reference; it passes the application,
     * not the activity.
     */
    public static void prepareData() {
        TableCalculator.calculateTable(BaseApplication.getApplication(), false, 0);
    }
}
