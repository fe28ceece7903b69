/*
 * Maps rows of CUMSTOM_TABLE_LIST_ENTRY to CumstomTableListEntry objects for the greenDAO base
 * class. Nine columns each keep one position, shared by the Properties ordinals, the CREATE TABLE
 * order, the bind indexes (position plus one) and the cursor offsets. distance is a NOT NULL
 * float, and the two edit flags are booleans stored as INTEGER 1 or 0. The four drop values are
 * kept as text rather than numbers and may be null. tableId is a nullable plain number, with no
 * constraint tying it to another table in the schema.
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

import entity.CumstomTableListEntry;

/**
 * DAO for table "CUMSTOM_TABLE_LIST_ENTRY".
*/
public class CumstomTableListEntryDao extends AbstractDao<CumstomTableListEntry, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "CUMSTOM_TABLE_LIST_ENTRY";

    /**
     * Properties of entity CumstomTableListEntry, one per column.
*/
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set makes id the primary key in "_id"; the other ordinals
         * give each column's position.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property distance = new Property(1, float.class, "distance", false, "DISTANCE");
        /**
         * Stored as String, so whatever text the entity holds is kept as is, including null.
         */
        public final static Property dropMRAD = new Property(2, String.class, "dropMRAD", false, "DROP_MRAD");
        public final static Property dropCm = new Property(3, String.class, "dropCm", false, "DROP_CM");
        public final static Property hotDropMRAD = new Property(4, String.class, "hotDropMRAD", false, "HOT_DROP_MRAD");
        public final static Property hotDropCm = new Property(5, String.class, "hotDropCm", false, "HOT_DROP_CM");
        /**
         * A Long and the column allows NULL, so rows may have no tableId.
         */
        public final static Property tableId = new Property(6, Long.class, "tableId", false, "TABLE_ID");
        /**
         * Booleans in Java, INTEGER NOT NULL in the table, written as 1 or 0.
         */
        public final static Property isEdit = new Property(7, boolean.class, "isEdit", false, "IS_EDIT");
        public final static Property isHotEdit = new Property(8, boolean.class, "isHotEdit", false, "IS_HOT_EDIT");
    }


    /**
     * Passes config and session to the base class, which sets up the statements and cache from
     * config.
     */
    public CumstomTableListEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL columns are exactly those backed by Java primitives: distance, isEdit and
        // isHotEdit.
        db.execSQL("CREATE TABLE " + constraint + "\"CUMSTOM_TABLE_LIST_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DISTANCE\" REAL NOT NULL ," + // 1: distance
                "\"DROP_MRAD\" TEXT," + // 2: dropMRAD
                "\"DROP_CM\" TEXT," + // 3: dropCm
                "\"HOT_DROP_MRAD\" TEXT," + // 4: hotDropMRAD
                "\"HOT_DROP_CM\" TEXT," + // 5: hotDropCm
                "\"TABLE_ID\" INTEGER," + // 6: tableId
                "\"IS_EDIT\" INTEGER NOT NULL ," + // 7: isEdit
                "\"IS_HOT_EDIT\" INTEGER NOT NULL );"); // 8: isHotEdit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS turns a drop of a missing table into a no-op; otherwise it fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUMSTOM_TABLE_LIST_ENTRY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds ordinal n-1. For example, tableId (ordinal 6) binds at 7 and isHotEdit
     * (ordinal 8) at 9.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CumstomTableListEntry entity) {
        // The statement is reused, so bindings are cleared first. Each null field below is simply
        // skipped, and its parameter is then NULL rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The float distance is widened to double for binding.
        stmt.bindDouble(2, entity.getDistance());
 
        String dropMRAD = entity.getDropMRAD();
        if (dropMRAD != null) {
            stmt.bindString(3, dropMRAD);
        }
 
        String dropCm = entity.getDropCm();
        if (dropCm != null) {
            stmt.bindString(4, dropCm);
        }
 
        String hotDropMRAD = entity.getHotDropMRAD();
        if (hotDropMRAD != null) {
            stmt.bindString(5, hotDropMRAD);
        }
 
        String hotDropCm = entity.getHotDropCm();
        if (hotDropCm != null) {
            stmt.bindString(6, hotDropCm);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(7, tableId);
        }
        // Both flags become 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getIsEdit() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsHotEdit() ? 1L: 0L);
    }

    /**
     * Same columns and indexes as the SQLiteStatement overload, through greenDAO's Database
     * wrapper; change both together.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CumstomTableListEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getDistance());
 
        String dropMRAD = entity.getDropMRAD();
        if (dropMRAD != null) {
            stmt.bindString(3, dropMRAD);
        }
 
        String dropCm = entity.getDropCm();
        if (dropCm != null) {
            stmt.bindString(4, dropCm);
        }
 
        String hotDropMRAD = entity.getHotDropMRAD();
        if (hotDropMRAD != null) {
            stmt.bindString(5, hotDropMRAD);
        }
 
        String hotDropCm = entity.getHotDropCm();
        if (hotDropCm != null) {
            stmt.bindString(6, hotDropCm);
        }
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(7, tableId);
        }
        stmt.bindLong(8, entity.getIsEdit() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsHotEdit() ? 1L: 0L);
    }

    /**
     * Returns null for a null entity and for one with no id yet.
     */
    @Override
    public Long getKey(CumstomTableListEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Builds a new object from the row, starting at column offset. With offset 0, dropMRAD is
     * column 2 and isEdit column 7.
     */
    @Override    
    public CumstomTableListEntry readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, so NULL becomes Java null rather than
        // a default value.
        CumstomTableListEntry entity = new CumstomTableListEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getFloat(offset + 1), // distance
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dropMRAD
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dropCm
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hotDropMRAD
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // hotDropCm
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // tableId
            cursor.getShort(offset + 7) != 0, // isEdit
            cursor.getShort(offset + 8) != 0 // isHotEdit
        );
        return entity;
    }
    
    /**
     * Overwrites every field of an object already held, using the constructor form's offsets, so
     * it can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, CumstomTableListEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDistance(cursor.getFloat(offset + 1));
        entity.setDropMRAD(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDropCm(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHotDropMRAD(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHotDropCm(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTableId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // getShort(...) != 0 converts the stored 1 or 0 back to a boolean.
        entity.setIsEdit(cursor.getShort(offset + 7) != 0);
        entity.setIsHotEdit(cursor.getShort(offset + 8) != 0);
    }

    /**
     * Dereferences entity directly, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(CumstomTableListEntry entity) {
        return entity.getId() != null;
    }

    /**
     * The rowid of a row with an INTEGER PRIMARY KEY is its _id, so setting it links this object
     * to the stored row.
     */
    @Override
    public final Long updateKeyAfterInsert(CumstomTableListEntry entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Reads just the key at offset (null for NULL), used by the base class for cache lookups.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Marks instances as changeable, which the setter-based readEntity and updateKeyAfterInsert
     * need.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
