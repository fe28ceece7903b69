/*
 * Drives a Bluetooth firmware update for the first connected BLE device. On start it writes a
 * version-request command; VersionEvent posts then either give the device's version, which is
 * shown, stored and followed by a second command write, or a battery level. The check button asks
 * the presenter for the latest version, and onVersionResult stores it with a download URL and
 * decides whether to offer the update. Updating downloads the firmware through a dialog, then
 * startUpdate hands the file to OtaManager, whose progress, ready and error callbacks are posted
 * to the UI thread to update or close the progress dialog.
 */
package com.gallafen.gpl.view;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c8.OtaManager;
import app.wifi.WifiPromptDialog;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.utils.DateUtils;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.base.libbase.utils.WifiUtils;
import com.gallafen.gpl.R;

import f8.OtaView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;

import event.VersionEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.databinding.OtaUpdateBinding;

import per.goweii.anylayer.Layer;

import app.dialogs.FirmwareDownloadDialog;
import app.dialogs.ProgressDialog;

import cn.com.heaton.blelibrary.ble.Ble;

import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

import x8.OtaListener;

import y8.BlueOtaPresenter;

/**
 * Implements OtaView so the presenter can report version results and loading state, and
 * OtaListener so OtaManager can report transfer progress, readiness and errors.
 */
public class BlueOtaUpdateActivity extends BaseDataBindActivity<BlueOtaPresenter, OtaUpdateBinding> implements OtaView, OtaListener {
    public static final String TAG = "BlueOtaUpdateActivity";

    public OtaManager otaManager;
    public Layer loadingDialog;
    public boolean firstRun = true;
    /**
     * Set by onVersionResult and shown in both the download dialog and the progress dialog.
     */
    public String latestVersion = "";
    /**
     * Assigned only when initView finds a connected device; startUpdate passes it to startOta.
     */
    public String deviceAddress;

    public ProgressDialog progressDialog;

    public String firmwarePath = "";

    /**
     * Starts above the threshold of 20 in onUpdateClick, so updating is allowed until a
     * VersionEvent reports a real battery level.
     */
    public int batteryLevel = 30;

    /**
     * A name equal to "PPlusOTA" skips the battery check and the date comparison and selects a
     * different OTA password.
     */
    public String deviceName;

    /**
     * The device's own version from caculateTable; while it stays empty, onVersionResult treats
     * the device date as 0.
     */
    public String remoteVersion = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blue_ota_update;
    }

    /**
     * Set from the second argument of onVersionResult and handed to the download dialog.
     */
    public String downloadUrl;
    public ActivityHandler handler = new ActivityHandler(BlueOtaUpdateActivity.this);

    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity in memory.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BlueOtaUpdateActivity activity = (BlueOtaUpdateActivity) activityRef.get();
            switch (msg.what) {
                // Acts only when a progress dialog exists, which happens after a download
                // completes; it then closes the dialog, shows the OTA error toast and finishes.
                case 1020:
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.blue_ota_exception), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                    break;
            }
        }
    }



    @Override
    public void initView() {
        // Created once here; showLoading and hideLoading both null-check it.
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        // Registering before the command write below puts caculateTable in place before the
        // version request goes out; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Only the first connected device is used; with none, address and name stay null and every
        // name check takes the non-PPlusOTA branch.
        if (Ble.getInstance().getConnectedDevices().size() != 0) {
            deviceAddress = Ble.getInstance().getConnectedDevices().get(0).getBleAddress();
            deviceName = Ble.getInstance().getConnectedDevices().get(0).getBleName();
        }
        viewDataBinding.headerInclude.titleView.setText(R.string.lanya_ota_shengji);
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        // ask the device for its firmware version
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x07, (byte) 0xBC, (byte) 0xBE, (byte) 0xA7};
        // The callback only logs; the device's answer is handled in caculateTable, not here.
        Ble.getInstance().write(data, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                Log.i("writeDevice", "get Device Version");
            }
        });
        viewDataBinding.updateButton.setOnClickListener(this::onUpdateClick);
        viewDataBinding.checkVersionButton.setOnClickListener(this::onCheckNetwork);
    }

    private void onBackClick(View view) {
        BlueOtaUpdateActivity.this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onUpdateClick(View view) {
        if ("PPlusOTA".equals(deviceName)) {
            downloadFirmware();
        } else {
            // A reported level of 15 shows the low-battery toast and returns; 20 or more goes on
            // to the download.
            if (batteryLevel < 20) {
                ToastUtil.show(this, getString(R.string.shebei_dianliang_di_wufa_shengji));
                return;
            }
            downloadFirmware();
        }
    }

    public final void downloadFirmware() {
        // Scanning is stopped before the download dialog opens and the OTA transfer begins.
        Ble.getInstance().stopScan();
        // The file name ends in .hex, the extension startUpdate requires before it starts the
        // transfer.
        FirmwareDownloadDialog firmwareDownloadDialog = new FirmwareDownloadDialog(this, true, getString(R.string.lanya_gujian_xiazai), "blue.hex", downloadUrl) {
            @Override
            public void onDownloadComplete(String dowonLoadfinalPath) {
                firmwarePath = dowonLoadfinalPath;
                // The progress dialog is created before startUpdate so onProcess, onReady and
                // onError find it when they arrive.
                progressDialog = new ProgressDialog(BlueOtaUpdateActivity.this, "cqq");
                progressDialog.getBinding().verisons.setText(latestVersion != null ? latestVersion : "");
                startUpdate(dowonLoadfinalPath);
                try {
                    // A failure to show the dialog is only logged; the transfer already started by
                    // startUpdate keeps running.
                    progressDialog.showNonCancelable(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        firmwareDownloadDialog.getBinding().verisons.setText(latestVersion == null ? "" : latestVersion);
        firmwareDownloadDialog.showNonCancelable(true);

    }

    public final void startUpdate(String dowonLoadfinalPath) {
        // A new OtaManager is made for each update, with this activity as its listener.
        otaManager = new OtaManager(getApplicationContext(), this);
        otaManager.setDebugMode(false);
        if ("PPlusOTA".equals(deviceName)) {
            otaManager.setPassword("");
        } else {
            otaManager.setPassword("123456");
        }
        // The extension check ignores case, so ".HEX" also passes; files with other extensions are
        // not sent.
        if (dowonLoadfinalPath.toLowerCase().endsWith(".hex") || dowonLoadfinalPath.toLowerCase().endsWith(".hex16")) {
            otaManager.startOta(deviceAddress, dowonLoadfinalPath);
        }
    }

    private void onCheckNetwork(View view) {
        // With no usable network, a prompt is shown instead, whose confirm button opens the system
        // WLAN settings.
        if (WifiUtils.isNetSystemUsable(BlueOtaUpdateActivity.this)) {
            requestLatestVersion();
        } else {
            WifiPromptDialog wifiPromptDialog = new WifiPromptDialog(this);
            wifiPromptDialog.show();
            wifiPromptDialog.getBinding().cancel.setOnClickListener((view1) -> wifiPromptDialog.dismiss());
            wifiPromptDialog.getBinding().confirm.setOnClickListener((view1) -> {
                wifiPromptDialog.dismiss();
                // 打开WLAN设置页面
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                // NEW_TASK makes the settings screen start in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onProcess(float process) {
        // 更新进度条
        Log.i(TAG, "onProcess  " + process);
        // updateProgress changes dialog views, so it is posted to the UI thread.
        runOnUiThread(() -> updateProgress(process));
    }

    private void updateProgress(float process) {
        if (progressDialog != null) {
            try {
                // The float goes into the localized format string and a "%" is appended; any
                // formatting or binding exception is caught and logged.
                progressDialog.getBinding().progress.setText(String.format(getString(R.string.lanya_chuanshu_jiandu), process) + "%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onError(int errorCode) {
        Log.i(TAG, "onError  " + errorCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the progress dialog, shows the OTA error toast and finishes the activity.
                progressDialog.dismiss();

                Toast.makeText(getApplicationContext(), getString(R.string.blue_ota_exception), Toast.LENGTH_SHORT).show();
                BlueOtaUpdateActivity.this.finish();
            }
        });

    }

    @Override
    public void onReady() {
        // Once OtaManager reports ready, the dialog's update button becomes a cancel button.
        runOnUiThread(() -> {
            showCancelButton();
        });
    }

    private void showCancelButton() {
        progressDialog.getBinding().update.setVisibility(View.VISIBLE);
        progressDialog.getBinding().update.setOnClickListener((View v) -> {
            onCancelClick(v);
        });
    }

    private void onCancelClick(View v) {
        // Stops the transfer first, then drops every BLE connection, and only then closes the
        // dialog and the activity.
        otaManager.stopOta();
        Ble.getInstance().disconnectAll();
        progressDialog.dismiss();
        this.finish();
    }

    /**
     * Runs on the main thread, so it can set the label directly. A non-null version wins over the
     * battery value, and a battery of -1 leaves batteryLevel unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(VersionEvent event) {
        Log.i(TAG, "  " + batteryLevel + "  " + event.version);
        if (event.version != null) {
            viewDataBinding.versionLabel.setText(event.version);
            remoteVersion = event.version;
            // Each version received triggers a second command write whose success callback does
            // nothing.
            sendUpgradeCommand();
        } else if (event.battery != -1) {
            batteryLevel = event.battery;
        }
    }

    public void sendUpgradeCommand() {
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x08, (byte) 0xBC, (byte) 0xBE, (byte) 0xA7};
        Ble.getInstance().write(data, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {

            }
        });
    }

    @Override
    public void onVersionResult(String cur, String pre) {
        // If either value is null, nothing is stored, the loading dialog closes and an error toast
        // is shown.
        if (cur == null || pre == null) {
            hideLoading();
            Toast.makeText(this, getString(R.string.get_version_error), Toast.LENGTH_SHORT).show();
            return;
        }
        latestVersion = cur;
        downloadUrl = pre;
        // For PPlusOTA the update is always offered, without comparing versions.
        if ("PPlusOTA".equals(deviceName)) {
            hideLoading();
            viewDataBinding.newVersionLabel.setText(cur);
            viewDataBinding.checkVersionButton.setVisibility(View.GONE);
            viewDataBinding.updateButton.setVisibility(View.VISIBLE);
            viewDataBinding.checkLabel.setVisibility(View.VISIBLE);
            viewDataBinding.newVersionLabel.setVisibility(View.VISIBLE);
            viewDataBinding.checkLabel.setText(R.string.jiance_daozui_banben);
        } else {
            // versions end with a yyyyMMdd date after the last '_'
            long remoteDateTime = 0;
            // Only the text after the last underscore is parsed; a version with no underscore is
            // parsed whole because split then yields one element.
            if (!remoteVersion.equals("")) {
                String[] versionRemoteSplit = remoteVersion.split("_");
                String versionRemote = versionRemoteSplit[versionRemoteSplit.length - 1];
                remoteDateTime = DateUtils.getDateToTime(versionRemote, "yyyyMMdd");
            }
            String[] versionCurSplit = cur.split("_");
            String versionCur = versionCurSplit[versionCurSplit.length - 1];
            long curDateTime = DateUtils.getDateToTime(versionCur, "yyyyMMdd");
            hideLoading();
            // Strictly less-than, so a device date equal to the latest one gets the up-to-date
            // message rather than the update button.
            if (remoteDateTime < curDateTime) {
                viewDataBinding.newVersionLabel.setText(cur);
                viewDataBinding.checkVersionButton.setVisibility(View.GONE);
                viewDataBinding.updateButton.setVisibility(View.VISIBLE);
                viewDataBinding.checkLabel.setVisibility(View.VISIBLE);
                viewDataBinding.newVersionLabel.setVisibility(View.VISIBLE);
                viewDataBinding.checkLabel.setText(R.string.jiance_daozui_banben);
            } else {
                viewDataBinding.updateButton.setVisibility(View.GONE);
                viewDataBinding.checkLabel.setVisibility(View.VISIBLE);
                viewDataBinding.newVersionLabel.setVisibility(View.GONE);
                viewDataBinding.checkVersionButton.setVisibility(View.GONE);
                viewDataBinding.checkLabel.setText(R.string.ninyishizuixinbanben);
            }
        }
    }

    public final void requestLatestVersion() {
        // The loading dialog shown here is closed in onVersionResult.
        showLoading();
        presenter.requestVersion();
    }

    @Override
    public BlueOtaPresenter createPresenter() {
        // The presenter receives this activity as its OtaView.
        return new BlueOtaPresenter(this);
    }

    @Override
    public void showLoading() {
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
}
