/*
 * Drives the app's main screen under Robolectric from a real launch. start() grants the runtime
 * permissions, runs the splash screen until it starts the next activity, builds that activity from
 * the splash's intent, and waits until the first background table calculation has posted its data.
 * Tests then act through clicks, typed text, simulated keyboard resizes and synthetic touch drags,
 * and check both the shown labels and the rows the app saved in AppDatabase. Calculation runs off
 * the main thread, so calculate() and waitFor() pair short real sleeps with main-looper idling,
 * and frame() draws the window so views that update on draw catch up. tearDown() takes the screen
 * through the end of its life after each test.
 */
package com.gallafen.gpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallafen.dev.SplashActivity;
import com.gallafen.gpl.view.GplActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import database.AppDatabase;
import entity.AtmosphereParams;
import entity.CurveData;

/** The main screen (GplActivity with GplFragment and the drawer SiderGplFragment) as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Stays null until start() builds the screen, which is why tearDown() checks it before closing
     * anything.
     */
    private ActivityController<GplActivity> controller;
    /**
     * The running main screen; its fragment field gives the tests the calculation data and the
     * loading dialog.
     */
    private GplActivity main;

    /** Launcher → splash (permissions granted) → main screen, until the table run the screen starts 1 s after resume is shown. */
    private void start() {
        // Granted before the splash is built, so the launch runs the permissions-granted path
        // described above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_MULTICAST_STATE, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash's pending work run, so getNextStartedActivity
        // below returns the intent it fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Building from the splash's own intent keeps whatever extras it passes; setup() runs
        // create through resume and makes the screen visible.
        controller = Robolectric.buildActivity(GplActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = controller.get();
        // Drawn once before the clock moves, so views that settle on their first draw are ready
        // when the table run starts.
        frame();
        // 1100 ms clears the 1 s delay after resume plus a margin, so the table run has been
        // posted by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The run itself works off the main thread, so the looper is polled until it has stored
        // its result in currentData.
        waitFor(() -> main.fragment.currentData != null);
    }

    @After
    public void tearDown() {
        // controller is still null if start() failed before building the screen; otherwise the
        // screen goes through pause, stop and destroy.
        if (controller != null) controller.pause().stop().destroy();
        // Runs whatever the destroy posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View root() {
        return main.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T v(int id) {
        // The unchecked cast lets callers assign straight to EditText or TextView; a wrong type
        // fails as ClassCastException at the call site.
        return (T) main.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /** One display frame: the window is drawn (views report what they draw), then pending layout runs. */
    private void frame() {
        View root = root();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured root still gets a 1
        // by 1 bitmap to draw into.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        // Idling after the draw runs the layout and callbacks the draw queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (the table calculation) post its result and the main looper handle it. */
    private void waitFor(BooleanSupplier done) {
        // Each pass sleeps 20 ms of real time so background threads can post, then idles the
        // looper to deliver that post; the loop stops as soon as done holds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) { // up to 20 s on a busy machine
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if all 1000 passes ran out before done held.
        assertTrue(done.getAsBoolean());
    }

    private void calculate() {
        v(R.id.calculate).performClick();
        // The dialog must be up straight after the click, which shows the calculation started and
        // has not yet finished.
        assertTrue(main.fragment.loadingDialog.isShown());
        waitFor(() -> !main.fragment.loadingDialog.isShown());
    }

    /** The soft keyboard opens and closes: the visible display frame loses its lower part and gets it back. */
    private void keyboard(boolean shown) {
        Rect frame = new Rect();
        root().getWindowVisibleDisplayFrame(frame);
        // The default display is made 300 px shorter than the current visible frame to open the
        // keyboard, or 300 px taller to close it; e.g. a 1000 px frame gives a 700 px display when
        // shown.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height() + (shown ? -300 : 300));
        // The new height only reaches layout listeners after a layout pass, which the idle below
        // runs.
        root().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void typeDistance(String distance) {
        EditText input = v(R.id.distance);
        // The field gets focus first, so it is the one being edited while the keyboard opens and
        // closes around the text change.
        input.requestFocus();
        keyboard(true);
        input.setText(distance);
        // The text is set while the keyboard is open and the keyboard is then closed, as when a
        // user types and dismisses it.
        keyboard(false);
        // The final frame lets the screen redraw with what it made of the typed text.
        frame();
    }

    private CurveData curve() {
        // Reads the curve row for the rifle named by the first atmosphere row's gunInfoId, fresh
        // from the database on each call.
        return AppDatabase.getInstance(main).getCurveData(settings().gunInfoId);
    }

    private AtmosphereParams settings() {
        // Always the first atmosphere row, which the tests treat as the saved settings; an empty
        // list throws here.
        return AppDatabase.getInstance(main).getAtmosphereParamsList().get(0);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent nextStarted() {
        // Each call removes the next started activity from the shadow's queue, so two calls return
        // different intents, or null once the queue is empty.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen was started and comes up (then is closed again). */
    private void assertStarted(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        // When nothing was started, next is null and this fails with NullPointerException rather
        // than an assertion error.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the started screen from its intent catches screens that crash or finish at once
        // during create.
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, next).setup();
        assertFalse(opened.get().isFinishing());
        opened.pause().stop().destroy();
    }

    private void assertOpens(int id, Class<? extends Activity> screen) {
        v(id).performClick();
        // The click may post the start, so the looper is idled before the queue is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(screen);
    }

    private void assertReadable(int id) {
        TextView tab = v(id);
        // Requires a contrast ratio above 3 between the text colour and the tab's plain colour
        // background; the cast fails if the background is not a ColorDrawable.
        assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), ((ColorDrawable) tab.getBackground()).getColor()) > 3);
    }

    /** The unselected unit tab (white text) stays readable, at start and after the other tab is chosen. */
    @Test
    public void unselectedUnitTabIsReadable() {
        start();
        assertReadable(R.id.moas);
        // Choosing MOA makes mrads the unselected tab, which is then checked.
        v(R.id.moas).performClick();
        assertReadable(R.id.mrads);
    }

    @Test
    public void calculateShowsHoldoverForTypedDistanceInMilOrMoa() {
        start();
        // The screen starts at a distance of 100.
        assertEquals("100", text(R.id.distance));
        calculate();
        assertEquals("0.0", text(R.id.h_value)); // the sample rifle is zeroed at 100 yd

        typeDistance("300");
        // The typed distance is saved into the curve row, not just shown.
        assertEquals(300f, curve().targeDistance, 0f);
        calculate();
        // At 300 the vertical hold is labelled U and must be more than half a unit.
        assertEquals("U", text(R.id.h_unit));
        float mil300 = Float.parseFloat(text(R.id.h_value));
        assertTrue(mil300 > 0.5f);

        // Switching to MOA rescales the shown value without a new calculation; it must be about
        // 3.438 times the mil value, within 0.2.
        v(R.id.moas).performClick();
        float moa300 = Float.parseFloat(text(R.id.h_value));
        assertEquals(mil300 * 3.438f, moa300, 0.2f);
        v(R.id.mrads).performClick();
        // Going back to mils must give exactly the first number again, with no rounding drift.
        assertEquals(mil300, Float.parseFloat(text(R.id.h_value)), 0f);

        typeDistance("600");
        calculate();
        // At 600 the hold must be more than twice the hold at 300.
        assertTrue(Float.parseFloat(text(R.id.h_value)) > mil300 * 2);
    }

    @Test
    public void environmentDialogClampsOutOfRangeTemperatureAndSavesAGoodOne() {
        start();
        v(R.id.ll_temp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog opens with the saved temperature of 59.0.
        assertEquals("59.0", ((EditText) dialog.findViewById(R.id.et_temp)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_temp)).setText("200");
        dialog.findViewById(R.id.confirm).performClick();
        // 200 is out of range, so a toast names the range, the dialog closes, and the upper bound
        // 122 is saved and shown instead.
        assertEquals("Allowed range: -58 ~ +122", toast());
        assertFalse(dialog.isShowing());
        assertEquals(122f, settings().temperature, 0f);
        assertEquals("122.0℉", text(R.id.tv_temp));

        v(R.id.ll_temp).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_temp)).setText("70.5");
        ((EditText) dialog.findViewById(R.id.et_humidity)).setText("40");
        ((EditText) dialog.findViewById(R.id.et_pressure)).setText("30.10");
        ((EditText) dialog.findViewById(R.id.et_altitude)).setText("1200");
        // A second confirm with four valid values saves each one as typed.
        dialog.findViewById(R.id.confirm).performClick();
        AtmosphereParams saved = settings();
        assertEquals(70.5f, saved.temperature, 0f);
        assertEquals(40f, saved.humidity, 0f);
        assertEquals(30.1f, saved.pressure, 0f);
        assertEquals(1200f, saved.altitude, 0f);
        assertEquals("70.5℉", text(R.id.tv_temp));
        assertEquals("40%", text(R.id.tv_humidity));
        // Pressure is shown with two decimals, so 30.1 reads 30.10.
        assertEquals("30.10inHg", text(R.id.tv_pressure));
    }

    /** The dialog's range rules per unit of the saved atmosphere row: [temperature unit, pressure unit, field, typed, kept]. */
    @Test
    public void environmentDialogRangesFollowTheSavedUnits() {
        start();
        // Each row is [temperature unit code, pressure unit code, field, typed text, value
        // expected to be saved]; e.g. under temperature code 51, typing 60 saves 50, while under
        // code 50 an empty field saves -58 and a lone minus saves 0.
        Object[][] cases = {
                {51, 41, R.id.et_temp, "60", 50f}, {51, 41, R.id.et_temp, "-60", -50f}, {50, 41, R.id.et_temp, "-70", -58f},
                {50, 41, R.id.et_temp, "", -58f}, {50, 41, R.id.et_temp, "-", 0f},
                {50, 40, R.id.et_pressure, "300", 406f}, {50, 40, R.id.et_pressure, "900", 812.04f},
                {50, 41, R.id.et_pressure, "10", 15.98f}, {50, 41, R.id.et_pressure, "40", 31.97f},
                {50, 43, R.id.et_pressure, "1082.68", 1082.67f}, {50, 43, R.id.et_pressure, "500", 541.28f},
                {50, 44, R.id.et_pressure, "20", 15.7f}, {50, 44, R.id.et_pressure, "", 7.85f},
                {50, 41, R.id.et_humidity, "2", 5f}, {50, 41, R.id.et_humidity, "101", 100f}, {50, 41, R.id.et_humidity, "", 5f}};
        for (Object[] c : cases) {
            AtmosphereParams row = settings();
            row.temperatureUtil = (Integer) c[0];
            row.pressureUnit = (Integer) c[1];
            // Each pressure code gets its own starting value: 760 for 40, 1013 for 43, 14.7 for 44
            // and 29.92 for any other code.
            row.pressure = (Integer) c[1] == 40 ? 760 : (Integer) c[1] == 43 ? 1013 : (Integer) c[1] == 44 ? 14.7f : 29.92f;
            // Humidity and temperature are reset each round, so no case inherits a clamped value
            // from the one before.
            row.humidity = 50;
            row.temperature = 15;
            AppDatabase.getInstance(main).updateAtmosphereParams(row);
            // Pausing and resuming is how the test makes the screen pick up the rewritten row
            // before the dialog opens.
            controller.pause().resume();
            v(R.id.ll_temp).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById((Integer) c[2])).setText((String) c[3]);
            dialog.findViewById(R.id.confirm).performClick();
            AtmosphereParams saved = settings();
            // Reads back the saved field the case typed into; humidity is the fallback for any
            // other id.
            float kept = (Integer) c[2] == R.id.et_temp ? saved.temperature : (Integer) c[2] == R.id.et_pressure ? saved.pressure : saved.humidity;
            // The message names the unit codes and the typed text, so a failure shows which case
            // broke; values must match within 0.001.
            assertEquals(c[0] + "/" + c[1] + " '" + c[3] + "'", (Float) c[4], kept, 0.001f);
        }
    }

    @Test
    public void distanceIsClampedToTheRangeOfItsUnit() {
        start();
        // 5000 is over the limit for the default distance unit, so the field, the toast and the
        // saved target all give 3280, and the saved maximum distance must be at least 3280.
        typeDistance("5000");
        assertEquals("3280", text(R.id.distance));
        assertEquals("Allowed range: 1 ~ +3280", toast());
        assertEquals(3280f, curve().targeDistance, 0f);
        assertTrue(curve().maximumDistance >= 3280f);
        // 0 is under the lower bound and becomes 1.
        typeDistance("0");
        assertEquals("1", text(R.id.distance));
        assertEquals(1f, curve().targeDistance, 0f);

        CurveData metres = curve();
        metres.targeUnit = 17;
        metres.maximumDistanceUnit = 17;
        // Setting both the target and maximum-distance unit codes to 17 and resuming changes the
        // upper bound to 3000.
        AppDatabase.getInstance(main).updateCurveData(metres);
        controller.pause().resume();
        typeDistance("5000");
        assertEquals("3000", text(R.id.distance));
        assertEquals("Allowed range: 1 ~ +3000", toast());
        assertEquals(3000f, curve().targeDistance, 0f);
    }

    @Test
    public void anEmptiedDistanceFieldShowsAndUsesOne() {
        start();
        typeDistance("1");
        calculate();
        // The hold at distance 1 is kept to compare against the emptied field later.
        String atOne = text(R.id.h_value);
        typeDistance("300");
        ((EditText) v(R.id.distance)).setText("");
        keyboard(true); // the field is emptied, and the keyboard stays open
        // Calculating with the field empty must treat it as 1: the field is refilled, the hold
        // matches the one at 1, and 1 is saved.
        calculate();
        assertEquals("1", text(R.id.distance));
        assertEquals(atOne, text(R.id.h_value));
        assertEquals(1f, curve().targeDistance, 0f);
    }

    @Test
    public void plusAndMinusStepTheDistance() {
        start();
        CurveData rifle = curve(); // saved elsewhere (the rifle form) while the main screen was away
        rifle.zeroDistance = 300;
        AppDatabase.getInstance(main).updateCurveData(rifle);
        // The zero distance is changed without the screen's involvement, and the resume gives the
        // screen a chance to reload it.
        controller.pause().resume();
        // Each step is followed by a frame; one plus from 100 gives 101, and two minuses from
        // there give 99.
        v(R.id.add).performClick();
        frame();
        assertEquals("101", text(R.id.distance));
        v(R.id.mut).performClick();
        frame();
        v(R.id.mut).performClick();
        frame();
        assertEquals("99", text(R.id.distance));
        assertEquals(99f, curve().targeDistance, 0f);
        assertEquals(300f, curve().zeroDistance, 0f); // the step stores the current rifle, not a stale copy
    }

    @Test
    public void infoLabelsShowTheProfileWithItsUnits() {
        start();
        // Expected labels for the default sample profile and atmosphere, each with its unit
        // suffix.
        assertEquals("2600.00fps;100yard", text(R.id.gun_info));
        assertEquals("1.240inch;175.00gr;0.505(G1)", text(R.id.sight));
        assertEquals("29.92inHg", text(R.id.tv_pressure));
        assertEquals("59.0℉", text(R.id.tv_temp));
        assertEquals("Wind speed (mph)", text(R.id.wind_unit));
    }

    /** A finger drags a wheel by whole items (up = next items) and lets go; the wheel settles over the next frames. */
    private void dragWheel(int id, int items) {
        View wheel = v(id);
        // One item's height is taken as twice 16 sp in pixels; e.g. at a scale of 1 that is 32 px,
        // so a 10-item drag moves the finger 320 px up.
        float item = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 16, main.getResources().getDisplayMetrics()) * 2;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) { // the finger rests at the end, so it is no fling
            // The finger covers a quarter of the distance per move and reaches the end on the
            // fourth move, then stays there for six more moves 40 ms apart.
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40L * i, android.view.MotionEvent.ACTION_MOVE, x, y - items * item * Math.min(i, 4) / 4, 0));
        }
        // Released at 410 ms, at the same end point.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 410, android.view.MotionEvent.ACTION_UP, x, y - items * item, 0));
        // Thirty 50 ms steps, with a frame each, give the wheel 1.5 s of animation to settle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
        }
    }

    /** Left/right holdover shown, left positive. */
    private float windage() {
        // Any unit other than L flips the sign, so a right hold comes out negative.
        return ("L".equals(text(R.id.v_unit)) ? 1 : -1) * Float.parseFloat(text(R.id.v_value));
    }

    @Test
    public void windWheelWindDialAndAngleWheelFeedTheHoldover() {
        start();
        typeDistance("300");
        calculate();
        float drop = Float.parseFloat(text(R.id.h_value));
        // Drop and drift at 300 with the default wind are the baseline for the changes below.
        float drift = windage();

        dragWheel(R.id.wind_loop, 10);
        // Ten items on the wind wheel save a wind speed of 10.
        assertEquals(10f, settings().windVelocity, 0f);
        calculate();
        assertTrue(windage() < drift - 0.5f); // 10 mph from 90°

        View dial = v(R.id.windView);
        // The touch point lies 40 px left of the dial centre, whose height is taken as half the
        // shorter side.
        float cx = dial.getWidth() / 2f, cy = Math.min(dial.getWidth(), dial.getHeight()) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A down, a move and an up at one spot act as a tap, which must set the wind direction to
        // -90.
        dial.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, cx - 40, cy, 0));
        dial.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_MOVE, cx - 40, cy, 0));
        dial.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, cx - 40, cy, 0));
        assertEquals(-90f, settings().direction, 0f);
        calculate();
        assertTrue(windage() > drift + 0.5f); // the same wind from the other side

        // A 30-item drag of the angle wheel saves a shot angle of 30, and the vertical hold must
        // then be smaller than the baseline drop.
        dragWheel(R.id.angle_loop, 30);
        assertEquals(30f, settings().shotAngle, 0f);
        calculate();
        assertTrue(Float.parseFloat(text(R.id.h_value)) < drop);
    }

    @Test
    public void menuOpensTheDrawerWhoseRowsOpenTheirScreens() {
        start();
        // The drawer is taken as the first child of the content view; any other root fails the
        // cast.
        DrawerLayout drawer = (DrawerLayout) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        v(R.id.gpl_set).performClick();
        // One second of 50 ms frames lets the opening animation finish before the check.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        assertOpens(R.id.gpl_version, com.gallafen.my.view.AppVersionActivity.class);
        assertOpens(R.id.user_muanl, com.gallafen.my.view.IntroductionActivity.class);

        v(R.id.gpl_contact_us).performClick();
        android.view.ViewGroup decor = (android.view.ViewGroup) root();
        // The contact row adds a popup as the last child of the decor view, so it is found there
        // rather than by id.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof com.gallafen.my.view.BottomPopView);
        assertTrue(((com.gallafen.my.view.BottomPopView) popup).isShow());
        // Cancel must hide the same popup view.
        popup.findViewById(com.gallafen.my.R.id.cancel).performClick();
        assertFalse(((com.gallafen.my.view.BottomPopView) popup).isShow());

        // Firmware update with nothing connected: Bluetooth off → ask to switch it on; on → offer the device list.
        v(R.id.blue_ota).performClick();
        // Bluetooth starts off in this test, so the first press fires the enable request and a
        // toast.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted().getAction());
        assertEquals("Please turn on Bluetooth", toast());
        // Enabling only the shadow adapter is enough for the second press to reach the confirm
        // dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        v(R.id.blue_ota).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(main.getString(R.string.gujiangengxinxuyaolianjieshebeilanya), ((TextView) confirm.findViewById(R.id.tips)).getText().toString());
        confirm.findViewById(R.id.confirm).performClick();
        assertFalse(confirm.isShowing());
        assertStarted(com.gallafen.gpl.view.BluetoothActivity.class);
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() {
        start();
        assertOpens(R.id.tools, com.gallafen.gpl.view.ToolsActivity.class);
        assertOpens(R.id.fhx, com.gallafen.gpl.view.FhxSetActivity.class);
        assertOpens(R.id.ll_guninfo, com.gallafen.gpl.view.GunInfoActivity.class);
        assertOpens(R.id.trajectoty, com.gallafen.gpl.view.TrajectoryTableActivity.class);

        View angle = v(R.id.angle_loop);
        long t = android.os.SystemClock.uptimeMillis();
        // A short tap on the angle wheel, not a drag, opens the angle-measuring screen.
        angle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        angle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        assertStarted(com.gallafen.gpl.view.MeasureAngularActivity.class);

        // Bluetooth icon: off → ask to switch it on; once switched on (no device saved: no scan, no failure) → device list.
        v(R.id.blue).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted().getAction());
        assertEquals("Please turn on Bluetooth", toast());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The broadcast tells the app's receivers that the adapter is on, as the system would.
        main.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        controller.pause().resume(); // resume tries the auto-connect
        // Two seconds of looper time let the connect attempt started on resume run and end before
        // the icon is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(R.id.blue, com.gallafen.gpl.view.BluetoothActivity.class);
    }

    @Test
    public void secondBackPressExitsFirstOnlyWarns() {
        start();
        // The first back press only shows a toast and keeps the screen; a second press right after
        // finishes it.
        main.onBackPressed();
        assertEquals("Press again to exit", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

