package database;

import android.content.Context;

import com.gallafen.gpl.greenDao.AmmunitionEntryDao;
import com.gallafen.gpl.greenDao.CumstomTableListEntryDao;
import com.gallafen.gpl.greenDao.DaoMaster;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CumstomTableEntry;
import entity.CumstomTableListEntry;
import entity.CurveData;
import session.DaoSession;

/**
 * The app's database: one greenDAO session over gpl.db, created with a first atmosphere, rifle and load.
 * The session keeps no identity scope: each load returns fresh objects, so a screen's unsaved edits stay its own.
 */
public class AppDatabase {
    /**
     * volatile so a thread outside the lock sees a fully built instance.
     */
    private static volatile AppDatabase instance;
    private final Context app;
    private final DaoSession session;

    private AppDatabase(Context context) {
        app = context.getApplicationContext();
        // DevOpenHelper drops every table when SCHEMA_VERSION rises. The None scope gives each
        // load its own objects.
        session = new DaoMaster(new DaoMaster.DevOpenHelper(context.getApplicationContext(), "gpl.db").getWritableDb()).newSession(IdentityScopeType.None);
        // Runs on every open; it inserts only into an empty database.
        seedDefaults();
    }

    public static AppDatabase getInstance(Context context) {
        // A new Application (a fresh process, or a new test) opens its own database.
        if (instance == null || instance.app != context.getApplicationContext()) {
            synchronized (AppDatabase.class) {
                if (instance == null || instance.app != context.getApplicationContext()) instance = new AppDatabase(context);
            }
        }
        return instance;
    }

    /** Inserts the default atmosphere, rifle and its "Sample data" load when the tables are empty. */
    public synchronized void seedDefaults() {
        // Any atmosphere row counts as seeded.
        if (session.getGplEntryDao().count() > 0) return;
        CurveData curve = new CurveData(null, "Sample data", 1, 10, 10, 1.5f, 10, 100, 12, 0.25f, 0.25f, 2,
                4, 8, 16, 1000, 12, 25, 12, 100, 12, 0, 12, true, null);
        // The rifle is inserted first so its id can be the load's gunId; the load's id then goes
        // back into the rifle, and the atmosphere row last points at that rifle.
        session.getGunEntryDao().insert(curve);
        AmmunitionEntry ammu = createAmmunition();
        ammu.gunId = curve.id;
        curve.ammuId = insertAmmunition(ammu);
        session.getGunEntryDao().update(curve);
        session.getGplEntryDao().insert(new AtmosphereParams(null, 0, 11, 0, 1, 29.92f, 41, 59, 50, 50, false,
                0, 63, 90, 1, curve.id));
    }

    /** A new default load (G1, BC 0.505, .308 in, 175 gr, 2600 ft/s), not yet stored. */
    public AmmunitionEntry createAmmunition() {
        return new AmmunitionEntry(null, 0.505f, "Sample data", 1, 0.308f, 10, 1.24f, 10, 175, 70, 2600, 62, 0, 0, true, null);
    }

    public List<AtmosphereParams> getAtmosphereParamsList() {
        return session.getGplEntryDao().loadAll();
    }

    public CurveData getCurveData(Long id) {
        return id == null ? null : session.getGunEntryDao().load(id);
    }

    public AmmunitionEntry getAmmunitionEntry(Long id) {
        return id == null ? null : session.getAmmunitionEntryDao().load(id);
    }

    public Long insertAmmunition(AmmunitionEntry entry) {
        return session.getAmmunitionEntryDao().insert(entry);
    }

    public void updateAtmosphereParams(AtmosphereParams params) {
        session.getGplEntryDao().update(params);
    }

    public void updateCurveData(CurveData curve) {
        session.getGunEntryDao().update(curve);
    }

    public void updateAmmunitionEntry(AmmunitionEntry entry) {
        session.getAmmunitionEntryDao().update(entry);
    }

    public List<CurveData> getCurves() {
        return session.getGunEntryDao().loadAll();
    }

    public List<AmmunitionEntry> getAmmunitionsByCurve(Long curveId) {
        return session.getAmmunitionEntryDao().queryBuilder().where(AmmunitionEntryDao.Properties.gunId.eq(curveId)).list();
    }

    /** Stores the edited list: rows with an id are replaced, new rows are inserted. */
    public void updateCurves(List<CurveData> curves) {
        // ChangeInfo marks a selected, not yet stored copy with id -1: it is inserted under a new id.
        for (CurveData c : curves) if (c.id != null && c.id == -1L) c.id = null;
        // Rows with a null id get a new id; all rows are written in one transaction.
        session.getGunEntryDao().insertOrReplaceInTx(curves);
    }

    public void updateAmmunitions(List<AmmunitionEntry> entries) {
        session.getAmmunitionEntryDao().insertOrReplaceInTx(entries);
    }

    public void deleteCurves(List<CurveData> curves) {
        if (curves != null) session.getGunEntryDao().deleteInTx(curves);
    }

    public void deleteAmmunitions(List<AmmunitionEntry> entries) {
        if (entries != null) session.getAmmunitionEntryDao().deleteInTx(entries);
    }

    /** Makes the curve the current rifle: the first atmosphere row points at it. */
    public void notifyCurveChanged(Long curveId) {
        // Needs at least one atmosphere row, which seedDefaults provides; an empty table throws
        // IndexOutOfBoundsException.
        AtmosphereParams params = getAtmosphereParamsList().get(0);
        params.gunInfoId = curveId;
        updateAtmosphereParams(params);
    }

    /** Makes the load the current rifle's ammunition. */
    public void notifyAmmunitionChanged(Long ammuId) {
        // The current rifle must exist, since its ammuId is set without a null check.
        CurveData curve = getCurveData(getAtmosphereParamsList().get(0).gunInfoId);
        curve.ammuId = ammuId;
        updateCurveData(curve);
    }

    public List<CumstomTableEntry> getAllTables() {
        return session.getCumstomTableEntryDao().loadAll();
    }

    public CumstomTableEntry getTable(Long id) {
        return session.getCumstomTableEntryDao().load(id);
    }

    public Long insertTable(CumstomTableEntry entry) {
        // Returns the row id, new or replaced.
        return session.getCumstomTableEntryDao().insertOrReplace(entry);
    }

    public List<CumstomTableListEntry> getTableList(Long tableId) {
        return session.getCumstomTableListEntryDao().queryBuilder().where(CumstomTableListEntryDao.Properties.tableId.eq(tableId)).list();
    }

    public void insertTableList(List<CumstomTableListEntry> rows) {
        session.getCumstomTableListEntryDao().insertOrReplaceInTx(rows);
    }

    /** Deletes a saved table and its rows. */
    public void deleteCustomTable(Long id) {
        // Rows go before their table; the bulk delete leaves cached entities attached, so the
        // session cache is cleared last.
        session.getCumstomTableListEntryDao().queryBuilder().where(CumstomTableListEntryDao.Properties.tableId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
        session.getCumstomTableEntryDao().deleteByKey(id);
        session.clear();
    }
}
