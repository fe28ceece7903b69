/*
 * Drives the Bluetooth firmware update screen end to end in Robolectric. A FirmwareServer holds
 * firmware put under a model, StandInScope answers the app's Bluetooth commands and records the
 * frames it receives, and the main screen reconnects the saved device before the drawer row opens
 * the update screen. open() and check() bring the screen to the state after a version check, and
 * each test then drives the download and progress dialogs, a refusal, or the offline prompt.
 * waitFor() alternates between advancing the main looper and sleeping, because the server, the
 * link and the transfer run off the main thread and post their results back.
 */
package com.gallafen.gpl.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.dialogs.FirmwareDownloadDialog;
import app.dialogs.ProgressDialog;
import app.settings.PreferenceCache;
import app.wifi.WifiPromptDialog;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.gpl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import scope.StandInScope;
import server.FirmwareServer;

/** Bluetooth firmware update, opened from the drawer's firmware row with the stand-in scope connected. */
@RunWith(RobolectricTestRunner.class)
public class BlueOtaUpdateTest {
    /**
     * Model key under which firmware is put on the server, matching what the connected scope
     * reports.
     */
    private static final String MODEL = "ZHD520R_BLE";
    private Application app;
    private FirmwareServer server;
    private StandInScope scope;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        server = FirmwareServer.start();
        // Clearing the server keeps firmware put by an earlier test from being offered to this
        // one.
        server.clear();
        scope = StandInScope.install(app);
        // 1 << 20 = 1,048,576 blocks, both free and available, far more than the 1234-byte
        // firmware needs.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20); // free space for the download
    }

    /** The screens go, so that no update screen left registered asks the next test's scope for its battery. */
    @After
    public void close() {
        BluetoothScopeLinkTest.closeScreens();
    }

    private void online() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Only a validated network counts as online; checkingOfflineOffersWifiSettingsOrCloses
        // leaves this out so that it sees the prompt.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static void waitFor(String what, BooleanSupplier done) {
        // The timeout is 20 s of wall clock because the awaited work runs on real threads. Each
        // pass advances the main looper by 50 ms of simulated time so delayed posts fire, then
        // sleeps 10 ms so the other threads make progress.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The scope was connected before (saved device): the main screen reconnects it; the drawer's firmware row opens the update. */
    private BlueOtaUpdateActivity open(String scopeVersion, int battery) {
        scope.version = scopeVersion;
        scope.battery = battery;
        // With the device saved, the main screen reconnects to it by itself, without a scan.
        PreferenceCache.saveBleDevice(new BleDevice(StandInScope.ADDRESS, StandInScope.NAME));
        GplActivity main = BluetoothScopeLinkTest.open(GplActivity.class, null);
        waitFor("the connect command", () -> scope.await(0x0A, 0) != null); // written 2 s after the link is up
        main.findViewById(R.id.blue_ota).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BlueOtaUpdateActivity.class.getName(), next.getComponent().getClassName());
        BlueOtaUpdateActivity ota = BluetoothScopeLinkTest.open(BlueOtaUpdateActivity.class, next);
        // The battery level must be asked for and must also reach the screen; ota.batteryLevel is
        // what lowBatteryRefusesTheUpdate relies on.
        waitFor("the battery answer", () -> scope.await(0x08, 0) != null && ota.batteryLevel == battery);
        assertEquals(scopeVersion, text(ota.getWindow().getDecorView(), R.id.version));
        assertEquals(View.GONE, ota.findViewById(R.id.update).getVisibility()); // offered only after a check
        return ota;
    }

    private void check(BlueOtaUpdateActivity ota) {
        online();
        ota.findViewById(R.id.check_version).performClick();
        // The check button hides once the server's answer has been handled, which ends the wait.
        waitFor("the server's answer", () -> ota.findViewById(R.id.check_version).getVisibility() == View.GONE);
    }

    @Test
    public void newerServerVersionIsDownloadedAndSentToTheScope() {
        byte[] firmware = new byte[1234];
        // Bytes vary with i (i = 40 gives 280 % 251 = 29), so a dropped, repeated or reordered
        // byte changes the result compared below.
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 7 % 251);
        server.put(MODEL, "ZHD520R_V2_20250301", "ZHD520R_V2_20250301.hex", firmware);
        BlueOtaUpdateActivity ota = open("ZHD520R_V1_20240101", 87);
        check(ota);
        assertEquals(app.getString(R.string.jiance_daozui_banben), text(ota.getWindow().getDecorView(), R.id.check));
        assertEquals("ZHD520R_V2_20250301", text(ota.getWindow().getDecorView(), R.id.new_verison));
        assertEquals(View.VISIBLE, ota.findViewById(R.id.update).getVisibility());

        // Frames from the connection and the battery query are cleared, so frames() afterwards
        // holds only the transfer.
        scope.clearFrames();
        ota.findViewById(R.id.update).performClick();
        FirmwareDownloadDialog download = (FirmwareDownloadDialog) ShadowDialog.getLatestDialog();
        // The download dialog's update button becomes clickable once the file is downloaded;
        // clicking it starts the transfer and opens the progress dialog.
        waitFor("the download", () -> download.getBinding().update.isClickable());
        download.getBinding().update.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor("the transfer", () -> progress.getBinding().update.getVisibility() == View.VISIBLE);

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The frames joined in order must equal the firmware exactly, so every frame received
        // after the clear carries firmware bytes and nothing else.
        for (byte[] frame : scope.frames()) received.write(frame, 0, frame.length);
        assertArrayEquals(firmware, received.toByteArray());
        // The progress text ends at 100 formatted by the string resource, followed by a percent
        // sign.
        assertEquals(String.format(app.getString(R.string.lanya_chuanshu_jiandu), 100f) + "%", progress.getBinding().progress.getText().toString());
        progress.getBinding().update.performClick();
        assertTrue(ota.isFinishing());
        // Closing the progress dialog finishes the screen and drops the link.
        assertFalse(scope.isConnected());
    }

    @Test
    public void sameDateOnTheServerIsTheLatest() {
        server.put(MODEL, "ZHD520R_V2_20250301", "ZHD520R_V2_20250301.hex", new byte[10]);
        // The versions differ before the date but share 20250301, and the screen still reports the
        // installed one as the latest, so here the date alone decides.
        BlueOtaUpdateActivity ota = open("ZHD520R_V1_20250301", 87);
        check(ota);
        assertEquals(app.getString(R.string.ninyishizuixinbanben), text(ota.getWindow().getDecorView(), R.id.check));
        assertEquals(View.GONE, ota.findViewById(R.id.update).getVisibility());
    }

    @Test
    public void lowBatteryRefusesTheUpdate() {
        server.put(MODEL, "ZHD520R_V2_20250301", "ZHD520R_V2_20250301.hex", new byte[10]);
        // Battery 19 is refused, while 87 in the other tests is accepted.
        BlueOtaUpdateActivity ota = open("ZHD520R_V1_20240101", 19);
        check(ota);
        Dialog before = ShadowDialog.getLatestDialog();
        ota.findViewById(R.id.update).performClick();
        assertEquals(app.getString(R.string.shebei_dianliang_di_wufa_shengji), ShadowToast.getTextOfLatestToast());
        // The latest dialog is unchanged, so no download dialog opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void lostScopeEndsTheUpdateWithAnError() {
        server.put(MODEL, "ZHD520R_V2_20250301", "ZHD520R_V2_20250301.hex", new byte[500]);
        BlueOtaUpdateActivity ota = open("ZHD520R_V1_20240101", 87);
        check(ota);
        ota.findViewById(R.id.update).performClick();
        FirmwareDownloadDialog download = (FirmwareDownloadDialog) ShadowDialog.getLatestDialog();
        waitFor("the download", () -> download.getBinding().update.isClickable());
        // The link goes after the download but before the transfer starts, so the transfer fails
        // when it first writes.
        scope.drop();
        shadowOf(Looper.getMainLooper()).idle();
        download.getBinding().update.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.blue_ota_exception), ShadowToast.getTextOfLatestToast());
        assertTrue(ota.isFinishing());
    }

    @Test
    public void checkingOfflineOffersWifiSettingsOrCloses() {
        // online() isn't called, so the check finds no validated network and shows the Wi-Fi
        // prompt.
        BlueOtaUpdateActivity ota = open("ZHD520R_V1_20240101", 87);
        ota.findViewById(R.id.check_version).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof WifiPromptDialog && prompt.isShowing());
        ((WifiPromptDialog) prompt).getBinding().cancel.performClick();
        assertFalse(prompt.isShowing());
        // Cancel closes the prompt and starts nothing; a second check shows the prompt again, and
        // confirm opens the Wi-Fi settings.
        assertNull(shadowOf(ota).getNextStartedActivity());

        ota.findViewById(R.id.check_version).performClick();
        WifiPromptDialog again = (WifiPromptDialog) ShadowDialog.getLatestDialog();
        again.getBinding().confirm.performClick();
        assertFalse(again.isShowing());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(ota).getNextStartedActivity().getAction());
    }
}
