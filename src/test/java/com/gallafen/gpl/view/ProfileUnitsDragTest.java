/*
 * Robolectric tests that drive the rifle, ammunition, scope, unit, drag-model and wind-direction
 * screens with clicks and typed text, then check what reached the AppDatabase records, the cached
 * unit preference and the table TableCalculator computes. Most checks read the first atmosphere
 * record, follow its gunInfoId to the current curve, and follow that curve's ammuId to the load,
 * so a screen's save is judged by stored rows and not only by its views. The keyboard helper fakes
 * the soft keyboard by shrinking the display, because several screens copy or check form values
 * when the layout grows back. Before each test, setUp saves unit type 0, so the screens open in
 * yards and fps.
 */
package com.gallafen.gpl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.ConfirmDialog2;
import app.settings.PreferenceCache;
import app.settings.TableCalculator;

import com.gallafen.gpl.GplNativeMethod;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.widget.WindDegreeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import database.AppDatabase;
import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;
import event.CalculateTableEvent;
import model.BallisticRow;

/** Rifle, ammunition and scope profiles, units, drag model and the other settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUnitsDragTest {
    /**
     * Database singleton fetched in setUp; curve() and ammo() read through it, and some tests
     * write to it directly to set up a case.
     */
    private AppDatabase db;
    /**
     * Real display height, recorded before any test changes it, so keyboard(a, false) can restore
     * the full frame exactly.
     */
    private int screenHeight;

    @Before
    public void setUp() {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        screenHeight = ShadowDisplay.getDefaultDisplay().getHeight();
        // the default unit preference GplFragment.updateUnitLabels saves on first start
        MeasureUnitBean bean = new MeasureUnitBean();
        // Unit type 0 gives the yard and fps defaults the assertions expect, such as
        // "2600.00fps;100yard" and a 100 zero distance.
        bean.setUnitType(0);
        PreferenceCache.saveMeasureUnit(bean);
    }

    /**
     * Runs every task already due on the main looper, so work a screen posts while starting or
     * reacting has finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible; a null intent is
     * passed for screens that read everything from the database.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent that `from` asked to start, so a second call
     * would see the next one or null. The screen is then started with that same intent, which
     * keeps any extras the previous screen added.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The soft keyboard opens or closes: the window's visible frame shrinks or grows back. */
    private void keyboard(Activity a, boolean shown) {
        // Shown means one third of the height, integer-divided: a 800 px display would become 266
        // px, then 800 again on close.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? screenHeight / 3 : screenHeight);
        idle();
        // Dispatching the global layout explicitly runs the listeners on the decor view's
        // ViewTreeObserver, which is where the screens react to the frame changing size.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /**
     * Sets the text directly, with no key events and no focus change, so only text watchers and
     * later layout passes see it.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Re-read on every call, so after a save it returns what was stored and not an object held by
     * a screen.
     */
    private CurveData curve() {
        return db.getCurveData(db.getAtmosphereParamsList().get(0).gunInfoId);
    }

    /**
     * Two database reads per call: the current curve first, then the load its ammuId names.
     */
    private AmmunitionEntry ammo() {
        return db.getAmmunitionEntry(curve().ammuId);
    }

    public static class TableCatcher {
        public List<BallisticRow> rows;

        @Subscribe
        public void onTable(CalculateTableEvent e) {
            rows = e.rows;
        }
    }

    /**
     * Reads catcher.rows right after calculateTable returns, so this relies on the event reaching
     * the catcher on the calling thread before the return. If no event arrives, rows stays null
     * and get throws NullPointerException. The index is a row position, not a distance.
     */
    private static BallisticRow tableRow(int index) {
        TableCatcher catcher = new TableCatcher();
        EventBus.getDefault().register(catcher);
        TableCalculator.calculateTable(RuntimeEnvironment.getApplication(), false, 0);
        // Unregistered at once, so a later calculation, here or in another test, cannot fill a
        // catcher that is no longer read.
        EventBus.getDefault().unregister(catcher);
        return catcher.rows.get(index);
    }

    /**
     * Opened without an intent; the idle lets the screen's posted loading fill its fields before
     * the caller reads them.
     */
    private static GunInfoActivity gunInfo() {
        GunInfoActivity a = start(GunInfoActivity.class, null);
        idle();
        return a;
    }

    @Test
    public void savedRifleAndBulletChangesChangeTheComputedTable() {
        // Baseline row taken before any change; the same index is read after the save so like rows
        // are compared.
        BallisticRow before = tableRow(20);
        GunInfoActivity a = gunInfo();
        assertEquals("2600.0", text(a, R.id.velocity));
        // The keyboard is opened before typing and closed afterwards, as a user would do it,
        // because closing it is what makes the screen take the typed values.
        keyboard(a, true);
        type(a, R.id.velocity, "2200");
        type(a, R.id.zero_distance, "200");
        keyboard(a, false);
        a.findViewById(R.id.confirm).performClick();
        // Advances the clock 100 ms so delayed work after confirm has run before isFinishing and
        // the stored values are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(a.isFinishing());
        assertEquals(2200f, ammo().muzzleVelocity, 0f);
        assertEquals(200f, curve().zeroDistance, 0f);
        BallisticRow after = tableRow(20);
        assertEquals(before.distance, after.distance, 0.01f);
        // A muzzle velocity 400 fps lower must leave the bullet more than 100 fps slower at that
        // row, and the drop must differ by more than 1.
        assertTrue(after.velocity < before.velocity - 100);
        assertNotEquals(before.drop, after.drop, 1f);
    }

    @Test
    public void cancelLeavesTheStoredAndShownProfileAsItWas() {
        // Kept as a controller so the main screen can be paused and resumed the way it is when the
        // rifle screen covers it and then closes.
        ActivityController<GplActivity> main = Robolectric.buildActivity(GplActivity.class).setup();
        main.get().findViewById(R.id.ll_guninfo).performClick();
        main.pause();
        GunInfoActivity a = next(main.get(), GunInfoActivity.class);
        idle();
        keyboard(a, true);
        type(a, R.id.velocity, "3200");
        type(a, R.id.zero_distance, "300");
        keyboard(a, false); // the form is copied into the rifle and load it shows
        a.findViewById(R.id.cancel).performClick();
        assertTrue(a.isFinishing());
        // On resume the main screen redraws its summary; it must still show the stored 2600 fps
        // and 100 yard, even though the form copied 3200 and 300 into the objects it shows.
        main.resume();
        assertEquals("2600.00fps;100yard", text(main.get(), R.id.gun_info));
        assertEquals(2600f, ammo().muzzleVelocity, 0f);
        assertEquals(100f, curve().zeroDistance, 0f);
        // Takes the main screen through pause, stop and destroy.
        main.pause().stop().destroy();
    }

    @Test
    public void outOfRangeVelocityIsCorrectedWithAToastInEitherUnit() {
        GunInfoActivity a = gunInfo();
        keyboard(a, true);
        // 5 fps is below the lower bound, so on keyboard close the field is clamped to 200 and the
        // toast names the fps range 200 ~ 6560.
        type(a, R.id.velocity, "5");
        keyboard(a, false);
        assertEquals("200", text(a, R.id.velocity));
        assertEquals(a.getString(R.string.limit_value, "200 ~ 6560"), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.confirm).performClick();
        // Confirm stores the clamped value, not the typed 5.
        assertEquals(200f, ammo().muzzleVelocity, 0f);

        AmmunitionEntry metric = ammo();
        // With the load's velocity unit set to CODE_C, the screen checks the range 61 ~ 2000, so
        // 5000 is clamped to the upper bound 2000.
        metric.muzzleVelocityUnit = TableCalculator.CODE_C;
        db.updateAmmunitionEntry(metric);
        a = gunInfo();
        keyboard(a, true);
        type(a, R.id.velocity, "5000");
        keyboard(a, false);
        assertEquals("2000", text(a, R.id.velocity));
        assertEquals(a.getString(R.string.limit_value, "61 ~ 2000"), ShadowToast.getTextOfLatestToast());
        // saved with the keyboard still open: the typed value is stored, not the last one copied
        keyboard(a, true);
        type(a, R.id.velocity, "1500");
        a.findViewById(R.id.confirm).performClick();
        assertEquals(1500f, ammo().muzzleVelocity, 0f);
    }

    @Test
    public void clickUnitTwistAndPressCheckAreSavedWithTheRifle() {
        GunInfoActivity a = gunInfo();
        // Defaults: a 0.25 vertical click, and max_value stays disabled until press_check is
        // clicked.
        assertEquals("0.25", text(a, R.id.vClick));
        assertFalse(a.findViewById(R.id.max_value).isEnabled());
        // Choosing mil swaps the vertical click to 0.1.
        a.findViewById(R.id.mil).performClick();
        assertEquals("0.1", text(a, R.id.vClick));
        a.findViewById(R.id.twist_left).performClick();
        a.findViewById(R.id.press_check).performClick();
        assertTrue(a.findViewById(R.id.max_value).isEnabled());
        keyboard(a, true);
        type(a, R.id.hClick, "0.9");
        type(a, R.id.vClick, "0.2");
        // 30 is out of range for the magnification, while 0.9 is out of range for the click step.
        type(a, R.id.range_value, "30");
        keyboard(a, false);
        // one correction per check: the magnification first, the click step on the next pass
        assertEquals("16.0", text(a, R.id.range_value));
        assertEquals(a.getString(R.string.current_beilv_tips), ShadowToast.getTextOfLatestToast());
        // After the first pass only the magnification has been corrected, so the horizontal click
        // still shows what was typed.
        assertEquals("0.9", text(a, R.id.hClick));
        // Opening and closing the keyboard again runs the next check pass, which corrects the
        // horizontal click to 0.1.
        keyboard(a, true);
        keyboard(a, false);
        assertEquals("0.1", text(a, R.id.hClick));
        a.findViewById(R.id.confirm).performClick();
        CurveData c = curve();
        // The stored codes after mil and twist_left are the TableCalculator constants TYPE_TIME
        // and FLAG_MODE; the corrected 0.1 click and 16 magnification are what was saved.
        assertEquals(TableCalculator.TYPE_TIME, (int) c.clickUnit);
        assertEquals(0.2f, c.verticalClick, 1e-6f);
        assertEquals(0.1f, c.horizontalClick, 1e-6f);
        assertEquals(TableCalculator.FLAG_MODE, (int) c.direction);
        assertFalse(c.check);
        assertEquals(16f, c.rangeMagnification, 0f);
    }

    /**
     * Measures and lays the list out at 320 by 2000 px so the adapter binds view holders; without
     * a layout pass findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private static View row(Activity a, int position, int id) {
        // The position must fall within the 2000 px laid out, or the holder is null and this
        // throws NullPointerException.
        return rows(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Uses the dialog shown most recently; the closing check proves the typed name was accepted
     * and not rejected.
     */
    private static void nameDialog(String name) {
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().tipsEdit.setText(name);
        dialog.getBinding().confirmText.performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Names in the order the database returns the curves, which the list assertions depend on.
     */
    private List<String> curveNames() {
        List<String> names = new ArrayList<>();
        for (CurveData c : db.getCurves()) names.add(c.name);
        return names;
    }

    @Test
    public void rifleListAddRenameDeleteAndSelectPersist() {
        // The list starts with the single profile "Sample data".
        ChangeInfoActivity list = rifleList();
        list.findViewById(R.id.adds).performClick();
        ConfirmDialog2 blank = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // A name of spaces only is refused: the dialog stays open and a toast asks for a name. It
        // is still the latest dialog, so the next nameDialog call fills this same one with
        // "Alpha".
        blank.getBinding().tipsEdit.setText("  ");
        blank.getBinding().confirmText.performClick();
        assertTrue(blank.isShowing());
        assertEquals(list.getString(R.string.qingshurumingcheng, ""), ShadowToast.getTextOfLatestToast());
        nameDialog("Alpha");
        list.findViewById(R.id.adds).performClick();
        nameDialog("Beta");
        // Three rows: the sample profile plus Alpha and Beta.
        assertEquals(3, rows(list).getAdapter().getItemCount());
        // Selecting row 2 (Beta) and saving makes Beta the curve the first atmosphere record
        // points to.
        row(list, 2, R.id.ll_view).performClick();
        list.findViewById(R.id.save).performClick();
        assertTrue(list.isFinishing());
        assertEquals(List.of("Sample data", "Alpha", "Beta"), curveNames());
        assertEquals("Beta", curve().name);

        list = rifleList();
        // The reopened list marks the saved profile as selected.
        assertEquals(2, list.adapter.selectedIndex);
        // Row 0, the default profile, cannot be deleted; a toast says so.
        row(list, 0, R.id.delete).performClick();
        assertEquals(list.getString(R.string.moren_wufashanchu), ShadowToast.getTextOfLatestToast());
        // A click selects row 1 (Alpha), and a long click on it opens the rename dialog, which
        // turns Alpha into Gamma.
        row(list, 1, R.id.ll_view).performClick();
        row(list, 1, R.id.ll_view).performLongClick();
        nameDialog("Gamma");
        // Deleting Beta, the saved profile, leaves Gamma as the selection, so Gamma becomes the
        // current rifle on save.
        row(list, 2, R.id.delete).performClick();
        list.findViewById(R.id.save).performClick();
        assertEquals(List.of("Sample data", "Gamma"), curveNames());
        assertEquals("Gamma", curve().name);
        // Editing the profile list does not touch the distance unit preference, which stays 0.
        assertEquals(0, PreferenceCache.loadMeasureUnit().distanceUnit);
    }

    /**
     * The change_buller button opens the shared list screen with the int extra "value" set to 0;
     * the change_cartridge button opens the same screen for loads.
     */
    private static ChangeInfoActivity rifleList() {
        GunInfoActivity a = gunInfo();
        a.findViewById(R.id.change_buller).performClick();
        ChangeInfoActivity list = next(a, ChangeInfoActivity.class);
        assertEquals(0, list.getIntent().getIntExtra("value", -1));
        idle();
        return list;
    }

    @Test
    public void ammunitionListAddsACopyAndMakesItTheRiflesLoad() {
        GunInfoActivity a = gunInfo();
        a.findViewById(R.id.change_cartridge).performClick();
        ChangeInfoActivity list = next(a, ChangeInfoActivity.class);
        idle();
        // Adding a load creates a copy of the current one under the typed name; row 1 is the new
        // copy.
        list.findViewById(R.id.adds).performClick();
        nameDialog("Match");
        row(list, 1, R.id.ll_view).performClick();
        list.findViewById(R.id.save).performClick();
        AmmunitionEntry load = ammo();
        assertEquals("Match", load.name);
        // The copy is tied to the current rifle through gunId and keeps the sample's 175 weight,
        // so this rifle now has two loads.
        assertEquals(curve().id, load.gunId);
        assertEquals(175f, load.weight, 0f);
        assertEquals(2, db.getAmmunitionsByCurve(curve().id).size());
        // A fresh rifle screen reads the new load's name from the database.
        assertEquals("Match", text(gunInfo(), R.id.cartridge));
    }

    @Test
    public void switchingDistanceUnitsConvertsTheStoredZeroDistanceOnce() {
        MeasurementUnitActivity units = start(MeasurementUnitActivity.class, null);
        // Metres converts the stored yards: 100 × 0.9144 = 91.44 for the zero distance and 1000 ×
        // 0.9144 = 914.4 for the maximum distance.
        units.findViewById(R.id.bt_m).performClick();
        CurveData c = curve();
        assertEquals(91.44f, c.zeroDistance, 0.01f);
        assertEquals(914.4f, c.maximumDistance, 0.1f);
        // The curve's unit code for the zero distance becomes TARGET_SPEED, and the preference's
        // distance unit becomes 1.
        assertEquals(TableCalculator.TARGET_SPEED, (int) c.zeroDistanceUnit);
        assertEquals(1, PreferenceCache.loadMeasureUnit().distanceUnit);
        assertTrue(units.findViewById(R.id.bt_m).isSelected());
        // A second click on the selected metres button must not convert again, which would give
        // 83.61.
        units.findViewById(R.id.bt_m).performClick();
        assertEquals(91.44f, curve().zeroDistance, 0.01f);
        // Yards converts back: 91.44 / 0.9144 = 100.
        units.findViewById(R.id.bt_yards).performClick();
        assertEquals(100f, curve().zeroDistance, 0.01f);
        assertEquals(0, PreferenceCache.loadMeasureUnit().distanceUnit);
    }

    @Test
    public void metricAndImperialSwitchEveryGroupAndItsStoredValues() {
        MeasurementUnitActivity units = start(MeasurementUnitActivity.class, null);
        // Metric converts each stored value: 2600 / 3.28 ≈ 792.7 for velocity, 175 / 15.432359 ≈
        // 11.34 for weight, 15 for temperature, and 29.92 × 25.4 ≈ 759.97 for pressure, with the
        // pressure unit code INDEX_LIMIT_A.
        units.findViewById(R.id.metic).performClick();
        AmmunitionEntry load = ammo();
        AtmosphereParams air = db.getAtmosphereParamsList().get(0);
        assertEquals(2600 / 3.28f, load.muzzleVelocity, 0.1f);
        assertEquals(175 / 15.432359f, load.weight, 0.01f);
        assertEquals(15f, air.temperature, 0.01f);
        assertEquals(29.92f * 25.4f, air.pressure, 0.1f);
        assertEquals(TableCalculator.INDEX_LIMIT_A, (int) air.pressureUnit);
        MeasureUnitBean bean = PreferenceCache.loadMeasureUnit();
        assertEquals(1, bean.unitType);
        assertEquals(1, bean.pressureUnit);
        assertTrue(units.findViewById(R.id.bt_press_mmhg).isSelected());
        units.findViewById(R.id.bt_press_psi).performClick();
        // psi is converted from the stored mmHg: 759.97 / 51.715 ≈ 14.70.
        assertEquals(29.92f * 25.4f / 51.715f, db.getAtmosphereParamsList().get(0).pressure, 0.01f);
        units.findViewById(R.id.imperial).performClick();
        // Imperial restores 2600 within 0.5, allowing for rounding on the way there and back, and
        // 29.92 even after the psi step.
        assertEquals(2600f, ammo().muzzleVelocity, 0.5f);
        assertEquals(29.92f, db.getAtmosphereParamsList().get(0).pressure, 0.01f);
        assertEquals(0, PreferenceCache.loadMeasureUnit().speedUnit);
    }

    /**
     * The chart's data is read through its field "data" by reflection; only the first data set is
     * used.
     */
    private static LineDataSet chartLine(DragCurveActivity curve) {
        LineChart chart = curve.findViewById(R.id.lineChart);
        LineData data = ReflectionHelpers.getField(chart, "data");
        return data.getDataSets().get(0);
    }

    @Test
    public void dragModelChoicePersistsAndTheCurveShowsItsTable() {
        // Baseline velocity at row 500 under the default model.
        float g1Velocity = tableRow(500).velocity;
        GunInfoActivity a = gunInfo();
        a.findViewById(R.id.ll_mode).performClick();
        GunModeActivity mode = next(a, GunModeActivity.class);
        mode.findViewById(R.id.ll_g7).performClick();
        // G7 is stored as model code 5, and G1 below as code 1; the table at the same row must
        // then differ by more than 10.
        assertEquals(5, (int) ammo().model);
        assertNotEquals(g1Velocity, tableRow(500).velocity, 10f);
        assertEquals("G7", text(gunInfo(), R.id.gmode));
        mode.findViewById(R.id.tv_edit).performClick();
        LineDataSet g7 = chartLine(next(mode, DragCurveActivity.class));
        // The native table for model 5: the code compares table[0] with the chart's point count
        // and the last element with the last point's y.
        float[] table = GplNativeMethod.getModule(5);
        assertEquals("G7", g7.getLabel());
        assertEquals((int) table[0], g7.getEntries().size());
        assertEquals(table[table.length - 1], g7.getEntries().get(g7.getEntries().size() - 1).getY(), 0f);
        mode.findViewById(R.id.ll_g1).performClick();
        assertEquals(1, (int) ammo().model);
        // Started without an intent, the curve screen takes its model from the stored load, which
        // is G1 by now.
        LineDataSet g1 = chartLine(start(DragCurveActivity.class, null));
        assertEquals("G1", g1.getLabel());
        assertEquals((int) GplNativeMethod.getModule(1)[0], g1.getEntries().size());
    }

    @Test
    public void bulletDataChecksRangesAndSavesTheNameWhenTheKeyboardCloses() {
        GunCoefficientActivity a = start(GunCoefficientActivity.class, null);
        // The weight is shown with three decimals.
        assertEquals("175.000", text(a, R.id.bulletWeigth));
        keyboard(a, true);
        // While the keyboard is open the typed name stays in the form; the database still holds
        // the old name until the keyboard closes.
        type(a, R.id.cartridge, "Hunt");
        assertEquals("Sample data", ammo().name);
        keyboard(a, false);
        assertEquals("Hunt", ammo().name);
        // 1000 is outside 1 ~ 900, so confirm puts an error on the field and the screen stays
        // open.
        type(a, R.id.bulletWeigth, "1000");
        a.findViewById(R.id.confirm).performClick();
        assertEquals(a.getString(R.string.limit_value, "1 ~ 900"), ((EditText) a.findViewById(R.id.bulletWeigth)).getError().toString());
        assertFalse(a.isFinishing());
        type(a, R.id.bulletWeigth, "180");
        a.findViewById(R.id.confirm).performClick();         // empty offsets keep their stored values
        assertTrue(a.isFinishing());
        assertEquals(180f, ammo().weight, 0f);
        // Offsets given now are saved with the weight, and the name saved earlier stays as it was.
        type(a, R.id.v_offset, "0.5");
        type(a, R.id.h_offset, "0.2");
        a.findViewById(R.id.confirm).performClick();
        assertTrue(a.isFinishing());
        AmmunitionEntry load = ammo();
        assertEquals(180f, load.weight, 0f);
        assertEquals(0.5f, load.vOffset, 0f);
        assertEquals(0.2f, load.hOffset, 0f);
        assertEquals("Hunt", load.name);
    }

    @Test
    public void sightSettingsCheckTheZeroDistanceAndSaveTheScope() {
        // The sight screen is told which curve to edit through the "id" extra.
        SightSetActivity a = start(SightSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SightSetActivity.class).putExtra("id", curve().id));
        // The magnification field shows 8.0, with a 16.0 maximum, and stays disabled until
        // press_check is clicked.
        assertEquals("8.0", text(a, R.id.range));
        assertEquals("16.0", text(a, R.id.max));
        assertFalse(a.findViewById(R.id.range).isEnabled());
        type(a, R.id.zero_distance, "2000");
        a.findViewById(R.id.confirm).performClick();
        // 2000 is outside 1~984, so the error shows and the stored zero distance stays 100.
        assertEquals(a.getString(R.string.limit_value, "1~984"), ((EditText) a.findViewById(R.id.zero_distance)).getError().toString());
        assertEquals(100f, curve().zeroDistance, 0f);
        a.findViewById(R.id.mil).performClick();
        assertEquals("0.1", text(a, R.id.v_click));
        a.findViewById(R.id.press_check).performClick();
        type(a, R.id.zero_distance, "150");
        // Once press_check is clicked the magnification can be typed; 10 is within the 16 maximum
        // and is stored.
        type(a, R.id.range, "10");
        a.findViewById(R.id.confirm).performClick();
        assertTrue(a.isFinishing());
        CurveData c = curve();
        assertEquals(150f, c.zeroDistance, 0f);
        assertEquals(TableCalculator.TYPE_TIME, (int) c.clickUnit);
        assertEquals(0.1f, c.verticalClick, 1e-6f);
        assertEquals(10f, c.rangeMagnification, 0f);
        assertEquals(16f, c.maxMagnification, 0f);
        assertFalse(c.check);
    }

    @Test
    public void windDegreeDialSavesToTheAtmosphereRecordOnlyOnSave() {
        // Cancel runs first; the second pass starts a new screen that must again show 90, which
        // proves cancel stored nothing.
        for (boolean save : new boolean[]{false, true}) {
            WindDegreeActivity a = start(WindDegreeActivity.class, null);
            WindDegreeView dial = a.findViewById(R.id.wind_degree);
            assertEquals(90, dial.getDegree());
            // Drawn once before the touch; the move below is aimed using centerX and centerY.
            dial.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
            long now = SystemClock.uptimeMillis();
            // A move 100 px left of the centre on the same line turns the dial to -90.
            dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, dial.centerX - 100, dial.centerY, 0));
            assertEquals(-90, dial.getDegree());
            a.findViewById(save ? R.id.save : R.id.cancel).performClick();
            assertTrue(a.isFinishing());
            assertEquals(save ? -90f : 90f, db.getAtmosphereParamsList().get(0).direction, 0f);
        }
    }

    @Test
    public void windDegreeViewHoldsTheWholeDialAndItsDegree() {
        WindDegreeView dial = start(WindDegreeActivity.class, null).findViewById(R.id.wind_degree);
        dial.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        // The inline comment's radius is centerX - 100; the height must leave room below the
        // centre for the larger of that radius and 120.
        assertTrue(dial.getHeight() >= dial.centerY + Math.max(dial.centerX - 100, 120)); // radius, degree text
    }

    @Test
    public void otherSettingOpensTheUnitsAndZeroTempClosesOnBack() {
        OtherSettingActivity other = start(OtherSettingActivity.class, null);
        // The measure row must open the units screen; next asserts the class and starts it.
        other.findViewById(R.id.measure).performClick();
        next(other, MeasurementUnitActivity.class);
        ZeroTempActivity zero = start(ZeroTempActivity.class, null);
        // The title shows the guilingtianqi string, and back finishes the screen without starting
        // another.
        assertEquals(zero.getString(R.string.guilingtianqi), text(zero, R.id.title));
        zero.findViewById(R.id.back).performClick();
        assertTrue(zero.isFinishing());
        assertNull(shadowOf(zero).getNextStartedActivity());
    }
}
