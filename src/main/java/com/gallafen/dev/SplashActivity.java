/*
 * Splash screen: initView sets the status bar, logs an analytics event and asks for storage,
 * location, Wi-Fi multicast and Bluetooth permissions through RxPermissions. The emitted result
 * only serves to trigger startCountDown, which starts a one-second CountDownTimer. The timer's
 * onFinish opens GplActivity and closes this screen, so control runs initView, requestPermission,
 * startCountDown, onFinish.
 */
package com.gallafen.dev;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.devgpl.R;
import com.gallafen.gpl.view.GplActivity;
import com.umeng.analytics.MobclickAgent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import splashbinding.ActivitySplashBinding;

@SuppressLint("CustomSplashScreen")
@Route(path = "/app/SplashActivity")
public class SplashActivity extends BaseDataBindActivity<IPresenter, ActivitySplashBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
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
    public void initView() {
        setStatusBarAndFontColor(false, R.color._272530);
        MobclickAgent.onEvent(this, "EVENT_SPALSH");
        requestPermission();
    }


    private void startCountDown(Boolean aBoolean) {
        // 无论权限申请结果如何都继续倒计时
        countDownTimer.start();
    }

    public final void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole set, true only when every listed
        // permission was granted, and hands it to startCountDown.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::startCountDown);
    }

    /**
     * The timer runs 1000 ms with a 500 ms tick; onTick is empty, so only onFinish has an effect.
     * As a field it already exists when initView runs.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            Intent intent = new Intent(SplashActivity.this, GplActivity.class);
            startActivity(intent);
            // finish takes the splash off the back stack, so Back from GplActivity does not return
            // to it.
            finish();
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
