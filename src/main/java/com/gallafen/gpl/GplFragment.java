/*
 * Drives the ballistic screen: it loads atmosphere, curve and ammunition rows from AppDatabase,
 * lets the user edit distance, angle, wind and weather, saves edits, and shows the drop and
 * windage of the row at the target distance in mils or MOA. A saved BLE device is found by
 * scanning, then connected, given an MTU of 240 and subscribed to a notify characteristic.
 * Incoming frames become EventBus events whose @Subscribe handlers here update settings,
 * bulletData and currentData, start table runs and receive computed rows. The handlers need the
 * bus registered and loadingDialog created in initView, and bulletData loaded in onResume.
 */
package com.gallafen.gpl;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.databinding.BallisticBaseBinding;
import app.filters.DigitsInputFilter;
import app.settings.PreferenceCache;
import app.settings.TableCalculator;

import ble.command.BallisticTableSender;
import ble.command.DeviceModelUtil;
import ble.command.DebugLogger;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallafen.base.libbase.base.BaseDataBindFragment;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;
import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.rec.BlueToothLinsenerReceiver;
import com.gallafen.gpl.view.BluetoothActivity;
import com.gallafen.gpl.view.FhxSetActivity;
import com.gallafen.gpl.view.GunInfoActivity;
import com.gallafen.gpl.view.MeasureAngularActivity;
import com.gallafen.gpl.view.ToolsActivity;
import com.gallafen.gpl.view.TrajectoryTableActivity;

import database.AppDatabase;

import app.dialogs.UnitSettingsDialog;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

import event.BleStateEvent;
import event.CalcEvent;
import event.StatusEvent;
import event.VersionEvent;

import keyboard.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import listener.OnLoopScrollListener;

import model.BallisticRow;
import event.BleConnectEvent;
import event.BleDataEvent;
import event.MeasurePointPair;
import event.TableRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdk.SdkInitializer;

import util.ByteUtil;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

@Route(path = "/gpl/GplFragment")
public class GplFragment extends BaseDataBindFragment<IPresenter, BallisticBaseBinding> {

    /**
     * Last row passed to updateDisplay. The tab handlers redraw it, and the MeasurePointPair
     * handler reads its drop, distance and flight time. The TableRefreshEvent handler also assigns
     * each row it visits here, so after that loop it holds the last row looked at.
     */
    public BallisticRow currentData;
    /**
     * Tracks the last reported link state, so bleConnectStatus changes the icon and shows a toast
     * only when the state changes, not on repeated events with the same state.
     */
    public boolean connected = false;
    /**
     * 0 selects the mil fields of a row in updateDisplay; any other value selects the MOA fields.
     */
    public int tabIndex;
    /**
     * First AtmosphereParams row, assigned in initView and onResume. The wheel, dialog and
     * keyboard handlers change its fields and write the whole object back with
     * updateAtmosphereParams. clampDistance and keyBoardHide check it for null; its other users do
     * not.
     */
    public AtmosphereParams settings;
    /**
     * This class assigns it only in onResume; initView works on a local of the same name.
     * updateInfoLabels reads it for muzzle velocity, bullet length, weight and bc.
     */
    public AmmunitionEntry sampleData;
    /**
     * CurveData selected by settings.gunInfoId, holding targeDistance, maximumDistance and their
     * units. It is assigned in onResume and again in the TableRefreshEvent handler, and the
     * distance handlers edit it in place before updateCurveData.
     */
    public CurveData bulletData;
    /**
     * Replaced by a new dialog each time showInputDialog runs. validateDialogInputs and
     * onDialogConfirm read its binding with no null check. Here they are reached from that
     * dialog's listeners and from keyBoardHide, which first checks that the dialog is showing.
     */
    public UnitSettingsDialog inputDialog;
    /**
     * Created in initView. showLoading and hideLoading call it directly, so neither may run before
     * initView.
     */
    public per.goweii.anylayer.Layer loadingDialog;

    /**
     * onServicesDiscovered appends every discovered service here, and onMtuChanged searches the
     * list for the notify service and characteristic.
     */
    public List<BluetoothGattService> gattServices = new ArrayList<>();

    /**
     * Maps a device address to its name. DeviceMatchCallback checks and fills it so that one scan
     * connects a given address once, and autoConnectDevice clears it before starting a new scan.
     */
    public HashMap connectedDevices = new HashMap();

    /**
     * Registered in initView for Bluetooth adapter state changes and unregistered in onDestroy;
     * the two calls must stay paired.
     */
    public BlueToothLinsenerReceiver bluetoothReceiver;

    public static final String TAG = "GplFragment";

    /** Reads the scope's frames; onResume also hands it the link of a scope connected on the Bluetooth screen. */
    public BleNotifyCallback<BleDevice> notifyCallback = new BleNotifyCallback<BleDevice>() {
        @Override
        public void onNotifySuccess(BleDevice device) {
            super.onNotifySuccess(device);
            BleLog.i(TAG, "onNotifySuccess");
        }

        @Override
        public void onNotifyFailed(BleDevice device, int errorCode) {
            super.onNotifyFailed(device, errorCode);
            BleLog.i(TAG, "onNotifyFailed" + errorCode);
        }

        // Parses one notification frame. The command tests are separate if statements, not an else
        // chain, so a frame is checked against every case. Byte.toUnsignedInt maps a signed byte
        // to 0..255, so a raw byte of -82 compares equal to 174.
        @Override
        public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
            UUID uuid = characteristic.getUuid();
            BleLog.i(TAG,"onChanged==uuid:" + uuid.toString());
            BleLog.i(TAG,"onChanged==data:" + ByteUtil.formatBytes(characteristic.getValue())
            +"  "+new String(characteristic.getValue()));
            byte[] value = characteristic.getValue();
            DebugLogger.log("测试循环", "接受命令：" + ByteUtil.toHexString(value));
            // Frames shorter than 3 bytes are dropped here, before a value[2] read could go out of
            // bounds.
            if (value == null || value.length < 3) {
                return;
            }

            // value[2] is the command byte of the incoming frame
            if (Byte.toUnsignedInt(value[2]) == 83) {
                float distance = ByteUtil.readFirstFloat(value);
                float angle = ByteUtil.readSecondFloat(value);
                Log.i(TAG,ByteUtil.readCommandName(value)+"   "+distance+"   "+angle);
                // Readings above 1500 are posted with the exceeded flag set and start no
                // computation. Other readings also start TableCalculator.runComputeAsync with the
                // distance truncated, so 812.7 is passed as 812.
                if (distance > 1500) {
                    EventBus.getDefault().post(new StatusEvent(distance, angle, true));
                } else {
                    EventBus.getDefault().post(new StatusEvent(distance, angle, false));
                    TableCalculator.runComputeAsync((int) distance, angle);
                }
            }

            if (Byte.toUnsignedInt(value[2]) == 68 || Byte.toUnsignedInt(value[2]) == 69) {
                try {
                    // The 200 ms sleep blocks whichever thread delivers this notification before
                    // BleDataEvent(false) is posted.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new BleDataEvent(false));
            }
            // Command byte 4 posts BleDataEvent(true) with no delay.
            if (Byte.toUnsignedInt(value[2]) == 4) {
                EventBus.getDefault().post(new BleDataEvent(true));
            }

            // Version frame: with a 10-byte frame the copy takes bytes 3 to 6, four bytes, and
            // leaves bytes 7 to 9 outside. The length check of 6 keeps the buffer size from going
            // negative. new String decodes with the platform default charset.
            if (value.length >= 6 && Byte.toUnsignedInt(value[0]) == 174 && Byte.toUnsignedInt(value[1]) == 167 && Byte.toUnsignedInt(value[2]) == 7) {
                // payload sits between the 3-byte header and a 3-byte trailer
                byte[] versionBuffer = new byte[value.length - 6];
                System.arraycopy(value, 3, versionBuffer, 0, value.length - 6);
                EventBus.getDefault().post(new VersionEvent(new String(versionBuffer)));
            }
            // Battery frame: a VersionEvent with a null version carries only value[3] in its
            // battery field. The length check of 4 ensures that byte exists.
            if (value.length >= 4 && Byte.toUnsignedInt(value[0]) == 174 && Byte.toUnsignedInt(value[1]) == 167 && Byte.toUnsignedInt(value[2]) == 8) {
                VersionEvent versionEvent = new VersionEvent(null);
                versionEvent.battery = value[3];
                EventBus.getDefault().post(versionEvent);
            }
        }
    };

    /**
     * 连接状态的回调
     */
    public BleConnectCallback<BleDevice> connectCallback;

    {
        // Built in an instance initializer, so it exists as soon as the fragment is constructed.
        // The same object is passed to every connect made here and, through getConnectCallback, by
        // DeviceMatchCallback. unregisterConnectCallback cancels it 200 ms after the first
        // connected event.
        connectCallback = new BleConnectCallback<BleDevice>() {
            @Override
            public void onConnectFailed(BleDevice bleDevice, int errorCode) {
                super.onConnectFailed(bleDevice, errorCode);
            }

            @Override
            public void onConnectionChanged(BleDevice device) {
                Log.e(TAG, "onConnectionChanged: " + device.getConnectionState() + "  "+ device.isDisconnected());
                // On connect the device is saved as the last device and moved to the front of the
                // stored list "list". The loop removes at most one entry: the first that has the
                // same address, has a null address or is null. The device is then inserted at
                // index 0, so for [A, B, C] with B connecting the result is [B, A, C]. The break
                // right after each remove ends the for-each before its iterator can throw
                // ConcurrentModificationException.
                if (device.isConnected()) {
                    PreferenceCache.saveBleDevice(device);
                    ArrayList<BleDevice> bleDeviceArrayList = PreferenceCache.loadList(
                            "list", new BleDevice());
                    for (BleDevice d : bleDeviceArrayList) {
                        if (d != null) {
                            if (d.getBleAddress() != null) {
                                if (d.getBleAddress().equals(device.getBleAddress())) {
                                    bleDeviceArrayList.remove(d);
                                    break;
                                }
                            } else {
                                bleDeviceArrayList.remove(d);
                                break;
                            }
                        } else {
                            bleDeviceArrayList.remove(d);
                            break;
                        }
                    }
                    bleDeviceArrayList.add(0, device);
                    PreferenceCache.saveList(bleDeviceArrayList, "list");

                    // Both outcomes reach bleConnectStatus through EventBus, which runs it on the
                    // main thread.
                    EventBus.getDefault().post(new BleConnectEvent(device, true));
                } else if (device.isDisconnected()) {
                    EventBus.getDefault().post(new BleConnectEvent(device, false));
                }
            }

            @Override
            public void onReady(BleDevice bleDevice) {
                super.onReady(bleDevice);
                BleLog.i(TAG,"onChanged==uuid:" + bleDevice.getBleName());

                // The notify setup waits for the MTU callback, so notifications are enabled only
                // after the request for 240 has completed. The negotiated value arrives as mtu and
                // is only logged.
                Ble.getInstance().setMTU(bleDevice.getBleAddress(), 240, new BleMtuCallback<BleDevice>() {
                    @Override
                    public void onMtuChanged(BleDevice device, int mtu, int status) {
                        super.onMtuChanged(device, mtu, status);

                        // Scanning stops once a device is ready, so a pending scan started with a
                        // 60000 period by autoConnectDevice or bleStatus does not keep running.
                        Ble.getInstance().stopScan();
                        Log.i(TAG," "+ mtu);
                        UUID service_uuid = null;
                        UUID notify_uuid = null;

                        // Picks the service whose UUID string starts with "0000fff0" and, inside
                        // it, a characteristic whose UUID contains "0000fff1". Later matches
                        // overwrite earlier ones, and if none match, both UUIDs stay null for
                        // enableNotifyByUuid.
                        for(BluetoothGattService service:gattServices){
                            if(service.getUuid().toString().startsWith("0000fff0")) {
                                service_uuid = service.getUuid();
                                List<BluetoothGattCharacteristic> list = service.getCharacteristics();
                                for(BluetoothGattCharacteristic bluetoothGattCharacteristic:list){
                                    if(bluetoothGattCharacteristic.getUuid().toString().contains("0000fff1")){
                                        notify_uuid = bluetoothGattCharacteristic.getUuid();
                                    }
                                }
                            }
                        }

                        // The connect command goes out on a separate thread after 2000 ms, while
                        // the notify request below is issued at once, so the subscription is
                        // requested before the command is written.
                        new Thread() {
                            @Override
                            public void run() {
                                try {

                                    sleep(2000);

                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                BallisticTableSender.sendConnectCommand();
                            }
                        }.start();

                        Ble.getInstance().enableNotifyByUuid(device, true, service_uuid, notify_uuid, notifyCallback);

                    }
                });
            }

            @Override
            public void onServicesDiscovered(BleDevice device, BluetoothGatt gatt) {
                super.onServicesDiscovered(device, gatt);
                // Services are appended to gattServices for onMtuChanged to search; the list is
                // not cleared here.
                gattServices.addAll(gatt.getServices());
            }
        };
    }

    /**
     * The angle wheel lists -90 to 90, so index 0 maps to -90, 90 to 0 and 180 to 90, and the
     * result is saved at once. updateUnitLabels applies the reverse, shotAngle + 90.
     */
    private void onAngleChanged(int position) {
        Log.i("angleLoop",position+"");
        settings.shotAngle = position-90;
        AppDatabase.getInstance(getContext()).updateAtmosphereParams(settings);
    }

    private void openAngularMeasure(View view) {
        Intent intent = new Intent(getContext(), MeasureAngularActivity.class);
        startActivity(intent);
    }

    /**
     * Switches updateDisplay to the mil fields and redraws the current row. The mrads label is
     * highlighted with #4A97F7 and the other label reset to white.
     */
    private void selectFirstTab(View view) {
        tabIndex = 0;
        if (currentData != null) {
            updateDisplay(currentData);
        }
        viewDataBinding.mradsText.setTextColor(Color.parseColor("#4A97F7"));
        viewDataBinding.moasText.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Same as selectFirstTab, but for the MOA fields and the moas label.
     */
    private void selectSecondTab(View view) {
        tabIndex = 1;
        viewDataBinding.moasText.setTextColor(Color.parseColor("#4A97F7"));
        viewDataBinding.mradsText.setTextColor(Color.parseColor("#ffffff"));
        if (currentData != null) {
            updateDisplay(currentData);
        }
    }

    /**
     * Runs on every global layout of the activity window (see initData). An empty box becomes "1",
     * and only that case writes targeDistance to the database. Otherwise the typed value is
     * clamped to 1..3000 for TARGET_SPEED or 1..3280 for UNIT_YARD, other units are not clamped,
     * and maximumDistance is raised in memory only. A comma is read as a decimal point, so "12,5"
     * parses as 12.5, and a parse failure is caught and printed.
     */
    private void clampDistance() {
        try {
            if (settings == null) {
                return;
            }
            if (TextUtils.isEmpty( viewDataBinding.distanceInput.getText().toString())) {
                viewDataBinding.distanceInput.setText("1");
                bulletData.targeDistance = 1;
                AppDatabase.getInstance(getContext()).updateCurveData(bulletData);
            }
            float inputDistance = Float.parseFloat( viewDataBinding.distanceInput.getText().toString().replace(",", "."));
            if (bulletData.targeUnit == TableCalculator.TARGET_SPEED) {
                if (inputDistance < 1) {
                    inputDistance = 1;
                    viewDataBinding.distanceInput.setText(String.valueOf(1));
                    Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3000"), Toast.LENGTH_SHORT).show();
                }
                if (inputDistance > 3000) {
                    inputDistance = 3000;
                    viewDataBinding.distanceInput.setText(String.valueOf(3000));
                    Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3000"), Toast.LENGTH_SHORT).show();
                }
            } else if (bulletData.targeUnit == TableCalculator.UNIT_YARD) {
                if (inputDistance < 1) {
                    inputDistance = 1;
                    viewDataBinding.distanceInput.setText(String.valueOf(1));
                    Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3280"), Toast.LENGTH_SHORT).show();
                } else if (inputDistance > 3280) {
                    inputDistance = 3280;
                    viewDataBinding.distanceInput.setText(String.valueOf(3280));
                    Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3280"), Toast.LENGTH_SHORT).show();
                }
            }
            if (inputDistance > bulletData.maximumDistance) {
                bulletData.maximumDistance = inputDistance;
            }

            viewDataBinding.distanceView.setDefaultText(inputDistance, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openTools(View view) {
        Intent intent = new Intent(getContext(), ToolsActivity.class);
        startActivity(intent);
    }

    /**
     * Static, so it works as a click handler without fragment state; it posts a CalcEvent with no
     * data to any subscriber.
     */
    public static void postEmptyEvent(View view) {
        EventBus.getDefault().post(new CalcEvent());
    }

    private void openFhxSettings(View view) {
        Intent intent = new Intent(getContext(), FhxSetActivity.class);
        startActivity(intent);
    }

    private void openTrajectoryTable(View view) {
        Intent intent = new Intent(getContext(), TrajectoryTableActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the loading dialog, then starts the table run; hideLoading in the TableRefreshEvent
     * handler closes it.
     */
    private void onCalculateClick(View view) {
        showLoading();
        resetState();
    }

    /**
     * With Bluetooth off, the library is asked to turn it on and the user is told. The device list
     * screen opens only when Bluetooth is already on.
     */
    private void onBluetoothClick(View view) {
        if (!Ble.getInstance().isBleEnable()) {
            Ble.getInstance().turnOnBlueTooth(getActivity());
            Toast.makeText(getContext(),R.string.please_open_bluetooth,Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getContext(), BluetoothActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Driven by the library's Bluetooth status callback set in initView. Off sets the normal icon.
     * On sets the selected icon only when a device is connected, and otherwise leaves the icon as
     * it was.
     */
    private void updateBluetoothIcon(boolean isOpen) {
        if (!isOpen) {
            viewDataBinding.blueImage.setImageResource(R.mipmap.blue_nor);
        } else {
            if (Ble.getInstance().getConnectedDevices().size() != 0) {
                viewDataBinding.blueImage.setImageResource(R.mipmap.blue_sel);
            }
        }
    }

    /**
     * Called when distanceView reports a new whole value. An empty box is filled first so
     * Integer.parseInt gets a number. When box and value differ, the box is rewritten, fully
     * selected so the next typing replaces it, and the value is saved as targeDistance. If they
     * already match, nothing is written.
     */
    private void onDistanceNumChanged(CurveData bulletData, int text) {
        if (TextUtils.isEmpty( viewDataBinding.distanceInput.getText())) {
            viewDataBinding.distanceInput.setText("" + text);
        }
        if (text != Integer.parseInt( viewDataBinding.distanceInput.getText().toString())) {
            viewDataBinding.distanceInput.setText("" + text);
            viewDataBinding.distanceInput.setSelection(0, ("" + text).length());
            if (bulletData != null) {
                bulletData.targeDistance = Float.parseFloat( viewDataBinding.distanceInput.getText().toString().replace(",", "."));
                AppDatabase.getInstance(getContext()).updateCurveData(bulletData);
            }
        }
    }

    /**
     * Selecting the whole text on focus lets typing replace the old distance instead of appending
     * to it.
     */
    private void onDistanceFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            viewDataBinding.distanceInput.setSelection(0, viewDataBinding.distanceInput.getText().length());
        }
    }

    /**
     * Below the maximum the value steps up by one; at or above it the view is set to the maximum.
     * With maxValue 1000, 999 becomes 1000 and 1000 stays 1000.
     */
    private void onDistanceIncrease(View view) {
        int current = viewDataBinding.distanceView.getCurrentText();
        float maxAllowed = viewDataBinding.distanceView.maxValue;
        if (current < maxAllowed) {
            viewDataBinding.distanceView.setDefaultText(current + 1, 1);
            return;
        }
        viewDataBinding.distanceView.setDefaultText(maxAllowed, 0);
    }

    /**
     * Steps down by one while the value is at or below maxValue; a value above it is pulled back
     * to maxValue. With maxValue 1000, 1000 becomes 999 and 1005 becomes 1000.
     */
    private void onDistanceDecrease(View view) {
        int current = viewDataBinding.distanceView.getCurrentText();
        float maxAllowed = viewDataBinding.distanceView.maxValue;
        if (current <= maxAllowed) {
            viewDataBinding.distanceView.setDefaultText(current - 1, 1);
        } else {
            viewDataBinding.distanceView.setDefaultText(maxAllowed, 0);
        }
    }

    private void onDialogCancel(View view) {
        inputDialog.dismiss();
    }

    /**
     * validateDialogInputs runs first, so pressure, temperature and humidity are already clamped
     * and non-empty when read; that is why humidity needs no empty check here. Altitude is not
     * validated there and only gets the lone-sign and empty checks below. All four values are
     * saved together, then the summary labels are redrawn.
     */
    private void onDialogConfirm(View v) {
        String altStr;
        float altitude;
        String pressStr;
        float pressure;
        String tempStr;
        float temperature;
        String humStr;
        float humidity;

        validateDialogInputs();

        altStr = inputDialog.getBinding().altitudeInput.getText().toString();
        // A lone "-" or "+" cannot be parsed by Float.parseFloat, so it is read as 0, as is an
        // empty field; commas are read as decimal points.
        if (altStr.equals("-") || altStr.equals("+")) {
            altStr = "0";
        }
        if (TextUtils.isEmpty(altStr)) {
            altStr = "0";
        }
        altitude = Float.parseFloat(altStr.replace(",", "."));

        pressStr = inputDialog.getBinding().pressureInput.getText().toString();
        if (pressStr.equals("-") || pressStr.equals("+")) {
            pressStr = "0";
        }
        if (TextUtils.isEmpty(pressStr)) {
            pressStr = "0";
        }
        pressure = Float.parseFloat(pressStr.replace(",", "."));

        tempStr = inputDialog.getBinding().temperatureInput.getText().toString();
        if (tempStr.equals("-") || tempStr.equals("+")) {
            tempStr = "0";
        }
        if (TextUtils.isEmpty(tempStr)) {
            tempStr = "0";
        }
        temperature = Float.parseFloat(tempStr.replace(",", "."));

        humStr = inputDialog.getBinding().humidityInput.getText().toString();
        if (humStr.equals("-") || humStr.equals("+")) {
            humStr = "0";
        }
        humidity = Float.parseFloat(humStr.replace(",", "."));

        settings.pressure = pressure;
        settings.temperature = temperature;
        settings.humidity = humidity;
        settings.altitude = altitude;
        AppDatabase.getInstance(getContext()).updateAtmosphereParams(settings);
        inputDialog.dismiss();
        updateUnitLabels();
    }

    /**
     * The four focus handlers are wired in showInputDialog to altitude, pressure, humidity and
     * temperature. Each re-runs validateDialogInputs when its field loses focus, so out-of-range
     * entries are corrected before confirm.
     */
    private void onFirstFieldFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateDialogInputs();
        }
    }

    private void onSecondFieldFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateDialogInputs();
        }
    }

    private void onThirdFieldFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateDialogInputs();
        }
    }

    private void onFourthFieldFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            validateDialogInputs();
        }
    }

    /**
     * A new dialog is built on every open, so listeners are attached to that instance after
     * display, and inputDialog points to the newest one.
     */
    private void showInputDialog(View view) {
        inputDialog = new UnitSettingsDialog(getContext());
        inputDialog.display();
        inputDialog.getBinding().cancelButton.setOnClickListener(v -> onDialogCancel(v));
        inputDialog.getBinding().confirmButton.setOnClickListener(v -> onDialogConfirm(v));
        inputDialog.getBinding().altitudeInput.setOnFocusChangeListener((v, hasFocus) -> onFirstFieldFocusChanged(v, hasFocus));
        inputDialog.getBinding().pressureInput.setOnFocusChangeListener((v, hasFocus) -> onSecondFieldFocusChanged(v, hasFocus));
        inputDialog.getBinding().humidityInput.setOnFocusChangeListener((v, hasFocus) -> onThirdFieldFocusChanged(v, hasFocus));
        inputDialog.getBinding().temperatureInput.setOnFocusChangeListener((v, hasFocus) -> onFourthFieldFocusChanged(v, hasFocus));
    }


    private void openGunInfo(View view) {
        Intent intent = new Intent(getContext(), GunInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the selected wind wheel index as settings.windVelocity. Because the wind list starts
     * at 0 with step 1, the index equals the speed shown.
     */
    private void onWindDirectionChanged(int direction) {
        settings.windVelocity = direction;
        AppDatabase.getInstance(getContext()).updateAtmosphereParams(settings);
    }

    /**
     * Stores the degrees reported by the wind direction view as settings.direction and saves them
     * at once.
     */
    private void onDegreesChanged(int degrees) {
        settings.direction = degrees;
        AppDatabase.getInstance(getContext()).updateAtmosphereParams(settings);
    }



    /**
     * Scheduled 1 s after onResume. It scans only when BLE is supported and enabled, nothing is
     * connected and a saved device exists, passing 60000 as the scan period. connectedDevices is
     * cleared first so the new DeviceMatchCallback can connect again. resetState runs in every
     * case, including with Bluetooth off.
     */
    private void autoConnectDevice() {
        if ((Ble.getInstance().isSupportBle(getContext())) && (Ble.getInstance().isBleEnable()) ) {
            BleDevice device = PreferenceCache.loadBleDevice();
            connectedDevices.clear();
            if (Ble.getInstance().getConnectedDevices().size() == 0 && device != null) {
                 Ble.getInstance().startScan(new DeviceMatchCallback(this, device), 60000);
            }
        }
        resetState();
    }

    /**
     * Starts an asynchronous table run. onCalculateClick and autoConnectDevice call it, and the
     * StatusEvent handler calls the same TableCalculator method directly.
     */
    public final void resetState() {
        TableCalculator.runTableAsyncSecond();
    }

    /**
     * Builds 181 labels from -90 to 90, so an item's index is its angle plus 90. Selection goes to
     * onAngleChanged, and the scroll listener only logs. With bgClickEnabled, a tap on the wheel
     * background opens MeasureAngularActivity.
     */
    public final void initAngleWheel() {
            List<String> dataList = new ArrayList<>();
            for (int i = -90; i <= 90; i++) {
                dataList.add(String.valueOf(i));
            }
            viewDataBinding.angleLoop.setDataList(dataList);
            viewDataBinding.angleLoop.setDividerColor(Color.parseColor("#00000000"));
            viewDataBinding.angleLoop.setListener(index -> onAngleChanged(index));
            viewDataBinding.angleLoop.setOnItemScrollListener(new OnLoopScrollListener() {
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
            viewDataBinding.angleLoop.setItems(dataList);
            viewDataBinding.angleLoop.setInitPosition(1);
            viewDataBinding.angleLoop.bgClickEnabled = true;
            viewDataBinding.angleLoop.setBgOnClickListener(view -> openAngularMeasure(view));

    }




    /**
     * The mrads label starts highlighted to match tabIndex 0.
     */
    public void initTabs() {
        viewDataBinding.mradsText.setTextColor(Color.parseColor("#4A97F7"));
        viewDataBinding.mradsText.setOnClickListener(v -> selectFirstTab(v));
        viewDataBinding.moasText.setOnClickListener(v -> selectSecondTab(v));
    }

    /**
     * Letters come from the sign and numbers from the magnitude: dropMil -1.26 shows D and 1.3.
     * Zero counts as not positive, so it shows D and R. String.format uses the default locale, and
     * the comma replace turns a result such as 1,3 into 1.3.
     */
    public void updateDisplay(BallisticRow row) {
        currentData = row;
        viewDataBinding.hUnitText.setText(row.dropMil > 0 ? "U" : "D");
        viewDataBinding.vUnitText.setText(row.windageMil > 0 ? "L" : "R");
        if (tabIndex == 0) {
            viewDataBinding.hValueText.setText(String.format("%.1f", Math.abs(row.dropMil)).replace(",", "."));
            viewDataBinding.vValueText.setText(String.format("%.1f", Math.abs(row.windageMil)).replace(",", "."));
        } else {
            viewDataBinding.hValueText.setText(String.format("%.1f", Math.abs(row.dropMoa)).replace(",", "."));
            viewDataBinding.vValueText.setText(String.format("%.1f", Math.abs(row.windageMoa)).replace(",", "."));
        }
    }

    /**
     * Needs bulletData loaded. %.0f rounds the text, so targeDistance 350.6 shows as 351, while
     * maxValue truncates maximumDistance to an int.
     */
    public final void updateDistanceView() {
            viewDataBinding.distanceInput.setText(String.format(Locale.CHINESE, "%.0f", bulletData.targeDistance).replace(",", "."));
            viewDataBinding.distanceView.maxValue = (int) bulletData.maximumDistance;
            viewDataBinding.distanceView.setDefaultText(bulletData.targeDistance, 0);
    }

    /**
     * Stores a default TableHeaderBean only when none is saved, leaving an existing one untouched.
     */
    public final void ensureTableHeader() {
        if (PreferenceCache.loadTableHeader() == null) {
            PreferenceCache.saveTableHeader(new TableHeaderBean());
        }
    }

    /**
     * Corrects the dialog fields in place, in this order: lone signs become 0, empty fields get
     * the low end of their range, then temperature, pressure and humidity are clamped, each with a
     * toast. Temperature uses -50..50 for CODE_B and -58..122 otherwise. Pressure uses one of four
     * ranges by pressureUnit and is left as is for any other unit. Example: 130 with a non-CODE_B
     * unit becomes 122.
     */
    public void validateDialogInputs() {

        String temp;

        temp = inputDialog.getBinding().pressureInput.getText().toString();
        if (temp.equals("-") || temp.equals("+")) {
            inputDialog.getBinding().pressureInput.setText("0");
        }

        temp = inputDialog.getBinding().temperatureInput.getText().toString();
        if (temp.equals("-") || temp.equals("+")) {
            inputDialog.getBinding().temperatureInput.setText("0");
        }
        temp = inputDialog.getBinding().humidityInput.getText().toString();
        if (temp.equals("-") || temp.equals("+")) {
            inputDialog.getBinding().humidityInput.setText("0");
        }
        if (TextUtils.isEmpty(inputDialog.getBinding().temperatureInput.getText())) {
            if (settings.temperatureUtil == TableCalculator.CODE_B) {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(-50));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-50 ~ 50"), Toast.LENGTH_SHORT).show();
            } else {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(-58));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-58 ~ 122"), Toast.LENGTH_SHORT).show();
            }
        }
        if (TextUtils.isEmpty(inputDialog.getBinding().humidityInput.getText())) {
            inputDialog.getBinding().humidityInput.setText("5");
            Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "5 ~ +100"), Toast.LENGTH_SHORT).show();
        }

        if (TextUtils.isEmpty(inputDialog.getBinding().pressureInput.getText())) {
            if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_A) {
                inputDialog.getBinding().pressureInput.setText("406");
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-406 ~ +812.04"), Toast.LENGTH_SHORT).show();
            } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_B) {
                inputDialog.getBinding().pressureInput.setText("15.98");
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "15.98 ~ +31.97"), Toast.LENGTH_SHORT).show();
            } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_C) {
                inputDialog.getBinding().pressureInput.setText("541.28");
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "541.28 ~ +1082.67"), Toast.LENGTH_SHORT).show();
            } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_D) {
                inputDialog.getBinding().pressureInput.setText("7.85");
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "7.85 ~ +15.70"), Toast.LENGTH_SHORT).show();
            }
        }
        // Values are re-read after the empty fills above. A field still empty, which is possible
        // for pressure with an unlisted unit, parses as 0.
        String p = TextUtils.isEmpty(inputDialog.getBinding().pressureInput.getText().toString()) ? "0" : inputDialog.getBinding().pressureInput.getText().toString();
        float tempPressure = Float.parseFloat(p.replace(",","."));
        String t = TextUtils.isEmpty(inputDialog.getBinding().temperatureInput.getText().toString()) ? "0" : inputDialog.getBinding().temperatureInput.getText().toString();
        float tempTemperature = Float.parseFloat(t.replace(",","."));
        if (settings.temperatureUtil == TableCalculator.CODE_B) {
            if (tempTemperature < -50) {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(-50));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-50 ~ 50"), Toast.LENGTH_SHORT).show();
            } else if (tempTemperature > 50) {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(50));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-50 ~ 50"), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (tempTemperature < -58) {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(-58));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-58 ~ +122"), Toast.LENGTH_SHORT).show();
            } else if (tempTemperature > 122) {
                inputDialog.getBinding().temperatureInput.setText(String.valueOf(122));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "-58 ~ +122"), Toast.LENGTH_SHORT).show();
            }
        }
        if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_A) {
            if (tempPressure < 406) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(406));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "406 ~ +812.04"), Toast.LENGTH_SHORT).show();
            } else if (tempPressure > 812.04F) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(812.04));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "406 ~ +812.04"), Toast.LENGTH_SHORT).show();
            }
        } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_B) {
            if (tempPressure < 15.98F) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(15.98));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "15.98 ~ +31.97"), Toast.LENGTH_SHORT).show();
            } else if (tempPressure > 31.97F) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(31.97));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "15.98 ~ +31.97"), Toast.LENGTH_SHORT).show();
            }
        } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_C) {
            if (tempPressure < 541.28F) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(541.28));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "541.28 ~ +1082.67"), Toast.LENGTH_SHORT).show();
            } else if (tempPressure > 1082.67F) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(1082.67));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "541.28 ~ +1082.67"), Toast.LENGTH_SHORT).show();
            }
        } else if (settings.pressureUnit == TableCalculator.INDEX_LIMIT_D) {
            if (tempPressure < 7.85) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(7.85));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "7.85 ~ +15.70"), Toast.LENGTH_SHORT).show();
            } else if (tempPressure > 15.7) {
                inputDialog.getBinding().pressureInput.setText(String.valueOf(15.7));
                Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "7.85 ~ +15.70"), Toast.LENGTH_SHORT).show();
            }
        }

        // tempPressure is reused for humidity here. The field is non-empty by now because the
        // empty check above filled it with 5.
        tempPressure = Float.parseFloat(inputDialog.getBinding().humidityInput.getText().toString().replace(",","."));
        if (tempPressure < 5) {
            inputDialog.getBinding().humidityInput.setText(String.valueOf(5));
            Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "5 ~ +100"), Toast.LENGTH_SHORT).show();
        } else if (tempPressure > 100) {
            inputDialog.getBinding().humidityInput.setText(String.valueOf(100));
            Toast.makeText(getContext(), String.format(getString(R.string.limit_value), "5 ~ +100"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes the summary labels and wheel positions from the saved MeasureUnitBean and
     * settings. When no bean is saved, a default with unit type 0 is created and saved first.
     * Pressure codes 0..3 map to inHg, mmHg, hPa and psi, with an empty suffix for other codes.
     * Distance 0 means Y and temperature 0 means ℉; anything else means M and ℃.
     */
    public final void updateUnitLabels() {
        MeasureUnitBean unitBean = PreferenceCache.loadMeasureUnit();
        if (unitBean == null) {
            unitBean = new MeasureUnitBean();
            unitBean.setUnitType(0);
            PreferenceCache.saveMeasureUnit(unitBean);
        }
        String pressureSuffix = "";
        if (unitBean.pressureUnit == 0) {
            pressureSuffix = "inHg";
        } else if (unitBean.pressureUnit == 1) {
            pressureSuffix = "mmHg";
        } else if (unitBean.pressureUnit == 2) {
            pressureSuffix = "hPa";
        } else if (unitBean.pressureUnit == 3) {
            pressureSuffix = "psi";
        }
        viewDataBinding.pressureText.setText(String.format(Locale.CHINESE, "%.2f%s", settings.pressure, pressureSuffix).replace(",","."));
        String distSuffix = "Y";
        if (unitBean.distanceUnit == 0) {
            distSuffix = "Y";
        } else {
            distSuffix = "M";
        }
        viewDataBinding.distanceUnitText.setText(String.format(Locale.CHINESE, getString(R.string.julis), distSuffix).replace(",","."));
        viewDataBinding.distanceView.unit = distSuffix;
        String tempSuffix = "℉";
        if (unitBean.temperatureUnit == 0) {
            tempSuffix = "℉";
        } else {
            tempSuffix = "℃";
        }
        viewDataBinding.tempText.setText(String.format(Locale.CHINESE, "%.1f%s", settings.temperature, tempSuffix).replace(",","."));
        viewDataBinding.humidityText.setText(String.format("%.0f", settings.humidity).replace(",",".") + "%");
        viewDataBinding.angleUnitText.setText(String.format(getString(R.string.podu), "°"));
        String windUnit = "";
        // Wind units follow settings.windVelocityUnit, not the bean, and the suffix stays empty
        // for codes other than CODE_F, CODE_C and CODE_D.
        if (settings.windVelocityUnit == TableCalculator.CODE_F) {
            windUnit = "mph";
        } else if (settings.windVelocityUnit == TableCalculator.CODE_C) {
            windUnit = "m/s";
        } else if (settings.windVelocityUnit == TableCalculator.CODE_D) {
            windUnit = "km/h";
        }
        viewDataBinding.windUnitText.setText(String.format(getString(R.string.fengsu), windUnit));
        Log.i("windunit",settings.windVelocity+"");
        // Wind wheel positions equal the value, and the angle wheel uses angle + 90, so shotAngle
        // -15 puts the angle wheel at index 75.
        viewDataBinding.windLoop.setCurrentPosition((int) settings.windVelocity);

        viewDataBinding.angleLoop.setCurrentPosition((int) settings.shotAngle + 90);
    }

    /**
     * The list runs 0..maxWind: 50 for CODE_C and any unlisted unit, 180 for CODE_D, 111 for
     * CODE_F, so index and speed match. onResume calls this again so the list follows a unit
     * change. Initial positions come from the saved windVelocity and direction.
     */
    public final void initWindWheels() {
            List<String> windList = new ArrayList<>();
            int maxWind = 50;
            if (settings.windVelocityUnit == TableCalculator.CODE_C) {
                maxWind = 50;
            } else if (settings.windVelocityUnit == TableCalculator.CODE_D) {
                maxWind = 180;
            } else if (settings.windVelocityUnit == TableCalculator.CODE_F) {
                maxWind = 111;
            }
            for (int i = 0; i <= maxWind; i++) {
                windList.add(String.valueOf(i));
            }
            viewDataBinding.windLoop.setDataList(windList);
            viewDataBinding.windLoop.setDividerColor(Color.parseColor("#00000000"));
            viewDataBinding.windLoop.setListener(index -> onWindDirectionChanged(index));
            viewDataBinding.windLoop.setOnItemScrollListener(new OnLoopScrollListener() {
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
            viewDataBinding.windLoop.setItems(windList);
            viewDataBinding.windLoop.setInitPosition((int) settings.windVelocity);
            viewDataBinding.windDecView.setDegrees((int) settings.direction);
            viewDataBinding.windDecView.setChangeCallBack(degrees -> onDegreesChanged(degrees));

    }

    /**
     * Acts only on changes of connected. On the first connected event it also cancels
     * connectCallback, with the cancel running 200 ms later on the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleConnectStatus(BleConnectEvent event) {
        if (event.connected) {
            if (!connected) {
                connected = true;
                viewDataBinding.blueImage.setImageResource(R.mipmap.blue_sel);
                new Handler(Looper.getMainLooper()).postDelayed(() -> unregisterConnectCallback(), 200);
                Toast.makeText(getContext(), getString(R.string.blue_connect_success), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (connected) {
                connected = false;
                viewDataBinding.blueImage.setImageResource(R.mipmap.blue_nor);
                Toast.makeText(getContext(), R.string.lanya_yiduankai, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static accessors used by DeviceMatchCallback and the keyboard listener. They read the field
     * at call time, so they see the objects reloaded by onResume.
     */
    public static BleConnectCallback getConnectCallback(GplFragment fragment) {
        return fragment.connectCallback;
    }

    public static AtmosphereParams getSettings(GplFragment fragment) {
        return fragment.settings;
    }

    public static CurveData getBulletData(GplFragment fragment) {
        return fragment.bulletData;
    }

    public static void refreshValues(GplFragment fragment) {
        fragment.updateDistanceView();
    }

    private void unregisterConnectCallback() {
        Ble.getInstance().cancelCallback(connectCallback);
    }

    /**
     * When Bluetooth becomes available, scans for the saved device under the same conditions as
     * autoConnectDevice, with 60000 as the scan period. This callback connects on each matching
     * result with connectCallback and does not use connectedDevices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleStatus(BleStateEvent event) {
        if (event.available) {
            if ((Ble.getInstance().isSupportBle(getContext())) && (Ble.getInstance().isBleEnable())) {
                final BleDevice savedDevice = PreferenceCache.loadBleDevice();
                if (Ble.getInstance().getConnectedDevices().size() == 0 && savedDevice != null) {
                    Ble.getInstance().startScan(new BleScanCallback<BleDevice>() {
                        @Override
                        public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                            Log.i("onConnectionChanged111", "onLeScan: " + device);
                            if (device.getBleAddress().equals(savedDevice.getBleAddress())) {
                                Ble.getInstance().connect(device, connectCallback);
                            }
                        }
                    }, 60000);
                }
            }
        }
    }

    /**
     * dropMil is scaled by 100 and truncated toward zero: 1.237 gives 123 and -0.456 gives -45. A
     * saved device whose name DeviceModelUtil.isTnc225r accepts gets the two-value command;
     * otherwise only a1 is sent. Requires currentData and settings to be set, since both are
     * dereferenced below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTable(MeasurePointPair pair) {
        int a1 = (int) (pair.first.dropMil * 100);
        int a2 = (int) (pair.second.dropMil * 100);
        byte[] bytes;
        BleDevice bleDevice = PreferenceCache.loadBleDevice();
        // Without a saved device, the single-point command is used.
        if (bleDevice != null && DeviceModelUtil.isTnc225r(bleDevice.getBleName())) {
            Log.i("caculateTable11", a1 + "   " + a2);
            bytes = ByteUtil.buildDualTableCommand(a1, a2);
        } else {
            bytes = ByteUtil.buildTableCommand(a1);
        }

        // diff subtracts the line-of-sight height, tan(shotAngle) times distance, from the drop,
        // both scaled by 2.54, and is only logged. shotAngle is converted from degrees to radians
        // first.
        float diff = currentData.dropInches * 2.54f - (float) (Math.tan(settings.getShotAngle() / 180.0f * Math.PI) * currentData.distance * 2.54);
        Log.i(TAG, a1 + "  " + (currentData.distance / 100f * 2.54) + "  " + diff + "    " + currentData.flightTime + "  ");
        updateDisplay(currentData);
               // Written through the library's write call without naming a device; success and
               // failure are only logged.
               Ble.getInstance().write(bytes, new BleWriteCallback<BleDevice>() {
                   @Override
                   public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                       Log.i("onWriteFailed", "写入成功"+ ByteUtil.toHexString(characteristic.getValue()));
                   }

                   @Override
                   public void onWriteFailed(BleDevice bleDevice, int errorCode) {
                       super.onWriteFailed(bleDevice, errorCode);
                       Log.i("onWriteFailed", "写入失败");
                   }
               } );

    }

    /**
     * Closes the loading dialog first, then reloads bulletData and shows the row whose index
     * equals targeDistance truncated: 300.7 selects row 300. The loop also stops at the first row
     * after index 0 with distance 0. If the list is shorter than the target, no row is shown.
     * Exceptions, such as from a null bulletData, are printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void caculateTableBean(TableRefreshEvent event) {
        List<BallisticRow> result = event.rows;
        hideLoading();
        try {
            bulletData = AppDatabase.getInstance(getContext()).getCurveData(settings.gunInfoId);
            int target = (int) bulletData.targeDistance;
            for (int i = 0; i < result.size(); i++) {
                currentData = result.get(i);
                float yardValue;
                if (bulletData.maximumDistanceUnit == TableCalculator.TARGET_SPEED) {
                    yardValue = (currentData.distance / 100) * 2.54f;
                } else {
                    yardValue = (currentData.distance / 91.44f) * 2.54f;
                }
                Math.round(yardValue);
                if (i == target) {
                    updateDisplay(currentData);
                    break;
                }
                if (i != 0 && currentData.distance == 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No presenter is used; the base class receives null.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gpl;
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * The layout listener re-clamps the distance text on every layout pass of the activity's decor
     * view.
     */
    @Override
    public void initData() {

        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> clampDistance());
        ensureTableHeader();
        viewDataBinding.windDecView.setImageView(viewDataBinding.arrowImage);
    }

    /**
     * Order matters: the BLE instance is released and the SDK initialized, then defaults are
     * seeded before the first AtmosphereParams row is read; get(0) throws if that list is empty.
     * The ammunition row is then made to point at the selected curve. After that the bus is
     * registered, the loading dialog created, and all listeners and wheels set up.
     */
    @Override
    public void initView(View view) {
        Ble.getInstance().released();
        SdkInitializer.getInstance().init(getContext());
        AppDatabase.getInstance(getContext()).seedDefaults();

        settings = AppDatabase.getInstance(getContext()).getAtmosphereParamsList().get(0);

        CurveData bulletData = AppDatabase.getInstance(getContext()).getCurveData(settings.gunInfoId);
        AmmunitionEntry sampleData = AppDatabase.getInstance(getContext()).getAmmunitionEntry(bulletData.getAmmuId());


        Log.i("initView1111", "" + (sampleData == null));

        // A new ammunition row is created when none exists or the one found belongs to another
        // curve: sample gunId 4 with bulletData.id 7 triggers it. Objects.equals treats two null
        // ids as equal.
        if (sampleData == null || !Objects.equals(sampleData.gunId, bulletData.id)) {
            sampleData = AppDatabase.getInstance(getContext()).createAmmunition();
            Log.i("initView1111", sampleData.toString() + "");
            // id is cleared before insertAmmunition and replaced by the id it returns. That id is
            // then stored in bulletData and saved, so the next load finds this row.
            sampleData.id = null;
            sampleData.gunId = bulletData.id;
            sampleData.name = "Sample data";
            Long id = AppDatabase.getInstance(getContext()).insertAmmunition(sampleData);
            Log.i("initView1111", id + "");
            sampleData.id = id;
            bulletData.setAmmuId(id);
            AppDatabase.getInstance(getContext()).updateCurveData(bulletData);
        }
        // Registered before the listeners are wired and unregistered in onDestroy. The field
        // bulletData read by some handlers is first set in onResume, not here.
        EventBus.getDefault().register(this);
        initKeyboardListener();
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        viewDataBinding.toolsText.setOnClickListener(view1 -> openTools(view1));
        viewDataBinding.gplSetImage.setOnClickListener(view1 -> postEmptyEvent(view1));
        viewDataBinding.tempLayout.setOnClickListener(view1 -> showInputDialog(view1));
        viewDataBinding.gunInfoLayout.setOnClickListener(view1 -> openGunInfo(view1));
        viewDataBinding.fhxText.setOnClickListener(view1 -> openFhxSettings(view1));
        viewDataBinding.trajectoryText.setOnClickListener(view1 -> openTrajectoryTable(view1));
        viewDataBinding.calculateText.setOnClickListener(view1 -> onCalculateClick(view1));
        viewDataBinding.blueImage.setOnClickListener(view1 -> onBluetoothClick(view1));
        viewDataBinding.distanceInput.setFilters(new InputFilter[]{new DigitsInputFilter()});
        // The library reports Bluetooth on or off here, and updateBluetoothIcon picks the icon.
        Ble.getInstance().setBleStatusCallback(available -> updateBluetoothIcon(available));
        bluetoothReceiver = new BlueToothLinsenerReceiver();
        getActivity().registerReceiver(bluetoothReceiver, createStateFilter());
        // This lambda reads the field that onResume reloads, not the local bulletData of initView,
        // so a stale copy is never stored.
        viewDataBinding.distanceView.setNumCallBack(text -> onDistanceNumChanged(this.bulletData, text));
        viewDataBinding.distanceInput.setOnFocusChangeListener((v, hasFocus) -> onDistanceFocusChanged(v, hasFocus));
        viewDataBinding.addImage.setOnClickListener(v -> onDistanceIncrease(v));
        viewDataBinding.mutImage.setOnClickListener(v -> onDistanceDecrease(v));
        // The wheels read settings, so they are built after it is loaded above; onResume rebuilds
        // the wind wheel.
        initWindWheels();
        initAngleWheel();
        initTabs();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Undoes the two registrations from initView; unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(bluetoothReceiver);
        super.onDestroy();
    }

    /**
     * Reloads settings, bulletData and sampleData so edits made on other screens show up, then
     * redraws labels, the distance view and the wind wheel from them. get(0) throws on an empty
     * list, and bulletData is dereferenced without a check.
     */
    @Override
    public void onResume() {
        super.onResume();
        settings = AppDatabase.getInstance(getContext()).getAtmosphereParamsList().get(0);
        bulletData = AppDatabase.getInstance(getContext()).getCurveData(settings.gunInfoId);
        sampleData = AppDatabase.getInstance(getContext()).getAmmunitionEntry(bulletData.getAmmuId());
        updateInfoLabels();
        updateDistanceView();
        updateUnitLabels();
        initWindWheels();
        // new Handler() binds to the calling thread's Looper, here the main thread, so
        // autoConnectDevice runs on it 1000 ms later.
        new Handler().postDelayed(() -> autoConnectDevice(), 1000);
        try {
            // Only the first connected device gets the notification handler, using the UUIDs from
            // the library options; any exception is printed and ignored.
            if (Ble.getInstance().getConnectedDevices().size() != 0) {
                viewDataBinding.blueImage.setImageResource(R.mipmap.blue_sel);
                // The scope's frames come back to this screen's handler, also after a connect made on the Bluetooth screen.
                Ble.getInstance().enableNotifyByUuid(Ble.getInstance().getConnectedDevices().get(0), true,
                        Ble.options().uuid_service, Ble.options().uuid_notify, notifyCallback);
            } else {
                viewDataBinding.blueImage.setImageResource(R.mipmap.blue_nor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only adapter on/off state changes are delivered to bluetoothReceiver.
     */
    public final IntentFilter createStateFilter() {
        IntentFilter ifil = new IntentFilter();
        ifil.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return ifil;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    /**
     * Public entry point that redraws the distance view from bulletData.
     */
    public void refreshDistance() {
        updateDistanceView();
    }

    /**
     * When the keyboard hides, the typed distance goes through the same clamping as clampDistance
     * and is then saved; unlike clampDistance, targeDistance and settings are written every time.
     * The saved value is re-read from the box after clamping, so 5000 typed with TARGET_SPEED is
     * saved as 3000. Any failure, including an unparsable box, is printed and skipped.
     */
    public final void initKeyboardListener() {
        new SoftKeyBoardListener(getActivity()).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int keyHeight) {
                Log.i("keyBoardHide", "  ");
                try {
                    if (getSettings(GplFragment.this) != null) {
                        float distance = Float.parseFloat(viewDataBinding.distanceInput.getText().toString().replace(",","."));
                        if (getBulletData(GplFragment.this).targeUnit == TableCalculator.TARGET_SPEED) {
                            if (distance < 1) {
                                distance = 1;
                                viewDataBinding.distanceInput.setText(String.valueOf(1));
                                Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3000"), Toast.LENGTH_SHORT).show();
                            }
                            if (distance > 3000) {
                                distance = 3000;
                                viewDataBinding.distanceInput.setText(String.valueOf(3000));
                                Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3000"), Toast.LENGTH_SHORT).show();
                            }
                        } else if (getBulletData(GplFragment.this).targeUnit == TableCalculator.UNIT_YARD) {
                            if (distance < 1) {
                                distance = 1;
                                viewDataBinding.distanceInput.setText(String.valueOf(1));
                                Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3280"), Toast.LENGTH_SHORT).show();
                            } else if (distance > 3280) {
                                distance = 3280;
                                viewDataBinding.distanceInput.setText(String.valueOf(3280));
                                Toast.makeText(getContext(), String.format(Locale.CHINESE, getString(R.string.limit_value), "1 ~ +3280"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (distance > getBulletData(GplFragment.this).maximumDistance) {
                            getBulletData(GplFragment.this).maximumDistance = distance;
                        }
                        viewDataBinding.distanceView.setDefaultText(distance, 0);
                        getBulletData(GplFragment.this).targeDistance = Float.parseFloat(viewDataBinding.distanceInput.getText().toString().replace(",","."));
                        AppDatabase.getInstance(getContext()).updateCurveData(getBulletData(GplFragment.this));
                        AppDatabase.getInstance(getContext()).updateAtmosphereParams(getSettings(GplFragment.this));
                        refreshValues(GplFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // distanceInput is disabled while an open weather dialog is validated, and enabled
                // again afterwards whether or not the dialog was showing.
                viewDataBinding.distanceInput.setEnabled(false);
                if (inputDialog != null && inputDialog.isShowing()) {
                    validateDialogInputs();
                }
                viewDataBinding.distanceInput.setEnabled(true);

            }

            @Override
            public void keyBoardShow(int keyHeight) {
            }
        });

    }

    /**
     * Fills the rifle and ammunition summaries, choosing unit labels by code. With a
     * period-decimal locale, muzzle velocity 800 with CODE_C and zero distance 100 with
     * TARGET_SPEED gives 800.00m/s;100m. A null bulletData or sampleData is caught and only
     * printed.
     */
    public void updateInfoLabels() {
        try {
            viewDataBinding.gunNameText.setText(bulletData.name + "：");
            viewDataBinding.gunInfoText.setText(String.format("%.2f%s;%.0f%s",
                    sampleData.muzzleVelocity,
                    sampleData.muzzleVelocityUnit == TableCalculator.CODE_C ? "m/s" : "fps",
                    bulletData.zeroDistance,
                    bulletData.zeroDistanceUnit == TableCalculator.TARGET_SPEED ? "m" : "yard"));
            viewDataBinding.sightNameText.setText(sampleData.name + "：");
            viewDataBinding.sightText.setText(String.format("%.3f%s;%.2f%s;%.3f(G%s)",
                    sampleData.bulletLength,
                    sampleData.bulletLengthUnit == TableCalculator.INDEX_BASE ? "inch" : "mm",
                    sampleData.weight,
                    sampleData.weightUnit == TableCalculator.CODE_H ? "g" : "gr",
                    sampleData.bc,
                    sampleData.model == TableCalculator.VERSION_MAJOR ? "1" : "7").replace(",", "."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a device reading. An exceeded reading first sends the exit command and, when its
     * distance is nonzero, is still displayed and saved; distance 0 stops here. For UNIT_YARD the
     * distance is divided by 0.9144, so 457.2 becomes 500. The text is rounded by %.0f and parsed
     * back, so targeDistance is stored as a whole number. maximumDistance is raised when exceeded,
     * and a new table run starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void caculateTable(StatusEvent event) {

        if (event.exceeded) {
            BallisticTableSender.sendExitCommand();
        }
        if (event.distance == 0) {

            return;
        }
        // The angle wheel index is the angle truncated to int plus 90, so 12.8 degrees selects
        // index 102.
        viewDataBinding.angleLoop.setCurrentPosition((int) event.angle + 90);
        float renderedDistance = bulletData.targeUnit == TableCalculator.UNIT_YARD ? event.distance / 0.9144f : event.distance;
        viewDataBinding.distanceInput.setText(String.format("%.0f", renderedDistance).replace(",", "."));
        viewDataBinding.distanceView.setDefaultText(renderedDistance, 1);
        bulletData.targeDistance = Float.parseFloat(viewDataBinding.distanceInput.getText().toString().replace(",","."));

        if (bulletData.targeDistance > bulletData.maximumDistance) {
            bulletData.maximumDistance = bulletData.targeDistance;
            viewDataBinding.distanceView.maxValue = bulletData.maximumDistance;
        }
        viewDataBinding.distanceView.setDefaultText(bulletData.targeDistance, 0);
        AppDatabase.getInstance(getContext()).updateCurveData(bulletData);
        TableCalculator.runTableAsyncSecond();

    }

}
