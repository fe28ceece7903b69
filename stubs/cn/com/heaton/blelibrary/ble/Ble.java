// Stand-in for Android-BLE (cn.com.heaton.blelibrary, not served by the registry): written from the app's callers.
// It works on Android's BluetoothAdapter / BluetoothLeScanner / BluetoothGatt.
package cn.com.heaton.blelibrary.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Entry point: scan, connect, MTU, notify and write, one GATT link per device address. */
public final class Ble<T extends BleDevice> {
    private static final String TAG = "Ble";
    public static final int REQUEST_ENABLE_BT = 1;
    /** Failure codes passed to the failed/exception callbacks (GATT status codes are passed as they come). */
    public static final int NOT_CONNECTED = 2505, NOT_AVAILABLE = 2006, CONNECT_TIMEOUT = 2510, NO_CHARACTERISTIC = 2520, MAX_CONNECTED = 2530;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static volatile Ble sInstance;
    private static Options options;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private BleScanCallback<T> scanCallback;
    private ScanCallback leScanCallback;
    private final Set<String> seen = new HashSet<>();
    private final Runnable scanTimeout = this::stopScan;
    private BleStatusCallback statusCallback;
    private BroadcastReceiver statusReceiver;
    private Context statusContext;

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    private Ble() {}

    @SuppressWarnings("unchecked")
    public static <T extends BleDevice> Ble<T> getInstance() {
        if (sInstance == null) {
            synchronized (Ble.class) {
                if (sInstance == null) sInstance = new Ble();
            }
        }
        return sInstance;
    }

    public static Options options() {
        if (options == null) options = new Options();
        return options;
    }

    public static <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
        Ble<T> ble = getInstance();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (ble.context != null && ble.context != app) ble.released(); // a new application: start clean
        ble.context = app;
        if (ble.adapter() == null) {
            if (callback != null) callback.failed(NOT_AVAILABLE);
        } else if (callback != null) {
            callback.success();
        }
        return ble;
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Runs on the main thread: at once when already there, else posted. */
    private void ui(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else main.post(r);
    }

    public boolean isSupportBle(Context context) {
        return adapter() != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBleEnable() {
        return adapter() != null && adapter().isEnabled();
    }

    /** Asks the user (system dialog) to switch Bluetooth on. */
    public void turnOnBlueTooth(Activity activity) {
        if (!isBleEnable()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }

    /** Reports Bluetooth being switched on/off (ACTION_STATE_CHANGED); the latest callback is kept. */
    public void setBleStatusCallback(BleStatusCallback callback) {
        statusCallback = callback;
        if (statusReceiver != null || context == null) return;
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                BleStatusCallback cb = statusCallback;
                if (cb != null && (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF)) {
                    cb.onBluetoothStatusChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        statusContext = context;
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(statusReceiver, filter, Context.RECEIVER_EXPORTED);
        else context.registerReceiver(statusReceiver, filter);
    }

    public void startScan(BleScanCallback<T> callback) {
        startScan(callback, options().scanPeriod);
    }

    /** Scans for scanPeriod ms; a new scan replaces a running one. */
    public void startScan(BleScanCallback<T> callback, long scanPeriod) {
        stopScan();
        BluetoothLeScanner scanner = isBleEnable() ? adapter().getBluetoothLeScanner() : null;
        if (scanner == null) {
            BleLog.e(TAG, "scan: Bluetooth is off or has no LE scanner");
            return;
        }
        scanCallback = callback;
        seen.clear();
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                found(this, result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) found(this, r);
            }

            @Override
            public void onScanFailed(int errorCode) {
                BleLog.e(TAG, "scan failed " + errorCode);
            }
        };
        scanner.startScan(leScanCallback);
        main.postDelayed(scanTimeout, scanPeriod);
    }

    @SuppressWarnings("unchecked")
    private void found(ScanCallback from, ScanResult result) {
        BluetoothDevice bd = result.getDevice();
        String address = bd.getAddress();
        String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
        if (name == null) {
            try {
                name = bd.getName();
            } catch (SecurityException e) {
                BleLog.e(TAG, "no permission to read the name of " + address);
            }
        }
        synchronized (seen) {
            if (!seen.add(address) && options().isIgnoreRepeat) return;
        }
        Link link = links.get(address);
        T device = link != null ? link.device : (T) new BleDevice(address, name);
        if (name != null) device.setBleName(name);
        byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
        int rssi = result.getRssi();
        ui(() -> {
            BleScanCallback<T> cb = scanCallback;
            if (cb != null && from == leScanCallback) cb.onLeScan(device, rssi, record);
        });
    }

    public void stopScan() {
        main.removeCallbacks(scanTimeout);
        ScanCallback cb = leScanCallback;
        leScanCallback = null;
        scanCallback = null;
        if (cb == null || adapter() == null) return;
        try {
            BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
            if (scanner != null) scanner.stopScan(cb);
        } catch (IllegalStateException e) {
            BleLog.e(TAG, "stopScan: " + e.getMessage());
        }
    }

    /** Connects (if not connected or connecting) and adds callback to the device's callbacks. */
    public void connect(T device, BleConnectCallback<T> callback) {
        Link link = links.get(device.getBleAddress());
        if (link == null) {
            link = new Link(device);
            links.put(device.getBleAddress(), link);
        }
        if (callback != null && !link.callbacks.contains(callback)) link.callbacks.add(callback);
        if (link.device.isConnected() || link.device.isConnecting()) return;
        if (getConnectedDevices().size() >= options().maxConnectNum) {
            link.failed(MAX_CONNECTED);
            return;
        }
        link.retries = 0;
        link.open();
    }

    public void disconnect(T device) {
        Link link = links.get(device.getBleAddress());
        if (link != null && link.gatt != null) link.gatt.disconnect();
    }

    /** Disconnects; callback also hears the disconnection (at once when there is no link any more). */
    public void disconnect(T device, BleConnectCallback<T> callback) {
        Link link = links.get(device.getBleAddress());
        if (link == null || link.gatt == null) {
            T d = link == null ? device : link.device;
            if (callback != null) ui(() -> callback.onConnectionChanged(d));
            return;
        }
        if (callback != null && !link.callbacks.contains(callback)) link.callbacks.add(callback);
        link.gatt.disconnect();
    }

    public void disconnectAll() {
        for (T device : getConnectedDevices()) disconnect(device);
    }

    /** Drops this callback only (a scan callback stops the scan); other callbacks stay. */
    public void cancelCallback(Object callback) {
        if (callback != null && callback == scanCallback) stopScan();
        for (Link link : links.values()) link.callbacks.remove(callback);
    }

    /** Stops scanning, closes every link and forgets all callbacks; the library stays usable. */
    public void released() {
        stopScan();
        for (Link link : links.values()) {
            link.callbacks.clear();
            link.close();
        }
        links.clear();
        try {
            if (statusReceiver != null) statusContext.unregisterReceiver(statusReceiver);
        } catch (IllegalArgumentException e) {
            BleLog.e(TAG, "status receiver was not registered");
        }
        statusReceiver = null;
        statusCallback = null;
    }

    public List<T> getConnectedDevices() {
        List<T> list = new ArrayList<>();
        for (Link link : links.values()) if (link.device.isConnected()) list.add(link.device);
        return list;
    }

    public boolean setMTU(String address, int mtu, BleMtuCallback<T> callback) {
        Link link = address == null ? null : links.get(address);
        if (link == null || link.gatt == null || !link.device.isConnected()) return false;
        link.mtuCallback = callback;
        boolean started = link.gatt.requestMtu(mtu);
        if (!started) link.mtuCallback = null;
        return started;
    }

    /** Switches notifications of one characteristic on/off; the latest callback of a device gets the data. */
    public void enableNotifyByUuid(T device, boolean enable, UUID serviceUUID, UUID characteristicUUID, BleNotifyCallback<T> callback) {
        Link link = links.get(device.getBleAddress());
        BluetoothGattCharacteristic ch = link == null ? null : link.characteristic(serviceUUID, characteristicUUID);
        if (ch == null || !link.gatt.setCharacteristicNotification(ch, enable)) {
            if (callback != null) callback.onNotifyFailed(device, ch == null ? NO_CHARACTERISTIC : BluetoothGatt.GATT_FAILURE);
            return;
        }
        link.notifyCallback = enable ? callback : null;
        BluetoothGattDescriptor cccd = ch.getDescriptor(CCCD);
        if (cccd == null) {
            if (callback != null) callback.onNotifySuccess(device);
            return;
        }
        byte[] value = enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        link.pendingNotify = callback;
        boolean started;
        if (Build.VERSION.SDK_INT >= 33) {
            started = link.gatt.writeDescriptor(cccd, value) == BluetoothGatt.GATT_SUCCESS;
        } else {
            cccd.setValue(value);
            started = link.gatt.writeDescriptor(cccd);
        }
        if (!started && link.pendingNotify == callback) {
            link.pendingNotify = null;
            if (callback != null) callback.onNotifyFailed(device, BluetoothGatt.GATT_FAILURE);
        }
    }

    /** Writes to Options' service / write characteristic of the device. */
    public boolean write(T device, byte[] data, BleWriteCallback<T> callback) {
        Link link = device == null ? null : links.get(device.getBleAddress());
        boolean connected = link != null && link.device.isConnected();
        BluetoothGattCharacteristic ch = connected ? link.characteristic(options().uuid_service, options().uuid_write_cha) : null;
        if (ch == null) {
            if (callback != null) callback.onWriteFailed(device, connected ? NO_CHARACTERISTIC : NOT_CONNECTED);
            return false;
        }
        synchronized (link) {
            link.writeCallback = callback;
            boolean started;
            if (Build.VERSION.SDK_INT >= 33) {
                started = link.gatt.writeCharacteristic(ch, data, ch.getWriteType()) == BluetoothGatt.GATT_SUCCESS;
            } else {
                ch.setValue(data);
                started = link.gatt.writeCharacteristic(ch);
            }
            if (!started && link.writeCallback == callback) {
                link.writeCallback = null;
                if (callback != null) callback.onWriteFailed(device, BluetoothGatt.GATT_FAILURE);
            }
            return started;
        }
    }

    /** Writes to the first connected device. */
    public boolean write(byte[] data, BleWriteCallback<T> callback) {
        List<T> devices = getConnectedDevices();
        if (devices.isEmpty()) {
            if (callback != null) callback.onWriteFailed(null, NOT_CONNECTED);
            return false;
        }
        return write(devices.get(0), data, callback);
    }

    /** One device's GATT connection and the callbacks registered for it. */
    private class Link extends BluetoothGattCallback {
        final T device;
        BluetoothGatt gatt;
        int retries;
        final List<BleConnectCallback<T>> callbacks = new CopyOnWriteArrayList<>();
        volatile BleMtuCallback<T> mtuCallback;
        volatile BleNotifyCallback<T> notifyCallback, pendingNotify;
        volatile BleWriteCallback<T> writeCallback;
        final Runnable timeout = this::onTimeout;

        Link(T device) {
            this.device = device;
        }

        void open() {
            BluetoothDevice remote = isBleEnable() ? adapter().getRemoteDevice(device.getBleAddress()) : null;
            if (remote == null) {
                failed(NOT_AVAILABLE);
                return;
            }
            device.setConnectionState(BleDevice.CONNECTING);
            changed();
            main.postDelayed(timeout, options().connectTimeout);
            BluetoothGatt g = remote.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            if (gatt == null && device.isConnecting()) gatt = g; // not already set (or closed) by a callback
        }

        void onTimeout() {
            if (device.isConnecting()) {
                close();
                retryOrFail(CONNECT_TIMEOUT);
            }
        }

        void close() {
            main.removeCallbacks(timeout);
            device.setConnectionState(BleDevice.DISCONNECT);
            BluetoothGatt g = gatt;
            gatt = null;
            mtuCallback = null;
            notifyCallback = pendingNotify = null;
            writeCallback = null;
            if (g != null) {
                g.disconnect();
                g.close();
            }
        }

        void retryOrFail(int code) {
            if (retries++ < options().connectFailedRetryCount) open(); else failed(code);
        }

        void failed(int code) {
            device.setConnectionState(BleDevice.DISCONNECT);
            ui(() -> {
                for (BleConnectCallback<T> cb : callbacks) cb.onConnectFailed(device, code);
            });
            changed();
        }

        List<BleConnectCallback<T>> changed() {
            List<BleConnectCallback<T>> cbs = new ArrayList<>(callbacks);
            ui(() -> {
                for (BleConnectCallback<T> cb : cbs) cb.onConnectionChanged(device);
            });
            return cbs;
        }

        BluetoothGattCharacteristic characteristic(UUID service, UUID characteristic) {
            BluetoothGatt g = gatt;
            BluetoothGattService s = g == null || service == null ? null : g.getService(service);
            return s == null || characteristic == null ? null : s.getCharacteristic(characteristic);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (g != gatt && !(gatt == null && device.isConnecting())) return; // stale link
            gatt = g; // the answer may come while connectGatt is still running
            main.removeCallbacks(timeout);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                device.setConnectionState(BleDevice.CONNECTED);
                changed();
                if (!g.discoverServices()) BleLog.e(TAG, "discoverServices did not start for " + device.getBleAddress());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnecting = device.isConnecting();
                close();
                if (wasConnecting) {
                    retryOrFail(status);
                } else {
                    callbacks.removeAll(changed()); // this connection is over; later connect calls register again
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                BleLog.e(TAG, "service discovery failed " + status);
                return;
            }
            ui(() -> {
                for (BleConnectCallback<T> cb : callbacks) cb.onServicesDiscovered(device, g);
                for (BleConnectCallback<T> cb : callbacks) cb.onReady(device);
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            BleMtuCallback<T> cb = mtuCallback;
            mtuCallback = null;
            if (cb != null) cb.onMtuChanged(device, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback<T> cb = pendingNotify;
            pendingNotify = null;
            if (cb == null || !CCCD.equals(descriptor.getUuid())) return;
            if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess(device); else cb.onNotifyFailed(device, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            characteristic.setValue(value);
            onCharacteristicChanged(g, characteristic);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback<T> cb = notifyCallback;
            if (cb != null) cb.onChanged(device, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback<T> cb = writeCallback;
            writeCallback = null;
            if (cb == null) return;
            if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(device, characteristic); else cb.onWriteFailed(device, status);
        }
    }

    /** Settings made once in Application.onCreate: Ble.options().setX(..)...create(context, callback). */
    public static class Options {
        public boolean logBleEnable = true;
        public String logTAG = "AndroidBLE";
        public boolean throwBleException = true;
        public boolean autoConnect = false;
        public boolean isIgnoreRepeat = false;
        public int connectFailedRetryCount = 0;
        public long scanPeriod = 10 * 1000L;
        public long connectTimeout = 10 * 1000L;
        public int maxConnectNum = 7;
        public UUID uuid_service, uuid_write_cha, uuid_read_cha, uuid_notify;

        public Options setLogBleEnable(boolean v) { logBleEnable = v; return this; }

        public Options setThrowBleException(boolean v) { throwBleException = v; return this; }

        public Options setLogTAG(String v) { logTAG = v; return this; }

        public Options setAutoConnect(boolean v) { autoConnect = v; return this; }

        public Options setIgnoreRepeat(boolean v) { isIgnoreRepeat = v; return this; }

        public Options setConnectFailedRetryCount(int v) { connectFailedRetryCount = v; return this; }

        public Options setScanPeriod(long v) { scanPeriod = v; return this; }

        public Options setConnectTimeout(long v) { connectTimeout = v; return this; }

        public Options setMaxConnectNum(int v) { maxConnectNum = v; return this; }

        public Options setUuidService(UUID v) { uuid_service = v; return this; }

        public Options setUuidWriteCha(UUID v) { uuid_write_cha = v; return this; }

        public Options setUuidReadCha(UUID v) { uuid_read_cha = v; return this; }

        public Options setUuidNotify(UUID v) { uuid_notify = v; return this; }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            return Ble.create(context, callback);
        }
    }
}
