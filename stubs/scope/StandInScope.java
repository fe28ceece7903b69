// Stand-in for the rifle scope, a BLE device (service 0000fff0, write/notify characteristic 0000fff1), for runs under
// Robolectric: the Android Bluetooth API reaches it through Robolectric's shadows (reached by reflection, since
// Robolectric is not on the app's compile path). It advertises its name, takes GATT connections, decodes every frame
// written by the app's layout (AE A7 <cmd> ... BC BE xx) and answers by notification as a scope does.
package scope;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import util.ByteUtil;

public final class StandInScope {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final String NAME = "ZHD520R-S1", ADDRESS = "C4:7F:0E:20:52:01";
    private static final String TAG = "StandInScope";
    private static volatile StandInScope current;

    public final String name, address;
    /** Firmware version text (answer to AE A7 07) and battery level (answer to AE A7 08). */
    public volatile String version = "V1.2.0";
    public volatile int battery = 87;
    private final List<byte[]> frames = new ArrayList<>();
    /** Ballistic table rows from 0x44 (distance, mil x100) / 0x45 (distance, mil x100, mil2 x100) chunks. */
    private final List<int[]> table = new ArrayList<>();
    private String tableName;
    private boolean tableDone;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile BluetoothGattCharacteristic ch;
    private volatile boolean notifying;

    private StandInScope(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** Switches Bluetooth on and puts a scope named NAME in range. */
    public static StandInScope install(android.content.Context context) {
        return install(context, NAME, ADDRESS);
    }

    /** The phone has Bluetooth LE, switched on; a scope is in range: found by every LE scan, accepting connections. */
    public static StandInScope install(android.content.Context context, String name, String address) {
        call(shadow(context.getPackageManager()), "setSystemFeature", PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        StandInScope s = new StandInScope(name, address);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        Object shadowDevice = shadow(device);
        call(shadowDevice, "setName", name);
        Class<?> icept = find(shadowDevice, "setGattConnectionInterceptor");
        call(shadowDevice, "setGattConnectionInterceptor", Proxy.newProxyInstance(icept.getClassLoader(), new Class<?>[]{icept},
                (p, m, a) -> m.getName().equals("onNewGattConnection") ? s.attach((BluetoothGatt) a[0]) : null));
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{2, 0x01, 0x06, 3, 0x03, (byte) 0xF0, (byte) 0xFF}, 0, 7); // flags, 16-bit service fff0
        adv.write(nameBytes.length + 1);
        adv.write(0x09); // complete local name
        adv.write(nameBytes, 0, nameBytes.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(adv.toByteArray()), -52, SystemClock.elapsedRealtimeNanos());
        call(shadow(adapter.getBluetoothLeScanner()), "addScanResult", result);
        current = s;
        return s;
    }

    /** The scope installed last. */
    public static StandInScope get() { return current; }

    private Object attach(BluetoothGatt g) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(CHARACTERISTIC, BluetoothGattCharacteristic.PROPERTY_READ
                | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        Object sg = shadow(g);
        call(sg, "addDiscoverableService", service);
        call(sg, "allowCharacteristicNotification", c);
        BluetoothGattCallback appCallback = (BluetoothGattCallback) call(sg, "getGattCallback");
        call(sg, "setGattCallback", new Link(appCallback));
        gatt = g;
        app = appCallback;
        ch = c;
        notifying = false;
        main.post(() -> { if (gatt == g) call(sg, "notifyConnection", address); }); // the link comes up a moment later
        return null;
    }

    /** Sits between the app's GATT callback and Robolectric's BluetoothGatt: sees what the app writes. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGattCallback to;

        Link(BluetoothGattCallback to) { this.to = to; }

        @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            if (state == BluetoothGatt.STATE_DISCONNECTED) notifying = false;
            to.onConnectionStateChange(g, status, state);
        }

        @Override public void onServicesDiscovered(BluetoothGatt g, int status) { to.onServicesDiscovered(g, status); }

        @Override public void onMtuChanged(BluetoothGatt g, int mtu, int status) { to.onMtuChanged(g, mtu, status); }

        @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (CCCD.equals(d.getUuid())) notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            to.onDescriptorWrite(g, d, status);
        }

        @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] v = c.getValue();
            if (v != null) received(v.clone());
            to.onCharacteristicWrite(g, c, status);
        }

        @Override public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] v, int status) { to.onCharacteristicRead(g, c, v, status); }
    }

    private void received(byte[] f) {
        synchronized (frames) {
            frames.add(f);
            frames.notifyAll();
        }
        if (f.length < 6 || (f[0] & 0xFF) != 0xAE || (f[1] & 0xFF) != 0xA7) {
            Log.w(TAG, "not a scope frame: " + ByteUtil.formatBytes(f));
            return;
        }
        int cmd = f[2] & 0xFF;
        Log.i(TAG, "got " + ByteUtil.formatBytes(f));
        switch (cmd) {
            case 0x44: case 0x45: { // table chunk: index (2 bytes), row count, rows of 6 / 10 bytes
                int index = u16(f, 3), count = f[5] & 0xFF, size = cmd == 0x44 ? 6 : 10;
                if (f.length != 6 + count * size + 3) { Log.w(TAG, "chunk length does not match its count " + count); return; }
                synchronized (table) {
                    if (index == 0) { table.clear(); tableDone = false; }
                    for (int i = 0; i < count; i++) {
                        int o = 6 + i * size;
                        table.add(cmd == 0x44 ? new int[]{u16(f, o), (short) u16(f, o + 2)}
                                : new int[]{u16(f, o), (short) u16(f, o + 2), (short) u16(f, o + 4)});
                    }
                }
                send(new byte[]{(byte) 0xAE, (byte) 0xA7, (byte) cmd, f[3], f[4], (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
                break;
            }
            case 0x04: // end of the table
                synchronized (table) { tableDone = true; }
                send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x04, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
                break;
            case 0x05: // table name, up to 16 bytes between the header and the 3-byte trailer
                synchronized (table) { tableName = new String(f, 3, f.length - 6, StandardCharsets.UTF_8); }
                break;
            case 0x07: { // version request
                byte[] text = version.getBytes(StandardCharsets.US_ASCII);
                ByteBuffer b = ByteBuffer.allocate(text.length + 6).put((byte) 0xAE).put((byte) 0xA7).put((byte) 0x07).put(text);
                send(b.put((byte) 0xBC).put((byte) 0xBE).put((byte) 0xAE).array());
                break;
            }
            case 0x08: // battery request
                send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x08, (byte) battery, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
                break;
            default: // 0x0A connect, 0x51 exit rangefinder, 0x53 hold-over: taken, no answer
        }
    }

    /** Sends a measurement: AE A7 53, distance (m) and angle (degrees) as big-endian floats, BC BE AE. */
    public boolean measure(float distance, float angle) {
        return send(ByteBuffer.allocate(14).put((byte) 0xAE).put((byte) 0xA7).put((byte) 0x53).putFloat(distance).putFloat(angle)
                .put((byte) 0xBC).put((byte) 0xBE).put((byte) 0xAE).array());
    }

    /** Notifies a frame on the characteristic (delivered on the main looper); false when nobody listens. */
    public boolean send(byte[] frame) {
        BluetoothGatt g = gatt;
        BluetoothGattCallback to = app;
        BluetoothGattCharacteristic c = ch;
        if (g == null || !notifying) return false;
        main.post(() -> { if (gatt == g && notifying) to.onCharacteristicChanged(g, c, frame.clone()); });
        return true;
    }

    /** The scope goes out of range / is switched off: the app sees the link drop. */
    public void drop() {
        BluetoothGatt g = gatt;
        if (g != null) call(shadow(g), "notifyDisconnection", address);
        notifying = false;
    }

    public boolean isConnected() { return gatt != null && (Boolean) call(shadow(gatt), "isConnected"); }

    public boolean isNotifying() { return notifying; }

    /** Every frame the app wrote, oldest first. */
    public List<byte[]> frames() { synchronized (frames) { return new ArrayList<>(frames); } }

    public void clearFrames() { synchronized (frames) { frames.clear(); } }

    /** The last frame with this command byte written so far, waiting up to timeoutMs for one (null if none came). */
    public byte[] await(int cmd, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (frames) {
            while (true) {
                for (int i = frames.size() - 1; i >= 0; i--) if (frames.get(i).length > 2 && (frames.get(i)[2] & 0xFF) == cmd) return frames.get(i);
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                try { frames.wait(left); } catch (InterruptedException e) { return null; }
            }
        }
    }

    /** Hold-over values (mil x 100) of the last 0x53 frame the app wrote: one, or two for the dual-table models. */
    public int[] lastHoldover() {
        byte[] f = await(0x53, 0);
        if (f == null) return null;
        return f.length == 10 ? new int[]{(short) u16(f, 3), (short) u16(f, 5)} : new int[]{(short) u16(f, 3)};
    }

    public List<int[]> table() { synchronized (table) { return new ArrayList<>(table); } }

    public String tableName() { synchronized (table) { return tableName; } }

    public boolean tableComplete() { synchronized (table) { return tableDone; } }

    private static int u16(byte[] f, int o) { return (f[o] & 0xFF) << 8 | (f[o + 1] & 0xFF); }

    private static Object shadow(Object real) {
        try {
            return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the stand-in scope runs under Robolectric only", e);
        }
    }

    private static Class<?> find(Object target, String setter) {
        for (Method m : target.getClass().getMethods()) if (m.getName().equals(setter)) return m.getParameterTypes()[0];
        throw new IllegalStateException("no " + setter + " on " + target.getClass());
    }

    private static Object call(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name + " failed", e);
                }
            }
        }
        throw new IllegalStateException("no " + name + " on " + target.getClass());
    }
}
