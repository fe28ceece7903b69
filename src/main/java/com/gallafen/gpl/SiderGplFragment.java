/*
 * Side panel whose rows open the app version screen, the firmware update flow, the user manual and
 * a contact popup; initData wires each row to one handler here. The firmware handler checks
 * Bluetooth state in order. With any device connected it opens BlueOtaUpdateActivity, unless
 * DeviceModelUtil.isTnc225r matches the saved device's name. With Bluetooth off it asks for
 * Bluetooth to be turned on, and otherwise a ConfirmDialog offers a way to BluetoothActivity.
 */
package com.gallafen.gpl;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gallafen.base.libbase.base.BaseDataBindFragment;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.view.BlueOtaUpdateActivity;
import com.gallafen.gpl.view.BluetoothActivity;
import com.gallafen.my.view.AppVersionActivity;
import com.gallafen.my.view.BottomPopView;
import com.gallafen.my.view.IntroductionActivity;
import com.lxj.xpopup.XPopup;

import ble.command.DeviceModelUtil;
import cn.com.heaton.blelibrary.ble.Ble;
import app.databinding.AbstractSettingsBinding;
import app.dialogs.ConfirmDialog;
import app.settings.PreferenceCache;

public class SiderGplFragment extends BaseDataBindFragment<IPresenter, AbstractSettingsBinding> {


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gpl_sider;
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
        // initView is empty, so these four listeners are all the setup this fragment does.
        viewDataBinding.versionLayout.setOnClickListener(this::openAppVersion);
        viewDataBinding.blueOtaLayout.setOnClickListener(this::onOtaClick);
        viewDataBinding.userManualLayout.setOnClickListener(this::openIntroduction);
        viewDataBinding.contactUsLayout.setOnClickListener(this::onShowPopClick);
    }

    @Override
    public void initView(View view) {
    }


    private void openIntroduction(View view) {
        startActivity(new Intent(getActivity(), IntroductionActivity.class));
    }

    private void openAppVersion(View view) {
        startActivity(new Intent(getActivity(), AppVersionActivity.class));
    }


    private void onOtaClick(View view) {//固件更新
        // Any connected device passes this check, but the support check below reads the device
        // saved in PreferenceCache, not the connected one.
        if (Ble.getInstance().getConnectedDevices().size() != 0) {//连接成功
            if (DeviceModelUtil.isTnc225r(PreferenceCache.loadBleDevice().getBleName())) {
                Toast.makeText(getContext(), R.string.no_support, Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getActivity(), BlueOtaUpdateActivity.class));
            }
        } else {
            // With Bluetooth off it only requests turning it on and shows a toast, without opening
            // any screen, so the user must tap the row again.
            if (!Ble.getInstance().isBleEnable()) {
                Ble.getInstance().turnOnBlueTooth(getActivity());
                Toast.makeText(getContext(), R.string.please_open_bluetooth, Toast.LENGTH_SHORT).show();
            } else {
                // Bluetooth is on but nothing is connected: confirm goes to BluetoothActivity and
                // cancel only closes the dialog.
                ConfirmDialog dialog = new ConfirmDialog(getActivity());
                // Both listeners capture this dialog instance, and each closes it.
                dialog.getBinding().cancelText.setOnClickListener(v -> dismissDialog(dialog, v));
                dialog.getBinding().confirmText.setOnClickListener(v -> {
                    dismissAndOpenBluetooth(dialog, v);
                });
                dialog.getBinding().tipsText.setText(R.string.gujiangengxinxuyaolianjieshebeilanya);
                dialog.getBinding().titlesText.setText(R.string.lan_ya_gu_jian_geng_xin);
                dialog.getBinding().confirmText.setText(R.string.queding);
                dialog.showSoftKey(true);
            }
        }
    }


    private void dismissAndOpenBluetooth(ConfirmDialog dialog, View v) {
        dialog.dismiss();
        startActivity(new Intent(getContext(), BluetoothActivity.class));
    }

    private void dismissDialog(ConfirmDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows a BottomPopView that a touch outside does not close and that is destroyed once
     * dismissed.
     */
    private void onShowPopClick(View view) {
        showBottomPop();
    }

    /**
     * 显示底部的弹窗
     */
    public final void showBottomPop() {
        // The popup is built in a fixed order of calls and shown by show(); its colour comes from the
        // my module resources.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .navigationBarColor(ContextCompat.getColor(getContext(), com.gallafen.my.R.color._1D1A2A))
                .asCustom(new BottomPopView(getContext()))
                .show();
    }

}
