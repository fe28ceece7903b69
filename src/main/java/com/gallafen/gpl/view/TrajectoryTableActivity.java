/*
 * Builds a ballistic table on screen and sends it to a connected Bluetooth LE device. On resume,
 * loadSettings reads the first atmosphere record, its curve and its ammunition from AppDatabase,
 * then starts TableCalculator.runTableAsync. caculateTable turns the rows of each
 * CalculateTableEvent into the adapter's rows. The sync button calls startTest, which starts
 * TableCalculator.runDefaultAsync; caculateEvent filters the rows of a CalculateEvent, and
 * sendTableCommand writes a header packet. After the header write succeeds, BallisticTableSender
 * sends chunks, each BleDataEvent without success sends the next one, and a success event ends the
 * transfer. The instance is registered with EventBus from initView to onDestroy, and all
 * subscribers share the list fields.
 */
package com.gallafen.gpl.view;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.Ble;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;

import database.AppDatabase;

import app.databinding.BaseDetailBinding;

import model.BallisticRow;
import event.BleConnectEvent;
import event.BleDataEvent;
import event.CalculateEvent;
import event.CalculateTableEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.Layer;

import ble.command.BallisticTableSender;
import ble.command.DeviceModelUtil;
import ble.command.DebugLogger;

import app.settings.PreferenceCache;
import app.settings.TableCalculator;

import app.table.TableContentAdapter;

import util.ByteUtil;

/**
 * 弹道表
 *
 */
public class TrajectoryTableActivity extends BaseDataBindActivity<IPresenter, BaseDetailBinding> {

    /**
     * Rows shown in the table. caculateTable clears and refills it, and each new adapter is built
     * on this same list.
     */
    public List<BallisticRow> tableItems = new ArrayList<>();
    /**
     * Corrected rows paired by position with tableItems and handed to the adapter as compare rows.
     */
    public List<BallisticRow> tableTargets = new ArrayList<>();

    /**
     * rowLimit is not read anywhere in this class; the row cap comes from tableConfig.maximumDistance.
     */
    public int rowLimit = 100;
    /**
     * First entry of the atmosphere parameter list. Its gunInfoId selects tableConfig.
     */
    public AtmosphereParams tableSetting;
    /**
     * Curve record: start distance, step, maximum distance and its unit, the ammunition id, and
     * the name sent after a finished transfer.
     */
    public CurveData tableConfig;
    public TableContentAdapter adapter;
    public Layer loadingDialog;
    public int screenWidth;
    /**
     * Ammunition record found by tableConfig's ammunition id. Its muzzle velocity and velocity
     * unit decide whether slow rows are dropped from the transfer.
     */
    public AmmunitionEntry unitProfile;

    /**
     * Column visibility flags loaded by updateHeaderLabels and read again by setColumnWidths.
     */
    public TableHeaderBean tableHeader;
    /**
     * Unit choices, each compared with 0. Reloaded in startTest and in updateHeaderLabels.
     */
    public MeasureUnitBean measureUnit;
    /**
     * Rows for the transfer, filled by both calculation subscribers. filteredTargets holds the
     * matching corrected rows at the same positions, and the dual-table sender reads both.
     */
    public List<BallisticRow> filteredPoints = new ArrayList<>();
    public List<BallisticRow> filteredTargets = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.activity_trajectory_table;
    }

    @Override
    public void initView() {
        // Width in pixels. Used to size header columns and passed to the adapter.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        //eventbus注册
        EventBus.getDefault().register(this);
        viewDataBinding.headerBinding.backButton.setOnClickListener(this::onBackClick);
        // The loading layer is created here and only shown later by showLoading.
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        viewDataBinding.headerBinding.titleView.setText(R.string.dandaobiao);
        viewDataBinding.headerBinding.setButton.setVisibility(View.VISIBLE);
        viewDataBinding.headerBinding.setButton.setImageResource(R.mipmap.trajectory_set);
        viewDataBinding.headerBinding.importsButton.setVisibility(View.GONE);
        viewDataBinding.headerBinding.importsButton.setImageResource(R.mipmap.imports);
        viewDataBinding.headerBinding.setButton.setOnClickListener(this::openTableSettings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.bulletSensorLayout.setOnClickListener(TrajectoryTableActivity::onEmptyClick);
        viewDataBinding.headerBinding.syncButton.setOnClickListener(this::onImportClick);
    }

    //导入Gpl 按钮点击事件
    private void onImportClick(View view) {
        // Each click starts a transfer through startTest.
        if (tableItems != null) {
            startTest();
        }
    }

    /**
     * 判断蓝牙连接状态 显示或隐藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleConnectStatus(BleConnectEvent event) {

        // A connection shows the sync button. A disconnect hides it and dismisses any loading
        // layer left by an unfinished transfer.
        if (event.connected) {
            onBleReady();
            viewDataBinding.headerBinding.syncButton.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.headerBinding.syncButton.setVisibility(View.GONE);
            hideLoading();
        }
    }

    //监听蓝牙线程数据  弹道表传输情况
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleData(BleDataEvent event) {
        // A success event ends the transfer: it shows a toast, sends tableConfig.name, and closes
        // the loading layer a second later. Any other event sends the chunk after
        // BallisticTableSender.sendIndex from the same filtered lists, so those lists must not
        // change mid-transfer. Devices whose stored BLE name passes isTnc225r get point and
        // corrected rows together.
        if (event.success) {
            ToastUtil.show(this, getString(R.string.dandaobiao_chuanshuchenggong));
            DebugLogger.log("测试循环", "发送完成");
            BallisticTableSender.sendNameCommand(tableConfig.name);
            new Handler(Looper.getMainLooper()).postDelayed(this::dismissLoading, 1000);
        } else {
            if (DeviceModelUtil.isTnc225r(PreferenceCache.loadBleDevice().getBleName())) {
                BallisticTableSender.sendDualTableChunk(filteredPoints, filteredTargets, BallisticTableSender.sendIndex + 1);
            } else {
                BallisticTableSender.sendTableChunk(filteredPoints, BallisticTableSender.sendIndex + 1);
            }
        }
    }

    //获取点集合与目标点结合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateEvent(CalculateEvent event) {
        // Both lists are emptied first, so repeated calculations don't pile up rows.
        filteredPoints.clear();
        filteredTargets.clear();
        // The threshold depends on the unit mode: 340.0 in CODE_C mode and 1115.2 otherwise,
        // compared against unitProfile.muzzleVelocity.
        float offsetThreshold = unitProfile.muzzleVelocityUnit == TableCalculator.CODE_C ? 340.0f : 1115.2f;
        for (int i = 0; i < event.rows.size(); i++) {
            // 遍历监听管理获取所有点集合数据与目标点数据
            BallisticRow point = event.rows.get(i);
            // event.correctedRows is indexed by the same i, so it must hold at least as many entries as
            // event.rows.
            BallisticRow targetPoint = event.correctedRows.get(i);
            // 距离换算为米
             double meters = point.distance / 100f * 2.54;
             // Example: distance 39370 gives 39370 / 100 * 2.54 = 999.998, which is kept; 60000
             // gives 1524, which is dropped. When muzzle velocity is above the threshold, rows
             // with velocity under 120 are also dropped.
             if(meters < 1501){
                 if(unitProfile.muzzleVelocity > offsetThreshold){
                     if(point.velocity >= 120){
                         filteredPoints.add(point);
                         filteredTargets.add(targetPoint);
                     }
                 }else {
                     filteredPoints.add(point);
                     filteredTargets.add(targetPoint);
                 }
             }
        }
        // Sending starts only after filtering, since the header carries filteredPoints.size().
        sendTableCommand();
    }


    //直接打表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(CalculateTableEvent event) {
        // All four lists are cleared so each event rebuilds them from scratch.
        tableItems.clear();//清空之前的打表集合

        List<BallisticRow> allRows = event.rows;
        AppDatabase db = AppDatabase.getInstance(this);
        // The curve is reloaded so the newest start, step and maximum apply. tableSetting must
        // already be filled by loadSettings.
        tableConfig = db.getCurveData(tableSetting.gunInfoId);// 根据曲线代号查询曲线
        float startOffset = tableConfig.startDistance;// 起始距离

        filteredPoints.clear();
        tableTargets.clear();
        filteredTargets.clear();

        float offsetThreshold = unitProfile.muzzleVelocityUnit == TableCalculator.CODE_C ? 340.0f : 1115.2f;

        for (int i = 0; i < allRows.size(); i++) {
            // 遍历监听管理获取所有点集合数据与目标点数据
            BallisticRow targetPoint = event.correctedRows.get(i);
            BallisticRow point = allRows.get(i);
            int distance;

            // The curve's distance unit picks the divisor. Example: distance 3600 gives 3600 / 100
            // * 2.54 = 91.44, rounded to 91, under TARGET_SPEED, and 3600 / 91.44 * 2.54 = 100
            // otherwise.
            if(tableConfig.maximumDistanceUnit == TableCalculator.TARGET_SPEED){
                distance = Math.round(point.distance / 100f * 2.54F);
            } else {
                distance = Math.round(point.distance / 91.44f * 2.54F);
            }

            // Rows before the rounded start are left out of the display but still reach the
            // transfer filter below.
            if(distance >= Math.round(startOffset)){
                Log.i("caculateTable", "caculateTable: "+i + "   " + allRows.size() + " " + point.distance);

                // Sampling uses the row index i, not the distance: with start 50 and step 25,
                // indexes 50, 75, 100 and so on are taken. The step must round to at least 1,
                // because an integer remainder by zero throws ArithmeticException.
                if((i - Math.round(startOffset)) % Math.round(tableConfig.step) == 0){// 取对应间隔值的点
                    Log.i("", "caculateTable: ");

                    // A zero distance after the first row ends the loop.
                    if (i != 0 && point.distance == 0) {
                        break;  // 距离为 0 则停止解析
                    }

                    //按距离单位换算
                    int _d;
                    // The display unit converts again: distanceUnit 0 divides by 91.44, any other
                    // value by 100. The first sampled row past tableConfig.maximumDistance ends
                    // the loop.
                    if(measureUnit.distanceUnit == 0){
                        _d = (int) Math.round(point.distance / 91.44 * 2.54);
                    }
                    else{
                        _d = (int) Math.round(point.distance / 100f * 2.54);
                    }

                    // Both breaks leave the whole loop, so later rows also never reach the
                    // transfer lists.
                    if (_d > tableConfig.maximumDistance) {
                        break;
                    }
                    tableItems.add(point);
                    tableTargets.add(targetPoint);
                }
            }

            // Same filter as caculateEvent, applied to each row up to any break above.
            if(point.distance / 100f * 2.54 < 1501){
                if(unitProfile.muzzleVelocity > offsetThreshold){
                    if(point.velocity >= 120){
                        filteredPoints.add(point);
                        filteredTargets.add(targetPoint);
                    }
                }else {
                    filteredPoints.add(point);
                    filteredTargets.add(targetPoint);
                }
            }
        }

        // A fresh adapter is built on every event, over tableItems, with tableTargets as its
        // compare rows.
        adapter = new TableContentAdapter(this, tableItems, screenWidth);
        adapter.setCompareRows(tableTargets);
        viewDataBinding.recyclerView.setAdapter(adapter);
        updateHeaderLabels();
    }

    private void dismissLoading() {
        hideLoading();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openTableSettings(View view) {
        startActivity(new Intent(this, TableSettingsActivity.class));
    }

    /**
     * Static no-op listener, so clicks on bulletSensorLayout do nothing.
     */
    public static void onEmptyClick(View view) {
    }

    public void onBleReady() {
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
        // loadingDialog is null only before initView has run.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    //界面跳转获取最新数据刷新
    @Override
    public void onResume() {
        // adapter stays null until the first CalculateTableEvent. loadSettings must run before
        // runTableAsync, because caculateTable reads tableSetting and unitProfile.
        super.onResume();
        if (adapter != null) {
            adapter.refreshSettings();
        }
        loadSettings();
        TableCalculator.runTableAsync();//获取最新点进行分析
        updateHeaderLabels();
    }

    public void loadSettings() {
        AppDatabase db = AppDatabase.getInstance(this);
        List<AtmosphereParams> active = db.getAtmosphereParamsList();
        // get(0) throws on an empty list, so at least one atmosphere record must exist.
        tableSetting = active.get(0);
        tableConfig = db.getCurveData(tableSetting.gunInfoId);
        unitProfile = db.getAmmunitionEntry(tableConfig.getAmmuId());// 根据弹药名称查询子弹
        // Button visibility follows the connected-device count at resume; bleConnectStatus changes
        // it afterwards.
        boolean connected = Ble.getInstance().getConnectedDevices().size() != 0;
        if (connected) {
            viewDataBinding.headerBinding.syncButton.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.headerBinding.syncButton.setVisibility(View.GONE);
        }
    }

    /**
     * 开始传输弹道表
     */
    public void startTest() {
        DebugLogger.log("测试循环", "开始");
        // The layer stays up until bleData sees success, bleConnectStatus sees a disconnect, or
        // the header write fails.
        showLoading();
        measureUnit = PreferenceCache.loadMeasureUnit();
        TableCalculator.runDefaultAsync();//继续获取每点距离
    }

    /**
     * 发送表格命令
     */
    public void sendTableCommand() {
        // The header is a fixed prefix, then the row count as count[1] then count[0], then the
        // value 10 the same way, then a fixed trailer. Only those two bytes of each int are sent.
        byte[] count = ByteUtil.intToBytes(filteredPoints.size());
        byte[] model = ByteUtil.intToBytes(10);
        byte[] command = {(byte) 0xae, (byte) 0xa7, 0x02,
                count[1], count[0],
                model[1], model[0],
                (byte) 0xbc, (byte) 0xbe,
                (byte) 0xae};
        DebugLogger.log("测试循环",ByteUtil.toHexString(command));

        //发送蓝牙指令
        Ble.getInstance().write(command,
                new cn.com.heaton.blelibrary.ble.callback.BleWriteCallback<BleDevice>() {
                    @Override
                    public void onWriteFailed(BleDevice device, int what) {
                        super.onWriteFailed(device, what);
                        // Posted to the main looper so the dialog and the toast run on the UI
                        // thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            hideLoading();
                            ToastUtil.show(TrajectoryTableActivity.this, getString(R.string.dandaobiao_chuanshushibai));
                        });
                    }

                    @Override
                    public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                        // The device type comes from the device that took the write. The dual
                        // sender also reads filteredTargets.
                        if (DeviceModelUtil.isTnc225r(device.getBleName())) {
                            BallisticTableSender.startSendDualTable(filteredPoints,filteredTargets);
                        } else {
                            BallisticTableSender.startSendTable(filteredPoints);
                        }
                    }
                });

    }

    /**
     * Reloads flags and units, sets each label's unit text, shows or hides each column by its
     * flag, and sizes the columns. Example: width 1080, 20 dp as 60 px and 4 visible columns gives
     * (1080 - 60) / 4 = 255 each. From 6 visible columns on, the divisor stays 6. countEnabled
     * must be non-zero, since integer division by zero throws.
     */
    public final void updateHeaderLabels() {
        tableHeader = PreferenceCache.loadTableHeader();

        // 检测用户设置默认单位
        measureUnit = PreferenceCache.loadMeasureUnit();

        //距离修改部分头部文本
        if (measureUnit.distanceUnit == 0) {
            viewDataBinding.tableHeadBinding.text1.setText(String.format(Locale.CHINESE, getString(R.string.julis), "Y"));
        } else {
            viewDataBinding.tableHeadBinding.text1.setText(String.format(Locale.CHINESE, getString(R.string.julis), "M"));
        }
        //绝对下降
        viewDataBinding.tableHeadBinding.text2.setText(R.string.juedui_xiajiang);
        //速度
        if (measureUnit.speedUnit == 0) {
            viewDataBinding.tableHeadBinding.text3.setText(String.format(Locale.CHINESE, getString(R.string.sudu_), "fps"));
        } else {
            viewDataBinding.tableHeadBinding.text3.setText(String.format(Locale.CHINESE, getString(R.string.sudu_), "m/s"));
        }
        //能量
        if (measureUnit.energyUnit == 0) {
            viewDataBinding.tableHeadBinding.text4.setText(String.format(Locale.CHINESE, getString(R.string.nengliang), "ft-lbf"));
        } else {
            viewDataBinding.tableHeadBinding.text4.setText(String.format(Locale.CHINESE, getString(R.string.nengliang), "j"));
        }
        //时间
        viewDataBinding.tableHeadBinding.text5.setText(getString(R.string.shijian));
        //风偏（英寸/厘米）
        if (measureUnit.dropUnit == 0) {
            viewDataBinding.tableHeadBinding.text6.setText(getString(R.string.xiazhuiinch));
        } else {
            viewDataBinding.tableHeadBinding.text6.setText(getString(R.string.xiazhuicm));
        }

        //下坠单位
        viewDataBinding.tableHeadBinding.text8.setText(getString(R.string.xiazhui_moa));
        viewDataBinding.tableHeadBinding.text7.setText(getString(R.string.xiazhui_mrad));
        viewDataBinding.tableHeadBinding.text9.setText(getString(R.string.xiazhui_click));

        //偏离单位
        if (measureUnit.dropUnit == 0) {
            viewDataBinding.tableHeadBinding.text10.setText(getString(R.string.fengpian_inch));
        } else {
            viewDataBinding.tableHeadBinding.text10.setText(getString(R.string.fengpian_cm));
        }
        viewDataBinding.tableHeadBinding.text12.setText(getString(R.string.fengpian_moa));
        viewDataBinding.tableHeadBinding.text11.setText(R.string.fengpian_mrad);
        viewDataBinding.tableHeadBinding.text13.setText(getString(R.string.fengpian_click));


        // Flags don't follow column numbers: text2 uses flag5, text3 flag2, text4 flag9, text5
        // flag4, text6 flag3, and text7 and text8 take flag8 and flag7. setColumnWidths repeats
        // this mapping, so both must change together.
        viewDataBinding.tableHeadBinding.text1.setVisibility(tableHeader.flag1 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text2.setVisibility(tableHeader.flag5 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text3.setVisibility(tableHeader.flag2 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text4.setVisibility(tableHeader.flag9 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text5.setVisibility(tableHeader.flag4 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text6.setVisibility(tableHeader.flag3 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text8.setVisibility(tableHeader.flag7 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text7.setVisibility(tableHeader.flag8 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text9.setVisibility(tableHeader.flag6 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text10.setVisibility(tableHeader.flag11 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text12.setVisibility(tableHeader.flag12 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text11.setVisibility(tableHeader.flag13 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text13.setVisibility(tableHeader.flag14 ? View.VISIBLE : View.GONE);
        int visibleCount = tableHeader.countEnabled();
        if (visibleCount < 6) {
            int width = (screenWidth - DensityUtil.dp2px(mContext, 20)) / visibleCount;
            setColumnWidths(width, screenWidth);
        } else {
            int width = (screenWidth - DensityUtil.dp2px(mContext, 20)) / 6;
            setColumnWidths(width, screenWidth);
        }
    }

    /**
     * Sets detailLayout to the screen width and gives every enabled column the same width. Columns
     * 1 to 5 are sized through their text views and 6 to 13 through their row layouts, which are
     * then shown or hidden by the same flags. The casts require FrameLayout and LinearLayout
     * parents in the layout.
     */
    public void setColumnWidths(int width, int screenWidth) {
        // 设置父布局宽度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewDataBinding.detailLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        viewDataBinding.detailLayout.setLayoutParams(layoutParams);
        if (tableHeader.flag1) {
            LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.text1.getLayoutParams();
            p1.width = width;
        }
        if (tableHeader.flag5) {
            LinearLayout.LayoutParams p5 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.text2.getLayoutParams();
            p5.width = width;
        }
        if (tableHeader.flag2) {
            LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.text3.getLayoutParams();
            p2.width = width;
        }
        if (tableHeader.flag9) {
            LinearLayout.LayoutParams p3 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.text4.getLayoutParams();
            p3.width = width;
        }
        if (tableHeader.flag4) {
            LinearLayout.LayoutParams p4 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.text5.getLayoutParams();
            p4.width = width;
        }
        if (tableHeader.flag3) {
            LinearLayout.LayoutParams p6 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row6Layout.getLayoutParams();
            p6.width = width;
        }
        if (tableHeader.flag7) {
            LinearLayout.LayoutParams p7 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row8Layout.getLayoutParams();
            p7.width = width;
        }
        if (tableHeader.flag8) {
            LinearLayout.LayoutParams p8 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row7Layout.getLayoutParams();
            p8.width = width;
        }
        if (tableHeader.flag6) {
            LinearLayout.LayoutParams p9 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row9Layout.getLayoutParams();
            p9.width = width;
        }
        if (tableHeader.flag11) {
            LinearLayout.LayoutParams p11 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row10Layout.getLayoutParams();
            p11.width = width;
        }
        if (tableHeader.flag12) {
            LinearLayout.LayoutParams p12 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row12Layout.getLayoutParams();
            p12.width = width;
        }
        if (tableHeader.flag13) {
            LinearLayout.LayoutParams p13 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row11Layout.getLayoutParams();
            p13.width = width;
        }
        if (tableHeader.flag14) {
            LinearLayout.LayoutParams p14 = (LinearLayout.LayoutParams) viewDataBinding.tableHeadBinding.row13Layout.getLayoutParams();
            p14.width = width;
        }


        viewDataBinding.tableHeadBinding.text1.setVisibility(tableHeader.flag1 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text2.setVisibility(tableHeader.flag5 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text3.setVisibility(tableHeader.flag2 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text4.setVisibility(tableHeader.flag9 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.text5.setVisibility(tableHeader.flag4 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row6Layout.setVisibility(tableHeader.flag3 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row8Layout.setVisibility(tableHeader.flag7 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row7Layout.setVisibility(tableHeader.flag8 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row9Layout.setVisibility(tableHeader.flag6 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row10Layout.setVisibility(tableHeader.flag11 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row12Layout.setVisibility(tableHeader.flag12 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row11Layout.setVisibility(tableHeader.flag13 ? View.VISIBLE : View.GONE);
        viewDataBinding.tableHeadBinding.row13Layout.setVisibility(tableHeader.flag14 ? View.VISIBLE : View.GONE);
    }

    //取消事件订阅
    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
