/*
 * Stores AtmosphereParams objects in the GPL_ENTRY table; the table name and entity class name
 * differ, and TABLENAME is the one used in SQL. The greenDAO base class drives every insert,
 * update and load through the hooks below. Sixteen columns each keep one position, shared by the
 * Properties ordinals, the CREATE TABLE order, the bind indexes (position plus one) and the cursor
 * offsets. Apart from id and gunInfoId, all columns are NOT NULL primitives: thirteen floats and
 * one boolean. Only those two Long fields need null handling when binding and reading.
 */
package com.gallafen.gpl.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import session.DaoSession;

import entity.AtmosphereParams;

/**
 * DAO for table "GPL_ENTRY".
*/
public class GplEntryDao extends AbstractDao<AtmosphereParams, Long> {

    /**
     * The quoted name in createTable and dropTable must match this.
     */
    public static final String TABLENAME = "GPL_ENTRY";

    /**
     * Properties of entity AtmosphereParams, one per column.
*/
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set makes id the primary key in "_id"; each later ordinal is
         * that column's position.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property altitude = new Property(1, float.class, "altitude", false, "ALTITUDE");
        public final static Property altitudeUnit = new Property(2, float.class, "altitudeUnit", false, "ALTITUDE_UNIT");
        public final static Property shotAngle = new Property(3, float.class, "shotAngle", false, "SHOT_ANGLE");
        public final static Property shotAngleUnit = new Property(4, float.class, "shotAngleUnit", false, "SHOT_ANGLE_UNIT");
        public final static Property pressure = new Property(5, float.class, "pressure", false, "PRESSURE");
        public final static Property pressureUnit = new Property(6, float.class, "pressureUnit", false, "PRESSURE_UNIT");
        public final static Property temperature = new Property(7, float.class, "temperature", false, "TEMPERATURE");
        /**
         * Column TEMPERATURE_UTIL, position 8; the field and column names must stay as written,
         * because the getters, setters and SQL all use them.
         */
        public final static Property temperatureUtil = new Property(8, float.class, "temperatureUtil", false, "TEMPERATURE_UTIL");
        public final static Property humidity = new Property(9, float.class, "humidity", false, "HUMIDITY");
        /**
         * Boolean field stored as INTEGER 1 or 0.
         */
        public final static Property useAltitude = new Property(10, boolean.class, "useAltitude", false, "USE_ALTITUDE");
        public final static Property windVelocity = new Property(11, float.class, "windVelocity", false, "WIND_VELOCITY");
        public final static Property windVelocityUnit = new Property(12, float.class, "windVelocityUnit", false, "WIND_VELOCITY_UNIT");
        public final static Property direction = new Property(13, float.class, "direction", false, "DIRECTION");
        public final static Property directionUnit = new Property(14, float.class, "directionUnit", false, "DIRECTION_UNIT");
        /**
         * Long with no NOT NULL on the column, so the link may be absent.
         */
        public final static Property gunInfoId = new Property(15, Long.class, "gunInfoId", false, "GUN_INFO_ID");
    }


    /**
     * Hands both arguments to the base class, which sets up its statements and identity scope from
     * config.
     */
    public GplEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes every ordinal, bind index and cursor offset in this class.
        // The NOT NULL columns match the primitive fields, so those values are read without null
        // checks.
        db.execSQL("CREATE TABLE " + constraint + "\"GPL_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALTITUDE\" REAL NOT NULL ," + // 1: altitude
                "\"ALTITUDE_UNIT\" REAL NOT NULL ," + // 2: altitudeUnit
                "\"SHOT_ANGLE\" REAL NOT NULL ," + // 3: shotAngle
                "\"SHOT_ANGLE_UNIT\" REAL NOT NULL ," + // 4: shotAngleUnit
                "\"PRESSURE\" REAL NOT NULL ," + // 5: pressure
                "\"PRESSURE_UNIT\" REAL NOT NULL ," + // 6: pressureUnit
                "\"TEMPERATURE\" REAL NOT NULL ," + // 7: temperature
                "\"TEMPERATURE_UTIL\" REAL NOT NULL ," + // 8: temperatureUtil
                "\"HUMIDITY\" REAL NOT NULL ," + // 9: humidity
                "\"USE_ALTITUDE\" INTEGER NOT NULL ," + // 10: useAltitude
                "\"WIND_VELOCITY\" REAL NOT NULL ," + // 11: windVelocity
                "\"WIND_VELOCITY_UNIT\" REAL NOT NULL ," + // 12: windVelocityUnit
                "\"DIRECTION\" REAL NOT NULL ," + // 13: direction
                "\"DIRECTION_UNIT\" REAL NOT NULL ," + // 14: directionUnit
                "\"GUN_INFO_ID\" INTEGER);"); // 15: gunInfoId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS avoids an error when the table is missing; dropping deletes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPL_ENTRY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds ordinal n-1. For example, useAltitude (ordinal 10) binds at 11 and
     * gunInfoId (ordinal 15) at 16.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AtmosphereParams entity) {
        // Clears the previous entity's values from this reused statement, so a skipped null field
        // is NULL rather than stale.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the key on insert and updateKeyAfterInsert
        // copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each float is widened to double here and narrowed again by getFloat when read.
        stmt.bindDouble(2, entity.getAltitude());
        stmt.bindDouble(3, entity.getAltitudeUnit());
        stmt.bindDouble(4, entity.getShotAngle());
        stmt.bindDouble(5, entity.getShotAngleUnit());
        stmt.bindDouble(6, entity.getPressure());
        stmt.bindDouble(7, entity.getPressureUnit());
        stmt.bindDouble(8, entity.getTemperature());
        stmt.bindDouble(9, entity.getTemperatureUtil());
        stmt.bindDouble(10, entity.getHumidity());
        // Written as 1 or 0; reading treats any non-zero value as true.
        stmt.bindLong(11, entity.getUseAltitude() ? 1L: 0L);
        stmt.bindDouble(12, entity.getWindVelocity());
        stmt.bindDouble(13, entity.getWindVelocityUnit());
        stmt.bindDouble(14, entity.getDirection());
        stmt.bindDouble(15, entity.getDirectionUnit());
 
        // Bound only when present; otherwise parameter 16 stays NULL after the clear above.
        Long GunInfoId = entity.getGunInfoId();
        if (GunInfoId != null) {
            stmt.bindLong(16, GunInfoId);
        }
    }

    /**
     * Binds the same columns at the same indexes as the SQLiteStatement overload, through
     * greenDAO's Database wrapper. The two overloads must change together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AtmosphereParams entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getAltitude());
        stmt.bindDouble(3, entity.getAltitudeUnit());
        stmt.bindDouble(4, entity.getShotAngle());
        stmt.bindDouble(5, entity.getShotAngleUnit());
        stmt.bindDouble(6, entity.getPressure());
        stmt.bindDouble(7, entity.getPressureUnit());
        stmt.bindDouble(8, entity.getTemperature());
        stmt.bindDouble(9, entity.getTemperatureUtil());
        stmt.bindDouble(10, entity.getHumidity());
        stmt.bindLong(11, entity.getUseAltitude() ? 1L: 0L);
        stmt.bindDouble(12, entity.getWindVelocity());
        stmt.bindDouble(13, entity.getWindVelocityUnit());
        stmt.bindDouble(14, entity.getDirection());
        stmt.bindDouble(15, entity.getDirectionUnit());
 
        Long GunInfoId = entity.getGunInfoId();
        if (GunInfoId != null) {
            stmt.bindLong(16, GunInfoId);
        }
    }

    /**
     * Null for a null entity or one whose id is still unset.
     */
    @Override
    public Long getKey(AtmosphereParams entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new object from the row, starting at column offset. With offset 0, altitude is
     * column 1, useAltitude column 10 and gunInfoId column 15.
     */
    @Override    
    public AtmosphereParams readEntity(Cursor cursor, int offset) {
        // Only id and gunInfoId are tested with isNull, because every other column is NOT NULL.
        AtmosphereParams entity = new AtmosphereParams( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // altitude
            cursor.getFloat(offset + 2), // altitudeUnit
            cursor.getFloat(offset + 3), // shotAngle
            cursor.getFloat(offset + 4), // shotAngleUnit
            cursor.getFloat(offset + 5), // pressure
            cursor.getFloat(offset + 6), // pressureUnit
            cursor.getFloat(offset + 7), // temperature
            cursor.getFloat(offset + 8), // temperatureUtil
            cursor.getFloat(offset + 9), // humidity
            cursor.getShort(offset + 10) != 0, // useAltitude
            cursor.getFloat(offset + 11), // windVelocity
            cursor.getFloat(offset + 12), // windVelocityUnit
            cursor.getFloat(offset + 13), // direction
            cursor.getFloat(offset + 14), // directionUnit
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // GunInfoId
        );
        return entity;
    }
    
    /**
     * Refreshes a held object in place, with the same offsets as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, AtmosphereParams entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAltitude(cursor.getFloat(offset + 1));
        entity.setAltitudeUnit(cursor.getFloat(offset + 2));
        entity.setShotAngle(cursor.getFloat(offset + 3));
        entity.setShotAngleUnit(cursor.getFloat(offset + 4));
        entity.setPressure(cursor.getFloat(offset + 5));
        entity.setPressureUnit(cursor.getFloat(offset + 6));
        entity.setTemperature(cursor.getFloat(offset + 7));
        entity.setTemperatureUtil(cursor.getFloat(offset + 8));
        entity.setHumidity(cursor.getFloat(offset + 9));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setUseAltitude(cursor.getShort(offset + 10) != 0);
        entity.setWindVelocity(cursor.getFloat(offset + 11));
        entity.setWindVelocityUnit(cursor.getFloat(offset + 12));
        entity.setDirection(cursor.getFloat(offset + 13));
        entity.setDirectionUnit(cursor.getFloat(offset + 14));
        entity.setGunInfoId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
    }

    /**
     * Calls getId directly, so a null entity throws NullPointerException, unlike getKey.
     */
    @Override
    public boolean hasKey(AtmosphereParams entity) {
        return entity.getId() != null;
    }

    /**
     * For an INTEGER PRIMARY KEY the rowid is the _id value, so this gives the object its stored
     * key; the first insert into a table that never held rows gives 1.
     */
    @Override
    public final Long updateKeyAfterInsert(AtmosphereParams entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset, so the base class can check its cache before building
     * an object.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Declares instances changeable, which the setter-based readEntity and updateKeyAfterInsert
     * rely on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
