package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import database.AppDatabase;
import entity.AmmunitionEntry;
import entity.CurveData;
import event.MeasurePointPair;
import event.StatusEvent;
import event.TableRefreshEvent;
import model.BallisticRow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Tables computed by TableCalculator + libgpl from the stored rifle, load and atmosphere. */
@RunWith(RobolectricTestRunner.class)
public class TrajectorySolverTest {
    /** Receives what TableCalculator posts, on the posting (pool) thread. */
    public static class Subscriber {
        /**
         * Events arrive on a pool thread, so a blocking queue hands them over and poll can wait
         * with a timeout.
         */
        final BlockingQueue<Object> got = new LinkedBlockingQueue<>();
        @Subscribe public void onTable(TableRefreshEvent e) { got.add(e); }
        @Subscribe public void onPoint(MeasurePointPair e) { got.add(e); }
        @Subscribe public void onStatus(StatusEvent e) { got.add(e); }
    }

    private final Subscriber sub = new Subscriber();
    private AppDatabase db;
    private CurveData curve;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        db = AppDatabase.getInstance(app);   // seeded: G1 .505, 2600 ft/s, 1.5 in sight, 100 yd zero, 59 F / 29.92 inHg
        // The profile belongs to the gun of the first atmosphere row.
        curve = db.getCurveData(db.getAtmosphereParamsList().get(0).gunInfoId);
        EventBus.getDefault().register(sub);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(sub);
    }

    /**
     * Takes the oldest event and requires exactly that class. An event of another type arriving
     * first fails the test.
     */
    private <T> T next(Class<T> type) throws InterruptedException {
        Object e = sub.got.poll(30, TimeUnit.SECONDS);
        assertNotNull("nothing posted", e);
        assertEquals(type, e.getClass());
        return type.cast(e);
    }

    @Test
    public void storedProfileTableReachesSubscriberWithDropGrowingWithRange() throws Exception {
        TableCalculator.runTableAsyncSecond();
        TableRefreshEvent t = next(TableRefreshEvent.class);
        // Rows 0 to 1000 inclusive make 1001.
        assertEquals(1001, t.rows.size());                    // one row per yard up to the 1000 yd maximum
        assertEquals(t.rows.size(), t.correctedRows.size());
        // 500 yd × 36 = 18000 in.
        assertEquals(500 * 36, t.rows.get(500).distance, 0.1f); // range in inches
        assertEquals(1.5f, t.rows.get(0).dropInches, 0.01f);   // the bore starts under the sight
        assertEquals(0f, t.rows.get(100).dropInches, 0.05f);  // zeroed at 100 yd
        for (int i = 150; i <= 1000; i += 50) {
            BallisticRow near = t.rows.get(i - 50), far = t.rows.get(i);
            assertTrue("drop grows at " + i, far.dropInches > near.dropInches);
            assertTrue(far.flightTime > near.flightTime && far.velocity < near.velocity);
        }
        // A careful independent point-mass integration (standard G1 table, 59 F / 29.92 inHg,
        // retardation = Cd * v^2 * 2.08551e-4 * rho/rho0 / BC) gives 63.3 in, 0.696 s and 1792 ft/s
        // at 500 yd for a 100 yd zero. (50-55 in is what a 200 yd zero gives: 52.3 in.)
        BallisticRow r500 = t.rows.get(500);
        assertEquals(63.3f, r500.dropInches, 1.5f);
        // drop is in centimetres: 63.3 in × 2.54 ≈ 160.8 cm.
        assertEquals(r500.dropInches * 2.54f, r500.drop, 0.05f);
        assertEquals(0.696f, r500.flightTime, 0.01f);
        // 1792 ft/s × 0.3048 ≈ 546.2 m/s.
        assertEquals(1792 * 0.3048f, r500.velocity, 8f);      // m/s
        // Energy = 175 × 1792² / 450240 ≈ 1248 ft-lbf.
        assertEquals(175 * 1792f * 1792f / 450240f, r500.energy, 20f); // ft-lbf
        assertTrue(r500.mach > 1.5f && r500.mach < 1.7f);
        // MIL and MOA are the same angle: dropMil = atan(drop / range), MOA = MIL * 3.4377
        assertEquals(Math.atan(r500.dropInches / 18000) * 1000, r500.dropMil, 0.001);
        assertEquals(r500.dropMil * 3.4377f, r500.dropMoa, 0.02f);
    }

    @Test
    public void zeroInYardsOrMetresMovesTheZeroAndTheCorrectedRow() throws Exception {
        TableCalculator.runTableAsyncSecond();
        TableRefreshEvent yd = next(TableRefreshEvent.class);
        curve.zeroDistanceUnit = 17;        // the same 100, now metres (109.4 yd)
        db.updateCurveData(curve);
        TableCalculator.runTableAsyncSecond();
        TableRefreshEvent m = next(TableRefreshEvent.class);
        assertEquals(0f, m.rows.get(109).dropInches, 0.3f);   // the zero moved out to ~109 yd
        assertTrue(m.rows.get(100).dropInches < 0);             // so at 100 yd the bullet is above the line
        float lift = m.rows.get(0).elevationMil - yd.rows.get(0).elevationMil; // bore raised for the longer zero
        // A 0.038 mil lift lowers the drop at 500 yd (18000 in) by 18000 × 0.038 / 1000 ≈ 0.68 in.
        assertEquals(0.038f, lift, 0.01f);
        assertEquals(yd.rows.get(500).dropInches - 18000 * lift / 1000, m.rows.get(500).dropInches, 0.1f);
        // Corrected row: drop(cm) - (zero - range) / zero * 3.6, zero taken in metres (100 yd = 91.44 m).
        for (TableRefreshEvent t : new TableRefreshEvent[]{yd, m}) {
            // The zero in metres: 100 yd = 91.44 m, or 100 m after the unit change.
            float zero = t == yd ? 91.44f : 100f;
            BallisticRow raw = t.rows.get(400), c = t.correctedRows.get(400);
            float metres = 400 * 0.9144f;
            // Example at 400 yd = 365.76 m with the 91.44 m zero: (91.44 − 365.76) / 91.44 × 3.6 =
            // −10.8, so the corrected drop is the raw drop + 10.8 cm.
            assertEquals(raw.drop - (zero - metres) / zero * 3.6f, c.drop, 0.01f);
            // cm per metre × 10 is mm per metre, the mil figure.
            assertEquals(10 * c.drop / metres, c.dropMil, 0.001f);
            assertEquals(3.438f * c.dropMil, c.dropMoa, 0.001f);
            assertEquals(raw.velocity, c.velocity, 0f);
        }
        // At range 0 the angle is defined as 0, not NaN or infinity.
        assertEquals(0f, yd.correctedRows.get(0).dropMil, 0f);  // no division by a zero range
    }

    @Test
    public void measuredDistancePostsItsRowPairUnlessBulletFallsBelowTheLimit() throws Exception {
        TableCalculator.runComputeAsync(300, 0);             // a rangefinder reading of 300 m
        MeasurePointPair p = next(MeasurePointPair.class);
        // The row distance is in inches, so × 2.54 / 100 turns it back into the 300 m reading.
        assertEquals(300f, p.first.distance * 2.54f / 100, 0.01f);
        float zero = 91.44f;                                   // 100 yd
        assertEquals(p.first.drop - (zero - 300) / zero * 3.6f, p.second.drop, 0.01f);
        assertEquals(p.first.flightTime, p.second.flightTime, 0f);
        // A supersonic load that slows below 120 m/s at the reading is reported as out of range.
        AmmunitionEntry ammu = db.getAmmunitionEntry(curve.ammuId);
        // A BC this low slows the bullet below the 120 m/s limit before 600 m. The row is then
        // replaced by a StatusEvent with exceeded set.
        ammu.bc = 0.05f;
        db.updateAmmunitionEntry(ammu);
        TableCalculator.runComputeAsync(600, 0);
        assertTrue(next(StatusEvent.class).exceeded);
        // The limit is judged per reading, not kept: a nearer reading on the same load gives a
        // pair again.
        TableCalculator.runComputeAsync(300, 0);             // still fast there: a pair again
        assertTrue(next(MeasurePointPair.class).first.velocity >= 120);
    }
}
