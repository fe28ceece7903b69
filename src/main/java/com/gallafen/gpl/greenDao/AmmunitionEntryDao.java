/*
 * Maps rows of the AMMUNITION_ENTRY table to AmmunitionEntry objects and back for the greenDAO
 * base class, which runs every insert, update, query and load through the hooks below. Each of the
 * sixteen columns has one fixed position that several places share: the Properties ordinals, the
 * CREATE TABLE column order, the statement bind indexes (position plus one) and the cursor
 * offsets. A column must therefore be added or moved in all of them at once. Only id, name and
 * gunId may be null; the rest are primitive floats and one boolean. createTable and dropTable are
 * static, so they can run before any DAO instance exists.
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

import entity.AmmunitionEntry;

/**
 * DAO for table "AMMUNITION_ENTRY".
*/
public class AmmunitionEntryDao extends AbstractDao<AmmunitionEntry, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AMMUNITION_ENTRY";

    /**
     * Properties of entity AmmunitionEntry, one per column.
*/
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 with the flag set marks id as the key, stored in column "_id". Query
         * conditions built from these fields use the column name given last.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bc = new Property(1, float.class, "bc", false, "BC");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property model = new Property(3, float.class, "model", false, "MODEL");
        public final static Property bulletDiameter = new Property(4, float.class, "bulletDiameter", false, "BULLET_DIAMETER");
        public final static Property bulletDiameterUnit = new Property(5, float.class, "bulletDiameterUnit", false, "BULLET_DIAMETER_UNIT");
        public final static Property bulletLength = new Property(6, float.class, "bulletLength", false, "BULLET_LENGTH");
        public final static Property bulletLengthUnit = new Property(7, float.class, "bulletLengthUnit", false, "BULLET_LENGTH_UNIT");
        public final static Property weight = new Property(8, float.class, "weight", false, "WEIGHT");
        public final static Property weightUnit = new Property(9, float.class, "weightUnit", false, "WEIGHT_UNIT");
        public final static Property muzzleVelocity = new Property(10, float.class, "muzzleVelocity", false, "MUZZLE_VELOCITY");
        public final static Property muzzleVelocityUnit = new Property(11, float.class, "muzzleVelocityUnit", false, "MUZZLE_VELOCITY_UNIT");
        public final static Property vOffset = new Property(12, float.class, "vOffset", false, "V_OFFSET");
        public final static Property hOffset = new Property(13, float.class, "hOffset", false, "H_OFFSET");
        /**
         * A Java boolean, stored in an INTEGER column as 1 or 0.
         */
        public final static Property check = new Property(14, boolean.class, "check", false, "CHECK");
        /**
         * A Long and the column has no NOT NULL, so an entry may have no gunId.
         */
        public final static Property gunId = new Property(15, Long.class, "gunId", false, "GUN_ID");
    }


    /**
     * Both arguments go to the base class unchanged, which sets up the statements and identity
     * scope from config.
     */
    public AmmunitionEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the ordinals used everywhere else. AUTOINCREMENT lets SQLite
        // assign a fresh, never reused key when _id is bound as NULL. NOT NULL matches the fields
        // that are Java primitives, so reading them needs no null check.
        db.execSQL("CREATE TABLE " + constraint + "\"AMMUNITION_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BC\" REAL NOT NULL ," + // 1: bc
                "\"NAME\" TEXT," + // 2: name
                "\"MODEL\" REAL NOT NULL ," + // 3: model
                "\"BULLET_DIAMETER\" REAL NOT NULL ," + // 4: bulletDiameter
                "\"BULLET_DIAMETER_UNIT\" REAL NOT NULL ," + // 5: bulletDiameterUnit
                "\"BULLET_LENGTH\" REAL NOT NULL ," + // 6: bulletLength
                "\"BULLET_LENGTH_UNIT\" REAL NOT NULL ," + // 7: bulletLengthUnit
                "\"WEIGHT\" REAL NOT NULL ," + // 8: weight
                "\"WEIGHT_UNIT\" REAL NOT NULL ," + // 9: weightUnit
                "\"MUZZLE_VELOCITY\" REAL NOT NULL ," + // 10: muzzleVelocity
                "\"MUZZLE_VELOCITY_UNIT\" REAL NOT NULL ," + // 11: muzzleVelocityUnit
                "\"V_OFFSET\" REAL NOT NULL ," + // 12: vOffset
                "\"H_OFFSET\" REAL NOT NULL ," + // 13: hOffset
                "\"CHECK\" INTEGER NOT NULL ," + // 14: check
                "\"GUN_ID\" INTEGER);"); // 15: gunId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there is a no-op rather than an
        // SQL error; dropping deletes every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AMMUNITION_ENTRY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. Parameter n holds the Property with
     * ordinal n-1; for example, gunId (ordinal 15) goes to parameter 16.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AmmunitionEntry entity) {
        // Statements are reused across entities, so old values are cleared first. A null field
        // then leaves its parameter unbound, which SQLite reads as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so on insert SQLite picks the next key and updateKeyAfterInsert
        // writes it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float getter widens to double for bindDouble; readEntity narrows it again with
        // getFloat.
        stmt.bindDouble(2, entity.getBc());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getModel());
        stmt.bindDouble(5, entity.getBulletDiameter());
        stmt.bindDouble(6, entity.getBulletDiameterUnit());
        stmt.bindDouble(7, entity.getBulletLength());
        stmt.bindDouble(8, entity.getBulletLengthUnit());
        stmt.bindDouble(9, entity.getWeight());
        stmt.bindDouble(10, entity.getWeightUnit());
        stmt.bindDouble(11, entity.getMuzzleVelocity());
        stmt.bindDouble(12, entity.getMuzzleVelocityUnit());
        stmt.bindDouble(13, entity.getVOffset());
        stmt.bindDouble(14, entity.getHOffset());
        // The boolean is stored as 1 or 0 to fit the INTEGER column; readEntity treats any
        // non-zero value as true.
        stmt.bindLong(15, entity.getCheck() ? 1L: 0L);
 
        Long gunId = entity.getGunId();
        if (gunId != null) {
            stmt.bindLong(16, gunId);
        }
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, but through greenDAO's Database wrapper.
     * Both overloads must change together, or stored rows would depend on which statement type the
     * base class used.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AmmunitionEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getBc());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getModel());
        stmt.bindDouble(5, entity.getBulletDiameter());
        stmt.bindDouble(6, entity.getBulletDiameterUnit());
        stmt.bindDouble(7, entity.getBulletLength());
        stmt.bindDouble(8, entity.getBulletLengthUnit());
        stmt.bindDouble(9, entity.getWeight());
        stmt.bindDouble(10, entity.getWeightUnit());
        stmt.bindDouble(11, entity.getMuzzleVelocity());
        stmt.bindDouble(12, entity.getMuzzleVelocityUnit());
        stmt.bindDouble(13, entity.getVOffset());
        stmt.bindDouble(14, entity.getHOffset());
        stmt.bindLong(15, entity.getCheck() ? 1L: 0L);
 
        Long gunId = entity.getGunId();
        if (gunId != null) {
            stmt.bindLong(16, gunId);
        }
    }

    /**
     * Returns null both for a null entity and for one whose id is still unset.
     */
    @Override
    public Long getKey(AmmunitionEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new entity from the current row, starting at column offset. With offset 0, id is
     * column 0 and gunId is column 15; a larger offset lets the row hold other columns first.
     */
    @Override    
    public AmmunitionEntry readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are checked with isNull, so a NULL there becomes Java null
        // rather than a number or string.
        AmmunitionEntry entity = new AmmunitionEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // bc
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getFloat(offset + 3), // model
            cursor.getFloat(offset + 4), // bulletDiameter
            cursor.getFloat(offset + 5), // bulletDiameterUnit
            cursor.getFloat(offset + 6), // bulletLength
            cursor.getFloat(offset + 7), // bulletLengthUnit
            cursor.getFloat(offset + 8), // weight
            cursor.getFloat(offset + 9), // weightUnit
            cursor.getFloat(offset + 10), // muzzleVelocity
            cursor.getFloat(offset + 11), // muzzleVelocityUnit
            cursor.getFloat(offset + 12), // vOffset
            cursor.getFloat(offset + 13), // hOffset
            cursor.getShort(offset + 14) != 0, // check
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15) // gunId
        );
        return entity;
    }
    
    /**
     * Overwrites every field of an existing object from the row, using the same offsets as the
     * constructor form, so the base class can refresh an entity it already holds.
     */
    @Override
    public void readEntity(Cursor cursor, AmmunitionEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBc(cursor.getFloat(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModel(cursor.getFloat(offset + 3));
        entity.setBulletDiameter(cursor.getFloat(offset + 4));
        entity.setBulletDiameterUnit(cursor.getFloat(offset + 5));
        entity.setBulletLength(cursor.getFloat(offset + 6));
        entity.setBulletLengthUnit(cursor.getFloat(offset + 7));
        entity.setWeight(cursor.getFloat(offset + 8));
        entity.setWeightUnit(cursor.getFloat(offset + 9));
        entity.setMuzzleVelocity(cursor.getFloat(offset + 10));
        entity.setMuzzleVelocityUnit(cursor.getFloat(offset + 11));
        entity.setVOffset(cursor.getFloat(offset + 12));
        entity.setHOffset(cursor.getFloat(offset + 13));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setCheck(cursor.getShort(offset + 14) != 0);
        entity.setGunId(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
    }

    /**
     * Unlike getKey, this calls getId directly, so a null entity throws NullPointerException.
     */
    @Override
    public boolean hasKey(AmmunitionEntry entity) {
        return entity.getId() != null;
    }

    /**
     * rowId is the SQLite rowid, which for an INTEGER PRIMARY KEY column is the _id value itself.
     * Storing it makes the object match its row; the first insert into a table that never held
     * rows gives 1.
     */
    @Override
    public final Long updateKeyAfterInsert(AmmunitionEntry entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset (null for NULL), so the base class can look up a cached
     * entity before building a new one.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Declares that instances may be changed after creation, which the setter-based readEntity and
     * updateKeyAfterInsert rely on.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
