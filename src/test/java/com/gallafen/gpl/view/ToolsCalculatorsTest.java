/*
 * Robolectric tests that reach the tools menu and the unit calculators from the main screen by
 * clicking, then type values, press calculate and compare the printed results with worked numbers.
 * Navigation is followed through the intents the application records: click() returns the next
 * started intent and open() launches it, so each screen gets the extras the previous one sent.
 * calculator() saves the unit type after the unit conversion list opens and before a calculator
 * does, so the calculator starts with metric (1) or imperial (0) labels. The compass and angle
 * screens get a fake orientation sensor before they start, so orientation events can be sent to
 * their listeners.
 */
package com.gallafen.gpl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.settings.PreferenceCache;
import database.AppDatabase;

/** The tools menu, the unit-conversion calculators, the compass and the camera angle screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsCalculatorsTest {

    private static void idle() {
        // Advances the looper clock 500 ms, so tasks posted with short delays after a click or
        // start have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Clicks the view and returns the screen it asked for (null if none). */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // Reads from the application's shadow, so an intent started by any activity is found;
        // reading it consumes it, and null means nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent i) {
        T a = Robolectric.buildActivity(cls, i).setup().get();
        idle();
        return a;
    }

    /** Main screen → tools button → Tools. */
    private static ToolsActivity tools() {
        // The main screen is opened only to take the intent its tools button starts.
        return open(ToolsActivity.class, click(open(GplActivity.class, null), R.id.tools));
    }

    /** Main screen → Tools → unit conversion → the row, with the unit system saved the way the app saves it. */
    private static <T extends Activity> T calculator(Class<T> cls, int row, int unitType) {
        UnitConversionActivity units = open(UnitConversionActivity.class, click(tools(), R.id.ll_unit));
        MeasureUnitBean bean = new MeasureUnitBean();
        bean.setUnitType(unitType);
        // Saved while the unit conversion list is open; the calculator opened next reads this unit
        // type.
        PreferenceCache.saveMeasureUnit(bean);
        Intent next = click(units, row);
        // Checks that the row leads to the requested class before starting it with that intent.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    /** Types the values into the fields in order, presses the calculate button. */
    private static void calculate(Activity a, int[] fields, String... values) {
        // Fields and values are paired by index; values must be at least as long as fields, or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int k = 0; k < fields.length; k++) type(a, fields[k], values[k]);
        a.findViewById(R.id.calculate).performClick();
    }

    /** Lets the display draw frames for a while, so scroll animations run to their end. */
    private static void frames(Activity a) {
        View decor = a.getWindow().getDecorView();
        // The decor view must already be laid out with a nonzero size, because createBitmap
        // rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms each advance the clock 640 ms, drawing after every step.
        for (int k = 0; k < 40; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Touch at the horizontal middle of the view, at height y, with equal down and event times
        // and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    /** Opens the screen on a device that has an orientation sensor. */
    private static <T extends Activity> T openWithSensor(Class<T> cls, Intent i) {
        // The sensor is added after create and before start, resume and visible run.
        ActivityController<T> c = Robolectric.buildActivity(cls, i).create();
        SensorManager sm = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        c.start().postCreate(null).resume().visible();
        idle();
        return c.get();
    }

    /** Orientation event: azimuth, pitch, roll. */
    private static void orientation(Activity a, float azimuth, float pitch) {
        SensorManager sm = (SensorManager) a.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{azimuth, pitch, 0}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
    }

    @Test
    public void toolsAndUnitConversionRowsOpenTheirScreens() {
        ToolsActivity tools = tools();
        // Each click consumes one recorded intent, so the rows can be checked one after another on
        // the same screen.
        assertEquals(CustomTableActivity.class.getName(), click(tools, R.id.ll_adjust_table).getComponent().getClassName());
        assertEquals(UnitConversionActivity.class.getName(), click(tools, R.id.ll_unit).getComponent().getClassName());
        assertEquals(MeasurementUnitActivity.class.getName(), click(tools, R.id.ll_other_set).getComponent().getClassName());
        assertEquals(OtherDataActivity.class.getName(), click(tools, R.id.ll_other_data).getComponent().getClassName());
        assertEquals(CoriolisEffectActivity.class.getName(), click(tools, R.id.ll_coriolis).getComponent().getClassName());
        assertEquals(MoveTargetActivity.class.getName(), click(tools, R.id.ll_move_target).getComponent().getClassName());
        // The trajectory row opens nothing and says so.
        assertNull(click(tools, R.id.ll_trajectory));
        assertEquals("此功能无法处理", ShadowToast.getTextOfLatestToast());

        UnitConversionActivity units = open(UnitConversionActivity.class, click(tools, R.id.ll_unit));
        assertEquals(DiscalActivity.class.getName(), click(units, R.id.discal).getComponent().getClassName());
        assertEquals(ClickActivity.class.getName(), click(units, R.id.click).getComponent().getClassName());
        assertEquals(MoaActivity.class.getName(), click(units, R.id.moa).getComponent().getClassName());
        // The six rows all open OtherConversionActivity, with the extra "other" set from 3 to 8 in
        // this order: angular 3, velocity 4 and so on up to torque 8.
        int[] rows = {R.id.angular, R.id.velocity, R.id.weight, R.id.pressure, R.id.distance, R.id.torque};
        for (int k = 0; k < rows.length; k++) {
            Intent other = click(units, rows[k]);
            assertEquals(OtherConversionActivity.class.getName(), other.getComponent().getClassName());
            assertEquals(3 + k, other.getIntExtra("other", 0));
        }
    }

    /**
     * Typed in this order: distance, vertical and horizontal click size, then vertical and
     * horizontal offset.
     */
    private static final int[] MOA_FIELDS = {R.id.distance, R.id.v_moa, R.id.h_moa, R.id.v_cm, R.id.h_cm};
    /**
     * Read in this order: MOA, mil, then click counts, each vertical before horizontal.
     */
    private static final int[] MOA_RESULTS = {R.id.tv_v_moa, R.id.tv_h_moa, R.id.tv_v_mil, R.id.tv_h_mil, R.id.tv_v_click, R.id.tv_h_click};

    private static String results(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        // Joins the texts with single spaces and adds no separator before the first one.
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(text(a, id));
        return b.toString();
    }

    @Test
    public void moaTurnsAnOffsetIntoMoaMilAndClicks() {
        // Metric: 10 cm and 5 cm at 100 m, 1/4 MOA clicks.
        MoaActivity moa = calculator(MoaActivity.class, R.id.moa, 1);
        assertEquals("Distance (m)", text(moa, R.id.tv_distance));
        calculate(moa, MOA_FIELDS, "100", "0.25", "0.25", "10", "5");
        // 10 cm at 100 m is 1.00 mil, and 1 mil ≈ 3.4377 MOA gives 3.44; 3.44 / 0.25 = 13.75
        // clicks, shown as 14. The 5 cm offset gives half: 1.72, 0.50, and 6.875 shown as 7.
        assertEquals("3.44 1.72 1.00 0.50 14 7", results(moa, MOA_RESULTS));
    }

    @Test
    public void moaImperialTakesYardsMradClicksAndInches() {
        MoaActivity moa = calculator(MoaActivity.class, R.id.moa, 0);
        assertEquals("Distance (yard)", text(moa, R.id.tv_distance));
        assertTrue(text(moa, R.id.v_click).contains("MRAD"));
        assertTrue(text(moa, R.id.v_scope).contains("inch"));
        // 1 in at 100 yd = 2.54 cm at 91.44 m: 0.95 MOA, 0.28 mil, 2.78 clicks of 0.1 mrad.
        calculate(moa, MOA_FIELDS, "100", "0.1", "0.1", "1", "-2");
        // -2 in doubles the same sums with the sign kept: -1.91 MOA, -0.56 mil, and -5.56 clicks
        // shown as -6.
        assertEquals("0.95 -1.91 0.28 -0.56 3 -6", results(moa, MOA_RESULTS));
    }

    @Test
    public void clickCountsTheClicksForAHeightAtADistance() {
        int[] fields = {R.id.distance, R.id.click, R.id.target_heigh};
        ClickActivity metric = calculator(ClickActivity.class, R.id.click, 1);
        assertTrue(text(metric, R.id.ev_click).contains("MOA"));
        calculate(metric, fields, "100", "0.25", "10");
        // 3.4377 MOA for 10 cm at 100 m, divided by 0.25 MOA clicks, gives 13.75; here the count
        // keeps two decimals.
        assertEquals("13.75", text(metric, R.id.result));

        // Imperial: yards, inches and MRAD clicks (1 in at 100 yd with 0.1 mrad clicks).
        ClickActivity imperial = calculator(ClickActivity.class, R.id.click, 0);
        assertTrue(text(imperial, R.id.ev_click).contains("MRAD"));
        calculate(imperial, fields, "100", "0.1", "1");
        assertEquals("2.78", text(imperial, R.id.result));
    }

    @Test
    public void discalEstimatesRangeInMoaOrMrad() {
        int[] fields = {R.id.distance, R.id.targe_disance};
        DiscalActivity discal = calculator(DiscalActivity.class, R.id.discal, 1);
        assertEquals("Distance (m)", text(discal, R.id.distance_unit));
        // The wheel starts on MOA: a 100 cm target that reads 1 MOA is 3437.75 m away.
        calculate(discal, fields, "100", "1");
        // 100 cm is 1 m, and 1 MOA ≈ 0.00029089 rad, so 1 / 0.00029089 ≈ 3437.75 m.
        assertEquals("3437.75", text(discal, R.id.result));

        // Tap the item above the middle of the wheel (MRAD) and let it settle there.
        View wheel = discal.findViewById(R.id.loop_view);
        // The tap lands one seventh of the wheel height above its centre, on the item next above
        // the middle.
        float y = wheel.getHeight() / 2f - wheel.getHeight() / 7f;
        touch(wheel, MotionEvent.ACTION_DOWN, y);
        touch(wheel, MotionEvent.ACTION_UP, y);
        frames(discal);
        calculate(discal, fields, "100", "1");
        assertEquals("999.93", text(discal, R.id.result));

        // Imperial: target size in inches, range in yards.
        DiscalActivity imperial = calculator(DiscalActivity.class, R.id.discal, 0);
        assertEquals("Distance (yard)", text(imperial, R.id.distance_unit));
        calculate(imperial, fields, "36", "1");
        // 36 in is 1 yd, so the same 1 MOA reading gives 3437.75 yards.
        assertEquals("3437.75", text(imperial, R.id.result));
    }

    @Test
    public void anEmptyFieldGivesTheMessageInsteadOfAResult() {
        String message = RuntimeEnvironment.getApplication().getString(R.string.input_params);
        MoaActivity moa = calculator(MoaActivity.class, R.id.moa, 1);
        // Only two of the five fields are typed, so the first empty one, the horizontal click,
        // gets the message and the result label stays at 0.
        calculate(moa, new int[]{R.id.distance, R.id.v_moa}, "100", "0.25");
        assertEquals(message, error(moa, R.id.h_moa));
        assertEquals("V MOA: 0", text(moa, R.id.tv_v_moa));

        ClickActivity click = calculator(ClickActivity.class, R.id.click, 1);
        calculate(click, new int[]{R.id.distance, R.id.target_heigh}, "100", "10");
        assertEquals(message, error(click, R.id.click));
        // With the click size empty, the result stays empty and the field shows the message.
        assertEquals("", text(click, R.id.result));

        DiscalActivity discal = calculator(DiscalActivity.class, R.id.discal, 1);
        // With the distance empty, that field shows the message and no range is shown.
        calculate(discal, new int[]{R.id.targe_disance}, "1");
        assertEquals(message, error(discal, R.id.distance));
        assertEquals("", text(discal, R.id.result));
    }

    /** Types the value into row k (0-based) and closes the keyboard; returns all six rows. */
    private static String convert(Activity a, int k, String value) {
        // Six row fields; rows whose parent is hidden are left out of the result.
        int[] rows = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        EditText row = a.findViewById(rows[k]);
        // Focus marks the row being edited, which is the one converted from.
        row.requestFocus();
        row.setText(value);
        // Closing the keyboard resizes the window; that layout pass runs the conversion.
        a.getWindow().getDecorView().requestLayout();
        idle();
        StringBuilder b = new StringBuilder();
        // Only rows whose parent container is visible are listed, so the velocity screen yields
        // four values.
        for (int id : rows) if (((View) a.findViewById(id).getParent()).getVisibility() == View.VISIBLE) b.append(text(a, id)).append(' ');
        return b.toString().trim();
    }

    @Test
    public void otherConversionConvertsFromTheEditedRow() {
        UnitConversionActivity units = open(UnitConversionActivity.class, click(tools(), R.id.ll_unit));
        OtherConversionActivity speed = open(OtherConversionActivity.class, click(units, R.id.velocity));
        assertEquals("km/h", text(speed, R.id.tv2));
        // 10 in the first row: 10 × 3.6 = 36.00 km/h, 10 × 3.2808 = 32.81 and 10 × 2.2369 = 22.37.
        assertEquals("10.00 36.00 32.81 22.37", convert(speed, 0, "10"));
        // 72 in the km/h row gives 72 / 3.6 = 20 in the first row, and the other rows follow from
        // that.
        assertEquals("20.00 72.00 65.62 44.74", convert(speed, 1, "72"));
    }

    @Test
    public void coriolisShowsTheCompassHeading() throws InterruptedException {
        CoriolisEffectActivity coriolis = openWithSensor(CoriolisEffectActivity.class, click(tools(), R.id.ll_coriolis));
        orientation(coriolis, 123.4f, 0);
        assertEquals("123.4", text(coriolis, R.id.direction_angle));
        // The earth image is rotated by the negated heading in whole degrees: 123.4 gives -123.
        assertEquals(-123f, coriolis.findViewById(R.id.earth).getRotation(), 0f);
        Thread.sleep(150);   // the screen shows at most one reading per 100 ms of wall clock
        orientation(coriolis, 200f, 0);
        assertEquals("200.0", text(coriolis, R.id.direction_angle));
    }

    @Test
    public void measuredAngleIsShownAndConfirmOrResetStoresIt() {
        // Camera permission is granted so that tapping the angle wheel opens the measuring screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GplActivity main = open(GplActivity.class, null);
        View angleWheel = main.findViewById(R.id.angle_loop);
        // A tap near the top of the angle wheel.
        touch(angleWheel, MotionEvent.ACTION_DOWN, 10);
        touch(angleWheel, MotionEvent.ACTION_UP, 10);
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeasureAngularActivity.class.getName(), next.getComponent().getClassName());

        // The same intent is used for both runs; each run adds its own orientation sensor before
        // starting.
        MeasureAngularActivity angular = openWithSensor(MeasureAngularActivity.class, next);
        orientation(angular, 0, -120);   // phone tilted 30° up
        assertEquals("30°", text(angular, R.id.angle));
        angular.findViewById(R.id.sure).performClick();
        assertTrue(angular.isFinishing());
        // Confirm stores the shown angle as the first atmosphere record's shotAngle and finishes
        // the screen.
        assertEquals(30f, AppDatabase.getInstance(angular).getAtmosphereParamsList().get(0).shotAngle, 0f);

        MeasureAngularActivity again = openWithSensor(MeasureAngularActivity.class, next);
        orientation(again, 0, 10);       // past vertical: folded back into -90..90
        assertEquals("-80°", text(again, R.id.angle));
        // The zero button stores 0 whatever angle is shown.
        again.findViewById(R.id.zero).performClick();
        assertEquals(0f, AppDatabase.getInstance(again).getAtmosphereParamsList().get(0).shotAngle, 0f);
    }
}
