/*
 * Drives the trajectory table, its settings screen, the upload to a Bluetooth scope, the holdover
 * reticle view, the FFP magnification settings, the moving-target lead tool and the other-data
 * screen through Robolectric. The tests check displayed cells, the stored CurveData and the frames
 * the scope object records. Each test starts from cleared header and unit preferences with a scope
 * in range, opens screens by clicking, and captures each one with next, which builds the started
 * activity from its intent and waits for background work through settle. Solver results reach the
 * tests through the EventBus subscriber, which only the lead and other-data tests register. Tests
 * apply CurveData edits by pausing and resuming the screen or by reposting the table event.
 */
package com.gallafen.gpl.view;

import static com.gallafen.gpl.view.BluetoothScopeLinkTest.SCREENS;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.awaitFrame;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.closeScreens;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.idle;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.mainScreen;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.scopeInRange;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;
import com.gallafen.gpl.loopview.LoopView;
import com.gallafen.gpl.widget.FhxView;

import app.settings.TableCalculator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.settings.PreferenceCache;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import database.AppDatabase;
import entity.CurveData;
import event.CalculateTableEvent;
import scope.StandInScope;

/** Trajectory table, its settings, the upload to the scope, reticle, FFP, moving target and other data. */
@RunWith(RobolectricTestRunner.class)
public class TrajectoryTableUploadTest {
    /**
     * Row cell ids that every table row must show with default settings; tb3 is checked separately
     * and must be gone.
     */
    static final int[] DEFAULT_COLUMNS = {R.id.tb1, R.id.tb4, R.id.tb5, R.id.tb7, R.id.tb8, R.id.tb9};
    StandInScope scope;
    /**
     * The latest solver result; it stays null unless the test registered this instance on the
     * default EventBus.
     */
    CalculateTableEvent table;

    /**
     * EventBus calls this for each posted CalculateTableEvent once the test is registered, and
     * tests then read rows by index.
     */
    @Subscribe
    public void table(CalculateTableEvent e) { table = e; }

    @Before
    public void start() {
        // Removing the saved header and unit beans gives each test the default columns and units,
        // whatever an earlier test chose.
        PreferenceCache.store.remove(TableHeaderBean.class.getSimpleName());
        PreferenceCache.store.remove(MeasureUnitBean.class.getSimpleName());
        // Default scope in range; upload replaces it with one under a chosen name and address.
        scope = scopeInRange(StandInScope.NAME, StandInScope.ADDRESS);
    }

    @After
    public void close() {
        // Pairs with the register calls in the lead and other-data tests, so events stop reaching
        // this instance once the test ends.
        EventBus.getDefault().unregister(this);
        closeScreens();
    }

    /** Idles the main looper, letting the pool threads (table solver) finish. */
    static void settle(long ms) {
        // Loops on wall-clock time rather than looper time, with a 20 ms sleep per pass, so work
        // off the main thread gets real time to finish.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            idle(50);
            SystemClock.sleep(20);
        }
    }

    /**
     * Takes the intent last started by from, fails unless it targets type, and builds that
     * activity from the intent so its extras arrive. It then adds the controller to SCREENS, runs
     * setup and settles 600 ms so solver output lands before assertions. Reading the next started
     * activity consumes it, so each start can be captured once.
     */
    static <A extends Activity> ActivityController<A> next(Activity from, Class<A> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(type, i);
        SCREENS.add(c);
        c.setup();
        settle(600);
        return c;
    }

    /**
     * Clicks id and returns the activity that click started; if nothing started, next fails on the
     * null intent.
     */
    static <A extends Activity> A click(Activity a, int id, Class<A> type) {
        a.findViewById(id).performClick();
        return next(a, type).get();
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static void type(Activity a, int id, String s) { ((EditText) a.findViewById(id)).setText(s); }

    /**
     * RecyclerView binds views only for positions that fit on screen. Scrolling to each position,
     * then measuring and laying out at 1080x1920, makes findViewByPosition return a bound row for
     * every adapter item, in order.
     */
    static List<View> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            out.add(rv.getLayoutManager().findViewByPosition(i));
        }
        return out;
    }

    /**
     * Parses the whole cell text as a float, so a unit suffix or empty text throws
     * NumberFormatException.
     */
    static float cell(View row, int id) { return Float.parseFloat(((TextView) row.findViewById(id)).getText().toString()); }

    /**
     * Curve record for the gun of the first stored atmosphere record; get(0) fails if none is
     * stored.
     */
    static CurveData curve() {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        return db.getCurveData(db.getAtmosphereParamsList().get(0).gunInfoId);
    }

    static ActivityController<TrajectoryTableActivity> tableScreen(GplActivity main) {
        main.findViewById(R.id.trajectoty).performClick();
        return next(main, TrajectoryTableActivity.class);
    }

    @Test
    public void tableShowsTheChosenColumnsInThePreferredUnitsAndItsDropGrowsWithRange() {
        TrajectoryTableActivity t = tableScreen(mainScreen()).get();
        assertEquals("Distance (Y)", text(t, R.id.tb1));
        for (int id : new int[]{R.id.tb1, R.id.tb2, R.id.tb3, R.id.tb4, R.id.tb5}) {
            // Of the first five header cells, only distance (tb1), tb4 and tb5 are on by default.
            boolean on = id == R.id.tb1 || id == R.id.tb4 || id == R.id.tb5;
            assertEquals(on ? View.VISIBLE : View.GONE, t.findViewById(id).getVisibility());
        }
        List<View> rows = rows(t);
        assertEquals(41, rows.size()); // 0..1000 yd every 25 yd
        // lastEnergy starts at Float.MAX_VALUE so row 0 passes the strictly-falling energy check;
        // lastDrop is set at row 0 before it is first compared.
        float lastDrop = 0, lastEnergy = Float.MAX_VALUE;
        for (int i = 0; i < rows.size(); i++) {
            View r = rows.get(i);
            // Distance cells are exact multiples of 25, e.g. row 8 reads 200.
            assertEquals(25f * i, cell(r, R.id.tb1), 0);
            for (int id : DEFAULT_COLUMNS) assertEquals(View.VISIBLE, r.findViewById(id).getVisibility());
            assertEquals(View.GONE, r.findViewById(R.id.tb3).getVisibility());
            assertTrue(cell(r, R.id.tb4) < lastEnergy);
            lastEnergy = cell(r, R.id.tb4);
            if (i > 4) { // past the 100 yd zero the drop (MRAD and clicks) only grows
                assertTrue(cell(r, R.id.tb7) > lastDrop);
                // Worked example: a 2.0 MRAD drop is 6.875 MOA, or 27.5 clicks; the tolerance of
                // one click absorbs rounding.
                assertEquals(cell(r, R.id.tb7) * 3.4377f / 0.25f, cell(r, R.id.tb9), 1); // 1/4 MOA clicks
            }
            lastDrop = cell(r, R.id.tb7);
        }
    }

    @Test
    public void settingsSwitchAColumnOffAndAnotherOnAndTheIntervalIsUsedByTheTable() {
        ActivityController<TrajectoryTableActivity> tc = tableScreen(mainScreen());
        TableSettingsActivity s = click(tc.get(), R.id.set, TableSettingsActivity.class);
        assertEquals("Drop (inch)", text(s, R.id.drop));
        // Turns the energy column (tb4) off and the tb6 drop column on, as the rl6 and tb6 checks
        // below confirm.
        s.findViewById(R.id.s_energy).performClick();
        s.findViewById(R.id.s_dropcm).performClick();
        // A step of 100 splits the 0..1000 range into 11 rows (1000/100 + 1), so row 3 is 300.
        type(s, R.id.step_distance, "100");
        s.findViewById(R.id.confirm).performClick();
        assertTrue(s.isFinishing());
        // Confirm writes the step to CurveData at once, before the table screen shows it.
        assertEquals(100f, curve().step, 0);
        // The table rereads its settings on resume, so pausing and resuming the same controller
        // applies the new columns and step.
        tc.pause().resume();
        settle(600);
        TrajectoryTableActivity t = tc.get();
        assertEquals(View.GONE, t.findViewById(R.id.tb4).getVisibility());
        assertEquals(View.VISIBLE, t.findViewById(R.id.rl6).getVisibility());
        assertEquals("Drop (inch)", text(t, R.id.tb6));
        List<View> rows = rows(t);
        assertEquals(11, rows.size());
        assertEquals(View.GONE, rows.get(3).findViewById(R.id.tb4).getVisibility());
        assertTrue(cell(rows.get(5), R.id.tb6) > cell(rows.get(3), R.id.tb6));
        assertEquals(300f, cell(rows.get(3), R.id.tb1), 0);
    }

    @Test
    public void aBadIntervalIsRefused() {
        TableSettingsActivity s = click(tableScreen(mainScreen()).get(), R.id.set, TableSettingsActivity.class);
        EditText step = s.findViewById(R.id.step_distance);
        for (String bad : new String[]{"0", "1200"}) { // below 1, beyond the 1000 yd end
            // Clearing the error first means each value must set its own; without this, "1200"
            // would pass on the error left by "0".
            step.setError(null);
            step.setText(bad);
            s.findViewById(R.id.confirm).performClick();
            assertNotNull(bad, step.getError());
            assertFalse(s.isFinishing());
        }
        // Refused values leave the stored step at the default 25.
        assertEquals(25f, curve().step, 0);
    }

    /** A scope saved as connected before, the main screen that connects to it, the table, end distance 95. */
    void upload(String name, String address) {
        // Saving the device as a BleDevice lets the main screen connect to this scope without a
        // scan step in the test.
        scope = scopeInRange(name, address);
        PreferenceCache.saveBleDevice(new BleDevice(address, name));
        GplActivity main = mainScreen();
        // Waits up to 6000 ms for the scope to record a 0x0A frame, so the upload starts on an
        // established link.
        assertNotNull(awaitFrame(scope, 0x0A, 6000));
        ActivityController<TrajectoryTableActivity> tc = tableScreen(main);
        TableSettingsActivity s = click(tc.get(), R.id.set, TableSettingsActivity.class);
        // An end distance of 95 gives 96 rows (0..95), which assertUploaded expects.
        type(s, R.id.end_distance, "95");
        s.findViewById(R.id.confirm).performClick();
        tc.pause().resume();
        settle(300);
        assertEquals(View.VISIBLE, tc.get().findViewById(R.id.sync_data).getVisibility());
        // Clearing the recorded frames makes f.get(0) the upload header rather than an earlier
        // connection frame.
        scope.clearFrames();
        tc.get().findViewById(R.id.sync_data).performClick();
        // Polls for up to 20 s until the scope holds a table name, the last item sent. The later
        // 1200 ms settle lets the toast appear.
        for (long end = System.currentTimeMillis() + 20000; scope.tableName() == null && System.currentTimeMillis() < end; ) settle(100);
        settle(1200);
    }

    /** Header with the row count, chunks 0..9 in order, end marker, then the name; every distance 0..95 m once. */
    void assertUploaded(int cmd, int rowBytes) {
        List<byte[]> f = scope.frames();
        // Compared byte for byte, so any change in the header layout fails here.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x02, 0, 96, 0, 10, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE}, f.get(0));
        // 13 frames are the header, 10 chunks, the end marker and the name.
        assertEquals(13, f.size());
        for (int k = 0; k < 10; k++) {
            byte[] chunk = f.get(1 + k);
            // 96 rows in chunks of 10: chunks 0..8 are full and chunk 9 carries 6 (9×10 + 6 = 96).
            int n = k < 9 ? 10 : 6;
            assertEquals(cmd, chunk[2]);
            assertEquals(k, chunk[4]);
            assertEquals(n, chunk[5]);
            // Nine fixed bytes plus rowBytes per row; with 6-byte rows a full chunk is 69 bytes
            // and the last is 45.
            assertEquals(9 + n * rowBytes, chunk.length);
        }
        assertEquals(0x04, f.get(11)[2]);
        assertEquals(0x05, f.get(12)[2]);
        assertTrue(scope.tableComplete());
        assertEquals("Sample data", scope.tableName());
        List<int[]> rows = scope.table();
        assertEquals(96, rows.size());
        // The first value of each decoded row equals its index, so every distance arrives once and
        // in order.
        for (int i = 0; i < 96; i++) assertEquals(i, rows.get(i)[0]);
        assertTrue(rows.get(95)[1] > rows.get(50)[1]); // drop MRAD x100 grows past the zero
        assertEquals("Ballistic table sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadSendsTheHeaderEveryRowOnceInAcknowledgedChunksThenTheName() {
        upload(StandInScope.NAME, StandInScope.ADDRESS);
        // The default scope gets command 0x44, 6-byte rows and two values per row.
        assertUploaded(0x44, 6);
        assertEquals(2, scope.table().get(0).length);
    }

    @Test
    public void uploadToATnc225rSendsTheDualTable() {
        // A device named TNC225R-1 gets command 0x45, 10-byte rows and three values per row.
        upload("TNC225R-1", "C4:7F:0E:22:52:01");
        assertUploaded(0x45, 10);
        int[] far = scope.table().get(95);
        assertEquals(3, far.length);
        assertTrue(far[2] != far[1]); // second column: the zero-corrected drop
    }

    @Test
    public void fhxSetShowsHoldoverDistancesAndTheMagnificationBarScalesThem() {
        GplActivity main = mainScreen();
        main.findViewById(R.id.fhx).performClick();
        ActivityController<FhxSetActivity> fc = next(main, FhxSetActivity.class);
        FhxSetActivity f = fc.get();
        settle(1000);
        FhxView view = f.findViewById(R.id.fhxview);
        // A copy taken before the magnification changes, because the live list is recomputed
        // later; index 4 is the centre line.
        List<Float> d = new ArrayList<>(view.scaleValues);
        assertEquals(91.44f, d.get(4), 0.01f); // the centre line: the 100 yd zero, in metres
        for (int i = 5; i < 9; i++) assertTrue(d.get(i) > d.get(i - 1)); // 1..4 MRAD below: farther
        float[] marks = {227.1f, 327.5f, 415.5f, 494.5f}; // 1..4 MRAD of an independent point-mass calculation
        for (int i = 0; i < 4; i++) assertEquals(marks[i], d.get(5 + i), 1f); // rows are yards, marks metres
        assertEquals("Distance: 100.00", view.distanceText);
        SeekBar bar = f.findViewById(R.id.seekbar);
        assertEquals(View.VISIBLE, f.findViewById(R.id.ll_mag).getVisibility());
        assertEquals(24, bar.getMax()); // 4x..16x in half steps
        assertEquals(8, bar.getProgress());
        // Progress 8 is 4 + 8×0.5 = 8.0x; progress 24 gives 16.0x.
        assertEquals("8.0", text(f, R.id.current));
        bar.setProgress(24);
        assertEquals("16.0", text(f, R.id.current));
        // At 16x, twice the starting 8x, the scale is 0.5.
        assertEquals(0.5f, view.scale, 1e-6);
        f.findViewById(R.id.title).performClick(); // 5 clicks of 1/4 MOA dialled: each line meets a farther range
        float[] moa = {265, 360, 445, 521}, mrad = {279, 373, 456, 531}; // 5 clicks: 0.364 or 0.5 MRAD
        for (int i = 0; i < 4; i++) assertEquals(moa[i], view.scaleValues.get(5 + i), 3f);
        CurveData c = curve();
        // Per the expectations below, switching to TYPE_TIME with a 0.1 vertical click makes five
        // clicks 0.5 MRAD; the pause and resume reload the curve before the title tap.
        c.clickUnit = TableCalculator.TYPE_TIME;
        c.verticalClick = 0.1f;
        AppDatabase.getInstance(f).updateCurveData(c);
        fc.pause().resume();
        f.findViewById(R.id.title).performClick();
        for (int i = 0; i < 4; i++) assertEquals(mrad[i], view.scaleValues.get(5 + i), 3f);
        // Only the intent is checked, so FFPSetActivity is not built here.
        assertEquals(FFPSetActivity.class.getName(), clickIntent(f, R.id.fhx_set).getComponent().getClassName());
    }

    /**
     * Clicks id and returns the intent that click started, or null if none.
     */
    static Intent clickIntent(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void ffpSetChecksMinCurrentMaxAndSavesWithTheSwitch() {
        GplActivity main = mainScreen();
        main.findViewById(R.id.fhx).performClick();
        FFPSetActivity p = click(next(main, FhxSetActivity.class).get(), R.id.fhx_set, FFPSetActivity.class);
        assertEquals("4.0", text(p, R.id.min));
        assertFalse(p.findViewById(R.id.min).isEnabled()); // the stored switch is on
        // Turning the switch off makes min editable, which is why check is saved as false.
        p.findViewById(R.id.press_check).performClick();
        assertTrue(p.findViewById(R.id.min).isEnabled());
        // Each case is min, current, max and the field that must show an error: 20 > 16, 18 > 16,
        // 6 > 5.
        String[][] bad = {{"20", "8", "16", "min"}, {"4", "18", "16", "current"}, {"6", "5", "16", "min"}};
        for (String[] b : bad) {
            type(p, R.id.min, b[0]); type(p, R.id.current, b[1]); type(p, R.id.max, b[2]);
            ((EditText) p.findViewById(R.id.min)).setError(null);
            p.findViewById(R.id.save).performClick();
            assertNotNull(b[3], ((EditText) p.findViewById(b[3].equals("min") ? R.id.min : R.id.current)).getError());
            assertFalse(p.isFinishing());
        }
        // 3.5 ≤ 10 ≤ 18 is valid, and a fractional minimum is accepted.
        type(p, R.id.min, "3.5"); type(p, R.id.current, "10"); type(p, R.id.max, "18");
        p.findViewById(R.id.save).performClick();
        assertTrue(p.isFinishing());
        CurveData c = curve();
        assertEquals(3.5f, c.minMagnification, 0);
        assertEquals(10f, c.rangeMagnification, 0);
        assertEquals(18f, c.maxMagnification, 0);
        assertFalse(c.check);
    }

    /** Taps the wheel so the item `steps` below the centre comes to rest there. */
    static void pick(LoopView wheel, int steps) {
        // Treats the wheel as seven equal rows: a 700 px wheel with steps 1 is tapped at 350 + 100
        // = 450.
        float y = wheel.getHeight() / 2f + steps * (wheel.getHeight() / 7f);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, y, 0));
        // Forty passes of idle and computeScroll run the wheel's scroll to rest before the
        // selection is read.
        for (int i = 0; i < 40; i++) { idle(16); wheel.computeScroll(); }
    }

    @Test
    public void moveTargetLeadsByTimeOfFlightTimesSpeedInEachUnit() {
        // Registered before any screen opens, so the solver's event fills table.
        EventBus.getDefault().register(this);
        GplActivity main = mainScreen();
        main.findViewById(R.id.tools).performClick();
        ToolsActivity tools = next(main, ToolsActivity.class).get();
        MoveTargetActivity m = click(tools, R.id.ll_move_target, MoveTargetActivity.class);
        settle(800);
        float tof = table.rows.get(100).flightTime; // target at 100 yd
        // A time of flight between 0.1 and 0.14 s at 100 yd.
        assertTrue(tof > 0.1f && tof < 0.14f);
        type(m, R.id.target_speed, "10");
        m.findViewById(R.id.calculate).performClick();
        // Worked example: a tof of 0.12 s at 10 m/s gives 120 cm; 100 yd is 91.44 m, so 1 MRAD is
        // 9.144 cm and the lead is about 13.12 MRAD, or 45.1 MOA.
        double cm = 10 * tof * 100, mrad = cm / (100 * 0.9144 / 10); // 1 MRAD = d/10 cm at d metres
        assertEquals(mrad * 3.438, Double.parseDouble(text(m, R.id.lead_distance)), 0.02);
        LoopView lead = m.findViewById(R.id.lead_loopview);
        // The wheel items after the default MOA are MRAD, clicks and cm; the tolerance is 2% of
        // each value.
        double[] want = {mrad, mrad * 3.438 / 0.25, cm}; // the sample rifle's clicks are 1/4 MOA
        for (int k = 0; k < 3; k++) {
            pick(lead, 1);
            assertEquals(k + 1, lead.getSelectedItem());
            assertEquals(want[k], Double.parseDouble(text(m, R.id.lead_distance)), 0.02 * want[k]);
        }
        pick(m.findViewById(R.id.targe_loopView), 1); // km/h
        m.findViewById(R.id.calculate).performClick();
        // 10 km/h is 10/3.6 m/s, so the lead is cm/3.6; the lead wheel stays on cm from the loop
        // above.
        assertEquals(cm / 3.6, Double.parseDouble(text(m, R.id.lead_distance)), 0.02);
    }

    @Test
    public void otherDataShowsTheValuesAtTheTargetDistance() {
        EventBus.getDefault().register(this);
        CurveData c = curve();
        // Saved before the screens open, so the other-data screen reads 300 as its target.
        c.targeDistance = 300;
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).updateCurveData(c);
        GplActivity main = mainScreen();
        main.findViewById(R.id.tools).performClick();
        OtherDataActivity o = click(next(main, ToolsActivity.class).get(), R.id.ll_other_data, OtherDataActivity.class);
        settle(800);
        model.BallisticRow r = table.rows.get(300);
        assertEquals(300 * 36f, r.distance, 0.5f); // 300 yd in inches
        assertEquals("300", text(o, R.id.target_distance));
        // The screen rounds to whole numbers; Locale.ROOT keeps the expected text free of locale
        // digit or separator changes.
        assertEquals(String.format(Locale.ROOT, "%.0f", r.velocity), text(o, R.id.remain_speed));
        assertEquals(String.format(Locale.ROOT, "%.0f", r.energy), text(o, R.id.remain_energy));
        assertEquals(String.format(Locale.ROOT, "%.0f", r.dropInches * 2.54), text(o, R.id.drop));
        assertTrue(r.velocity < table.rows.get(100).velocity && r.dropInches * 2.54 > 10);
        assertEquals("20", text(o, R.id.click)); // 1/4 MOA clicks at 300 yd, from an independent calculation
        c = curve();
        c.clickUnit = TableCalculator.TYPE_TIME;
        c.verticalClick = 0.1f;
        AppDatabase.getInstance(o).updateCurveData(c);
        // Reposting the stored event makes the screen recompute with the new click unit; 1.45/0.1
        // is 14.5, and the 0.6 tolerance accepts 14 or 15.
        EventBus.getDefault().post(table);
        assertEquals(1.45 / 0.1, Double.parseDouble(text(o, R.id.click)), 0.6); // 0.1-MRAD clicks for a 1.45 MRAD hold
    }
}
