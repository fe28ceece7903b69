/*
 * Tests the Bluetooth screen against a StandInScope and holds the static helpers that
 * ScopeRangefinderTest also uses. Every screen a test opens goes through open(), which records its
 * controller in SCREENS so that closeScreens() can destroy them newest first after the test.
 * scopeInRange() grants permissions, clears saved devices and installs the scope; mainScreen()
 * launches the splash and then the main screen as the app does; awaitFrame() polls the scope for a
 * command frame while idling the looper. connectFromList() walks the scan-list path to a
 * connection, and three of the tests build on it.
 */
package com.gallafen.gpl.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.dev.SplashActivity;
import com.gallafen.gpl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.settings.PreferenceCache;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import scope.StandInScope;

/** The Bluetooth screen against the stand-in scope. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScopeLinkTest {
    /**
     * Passed to grantPermissions in scopeInRange, so every screen opened afterwards finds these
     * permissions held.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION};
    /** Screens started by a test; destroyed after it so they leave EventBus and Bluetooth. */
    static final List<ActivityController<?>> SCREENS = new ArrayList<>();
    /**
     * A fresh scope for each test, installed before it under the default name and address.
     */
    StandInScope scope;

    @Before
    public void start() {
        scope = scopeInRange(StandInScope.NAME, StandInScope.ADDRESS);
    }

    @After
    public void close() {
        closeScreens();
    }

    /** Permissions granted, no saved devices (preferences outlive a test), the scope switched on. */
    public static StandInScope scopeInRange(String name, String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        forgetDevices();
        return StandInScope.install(RuntimeEnvironment.getApplication(), name, address);
    }

    public static void closeScreens() {
        // Reverse order destroys the latest screen first, e.g. the Bluetooth screen before the
        // main screen under it.
        for (int i = SCREENS.size() - 1; i >= 0; i--) SCREENS.get(i).pause().stop().destroy();
        SCREENS.clear();
        // A short idle runs what destroying posted, and saved devices are then forgotten in case a
        // screen stored one on its way out.
        idle(10);
        forgetDevices();
    }

    static void forgetDevices() {
        // Both stores are cleared: the recent-device list under the key list, and the single saved
        // device keyed by BleDevice's simple class name.
        PreferenceCache.saveList(null, "list");
        PreferenceCache.store.remove(BleDevice.class.getSimpleName());
    }

    public static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        // Recorded before setup(), so the screen is still closed after the test even if setup
        // throws.
        SCREENS.add(c);
        return c.setup().get();
    }

    /** Splash, then the main screen, as the app starts; idles past the main screen's auto-connect delay. */
    public static GplActivity mainScreen() {
        SplashActivity splash = open(SplashActivity.class, null);
        // Two seconds let the splash start the next activity, and the main screen is built from
        // that intent.
        idle(2000);
        GplActivity main = open(GplActivity.class, shadowOf(splash).getNextStartedActivity());
        // 1500 ms of looper time runs past the auto-connect delay named above.
        idle(1500);
        return main;
    }

    /** Idles the main looper until the scope got a frame with this command (the app writes some from threads). */
    public static byte[] awaitFrame(StandInScope scope, int cmd, long ms) {
        // The deadline is in real milliseconds; each pass advances the looper by 50 ms, then asks
        // the scope for a matching frame with a 50 ms wait.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle(50);
            byte[] f = scope.await(cmd, 50);
            if (f != null) return f;
        }
        // Returning null after the deadline lets callers assert that no frame came.
        return null;
    }

    static BluetoothActivity bluetoothScreen(GplActivity main) {
        main.findViewById(R.id.blue).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothActivity.class.getName(), next.getComponent().getClassName());
        BluetoothActivity bt = open(BluetoothActivity.class, next);
        idle(100);
        return bt;
    }

    static View row(BluetoothActivity bt, int list, int position) {
        RecyclerView rv = bt.findViewById(list);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create row views for
        // findViewByPosition; a position that was not laid out gives null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** Opens the Bluetooth screen from the main screen, taps the scope in the scan list, waits for the connect command. */
    BluetoothActivity connectFromList(GplActivity main) {
        BluetoothActivity bt = bluetoothScreen(main);
        RecyclerView found = bt.findViewById(R.id.recyclerView_enable);
        // Exactly one device is expected in the scan list: the installed scope.
        assertEquals(1, found.getAdapter().getItemCount());
        View row = row(bt, R.id.recyclerView_enable, 0);
        assertEquals(scope.name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.findViewById(R.id.connect).performClick();
        // Tapping connect must lead to the 0x0A frame within 6 s, after which the scope must have
        // notifications on.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x0A, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE}, awaitFrame(scope, 0x0A, 6000));
        assertTrue(scope.isNotifying());
        return bt;
    }

    @Test
    public void scanListsTheScopeAndTappingItConnectsAndSendsTheConnectCommand() {
        GplActivity main = mainScreen();
        BluetoothActivity bt = connectFromList(main);
        // After connecting, the screen shows the scope's name, the recent list holds one row
        // marked as connected, a success toast appears, and the main screen's icon switches to the
        // selected image.
        assertEquals(scope.name, ((TextView) bt.findViewById(R.id.name)).getText().toString());
        RecyclerView recent = bt.findViewById(R.id.recyclerView_connect);
        assertEquals(1, recent.getAdapter().getItemCount());
        ImageView mark = row(bt, R.id.recyclerView_connect, 0).findViewById(R.id.blue);
        assertEquals(R.mipmap.connect_blue, shadowOf(mark.getDrawable()).getCreatedFromResId());
        assertEquals(main.getString(R.string.blue_connect_success), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.blue_sel, shadowOf(((ImageView) main.findViewById(R.id.blue)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void afterTheBluetoothScreenClosesTheMainScreenReadsTheScopesFrames() {
        GplActivity main = mainScreen();
        // Stops the main screen as if the Bluetooth screen covered it; its controller is kept so
        // the screen can be restarted later.
        ActivityController<?> mainScreen = SCREENS.get(SCREENS.size() - 1).pause().stop();
        connectFromList(main).finish();
        // The finished Bluetooth screen is taken out of SCREENS and destroyed here, so
        // closeScreens does not handle it again.
        SCREENS.remove(SCREENS.size() - 1).pause().stop().destroy();
        // Restart and resume bring the main screen back to the front, where it must now read the
        // scope's frames itself.
        mainScreen.restart().resume();
        idle(100);
        // A 1600 measurement brings the 0x51 frame, and a 500 measurement brings a 0x53 answer
        // with the distance shown as 547.
        assertTrue(scope.measure(1600f, 0f));
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x51, (byte) 0xBC, (byte) 0xBE, 0x22}, awaitFrame(scope, 0x51, 3000));
        assertTrue(scope.measure(500f, 0f));
        assertNotNull(awaitFrame(scope, 0x53, 5000));
        assertEquals("547", ((TextView) main.findViewById(R.id.distance)).getText().toString());
        main.findViewById(R.id.blue_ota).performClick();
        // The OTA screen is built from the intent the press started.
        BlueOtaUpdateActivity ota = open(BlueOtaUpdateActivity.class, shadowOf(main).getNextStartedActivity());
        // The screen asks the scope with a 0x08 frame, then shows the scope's version and stores
        // its battery level.
        assertNotNull(awaitFrame(scope, 0x08, 3000));
        idle(100);
        assertEquals(scope.version, ((TextView) ota.findViewById(R.id.version)).getText().toString());
        assertEquals(scope.battery, ota.batteryLevel);
    }

    @Test
    public void losingTheLinkIsShownOnTheMainScreen() {
        GplActivity main = mainScreen();
        connectFromList(main);
        // Dropping the link shows the disconnect toast and resets the main screen's icon.
        scope.drop();
        idle(100);
        assertEquals(main.getString(R.string.lanya_yiduankai), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.blue_nor, shadowOf(((ImageView) main.findViewById(R.id.blue)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refreshRestartsTheScanAndListsEachDeviceOnce() {
        BluetoothActivity bt = bluetoothScreen(mainScreen());
        RecyclerView found = bt.findViewById(R.id.recyclerView_enable);
        assertEquals(1, found.getAdapter().getItemCount());
        // Refresh empties the list at once; 600 ms later the rescan lists the scope once, not
        // twice.
        bt.findViewById(R.id.flush).performClick();
        assertEquals(0, found.getAdapter().getItemCount());
        idle(600);
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void withBluetoothOffTheMainScreenAsksToSwitchItOn() {
        // Disabled before launch, so the main screen starts with Bluetooth off.
        BluetoothAdapter.getDefaultAdapter().disable();
        GplActivity main = mainScreen();
        main.findViewById(R.id.blue).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(main.getString(R.string.please_open_bluetooth), ShadowToast.getTextOfLatestToast());
    }
}
