/*
 * Lists nearby BLE devices whose names start with one of four model prefixes, connects to the one
 * the user taps, and routes that device's notifications into table computation and app-wide
 * EventBus events. initView loads the saved recent-device list and calls setupViews, which binds
 * both lists and starts the first scan. Later rescans go through refreshScan and
 * DeviceScanCallback, which share deviceMap, scanDevices and scanAdapter with the inline scan
 * callback. After a connect, connectCallback updates a recent list capped at three, and its
 * onReady step requests an MTU, enables notifications and, after a pause, sends the connect
 * command. Setting needUpgrade before a connect makes the next successful connection open
 * BlueOtaUpdateActivity.
 */
package com.gallafen.gpl.view;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DeviceListBinding;
import app.settings.PreferenceCache;
import app.settings.TableCalculator;
import app.table.BleDeviceAdapter;
import app.table.ClickableDeviceAdapter;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import ble.command.BallisticTableSender;
import ble.command.DeviceModelUtil;

import util.ByteUtil;

import event.BleConnectEvent;
import event.BleDataEvent;
import event.MeasurePointPair;

import app.dialogs.ConfirmDialog;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothActivity extends BaseDataBindActivity<IPresenter, DeviceListBinding> {
    public static final String TAG = "BluetoothActivity";
    /**
     * 最近使用的设备列表
     */
    public ArrayList<BleDevice> connectedDevices;
    /**
     * 设备可用列表
     */
    public List<BleDevice> scanDevices;
    /**
     * Keyed by device.getBleAddress(); a device whose key is already present is ignored by the scan callbacks,
     * so each key shows once until refreshScan clears this map.
     */
    public HashMap<String, BleDevice> deviceMap;
    public ClickableDeviceAdapter scanAdapter;
    public BleDeviceAdapter connectedAdapter;
    /**
     * The current connection: taken from the library's connected devices in setupViews or set on
     * each successful connect; connectDevice disconnects it first when switching to another
     * device.
     */
    public BleDevice connectedDevice;
    /**
     * GATT services of the current connection: cleared on each connect, filled by
     * onServicesDiscovered, then searched in onMtuChanged for the notify service; if it is still
     * empty then, both UUIDs passed to enableNotifyByUuid are null.
     */
    public List<BluetoothGattService> services = new ArrayList<>();

    public ConfirmDialog confirmDialog;
    public per.goweii.anylayer.Layer loadingDialog;
    /**
     * Set by onConfirmUpgrade before connecting, checked on the next successful connection and
     * cleared by goUpdate.
     */
    public boolean needUpgrade = false;

    /**
     * Static accessors let DeviceScanCallback update the same map, list and adapter that the
     * inline scan callback in setupViews uses.
     */
    public static HashMap<String, BleDevice> getDeviceMap(BluetoothActivity activity) {
        return activity.deviceMap;
    }

    public static List<BleDevice> getScanDevices(BluetoothActivity activity) {
        return activity.scanDevices;
    }

    public static ClickableDeviceAdapter getScanAdapter(BluetoothActivity activity) {
        return activity.scanAdapter;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initView() {
        // Kept in a field so connectDevice can show it and the connect callbacks can dismiss it.
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        // Registration is needed for bleConnectStatus and caculateTable to receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        scanDevices = new ArrayList<>();

        // A null result, when nothing has been saved yet, falls back to an empty list so the
        // adapter and the connect callback always have a list to use.
        connectedDevices = PreferenceCache.loadList("list", new BleDevice());
        if (connectedDevices == null) {
            connectedDevices = new ArrayList<>();
        }

        deviceMap = new HashMap<>();

        viewDataBinding.headerInclude.titleView.setText(R.string.shebei_lanya_lianjie);
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);

        // Bluetooth is only requested when BLE is supported; setupViews runs either way.
        if (Ble.getInstance().isSupportBle(this)) {
            if (!Ble.getInstance().isBleEnable()) {
                Ble.getInstance().turnOnBlueTooth(this);
                Toast.makeText(this, "请手动打开蓝牙", Toast.LENGTH_SHORT).show();
            }
        }

        setupViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bluetooth;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @SuppressLint("MissingPermission")
    public final void setupViews() {
        // Each RecyclerView gets its own layout manager, which is why a second one is created for
        // the scan list below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        connectedAdapter = new BleDeviceAdapter(this, connectedDevices);
        viewDataBinding.recyclerConnect.setLayoutManager(layoutManager);
        viewDataBinding.recyclerConnect.setAdapter(connectedAdapter);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        scanAdapter = new ClickableDeviceAdapter(this, scanDevices);
        viewDataBinding.recyclerEnable.setLayoutManager(layoutManager);
        viewDataBinding.recyclerEnable.setAdapter(scanAdapter);
        scanAdapter.setListener(this::onDeviceItemClick);

        try {
            // First scan of the screen: it keeps a device only if its address is not yet in
            // deviceMap and its name starts with one of four prefixes. Exceptions from starting
            // the scan are only printed.
            Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {

                @Override
                public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                    if (!deviceMap.containsKey(device.getBleAddress())) {
                        if (device.getBleName() != null
                                && (device.getBleName().startsWith("ZHD520R")
                                || device.getBleName().startsWith("CP258")
                                || device.getBleName().startsWith("PPlusOTA")
                                || device.getBleName().startsWith("TNC225R")
                        )
                        ) {
                            scanDevices.add(device);

                            deviceMap.put(device.getBleAddress(), device);

                            scanAdapter.setDevices(scanDevices);
                            if (device.getBleName().startsWith("PPlusOTA")) {
                                // Only this first-scan callback offers the upgrade dialog;
                                // DeviceScanCallback, used after refreshScan, lists such devices
                                // without it.
                                showUpgradeDialog(device);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This local list shadows the field and holds the library's live connections; its first
        // entry becomes connectedDevice and its name is shown.
        List<BleDevice> connectedDevices = Ble.getInstance().getConnectedDevices();
        if (!(connectedDevices == null || connectedDevices.size() == 0)) {
            connectedDevice = connectedDevices.get(0);
            viewDataBinding.nameLabel.setText(connectedDevice.getBleName());
            connectedAdapter.setConnectedDevice(connectedDevice);
        }
        viewDataBinding.flushImage.setOnClickListener(this::onRefreshClick);
        viewDataBinding.blueUpdateButton.setOnClickListener(BluetoothActivity::onEmptyClick);
    }

    private void onRefreshClick(View view) {
        refreshScan();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDeviceItemClick(View view, int position, BleDevice bleDevice) {
        connectDevice(bleDevice);
    }

    /**
     * With a device already connected, the new connect starts only inside the disconnect callback
     * once the old device reports disconnected; the shared connectCallback is cancelled before it
     * is passed to connect again.
     */
    @SuppressLint("MissingPermission")
    public void connectDevice(BleDevice bleDevice) {
        loadingDialog.show();
        if (connectedDevice != null) {
            Ble.getInstance().disconnect(connectedDevice, new BleConnectCallback<BleDevice>() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    Log.i("onConnectionChanged111", device.getBleName());
                    if (device.isDisconnected()) {
                        Ble.getInstance().cancelCallback(connectCallback);
                        Ble.getInstance().connect(bleDevice, connectCallback);
                    }
                }
            });
        } else {
            Ble.getInstance().connect(bleDevice, connectCallback);
        }
    }

    /**
     * Shared by every connect and cancelled in onDestroy. Its onReady step reads the services list
     * that onServicesDiscovered fills.
     */
    public BleConnectCallback<BleDevice> connectCallback = new BleConnectCallback<BleDevice>() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectFailed(BleDevice bleDevice, int errorCode) {
            super.onConnectFailed(bleDevice, errorCode);
            Toast.makeText(BluetoothActivity.this, R.string.blue_connect_exception, Toast.LENGTH_SHORT).show();
            // A failed connect only ends the loading state; needUpgrade keeps its value for the
            // next attempt.
            loadingDialog.dismiss();
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionChanged(BleDevice device) {
            Log.e(TAG, "onConnectionChanged: " + device.getConnectionState() + Thread.currentThread().getName());
            if (device.isConnected()) {
                // 连接成功
                PreferenceCache.saveBleDevice(device);
                // The recent list drops any entry equal to the device, then at most one more entry
                // with a null address or the same address, then puts the device first and trims to
                // three. Example: [A,B,C] and connecting to B gives [B,A,C]; connecting to a new D
                // gives [D,A,B,C], trimmed to [D,A,B].
                if (connectedDevices.contains(device)) {
                    connectedDevices.remove(device);
                }
                for (BleDevice bleDevice : connectedDevices) {

                    if (bleDevice.getBleAddress() == null) {
                        connectedDevices.remove(bleDevice);
                        // The break is required in both branches, because an ArrayList iterator
                        // throws on the next step once the list has been changed during the loop.
                        break;

                    } else if (bleDevice.getBleAddress().equals(device.getBleAddress())) {
                        connectedDevices.remove(bleDevice);
                        break;
                    }
                    Log.i("connectList", bleDevice.getBleName() + "");

                }

                Log.i("connectList", connectedDevices.size() + "");

                connectedDevices.add(0, device);
                if (connectedDevices.size() > 3) {
                    connectedDevices.remove(connectedDevices.size() - 1);
                }
                PreferenceCache.saveList(connectedDevices, "list");

                connectedAdapter.setDevices(connectedDevices);
                // Cleared so that onServicesDiscovered refills it with this connection's services
                // only.
                services.clear();
                // This activity's own bleConnectStatus receives this event, dismisses the loading
                // dialog and restarts the scan.
                EventBus.getDefault().post(new BleConnectEvent(device, true));
                connectedDevice = device;
                connectedAdapter.setConnectedDevice(connectedDevice);
                // After a confirmed upgrade, the screen switches to the OTA activity as soon as
                // the connection succeeds.
                if (needUpgrade) {
                    goUpdate();
                }
            } else if (device.isDisconnected()) {
                // 连接断开
                EventBus.getDefault().post(new BleConnectEvent(device, false));
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
            super.onServicesDiscovered(device, gatt);
            // The shared list and the label are both changed through runOnUiThread rather than on
            // the callback's thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    services.addAll(gatt.getServices());
                    viewDataBinding.nameLabel.setText(device.getBleName());
                }
            });
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onReady(BleDevice bleDevice) {
            super.onReady(bleDevice);
            BleLog.i(TAG, "onChanged==" + "uuid:" + bleDevice.getBleName());
            // Requests an MTU of 240 for this address; the rest of the ready sequence runs inside
            // the MTU reply.
            Ble.getInstance().setMTU(bleDevice.getBleAddress(), 240, new BleMtuCallback<BleDevice>() {

                @Override
                public void onMtuChanged(BleDevice device, int mtu, int status) {
                    super.onMtuChanged(device, mtu, status);

                    Ble.getInstance().stopScan();

                    Log.i("mtu", " " + mtu);
                    UUID serviceUuid = null;
                    UUID notifyUuid = null;
                    // Picks the service whose UUID string starts with 0000fff0 and, inside it, the
                    // last characteristic whose UUID contains 0000fff1; with no match, the UUIDs
                    // stay null.
                    for (BluetoothGattService gatt : services) {
                        if (gatt.getUuid().toString().startsWith("0000fff0")) {
                            serviceUuid = gatt.getUuid();
                            List<BluetoothGattCharacteristic> characteristics = gatt.getCharacteristics();
                            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characteristics) {
                                if (bluetoothGattCharacteristic.getUuid().toString().contains("0000fff1")) {
                                    notifyUuid = bluetoothGattCharacteristic.getUuid();
                                }
                            }
                        }
                    }
                    // The connect command is sent from its own thread about 3 seconds after this
                    // point, without waiting for onNotifySuccess; an interrupt only cuts the pause
                    // short.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            BallisticTableSender.sendConnectCommand();
                        }
                    }.start();

                    Ble.getInstance().enableNotifyByUuid(device, true, serviceUuid, notifyUuid, new BleNotifyCallback<BleDevice>() {

                        @Override
                        public void onNotifySuccess(BleDevice device) {
                            super.onNotifySuccess(device);
                            BleLog.i(TAG, "onNotifySuccess");

                        }

                        @Override
                        public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                            UUID uuidNew = characteristic.getUuid();
                            BleLog.i(TAG, "onChanged==" + "data:" + ByteUtil.toHexString(characteristic.getValue()));
                            byte[] bytes = characteristic.getValue();
                            // the third byte carries the message type
                            if (bytes == null || bytes.length < 3) {
                                return;
                            }
                            if (Byte.toUnsignedInt(bytes[2]) == 83) {
                                float index = ByteUtil.readFirstFloat(bytes);
                                float lean = ByteUtil.readSecondFloat(bytes);

                                Log.i(TAG, ByteUtil.formatBytes(bytes) + "   " + index + "   " + lean);
                                // The cast drops the fraction toward zero, so 12.9 becomes index
                                // 12 and -1.5 becomes -1.
                                TableCalculator.runComputeAsync((int) (index), lean);
                            }

                            if (Byte.toUnsignedInt(bytes[2]) == 68
                                    || Byte.toUnsignedInt(bytes[2]) == 69) {
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                EventBus.getDefault().post(new BleDataEvent(false));
                            }

                            if (Byte.toUnsignedInt(bytes[2]) == 4) {
                                EventBus.getDefault().post(new BleDataEvent(true));
                            }
                        }


                        @Override
                        public void onNotifyFailed(BleDevice device, int errorCode) {
                            super.onNotifyFailed(device, errorCode);
                            BleLog.i(TAG, "onNotifyFailed" + errorCode);
                        }

                    });
                }
            });
        }
    };

    /**
     * The dialog is built and shown only while confirmDialog is null. Later calls do nothing, so
     * its confirm button keeps the device from the first call.
     */
    public void showUpgradeDialog(BleDevice bleDevice) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.getBinding().cancelText.setOnClickListener(this::dismissConfirmDialog);
            confirmDialog.getBinding().confirmText.setOnClickListener((v) -> this.onConfirmUpgrade(bleDevice, v));
            confirmDialog.getBinding().tipsText.setText(R.string.check_blue_upgrade);
            confirmDialog.getBinding().titlesText.setText(R.string.lan_ya_gu_jian_geng_xin);
            confirmDialog.getBinding().confirmText.setText(R.string.queding);
            confirmDialog.showSoftKey(true);
        }
    }

    /**
     * Connecting with needUpgrade set makes the successful connection call goUpdate.
     */
    private void onConfirmUpgrade(BleDevice bleDevice, View view) {
        needUpgrade = true;
        connectDevice(bleDevice);
    }

    /**
     * The flag is cleared before this activity finishes, so BlueOtaUpdateActivity replaces it.
     */
    public void goUpdate(){
        needUpgrade = false;
        startActivity(new Intent(this, BlueOtaUpdateActivity.class));
        finish();
    }

    /**
     * Empties the list, the map and the adapter so every matching device can show again, spins the
     * refresh icon once over 2 s, stops the current scan and starts a new one with
     * DeviceScanCallback 500 ms later on the main looper.
     */
    public final void refreshScan() {

        scanDevices.clear();
        deviceMap.clear();
        scanAdapter.setDevices(scanDevices);
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(0);
        viewDataBinding.flushImage.startAnimation(animation);
        Ble.getInstance().stopScan();
        new Handler(Looper.getMainLooper()).postDelayed(this::startScan, 500);
    }

    private void startScan() {
        Ble.getInstance().startScan(new DeviceScanCallback(this));
    }

    private void dismissConfirmDialog(View view) {
        confirmDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleConnectStatus(BleConnectEvent event) {
        if (event.connected) {
            List<BleDevice> connectedDevices = Ble.getInstance().getConnectedDevices();
            if (!(connectedDevices == null || connectedDevices.size() == 0)) {
                viewDataBinding.nameLabel.setText(connectedDevices.get(0).getBleName());
            }
            loadingDialog.dismiss();
            if (scanAdapter != null) {
                scanAdapter.setDevices(scanDevices);
            }
            refreshScan();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(MeasurePointPair event) {
        float angle1 = event.first.dropMil;
        float angle2 = event.second.dropMil;

        int intAngle1 = (int) (angle1 * 100);
        int intAngle2 = (int) (angle2 * 100);

        byte[] value;

        BleDevice bleDevice = PreferenceCache.loadBleDevice();
        if (DeviceModelUtil.isTnc225r(bleDevice.getBleName())) {
            value = ByteUtil.buildDualTableCommand(intAngle1, intAngle2);
        } else {
            value = ByteUtil.buildTableCommand(intAngle1);
        }

        Ble.getInstance().write(value, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {

            }

            @Override
            public void onWriteFailed(BleDevice device, int errorCode) {
                super.onWriteFailed(device, errorCode);
            }
        });

    }

    public static void onEmptyClick(View view) {
    }

    /**
     * Cancels the shared connect callback and unregisters from EventBus, undoing what initView and
     * connectDevice set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Ble.getInstance().cancelCallback(connectCallback);
        EventBus.getDefault().unregister(this);
    }
}
