/*
 * Maps CurveData objects to rows of the GUN_ENTRY SQLite table through greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity into an insert or
 * update statement, and readEntity and readKey rebuild objects or keys from a cursor row. One
 * column order is shared by the Properties ordinals, the CREATE TABLE column list, the bind
 * indexes (ordinal + 1) and the cursor offsets (offset + ordinal), so any added, removed or
 * reordered column must change in all four places together. The id column is the key, and
 * updateKeyAfterInsert copies the SQLite row id back into the entity after an insert.
 */
package com.gallafen.gpl.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import session.DaoSession;

import entity.CurveData;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The type arguments make CurveData the entity and Long its key type, so every key method here
 * returns or reads the id as a Long that may be null.
 */
public class GunEntryDao extends AbstractDao<CurveData, Long> {

    /**
     * The same table name is repeated as a quoted literal in createTable and dropTable, so
     * renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "GUN_ENTRY";

    /**
     * Properties of entity CurveData.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks id as the primary key, and it maps to the "_id" column rather
         * than an upper-cased name; ordinal 0 matches cursor offset + 0 and bind index 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property direction = new Property(2, float.class, "direction", false, "DIRECTION");
        public final static Property twist = new Property(3, float.class, "twist", false, "TWIST");
        public final static Property twistUnit = new Property(4, float.class, "twistUnit", false, "TWIST_UNIT");
        public final static Property sightHeight = new Property(5, float.class, "sightHeight", false, "SIGHT_HEIGHT");
        public final static Property sightHeightUnit = new Property(6, float.class, "sightHeightUnit", false, "SIGHT_HEIGHT_UNIT");
        public final static Property zeroDistance = new Property(7, float.class, "zeroDistance", false, "ZERO_DISTANCE");
        public final static Property zeroDistanceUnit = new Property(8, float.class, "zeroDistanceUnit", false, "ZERO_DISTANCE_UNIT");
        public final static Property verticalClick = new Property(9, float.class, "verticalClick", false, "VERTICAL_CLICK");
        public final static Property horizontalClick = new Property(10, float.class, "horizontalClick", false, "HORIZONTAL_CLICK");
        public final static Property clickUnit = new Property(11, float.class, "clickUnit", false, "CLICK_UNIT");
        public final static Property minMagnification = new Property(12, float.class, "minMagnification", false, "MIN_MAGNIFICATION");
        public final static Property rangeMagnification = new Property(13, float.class, "rangeMagnification", false, "RANGE_MAGNIFICATION");
        public final static Property maxMagnification = new Property(14, float.class, "maxMagnification", false, "MAX_MAGNIFICATION");
        public final static Property maximumDistance = new Property(15, float.class, "maximumDistance", false, "MAXIMUM_DISTANCE");
        public final static Property maximumDistanceUnit = new Property(16, float.class, "maximumDistanceUnit", false, "MAXIMUM_DISTANCE_UNIT");
        public final static Property step = new Property(17, float.class, "step", false, "STEP");
        public final static Property stepUnit = new Property(18, float.class, "stepUnit", false, "STEP_UNIT");
        /**
         * The spelling targeDistance and the column TARGE_DISTANCE are part of the stored schema,
         * so correcting them would break reading existing databases unless the table is migrated.
         */
        public final static Property targeDistance = new Property(19, float.class, "targeDistance", false, "TARGE_DISTANCE");
        public final static Property targeUnit = new Property(20, float.class, "targeUnit", false, "TARGE_UNIT");
        public final static Property startDistance = new Property(21, float.class, "startDistance", false, "START_DISTANCE");
        public final static Property startUnit = new Property(22, float.class, "startUnit", false, "START_UNIT");
        /**
         * Kept as a Java boolean but stored in an INTEGER column, converted to 1 or 0 on write and
         * back on read.
         */
        public final static Property check = new Property(23, boolean.class, "check", false, "CHECK");
        /**
         * Unlike the float columns, ammuId is a nullable Long and its column has no NOT NULL
         * clause, so a row may have no value here.
         */
        public final static Property ammuId = new Property(24, Long.class, "ammuId", false, "AMMU_ID");
    }


    /**
     * Passes the column and table configuration together with the owning session to AbstractDao,
     * which uses them to build its statements and identity handling.
     */
    public GunEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table leaves
        // it untouched instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id and AMMU_ID is NOT NULL, so an insert succeeds only when name is
        // set; AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"GUN_ENTRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"DIRECTION\" REAL NOT NULL ," + // 2: direction
                "\"TWIST\" REAL NOT NULL ," + // 3: twist
                "\"TWIST_UNIT\" REAL NOT NULL ," + // 4: twistUnit
                "\"SIGHT_HEIGHT\" REAL NOT NULL ," + // 5: sightHeight
                "\"SIGHT_HEIGHT_UNIT\" REAL NOT NULL ," + // 6: sightHeightUnit
                "\"ZERO_DISTANCE\" REAL NOT NULL ," + // 7: zeroDistance
                "\"ZERO_DISTANCE_UNIT\" REAL NOT NULL ," + // 8: zeroDistanceUnit
                "\"VERTICAL_CLICK\" REAL NOT NULL ," + // 9: verticalClick
                "\"HORIZONTAL_CLICK\" REAL NOT NULL ," + // 10: horizontalClick
                "\"CLICK_UNIT\" REAL NOT NULL ," + // 11: clickUnit
                "\"MIN_MAGNIFICATION\" REAL NOT NULL ," + // 12: minMagnification
                "\"RANGE_MAGNIFICATION\" REAL NOT NULL ," + // 13: rangeMagnification
                "\"MAX_MAGNIFICATION\" REAL NOT NULL ," + // 14: maxMagnification
                "\"MAXIMUM_DISTANCE\" REAL NOT NULL ," + // 15: maximumDistance
                "\"MAXIMUM_DISTANCE_UNIT\" REAL NOT NULL ," + // 16: maximumDistanceUnit
                "\"STEP\" REAL NOT NULL ," + // 17: step
                "\"STEP_UNIT\" REAL NOT NULL ," + // 18: stepUnit
                "\"TARGE_DISTANCE\" REAL NOT NULL ," + // 19: targeDistance
                "\"TARGE_UNIT\" REAL NOT NULL ," + // 20: targeUnit
                "\"START_DISTANCE\" REAL NOT NULL ," + // 21: startDistance
                "\"START_UNIT\" REAL NOT NULL ," + // 22: startUnit
                "\"CHECK\" INTEGER NOT NULL ," + // 23: check
                "\"AMMU_ID\" INTEGER);"); // 24: ammuId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent, so callers that cannot be
        // sure it exists should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUN_ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CurveData entity) {
        // A statement may be reused across entities, and the id and ammuId slots are only bound
        // when non-null. Clearing first makes a skipped slot NULL: if one entity with id 5 is
        // bound and then another with a null id, the second would otherwise insert with id 5
        // again.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound (NULL) for an unsaved entity lets SQLite assign the next row
        // id, which updateKeyAfterInsert then stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        // The float getters are widened to double for REAL columns; reading back with getFloat
        // narrows them again, so stored values round-trip at float precision.
        stmt.bindDouble(3, entity.getDirection());
        stmt.bindDouble(4, entity.getTwist());
        stmt.bindDouble(5, entity.getTwistUnit());
        stmt.bindDouble(6, entity.getSightHeight());
        stmt.bindDouble(7, entity.getSightHeightUnit());
        stmt.bindDouble(8, entity.getZeroDistance());
        stmt.bindDouble(9, entity.getZeroDistanceUnit());
        stmt.bindDouble(10, entity.getVerticalClick());
        stmt.bindDouble(11, entity.getHorizontalClick());
        stmt.bindDouble(12, entity.getClickUnit());
        stmt.bindDouble(13, entity.getMinMagnification());
        stmt.bindDouble(14, entity.getRangeMagnification());
        stmt.bindDouble(15, entity.getMaxMagnification());
        stmt.bindDouble(16, entity.getMaximumDistance());
        stmt.bindDouble(17, entity.getMaximumDistanceUnit());
        stmt.bindDouble(18, entity.getStep());
        stmt.bindDouble(19, entity.getStepUnit());
        stmt.bindDouble(20, entity.getTargeDistance());
        stmt.bindDouble(21, entity.getTargeUnit());
        stmt.bindDouble(22, entity.getStartDistance());
        stmt.bindDouble(23, entity.getStartUnit());
        // The boolean becomes 1 or 0 to fit the INTEGER CHECK column.
        stmt.bindLong(24, entity.isCheck() ? 1L : 0L);

        Long ammuId = entity.getAmmuId();
        // A null ammuId leaves parameter 25 NULL, which the nullable AMMU_ID column accepts.
        if (ammuId != null) {
            stmt.bindLong(25, ammuId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; the two
     * bodies must stay identical in indexes and conversions, or rows would differ depending on
     * which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CurveData entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindDouble(3, entity.getDirection());
        stmt.bindDouble(4, entity.getTwist());
        stmt.bindDouble(5, entity.getTwistUnit());
        stmt.bindDouble(6, entity.getSightHeight());
        stmt.bindDouble(7, entity.getSightHeightUnit());
        stmt.bindDouble(8, entity.getZeroDistance());
        stmt.bindDouble(9, entity.getZeroDistanceUnit());
        stmt.bindDouble(10, entity.getVerticalClick());
        stmt.bindDouble(11, entity.getHorizontalClick());
        stmt.bindDouble(12, entity.getClickUnit());
        stmt.bindDouble(13, entity.getMinMagnification());
        stmt.bindDouble(14, entity.getRangeMagnification());
        stmt.bindDouble(15, entity.getMaxMagnification());
        stmt.bindDouble(16, entity.getMaximumDistance());
        stmt.bindDouble(17, entity.getMaximumDistanceUnit());
        stmt.bindDouble(18, entity.getStep());
        stmt.bindDouble(19, entity.getStepUnit());
        stmt.bindDouble(20, entity.getTargeDistance());
        stmt.bindDouble(21, entity.getTargeUnit());
        stmt.bindDouble(22, entity.getStartDistance());
        stmt.bindDouble(23, entity.getStartUnit());
        stmt.bindLong(24, entity.isCheck() ? 1L : 0L);

        Long ammuId = entity.getAmmuId();
        if (ammuId != null) {
            stmt.bindLong(25, ammuId);
        }
    }

    @Override
    public Long getKey(CurveData entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public CurveData readEntity(Cursor cursor, int offset) {
        // The offset lets the row start part-way into a wider cursor, and each field is read at
        // offset plus its ordinal: with offset 0 name comes from column 1, with offset 5 from
        // column 6. Only id and ammuId are null-checked because they are the only nullable
        // columns.
        CurveData entity = new CurveData(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.getFloat(offset + 2), // direction
                cursor.getFloat(offset + 3), // twist
                cursor.getFloat(offset + 4), // twistUnit
                cursor.getFloat(offset + 5), // sightHeight
                cursor.getFloat(offset + 6), // sightHeightUnit
                cursor.getFloat(offset + 7), // zeroDistance
                cursor.getFloat(offset + 8), // zeroDistanceUnit
                cursor.getFloat(offset + 9), // verticalClick
                cursor.getFloat(offset + 10), // horizontalClick
                cursor.getFloat(offset + 11), // clickUnit
                cursor.getFloat(offset + 12), // minMagnification
                cursor.getFloat(offset + 13), // rangeMagnification
                cursor.getFloat(offset + 14), // maxMagnification
                cursor.getFloat(offset + 15), // maximumDistance
                cursor.getFloat(offset + 16), // maximumDistanceUnit
                cursor.getFloat(offset + 17), // step
                cursor.getFloat(offset + 18), // stepUnit
                cursor.getFloat(offset + 19), // targeDistance
                cursor.getFloat(offset + 20), // targeUnit
                cursor.getFloat(offset + 21), // startDistance
                cursor.getFloat(offset + 22), // startUnit
                cursor.getShort(offset + 23) != 0, // check
                cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) // ammuId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CurveData entity, int offset) {
        // Refreshes an existing instance in place rather than creating one, using the same offsets
        // as the constructor path; here name is also guarded against a NULL column value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDirection(cursor.getFloat(offset + 2));
        entity.setTwist(cursor.getFloat(offset + 3));
        entity.setTwistUnit(cursor.getFloat(offset + 4));
        entity.setSightHeight(cursor.getFloat(offset + 5));
        entity.setSightHeightUnit(cursor.getFloat(offset + 6));
        entity.setZeroDistance(cursor.getFloat(offset + 7));
        entity.setZeroDistanceUnit(cursor.getFloat(offset + 8));
        entity.setVerticalClick(cursor.getFloat(offset + 9));
        entity.setHorizontalClick(cursor.getFloat(offset + 10));
        entity.setClickUnit(cursor.getFloat(offset + 11));
        entity.setMinMagnification(cursor.getFloat(offset + 12));
        entity.setRangeMagnification(cursor.getFloat(offset + 13));
        entity.setMaxMagnification(cursor.getFloat(offset + 14));
        entity.setMaximumDistance(cursor.getFloat(offset + 15));
        entity.setMaximumDistanceUnit(cursor.getFloat(offset + 16));
        entity.setStep(cursor.getFloat(offset + 17));
        entity.setStepUnit(cursor.getFloat(offset + 18));
        entity.setTargeDistance(cursor.getFloat(offset + 19));
        entity.setTargeUnit(cursor.getFloat(offset + 20));
        entity.setStartDistance(cursor.getFloat(offset + 21));
        entity.setStartUnit(cursor.getFloat(offset + 22));
        // Any non-zero stored value reads back as true, so the 1 written by bindValues gives true
        // and 0 gives false.
        entity.setCheck(cursor.getShort(offset + 23) != 0);
        entity.setAmmuId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
    }

    @Override
    public final Long updateKeyAfterInsert(CurveData entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the row id SQLite returns from the insert
        // is the new key, so the entity now holds the id that later updates and deletes will use.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, so a key can be obtained without building
        // a full CurveData.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean hasKey(CurveData entity) {
        // An entity whose id is still null has never received a key from an insert, so this
        // returns false for it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that CurveData instances can be changed in place, which
        // the setter-based readEntity overload relies on.
        return true;
    }

}
