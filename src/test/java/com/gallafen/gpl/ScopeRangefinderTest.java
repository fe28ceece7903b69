/*
 * Checks the link between the main screen and a saved rangefinder scope, using the static helpers
 * of BluetoothScopeLinkTest to install a StandInScope, start the splash and main screen, and poll
 * for frames the app writes to the scope. connectedScope() runs first in each test: it installs
 * the scope, saves it as the device the app last used, and registers the test on the default
 * EventBus so its @Subscribe methods collect MeasurePointPair, BleDataEvent and VersionEvent
 * posts. close() unregisters and destroys every opened screen, so the next test starts with no
 * saved devices.
 */
package com.gallafen.gpl;

import static com.gallafen.gpl.view.BluetoothScopeLinkTest.awaitFrame;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.idle;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.mainScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.view.BluetoothScopeLinkTest;
import com.gallafen.gpl.view.GplActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.settings.PreferenceCache;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import event.BleDataEvent;
import event.MeasurePointPair;
import event.VersionEvent;
import scope.StandInScope;

/** Auto-connect from the main screen and the rangefinder measurement answered with the hold-over. */
@RunWith(RobolectricTestRunner.class)
public class ScopeRangefinderTest {
    final List<MeasurePointPair> pairs = new CopyOnWriteArrayList<>(); // posted from the calculator thread

    /**
     * Collects each pair the calculator posts; tests compare its drop values with the holdover the
     * scope received.
     */
    @Subscribe
    public void pair(MeasurePointPair p) { pairs.add(p); }

    @After
    public void close() {
        // Unregistering first stops posts from the screens being destroyed from reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        BluetoothScopeLinkTest.closeScreens();
    }

    /** A scope the app connected to before (saved as the app saves it), then the main screen, which connects by itself. */
    StandInScope connectedScope(String name, String address) {
        StandInScope scope = BluetoothScopeLinkTest.scopeInRange(name, address);
        // Saved before the main screen exists, so the screen finds it when it starts.
        PreferenceCache.saveBleDevice(new BleDevice(address, name));
        // Registering here means every test that calls connectedScope is subscribed, and close()
        // can unregister it.
        EventBus.getDefault().register(this);
        return scope;
    }

    @Test
    public void mainScreenConnectsToTheSavedScopeAndAMeasurementIsAnsweredWithTheHoldover() {
        StandInScope scope = connectedScope(StandInScope.NAME, StandInScope.ADDRESS);
        GplActivity main = mainScreen();
        // The first frame with command 0x0A must arrive within 5 s and equal these six bytes.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x0A, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE}, awaitFrame(scope, 0x0A, 5000));
        // The scope reports a measurement of 600 at an angle of 5.
        assertTrue(scope.measure(600f, 5f));
        byte[] holdover = awaitFrame(scope, 0x53, 5000);
        assertNotNull(holdover);
        // The answer is an 8-byte frame, and the value the scope read from it equals the posted
        // pair's dropMil times 100, truncated to int.
        assertEquals(8, holdover.length);
        assertEquals(1, pairs.size());
        assertArrayEquals(new int[]{(int) (pairs.get(0).first.dropMil * 100)}, scope.lastHoldover());
        assertTrue(scope.lastHoldover()[0] > 0);
        // Shown in yards, the default unit, and the angle wheel at +5 degrees (positions run from -90).
        assertEquals("656", ((EditText) main.findViewById(R.id.distance)).getText().toString());
        assertEquals(95, ((LoopView) main.findViewById(R.id.angle_loop)).getSelectedItem());
    }

    @Test
    public void measurementOver1500SendsTheExitCommandAndNoHoldover() {
        StandInScope scope = connectedScope(StandInScope.NAME, StandInScope.ADDRESS);
        mainScreen();
        assertNotNull(awaitFrame(scope, 0x0A, 5000));
        assertTrue(scope.measure(1600f, 0f));
        // At 1600 the app answers with a 0x51 frame within 3 s; no 0x53 frame follows within 1.5
        // s, and no pair is posted.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x51, (byte) 0xBC, (byte) 0xBE, 0x22}, awaitFrame(scope, 0x51, 3000));
        assertNull(awaitFrame(scope, 0x53, 1500));
        assertTrue(pairs.isEmpty());
    }

    @Test
    public void tnc225rScopeGetsBothHoldovers() {
        // With a TNC225R name the holdover frame is 10 bytes and carries both drop values of the
        // pair, first then second.
        StandInScope scope = connectedScope("TNC225R-2", "C4:7F:0E:22:52:02");
        mainScreen();
        assertNotNull(awaitFrame(scope, 0x0A, 5000));
        assertTrue(scope.measure(400f, 0f));
        assertEquals(10, awaitFrame(scope, 0x53, 5000).length);
        MeasurePointPair p = pairs.get(0);
        assertArrayEquals(new int[]{(int) (p.first.dropMil * 100), (int) (p.second.dropMil * 100)}, scope.lastHoldover());
    }

    @Test
    public void switchingBluetoothOnLaterConnectsToTheSavedScope() {
        StandInScope scope = connectedScope(StandInScope.NAME, StandInScope.ADDRESS);
        BluetoothAdapter.getDefaultAdapter().disable();
        mainScreen();
        // With the adapter disabled before launch, the main screen has not connected after a
        // second of idling.
        idle(1000);
        assertFalse(scope.isConnected());
        // The user switches Bluetooth on; the system announces it.
        BluetoothAdapter.getDefaultAdapter().enable();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // The state broadcast alone triggers the connect: the 0x0A frame arrives within 5 s
        // without any touch on the screen.
        assertNotNull(awaitFrame(scope, 0x0A, 5000));
        assertTrue(scope.isConnected());
    }

    @Test
    public void recentDevicesKeepTheNewestFirstAndAtMostThree() {
        connectedScope(StandInScope.NAME, StandInScope.ADDRESS);
        ArrayList<BleDevice> older = new ArrayList<>();
        for (int i = 1; i <= 3; i++) older.add(new BleDevice("C4:7F:0E:00:00:0" + i, "CP258-" + i));
        // Three older devices are saved under the list key before launch.
        PreferenceCache.saveList(older, "list");
        mainScreen();
        idle(500);
        List<BleDevice> recent = PreferenceCache.loadList("list", new BleDevice());
        // After the connect the list still holds three entries: the scope first, then the first
        // two older devices; the third older device is dropped.
        assertEquals(3, recent.size());
        assertEquals(StandInScope.ADDRESS, recent.get(0).getBleAddress());
        assertEquals("C4:7F:0E:00:00:01", recent.get(1).getBleAddress());
        assertEquals("C4:7F:0E:00:00:02", recent.get(2).getBleAddress());
    }

    /**
     * Collects upload results and version or battery values in arrival order.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void data(BleDataEvent e) { events.add(e.success); }

    /**
     * A VersionEvent adds its version when that is set, and otherwise its battery value.
     */
    @Subscribe
    public void version(VersionEvent e) { events.add(e.version != null ? e.version : e.battery); }

    @Test
    public void scopeNotificationsBecomeUploadAndVersionEvents() {
        StandInScope scope = connectedScope(StandInScope.NAME, StandInScope.ADDRESS);
        mainScreen();
        assertNotNull(awaitFrame(scope, 0x0A, 5000));
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x44, 0, 0, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x45, 0, 1, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x04, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x07, 'V', '2', '.', '1', (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x08, 64, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE});
        scope.send(new byte[]{(byte) 0xAE, (byte) 0xA7}); // too short: ignored
        idle(100);
        // The five complete frames give one event each, in order: false, false, true, the version
        // text V2.1 and the battery value 64; the two-byte frame adds nothing.
        assertEquals(Arrays.asList(false, false, true, "V2.1", 64), events);
    }
}
