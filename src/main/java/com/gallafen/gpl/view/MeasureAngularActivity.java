/*
 * Shows a square camera preview with the phone's pitch as an elevation angle, and stores that
 * angle as shotAngle of the first atmosphere record. Orientation events update angleLabel while
 * the screen is resumed. Confirm parses the label text back into a number and reset stores 0; both
 * then save the record and close. The camera provider arrives asynchronously, and the preview is
 * bound to this activity's lifecycle once it does.
 */
package com.gallafen.gpl.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

import java.util.concurrent.ExecutionException;

import app.databinding.CameraScopeBinding;

import androidx.camera.core.CameraSelector;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import database.AppDatabase;

import ble.command.ScreenUtil;

import entity.AtmosphereParams;

public class MeasureAngularActivity extends BaseDataBindActivity<IPresenter, CameraScopeBinding> implements SensorEventListener {

    /**
     * Stays null if the provider future fails, and in that case no preview is ever bound.
     */
    public ProcessCameraProvider cameraProvider = null;
    public CameraSelector cameraUseCase;
    /**
     * Last bound preview; it is unbound before a new one replaces it.
     */
    public Preview preview = null;
    public int targetRotation = Surface.ROTATION_90;
    public AtmosphereParams gun;

    public SensorManager sensorManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_measure_angular;
    }

    @Override
    public void initData() {

        super.initData();
    }

    @Override
    public void initView() {
        // Assumes at least one atmosphere record exists; its shotAngle is the value the buttons
        // change.
        gun = AppDatabase.getInstance(this).getAtmosphereParamsList().get(0);
        // Asks for camera permission only when it is denied; the preview is bound either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 0 + 11);
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Width and height both become the screen width, giving a square preview.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewDataBinding.previewView.getLayoutParams();
        layoutParams1.width = ScreenUtil.getScreenWidth(this);
        layoutParams1.height = ScreenUtil.getScreenWidth(this);
        viewDataBinding.cancelButton.setOnClickListener(this::onBackClick);
        viewDataBinding.zeroButton.setOnClickListener(this::onResetClick);
        viewDataBinding.sureButton.setOnClickListener(this::onConfirmClick);
        cameraUseCase = new CameraSelector.Builder().requireLensFacing(targetRotation).build();
        bindCameraUseCases();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onResetClick(View view) {
        gun.shotAngle = 0.0f;
        AppDatabase.getInstance(this).updateAtmosphereParams(gun);
        finish();
    }

    private void onConfirmClick(View view) {
        // Strips the degree sign and turns commas into dots, so a label of 12° stores 12.0.
        gun.shotAngle = Float.parseFloat(viewDataBinding.angleLabel.getText().toString().replace("°", "").replace(",", "."));
        AppDatabase.getInstance(this).updateAtmosphereParams(gun);
        finish();
    }

    public void bindCameraUseCases() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main thread after the future finishes, so the camera calls in
        // onCameraProviderReady stay on the UI thread.
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            // get does not wait here because the listener only fires after completion; on failure
            // the error is printed and no preview appears.
            cameraProvider = cameraProviderFuture.get();
            onCameraUseCasesUnbind();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binding to this activity ties the camera to its lifecycle, so the camera stops and starts
     * with the screen.
     */
    public final void bindCameraPreview() {
        if (preview != null) {
            cameraProvider.unbind(preview);
        }
        Preview.Builder builder = new Preview.Builder();
        builder.setTargetAspectRatio(0).build();
        preview = builder.build();
        preview.setSurfaceProvider(viewDataBinding.previewView.getSurfaceProvider());
        cameraProvider.bindToLifecycle(this, cameraUseCase, preview);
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

    public final void onCameraUseCasesUnbind() {
        if (cameraProvider != null) {
            // Clears any use cases bound earlier before binding a fresh preview.
            cameraProvider.unbindAll();
            bindCameraPreview();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed on pause, so readings arrive only while the screen
        // is visible; TYPE_ORIENTATION reports pitch in degrees in values[1].
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;

        int sensorType = event.sensor.getType();

        switch (sensorType) {
            case Sensor.TYPE_ORIENTATION:
                // Maps the pitch to an elevation angle within -90..90 degrees
                int yAngle = (int) -(values[1] + 90);
                if (yAngle > 90) {
                    yAngle = 180 - yAngle;
                } else if (yAngle < -90) {
                    yAngle = -180 - yAngle;
                }
                viewDataBinding.angleLabel.setText(String.format(yAngle + "°"));
                break;
        }

    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }
}
