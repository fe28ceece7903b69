/*
 * Tests the custom ballistic table screens: the list reached from Tools, the single editor
 * CustomTableListActivity, the dual editor CustomTableHotListActivity, and upload to a connected
 * scope. Helpers walk from the main screen through Tools to the list (tables, next), read and
 * write RecyclerView rows after forcing a layout (row, cell, edit), shrink the display to act as
 * the soft keyboard (keyboard), and close an editor so the list beneath resumes (back). Screens
 * open through BluetoothScopeLinkTest's open, whose SCREENS list back() walks, and close() hands
 * them to closeScreens() after each test. Row positions are distances: at step 10, position p is
 * 10 × (p + 1), so position 9 is 100 m and position 19 is 200 m.
 */
package com.gallafen.gpl.view;

import static com.gallafen.gpl.view.BluetoothScopeLinkTest.SCREENS;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.awaitFrame;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.closeScreens;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.idle;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.mainScreen;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.open;
import static com.gallafen.gpl.view.BluetoothScopeLinkTest.scopeInRange;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.gallafen.gpl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.settings.PreferenceCache;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import database.AppDatabase;
import entity.CumstomTableEntry;
import scope.StandInScope;

/** Custom tables: list, single and dual editors, interpolation, save, delete, upload. */
@RunWith(RobolectricTestRunner.class)
public class CustomTableEditorTest {
    /**
     * Shared across tests through getInstance, which is why start() clears it.
     */
    AppDatabase db;
    /**
     * The full display height, read before any keyboard shrink, so keyboard(a, false) restores
     * exactly this value.
     */
    int screenHeight;

    @Before
    public void start() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Removes every table left by earlier tests, so the list starts empty and counts such as 1
        // or 5 hold.
        for (CumstomTableEntry t : db.getAllTables()) db.deleteCustomTable(t.id);
        screenHeight = ShadowDisplay.getDefaultDisplay().getHeight();
    }

    @After
    public void close() {
        closeScreens();
    }

    /** Starts the screen the activity asked for last. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes the intent the screen started last and checks its target class before opening it,
        // so navigation to the wrong screen fails here.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        A a = open(type, i);
        idle(300);
        return a;
    }

    /** Main screen → Tools → custom tables. */
    static CustomTableActivity tables(Activity main) {
        main.findViewById(R.id.tools).performClick();
        ToolsActivity tools = next(main, ToolsActivity.class);
        tools.findViewById(R.id.ll_adjust_table).performClick();
        return next(tools, CustomTableActivity.class);
    }

    static View row(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // scrollToPosition alone lays out nothing. The forced measure and layout at 1080 × 1920
        // make the RecyclerView bind the row, because findViewByPosition returns only laid-out
        // children.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static String cell(Activity a, int position, int id) {
        return ((TextView) row(a, position).findViewById(id)).getText().toString();
    }

    /** The soft keyboard opens or closes: the window's visible frame shrinks or grows back. */
    void keyboard(Activity a, boolean shown) {
        // A third of the height stands for a keyboard covering two thirds of the screen; the
        // global layout dispatch then lets the window's layout listeners see the change.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? screenHeight / 3 : screenHeight);
        idle(10);
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        idle(200);
    }

    /** Taps a cell, types into it with the keyboard open, closes the keyboard. */
    void edit(Activity a, int position, int id, String value) {
        edit(a, position, id, value, -1);
    }

    /** As above, then deletes the character at index cut (none when negative): "-1." becomes "-.". */
    void edit(Activity a, int position, int id, String value, int cut) {
        // Dispatches a layout first, so listeners see the current full-height frame before
        // keyboard(a, true) shrinks it.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        EditText e = row(a, position).findViewById(id);
        e.requestFocus();
        keyboard(a, true);
        e.setText(value);
        // With cut 1, "-1." loses its "1" and leaves "-.", which holds no number.
        if (cut >= 0) e.getText().delete(cut, cut + 1);
        keyboard(a, false);
    }

    static Dialog confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails if no dialog is showing, so a missing confirmation shows up here rather than as a
        // wrong count later.
        assertTrue(d.isShowing());
        d.findViewById(R.id.confirm).performClick();
        idle(300);
        return d;
    }

    static String tips() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips)).getText().toString();
    }

    /** A new single table at step 10 with anchors 1.0 at 100 m and 3.0 at 300 m. */
    <A extends Activity> A newTable(CustomTableActivity list, int button, Class<A> type) {
        list.findViewById(button).performClick();
        A ed = next(list, type);
        // Picks step 10 before editing, so positions 9 and 29 are 100 m and 300 m.
        ed.findViewById(R.id.m10).performClick();
        edit(ed, 9, R.id.et2, "1.0");
        edit(ed, 29, R.id.et2, "3.0");
        return ed;
    }

    /** Leaves an editor (finished by save or by its back button); the list below it resumes. */
    static void back(Activity ed) {
        // A save already finishes the editor, so back is pressed only while the editor is still
        // open.
        if (!ed.isFinishing()) ed.findViewById(R.id.back).performClick();
        // Searches from the top of SCREENS down to index 1, so index 0 is never closed and i - 1
        // always exists. The editor's controller goes through pause, stop and destroy, then the
        // screen below is paused and resumed so it runs onResume again, as on returning to it on a
        // device.
        for (int i = SCREENS.size() - 1; i > 0; i--) {
            if (SCREENS.get(i).get() != ed) continue;
            SCREENS.remove(i).pause().stop().destroy();
            SCREENS.get(i - 1).pause().resume();
            break;
        }
        idle(100);
    }

    void save(Activity ed, String name) {
        ((EditText) ed.findViewById(R.id.edit)).setText(name);
        ed.findViewById(R.id.confirm).performClick();
        idle(100);
    }

    @Test
    public void twoEditedAnchorsAreInterpolatedSavedAndReopened() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        CustomTableListActivity ed = newTable(list, R.id.add_table, CustomTableListActivity.class);
        // Linear between the anchors: 1.0 + (3.0 − 1.0) × (200 − 100) / (300 − 100) = 2.0.
        assertEquals("2.0", cell(ed, 19, R.id.et2));          // 200 m, between the anchors
        assertEquals("40.0", cell(ed, 19, R.id.et4));         // 2 mrad at 200 m = 40 cm
        assertEquals("NA", cell(ed, 30, R.id.et2));           // past the last anchor
        save(ed, "Range1");
        assertTrue(ed.isFinishing());
        back(ed);
        // The saved table is row 0 of the list and has no dual tag.
        assertEquals("Range1", ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.hot_tag).getVisibility());
        row(list, 0).findViewById(R.id.ll_root).performClick();
        CustomTableListActivity again = next(list, CustomTableListActivity.class);
        assertEquals("Range1", ((EditText) again.findViewById(R.id.edit)).getText().toString());
        // 150 rows at step 10 cover 10 m to 1500 m.
        assertEquals(150, ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("2.0", cell(again, 19, R.id.et2));
        // 150 m lies a quarter of the way from 100 m to 300 m, so 1.0 + 2.0 × 0.25 = 1.5.
        assertEquals("1.5", cell(again, 14, R.id.et2));
        // The stored table has 1500 rows, as many as the editor shows at step 1, whatever step is
        // on screen.
        assertEquals(1500, db.getTableList(db.getAllTables().get(0).id).size());
        save(again, "Range1");                                  // its own name is no duplicate
        assertTrue(again.isFinishing());
        // Still one table with 1500 rows, so saving under its own name updated it rather than
        // adding a copy or doubling its rows.
        assertEquals(1, db.getAllTables().size());
        assertEquals(1500, db.getTableList(db.getAllTables().get(0).id).size());
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** Drags the row's surface from right to left, as a finger does. */
    static void swipe(SwipeLayout row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        // After a DOWN at x 1000, nine MOVE events from 900 down to 100 and an UP at 100 make a
        // 900-pixel drag to the left, which opens the row's delete button.
        for (int x = 900; x >= 100; x -= 100) row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y, 0));
    }

    @Test
    public void aDualTableIsMarkedReopensInItsEditorAndSwipeDeleteRemovesItAndItsRows() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        CustomTableHotListActivity ed = newTable(list, R.id.add_two_ligth_table, CustomTableHotListActivity.class);
        // Second value of the dual table: 0.2 at 100 m and 0.6 at 300 m give 0.4 at 200 m.
        edit(ed, 9, R.id.et21, "0.2");
        edit(ed, 29, R.id.et21, "0.6");
        assertEquals("2.0", cell(ed, 19, R.id.et2));
        assertEquals("0.4", cell(ed, 19, R.id.et21));
        save(ed, "Hot1");
        back(ed);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.hot_tag).getVisibility());
        row(list, 0).findViewById(R.id.ll_root).performClick();
        CustomTableHotListActivity again = next(list, CustomTableHotListActivity.class);
        assertEquals("0.4", cell(again, 19, R.id.et21));
        long id = db.getAllTables().get(0).id;
        // isHot "1" marks the stored table as dual, matching the visible hot tag.
        assertEquals("1", db.getTable(id).isHot);
        back(again);

        SwipeLayout swipe = row(list, 0).findViewById(R.id.swipe_content);
        swipe(swipe);
        assertTrue(swipe.isOpen());
        swipe.findViewById(R.id.delete).performClick();
        // The confirmation dialog's text shown before the delete.
        assertEquals("Delete ballistic table", tips());
        confirm();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(db.getAllTables().isEmpty());
        // The table's rows go with it; id was read before the delete so the rows can still be
        // looked up.
        assertTrue(db.getTableList(id).isEmpty());
    }

    /** The scope saved as connected before, the main screen connects to it, then Tools → custom tables. */
    CustomTableActivity connectedTo(String name, String address) {
        StandInScope scope = scopeInRange(name, address);
        PreferenceCache.saveBleDevice(new BleDevice(address, name));
        GplActivity main = mainScreen();
        // Waits up to 6000 ms for the connect frame, then clears the frames so assertUploaded
        // counts from the upload's header.
        assertNotNull(awaitFrame(scope, 0x0A, 6000));
        scope.clearFrames();
        return tables(main);
    }

    /** Taps the upload button once its guard lets a tap through: OnClickListener300 drops a tap less than 500 ms of wall clock after the last one. */
    static void tapUpload(Activity ed) throws InterruptedException {
        // Sleeping 550 ms clears the 500 ms guard with margin, even if the previous tap came just
        // before.
        Thread.sleep(550);
        ed.findViewById(R.id.sending).performClick();
    }

    /** Taps the upload button, confirms, waits for the name. */
    static void upload(Activity ed, StandInScope scope) throws InterruptedException {
        tapUpload(ed);
        confirm();
        // Polls for up to 20 s of wall clock until the scope has received the table name, the
        // upload's last frame, then idles 1.2 s more before the toast and other results are
        // checked.
        for (long end = System.currentTimeMillis() + 20000; scope.tableName() == null && System.currentTimeMillis() < end; ) idle(100);
        idle(1200);
    }

    /** The scope goes off while the upload is confirmed: the header write fails, loading ends with an error. */
    static void uploadToALostScope(Activity ed, StandInScope scope, per.goweii.anylayer.Layer loading) throws InterruptedException {
        tapUpload(ed);
        // The scope drops after the tap but before the confirm, so the upload starts against a
        // link that is already gone.
        scope.drop();
        idle(300);
        idle(300);
        confirm();
        // The loading layer must be gone and the failure toast shown.
        assertFalse(loading.isShown());
        assertEquals("Ballistic table transfer failed", ShadowToast.getTextOfLatestToast());
    }

    /** Header with the row count, chunks 0..20 in order, the end marker, the name; rows 100..300 m, 1..3 mrad. */
    static void assertUploaded(StandInScope scope, int cmd, int rowBytes) {
        List<byte[]> f = scope.frames();
        // The header is compared byte for byte, including the 201 at index 4 for the row count.
        assertArrayEquals(new byte[]{(byte) 0xAE, (byte) 0xA7, 0x02, 0, (byte) 201, 0, 10, (byte) 0xBC, (byte) 0xBE, (byte) 0xAE}, f.get(0));
        // 24 frames: the header, 21 chunks, the end marker and the name.
        assertEquals(24, f.size());
        for (int k = 0; k < 21; k++) {
            assertEquals(cmd, f.get(1 + k)[2]);
            assertEquals(k, f.get(1 + k)[4]);
            // A chunk is 9 bytes plus its rows. Twenty chunks of 10 rows and a last chunk of 1
            // make 201 rows; with 6-byte rows that is 69 bytes per chunk and 15 for the last.
            assertEquals(9 + (k < 20 ? 10 : 1) * rowBytes, f.get(1 + k).length);
        }
        assertEquals(0x04, f.get(22)[2]);
        assertEquals(0x05, f.get(23)[2]);
        assertEquals("Up1", scope.tableName());
        List<int[]> rows = scope.table();
        assertEquals(201, rows.size());
        // Row 0 is 100 m carrying 100, which is 1.0 mrad × 100; row 200 is 300 m carrying 300.
        assertArrayEquals(new int[]{100, 100}, java.util.Arrays.copyOf(rows.get(0), 2));
        assertArrayEquals(new int[]{300, 300}, java.util.Arrays.copyOf(rows.get(200), 2));
        // Row 100 is 200 m, where 2.0 mrad must arrive as 200, give or take 1.
        assertEquals(200, rows.get(100)[1], 1);
        assertEquals("Ballistic table sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSingleTableGoesToTheScopeInAcknowledgedChunksThenItsNameAndTheDualOneIsRefused() throws Exception {
        CustomTableActivity list = connectedTo(StandInScope.NAME, StandInScope.ADDRESS);
        StandInScope scope = StandInScope.get();
        CustomTableListActivity ed = newTable(list, R.id.add_table, CustomTableListActivity.class);
        // Position 20 at step 10 is 210 m; the value typed there sets row 110 of the upload.
        edit(ed, 20, R.id.et2, "2.1");
        ((EditText) ed.findViewById(R.id.edit)).setText("Up1");
        upload(ed, scope);
        assertUploaded(scope, 0x44, 6);
        assertEquals(210, scope.table().get(110)[1]);           // 2.1 mrad at 210 m goes as 210, not 209
        // Single-table rows carry two values; the dual table's third value is read at index 2 in
        // the TNC225R test.
        assertEquals(2, scope.table().get(0).length);

        back(ed);
        scope.clearFrames();
        CustomTableHotListActivity hot = newTable(list, R.id.add_two_ligth_table, CustomTableHotListActivity.class);
        tapUpload(hot);
        idle(100);
        // The dual table is refused on this scope before any frame is sent.
        assertEquals("This table is not supported by the device", ShadowToast.getTextOfLatestToast());
        assertTrue(scope.frames().isEmpty());
        back(hot);
        CustomTableListActivity again = newTable(list, R.id.add_table, CustomTableListActivity.class);
        // A fresh single table is used so the lost-scope upload starts from an editor that hasn't
        // uploaded.
        uploadToALostScope(again, scope, again.loadingDialog);
    }

    @Test
    public void aTnc225rTakesTheDualTableAndRefusesTheSingleOne() throws Exception {
        // A scope named TNC225R-1 takes the opposite tables: the dual one is accepted and the
        // single one refused.
        CustomTableActivity list = connectedTo("TNC225R-1", "C4:7F:0E:22:52:01");
        StandInScope scope = StandInScope.get();
        CustomTableListActivity single = newTable(list, R.id.add_table, CustomTableListActivity.class);
        tapUpload(single);
        idle(100);
        assertEquals("This table is not supported by the device", ShadowToast.getTextOfLatestToast());
        assertTrue(scope.frames().isEmpty());
        back(single);

        CustomTableHotListActivity ed = newTable(list, R.id.add_two_ligth_table, CustomTableHotListActivity.class);
        edit(ed, 9, R.id.et21, "0.2");
        edit(ed, 29, R.id.et21, "0.6");
        ((EditText) ed.findViewById(R.id.edit)).setText("Up1");
        upload(ed, scope);
        // Dual rows are 10 bytes, so full chunks are 109 bytes and the last one 19.
        assertUploaded(scope, 0x45, 10);
        int[] mid = scope.table().get(100);
        // The third value, 0.4 at 200 m, arrives as 40, give or take 1.
        assertEquals(40, mid[2], 1);
        // After a successful upload, the same editor's next upload loses the scope.
        uploadToALostScope(ed, scope, ed.loadingDialog);
    }

    @Test
    public void uploadNeedsAConnectedScope() throws Exception {
        // No device is saved as connected here, so the upload stops at the toast.
        CustomTableActivity list = tables(open(GplActivity.class, null));
        CustomTableListActivity ed = newTable(list, R.id.add_table, CustomTableListActivity.class);
        tapUpload(ed);
        idle(100);
        assertEquals("Please connect a Bluetooth device first", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog was opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void changingTheUnitAsksBeforeClearingAndAStoredTableKeepsItsUnit() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        list.findViewById(R.id.add_table).performClick();
        CustomTableListActivity ed = next(list, CustomTableListActivity.class);
        ed.findViewById(R.id.m10).performClick();
        edit(ed, 9, R.id.et2, "1.0");
        // Switching the unit after an anchor has been entered asks before clearing the table.
        ed.findViewById(R.id.in).performClick();
        idle(300);
        assertEquals("Clear data", tips());
        confirm();
        assertEquals("MOA", text(ed, R.id.tv2));
        // The step buttons switch to yards, so position 29 becomes 300 yd.
        assertEquals("10Y", text(ed, R.id.m10));
        // The 1.0 entered before the switch is gone.
        assertEquals("NA", cell(ed, 9, R.id.et2));
        edit(ed, 29, R.id.et2, "2");                          // 2 MOA at 300 yd: 6.00 in, 15.2 cm
        // 2 MOA at 3 × 100 yd gives 6.00 in at one inch per MOA per 100 yd, and 6.00 × 2.54 =
        // 15.24 shows as 15.2.
        assertEquals("6.00", cell(ed, 29, R.id.et3));
        assertEquals("15.2", cell(ed, 29, R.id.et4));
        save(ed, "Moa");
        back(ed);
        row(list, 0).findViewById(R.id.ll_root).performClick();
        CustomTableListActivity again = next(list, CustomTableListActivity.class);
        // A stored table reopens with its unit fixed: the R.id.gong button no longer takes taps.
        assertFalse(again.findViewById(R.id.gong).isClickable());
        assertEquals("MOA", text(again, R.id.tv2));
        // MOA values are shown with two decimals.
        assertEquals("2.00", cell(again, 29, R.id.et2));
    }

    @Test
    public void offsetCellsSetTheAngleStepsPickEveryNthDistanceAndClearingAnAnchorBlanksTheOpenEnd() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        CustomTableListActivity ed = newTable(list, R.id.add_table, CustomTableListActivity.class);
        edit(ed, 4, R.id.et4, "50");                          // 50 cm at 50 m = 10 mrad
        // 50 cm / 50 m = 0.010 rad = 10.0 mrad.
        assertEquals("10.0", cell(ed, 4, R.id.et2));
        edit(ed, 19, R.id.et3, "10");                         // 10 in at 200 m = 1.27 mrad
        // 10 in = 25.4 cm, and 25.4 cm / 200 m = 1.27 mrad, shown as 1.3.
        assertEquals("1.3", cell(ed, 19, R.id.et2));
        edit(ed, 29, R.id.et2, "");                           // the 300 m anchor is cleared
        assertEquals("NA", cell(ed, 29, R.id.et2));
        // With 300 m cleared, the last anchor is 200 m, so 250 m and 300 m lie past it and read
        // NA, while 200 m keeps 1.3.
        assertEquals("NA", cell(ed, 24, R.id.et2));
        assertEquals("1.3", cell(ed, 19, R.id.et2));
        RecyclerView rv = ed.findViewById(R.id.recyclerView);
        ed.findViewById(R.id.m5).performClick();
        // Step 5 gives 300 rows and step 1 gives 1500: the same 1500 m at finer spacing.
        assertEquals(300, rv.getAdapter().getItemCount());
        assertEquals("5", cell(ed, 0, R.id.tv1));
        assertEquals("1.0", cell(ed, 19, R.id.et2));          // 100 m, still the first anchor
        ed.findViewById(R.id.m1).performClick();
        assertEquals(1500, rv.getAdapter().getItemCount());
        assertEquals("1", cell(ed, 0, R.id.tv1));
    }

    @Test
    public void aSignAndDotLeftByADeleteLeaveTheAnchorAsItWas() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        CustomTableListActivity ed = newTable(list, R.id.add_table, CustomTableListActivity.class);
        // "-." holds no number, so the 100 m anchor keeps 1.0 and 200 m reads (1.0 + 5.0) / 2 =
        // 3.0.
        edit(ed, 9, R.id.et2, "-1.", 1);
        edit(ed, 29, R.id.et2, "5.0");
        assertEquals("3.0", cell(ed, 19, R.id.et2));          // still from 1.0 at 100 m
        back(ed);
        CustomTableHotListActivity hot = newTable(list, R.id.add_two_ligth_table, CustomTableHotListActivity.class);
        edit(hot, 9, R.id.et2, "-1.", 1);
        edit(hot, 29, R.id.et2, "5.0");
        assertEquals("3.0", cell(hot, 19, R.id.et2));
        edit(hot, 9, R.id.et21, "0.2");
        // The same holds for the second value: 0.2 stays, and 200 m reads (0.2 + 1.0) / 2 = 0.6.
        edit(hot, 9, R.id.et21, "-1.", 1);
        edit(hot, 29, R.id.et21, "1.0");
        assertEquals("0.6", cell(hot, 19, R.id.et21));
    }

    @Test
    public void aTakenNameAsksFirst() {
        CustomTableActivity list = tables(open(GplActivity.class, null));
        save(newTable(list, R.id.add_table, CustomTableListActivity.class), "Same");
        CustomTableHotListActivity hot = newTable(list, R.id.add_two_ligth_table, CustomTableHotListActivity.class);
        save(hot, "Same");
        // Saving under a name already taken asks first; until confirmed nothing is stored and the
        // editor stays open.
        assertEquals("Use this ballistic table", tips());
        assertFalse(hot.isFinishing());
        assertEquals(1, db.getAllTables().size());
        confirm();
        assertTrue(hot.isFinishing());
        // Confirming stores the second table beside the first, so two tables share the name.
        assertEquals(2, db.getAllTables().size());
    }

    @Test
    public void aSixthTableIsRefused() {
        // Five tables are inserted directly, filling the limit of 5; i = 0, 2 and 4 are marked "1"
        // as dual.
        for (int i = 0; i < 5; i++) db.insertTable(new CumstomTableEntry(null, "T" + i, "2026-01-01", 0, 1, i % 2 == 0 ? "1" : null, null));
        CustomTableActivity list = tables(open(GplActivity.class, null));
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        list.findViewById(R.id.add_table).performClick();
        // The single-table button refuses with a toast, and the dual-table button starts no editor
        // either.
        assertEquals("At most 5 items", ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.add_two_ligth_table).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        row(list, 1).findViewById(R.id.ll_root).performClick();
        // Existing tables still open at the limit: row 1 in the single editor and row 2 in the
        // dual one.
        assertEquals(CustomTableListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        row(list, 2).findViewById(R.id.ll_root).performClick();
        assertEquals(CustomTableHotListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
