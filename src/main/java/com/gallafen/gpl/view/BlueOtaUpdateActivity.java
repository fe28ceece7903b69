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
import c9.WifiPromptDialog;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.utils.DateUtils;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.base.libbase.utils.WifiUtils;
import com.gallafen.gpl.R;

import f8.OtaView;

import fa.EventBusHelper;
import fa.Subscribe;

import java.lang.ref.WeakReference;

import n8.VersionEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.databinding.OtaUpdateBinding;

import per.goweii.anylayer.b_2;

import q8.FirmwareDownloadDialog;
import q8.ProgressDialog;

import v1.BleManager;

import x1.BleWriteCallback;

import x8.OtaListener;

import y8.BlueOtaPresenter;

public class BlueOtaUpdateActivity extends BaseDataBindActivity<BlueOtaPresenter, OtaUpdateBinding> implements OtaView, OtaListener {
    public static final String TAG = "BlueOtaUpdateActivity";

    public OtaManager otaManager;
    public b_2 loadingDialog;
    public boolean firstRun = true;
    public String latestVersion = "";
    public String deviceAddress;

    public ProgressDialog progressDialog;

    public String firmwarePath = "";

    public int batteryLevel = 30;

    public String deviceName;

    public String remoteVersion = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_blue_ota_update;
    }

    public String downloadUrl;
    public ActivityHandler handler = new ActivityHandler(BlueOtaUpdateActivity.this);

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
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        EventBusHelper.getDefault().register(this);
        if (BleManager.getInstance().getConnectedDevices().size() != 0) {
            deviceAddress = BleManager.getInstance().getConnectedDevices().get(0).c();
            deviceName = BleManager.getInstance().getConnectedDevices().get(0).k();
        }
        viewDataBinding.headerInclude.titleText.setText(R.string.lanya_ota_shengji);
        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);
        // ask the device for its firmware version
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x07, (byte) 0xBC, (byte) 0xBE, (byte) 0xA7};
        BleManager.getInstance().write(data, new BleWriteCallback<BleDevice>() {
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
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onUpdateClick(View view) {
        if ("PPlusOTA".equals(deviceName)) {
            downloadFirmware();
        } else {
            if (batteryLevel < 20) {
                ToastUtil.show(this, getString(R.string.shebei_dianliang_di_wufa_shengji));
                return;
            }
            downloadFirmware();
        }
    }

    public final void downloadFirmware() {
        BleManager.getInstance().prepareOta();
        FirmwareDownloadDialog firmwareDownloadDialog = new FirmwareDownloadDialog(this, true, getString(R.string.lanya_gujian_xiazai), "blue.hex", downloadUrl) {
            @Override
            public void onDownloadFinished(String dowonLoadfinalPath) {
                firmwarePath = dowonLoadfinalPath;
                progressDialog = new ProgressDialog(BlueOtaUpdateActivity.this, "cqq");
                progressDialog.getBinding().versionText.setText(latestVersion != null ? latestVersion : "");
                startUpdate(dowonLoadfinalPath);
                try {
                    progressDialog.show(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        firmwareDownloadDialog.getBinding().versionText.setText(latestVersion == null ? "" : latestVersion);
        firmwareDownloadDialog.show(true);

    }

    public final void startUpdate(String dowonLoadfinalPath) {
        otaManager = new OtaManager(getApplicationContext(), this);
        otaManager.setDebugMode(false);
        if ("PPlusOTA".equals(deviceName)) {
            otaManager.setPassword("");
        } else {
            otaManager.setPassword("123456");
        }
        if (dowonLoadfinalPath.toLowerCase().endsWith(".hex") || dowonLoadfinalPath.toLowerCase().endsWith(".hex16")) {
            otaManager.startOta(deviceAddress, dowonLoadfinalPath);
        }
    }

    private void onCheckNetwork(View view) {
        if (WifiUtils.isNetSystemUsable(BlueOtaUpdateActivity.this)) {
            requestLatestVersion();
        } else {
            WifiPromptDialog wifiPromptDialog = new WifiPromptDialog(this);
            wifiPromptDialog.show();
            wifiPromptDialog.getBinding().cancelButton.setOnClickListener((view1) -> wifiPromptDialog.dismiss());
            wifiPromptDialog.getBinding().settingsButton.setOnClickListener((view1) -> {
                wifiPromptDialog.dismiss();
                // 打开WLAN设置页面
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onProcess(float process) {
        // 更新进度条
        Log.i(TAG, "onProcess  " + process);
        runOnUiThread(() -> updateProgress(process));
    }

    private void updateProgress(float process) {
        if (progressDialog != null) {
            try {
                progressDialog.getBinding().progressText.setText(String.format(getString(R.string.lanya_chuanshu_jiandu), process) + "%");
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
                progressDialog.dismiss();

                Toast.makeText(getApplicationContext(), getString(R.string.blue_ota_exception), Toast.LENGTH_SHORT).show();
                BlueOtaUpdateActivity.this.finish();
            }
        });

    }

    @Override
    public void onReady() {
        runOnUiThread(() -> {
            showCancelButton();
        });
    }

    private void showCancelButton() {
        progressDialog.getBinding().cancelButton.setVisibility(View.VISIBLE);
        progressDialog.getBinding().cancelButton.setOnClickListener((View v) -> {
            onCancelClick(v);
        });
    }

    private void onCancelClick(View v) {
        otaManager.stopOta();
        BleManager.getInstance().disconnect();
        progressDialog.dismiss();
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(VersionEvent event) {
        Log.i(TAG, "  " + batteryLevel + "  " + event.version);
        if (event.version != null) {
            viewDataBinding.versionLabel.setText(event.version);
            remoteVersion = event.version;
            sendUpgradeCommand();
        } else if (event.battery != -1) {
            batteryLevel = event.battery;
        }
    }

    public void sendUpgradeCommand() {
        byte[] data = {(byte) 0xAE, (byte) 0xA7, 0x08, (byte) 0xBC, (byte) 0xBE, (byte) 0xA7};
        BleManager.getInstance().write(data, new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {

            }
        });
    }

    @Override
    public void onVersionResult(String cur, String pre) {
        if (cur == null || pre == null) {
            Toast.makeText(this, getString(R.string.get_version_error), Toast.LENGTH_SHORT).show();
            return;
        }
        latestVersion = cur;
        downloadUrl = pre;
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
            if (!remoteVersion.equals("")) {
                String[] versionRemoteSplit = remoteVersion.split("_");
                String versionRemote = versionRemoteSplit[versionRemoteSplit.length - 1];
                remoteDateTime = DateUtils.getDateToTime(versionRemote, "yyyyMMdd");
            }
            String[] versionCurSplit = cur.split("_");
            String versionCur = versionCurSplit[versionCurSplit.length - 1];
            long curDateTime = DateUtils.getDateToTime(versionCur, "yyyyMMdd");
            hideLoading();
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
        showLoading();
        presenter.requestVersion();
    }

    @Override
    public BlueOtaPresenter createPresenter() {
        return new BlueOtaPresenter(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.y();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.g();
        }
    }
}
