/*
 * Exercises libgpl through its screens. convert opens OtherConversionActivity for one conversion
 * group, types a value into one row and reads the rows back. dragTableShownFor stores a drag model
 * on the seeded load, opens DragCurveActivity and fetches the native table for the model that
 * screen loaded. Each table is a flat array: the pair count, then Mach and Cd pairs.
 */
package com.gallafen.gpl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.gallafen.gpl.view.DragCurveActivity;
import com.gallafen.gpl.view.OtherConversionActivity;

import database.AppDatabase;
import entity.AmmunitionEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** libgpl's unit converters (as OtherConversionActivity shows them) and drag tables. */
@RunWith(RobolectricTestRunner.class)
public class GplNativeLibraryTest {
    /**
     * Maps a row index to its field id; from and rows index into this array, so a group can have
     * at most six rows.
     */
    private static final int[] ROWS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};

    /** Types value into row `from` of conversion screen `type` and returns the rows it fills. */
    private static String[] convert(int type, int from, String value, int rows) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OtherConversionActivity.class).putExtra("other", type);
        OtherConversionActivity a = Robolectric.buildActivity(OtherConversionActivity.class, i).setup().get();
        EditText field = a.findViewById(ROWS[from]);
        // Focusing, setting the text, then dispatching a global layout and idling imitates typing
        // and closing the keyboard; the rows are read only after this sequence.
        field.requestFocus();
        field.setText(value);
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout(); // the keyboard closes
        shadowOf(Looper.getMainLooper()).idle();
        String[] out = new String[rows];
        // Reads only the first rows fields, since groups have between four and six units.
        for (int r = 0; r < rows; r++) out[r] = ((EditText) a.findViewById(ROWS[r])).getText().toString();
        return out;
    }

    @Test
    public void eachConverterGroupFillsEveryUnitInScreenOrder() {
        // MOA, MRAD, cm/100m, in/100yd, degree
        assertEquals("[3.44, 1.00, 10.00, 3.60, 0.06]", java.util.Arrays.toString(convert(3, 1, "1", 5)));
        // m/s, km/h, ft/s, mph
        assertEquals("[100.00, 360.00, 328.08, 223.69]", java.util.Arrays.toString(convert(4, 0, "100", 4)));
        // g, kg, lb, gr, oz
        assertEquals("[453.59, 0.45, 1.00, 7000.00, 16.00]", java.util.Arrays.toString(convert(5, 2, "1", 5)));
        // atm, hPa, psi, mbar, mmHg, inHg
        assertEquals("[1.00, 1013.25, 14.70, 1013.25, 760.00, 29.92]", java.util.Arrays.toString(convert(6, 4, "760", 6)));
        // m, in, ft, yd, dm
        assertEquals("[0.91, 36.00, 3.00, 1.00, 9.14]", java.util.Arrays.toString(convert(7, 3, "1", 5)));
        // ft-lbs, Nm, kgf-m, in-lbs
        assertEquals("[10.00, 13.56, 1.38, 120.00]", java.util.Arrays.toString(convert(8, 3, "120", 4)));
    }

    /** The table DragCurveActivity plots for the stored load's model: [pairs, Mach0, Cd0, ...]. */
    private static float[] dragTableShownFor(int model) {
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Finds the stored load through the first atmosphere record's gunInfoId, its curve data
        // and that curve's ammuId.
        AmmunitionEntry ammu = db.getAmmunitionEntry(db.getCurveData(db.getAtmosphereParamsList().get(0).gunInfoId).ammuId);
        ammu.model = model;
        db.updateAmmunitionEntry(ammu);
        DragCurveActivity screen = Robolectric.buildActivity(DragCurveActivity.class).setup().get();
        // The model is read back from the screen, so the table is for the model DragCurveActivity
        // actually loaded.
        return GplNativeMethod.getModule((int) screen.curveProfile.model);
    }

    private static float cdAt(float[] t, float mach) {
        // Starting at index 1 skips the count, so t[i] is a Mach and t[i + 1] its Cd; the match is
        // exact, so a Mach not in the table raises an AssertionError.
        for (int i = 1; i < t.length; i += 2) if (t[i] == mach) return t[i + 1];
        throw new AssertionError("no Mach " + mach);
    }

    @Test
    public void dragTablesAreTheStandardG1AndG7() {
        float[] g1 = dragTableShownFor(1), g7 = dragTableShownFor(5);  // GunModeActivity stores 1 = G1, 5 = G7
        assertEquals(79, g1[0], 0f);
        // One count plus two floats per pair: 159 for G1's 79 pairs.
        assertEquals(1 + 2 * 79, g1.length);
        assertEquals(84, g7[0], 0f);
        assertEquals(1 + 2 * 84, g7.length);
        float[][] expect = {{0f, .2629f, .1198f}, {0.9f, .3415f, .1464f}, {1f, .4805f, .3803f}, {1.5f, .6573f, .3440f}, {5f, .4988f, .1618f}};
        for (float[] e : expect) {
            assertEquals(e[1], cdAt(g1, e[0]), 1e-6f);
            assertEquals(e[2], cdAt(g7, e[0]), 1e-6f);
        }
        // Starting at 3 compares each Mach with the one before it at i - 2, so the Machs must rise
        // strictly.
        for (float[] t : new float[][]{g1, g7})
            for (int i = 3; i < t.length; i += 2) assertEquals(true, t[i] > t[i - 2]); // Mach ascending
    }
}
