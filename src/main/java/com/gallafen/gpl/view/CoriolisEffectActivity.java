/*
 * Shows the device heading by rotating an image against the orientation sensor's azimuth and
 * printing that azimuth. The listener is registered in onResume and removed in onPause and onStop.
 * onSensorChanged drops events that arrive within sampleInterval of the last handled one before
 * updating the view. All three buttons just close the screen.
 */
package com.gallafen.gpl.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import app.databinding.ScopeBaseBinding;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;

public class CoriolisEffectActivity extends BaseDataBindActivity<IPresenter, ScopeBaseBinding> implements SensorEventListener {

    public SensorManager sensorManager;
    /**
     * Last azimuth in degrees from values[0]; updateRotation reads it for the text.
     */
    public float rotation;

    public long sampleInterval = 100;
    /**
     * Zero means no event has been handled yet, so the first event always passes the throttle.
     */
    public long lastUpdateTime;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coriolis_effect;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        viewDataBinding.cancelButton.setOnClickListener(this::onResetClick);
        viewDataBinding.confirmButton.setOnClickListener(this::onHelpClick);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public final void updateRotation(int r) {
        viewDataBinding.earthImage.setRotation(r);
        // Prints the rotation field rather than r, so the text keeps the decimal that the image
        // loses: an azimuth of 45.7 turns the image to -45 and the text reads 45.7. Formats with
        // the device default locale.
        viewDataBinding.directionAngleInput.setText(String.format("%.1f", rotation));
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensor type 3 is Sensor.TYPE_ORIENTATION, the only type onSensorChanged acts on.
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(3),
                SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        // handle at most one event per sampleInterval milliseconds
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        } else {
            // The throttle runs before the type check, so an event of any type restarts the
            // interval.
            if (System.currentTimeMillis() - lastUpdateTime <= sampleInterval) {
                return;
            }
            lastUpdateTime = System.currentTimeMillis();
        }

        if (sensorType == Sensor.TYPE_ORIENTATION) {
            rotation = event.values[0];
            // Negated so the image turns opposite to the heading; the int cast truncates toward
            // zero.
            updateRotation((int) -rotation);
        }
    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onResetClick(View view) {
        finish();
    }

    private void onHelpClick(View view) {
        finish();
    }
}
