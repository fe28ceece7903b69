// Stand-in for the Bluetooth OTA SDK's manager (the scope vendor's OTA library, not served): reads the
// firmware file and sends its bytes, chunk after chunk, to the connected scope over the app's BLE link,
// reporting progress, errors and the end of the transfer (onReady) through OtaListener.
package c8;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import x8.OtaListener;

public class OtaManager {
    public static final int ERROR_FILE = 1;
    public static final int ERROR_NO_DEVICE = 2;
    public static final int ERROR_WRITE = 3;
    // Payload per write; the link asks for an MTU of 240.
    public static final int CHUNK_SIZE = 200;

    private final Context context;
    private final OtaListener listener;
    private boolean debugMode;
    private String password = "";
    private byte[] firmware;
    private BleDevice device;
    private int offset;
    private volatile boolean running;
    private boolean pumping;
    private boolean pending;

    public OtaManager(Context context, OtaListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void startOta(String address, String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            firmware = in.readAllBytes();
        } catch (IOException e) {
            listener.onError(ERROR_FILE);
            return;
        }
        device = null;
        for (BleDevice d : Ble.getInstance().getConnectedDevices()) {
            if (address == null || address.equals(d.getBleAddress())) {
                device = d;
            }
        }
        if (device == null) {
            listener.onError(ERROR_NO_DEVICE);
            return;
        }
        offset = 0;
        running = true;
        pump();
    }

    public void stopOta() {
        running = false;
    }

    // Writes are chained from each write's success; a callback that arrives inside write() only marks
    // the next write as pending, so the loop below sends it without growing the stack.
    private synchronized void pump() {
        if (pumping) {
            pending = true;
            return;
        }
        pumping = true;
        do {
            pending = false;
            sendNext();
        } while (pending && running);
        pumping = false;
    }

    private void sendNext() {
        if (!running) {
            return;
        }
        final int end = Math.min(offset + CHUNK_SIZE, firmware.length);
        Ble.getInstance().write(device, Arrays.copyOfRange(firmware, offset, end), new BleWriteCallback<BleDevice>() {
            @Override
            public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {
                offset = end;
                listener.onProcess(firmware.length == 0 ? 100f : offset * 100f / firmware.length);
                if (debugMode) {
                    Log.i("OtaManager", "sent " + offset + "/" + firmware.length);
                }
                if (offset >= firmware.length) {
                    running = false;
                    listener.onReady();
                } else {
                    pump();
                }
            }

            @Override
            public void onWriteFailed(BleDevice device, int failedCode) {
                running = false;
                listener.onError(ERROR_WRITE);
            }
        });
    }
}
