/*
 * Maps rows of CUMSTOM_TABLE_ENTRY to CumstomTableEntry objects for the greenDAO base class, which
 * calls the hooks below for every write and load. Seven columns each keep one position, shared by
 * the Properties ordinals, the CREATE TABLE order, the bind indexes (position plus one) and the
 * cursor offsets. The three String fields and the two Long fields may be null and are bound or
 * read only when present; unit and step are primitive ints in NOT NULL columns. tableListId holds
 * a plain number, and the schema declares no foreign-key constraint for it.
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

import entity.CumstomTableEntry;

/**
 * DAO for table "CUMSTOM_TABLE_ENTRY".
*/
public class CumstomTableEntryDao extends AbstractDao<CumstomTableEntry, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "CUMSTOM_TABLE_ENTRY";

    /**
     * Properties of entity CumstomTableEntry, one per column.
*/
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set makes id the primary key, stored in "_id"; every other
         * ordinal is that column's position in the table.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property createTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        public final static Property unit = new Property(3, int.class, "unit", false, "UNIT");
        public final static Property step = new Property(4, int.class, "step", false, "STEP");
        /**
         * A String rather than a boolean, so it is stored as TEXT and may be null.
         */
        public final static Property isHot = new Property(5, String.class, "isHot", false, "IS_HOT");
        /**
         * Position 6, bind index 7. It is a Long with no NOT NULL, so it may be absent.
         */
        public final static Property tableListId = new Property(6, Long.class, "tableListId", false, "TABLE_LIST_ID");
    }


    /**
     * Hands config and session to the base class, which builds its statements and identity scope
     * from config.
     */
    public CumstomTableEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated call a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only UNIT and STEP are NOT NULL, matching the two int fields that cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"CUMSTOM_TABLE_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"UNIT\" INTEGER NOT NULL ," + // 3: unit
                "\"STEP\" INTEGER NOT NULL ," + // 4: step
                "\"IS_HOT\" TEXT," + // 5: isHot
                "\"TABLE_LIST_ID\" INTEGER);"); // 6: tableListId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUMSTOM_TABLE_ENTRY\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds the Property with ordinal n-1; for example, tableListId (ordinal 6) is
     * bound at 7.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CumstomTableEntry entity) {
        // Clearing first keeps values from the previous use of this reused statement; each skipped
        // null field is then read by SQLite as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        // The ints widen to long here and come back through getInt, so stored values stay within
        // int range.
        stmt.bindLong(4, entity.getUnit());
        stmt.bindLong(5, entity.getStep());
 
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(6, isHot);
        }
 
        Long tableListId = entity.getTableListId();
        if (tableListId != null) {
            stmt.bindLong(7, tableListId);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; the two must bind the
     * same columns at the same indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CumstomTableEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        stmt.bindLong(4, entity.getUnit());
        stmt.bindLong(5, entity.getStep());
 
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(6, isHot);
        }
 
        Long tableListId = entity.getTableListId();
        if (tableListId != null) {
            stmt.bindLong(7, tableListId);
        }
    }

    /**
     * Null for a null entity or an unset id.
     */
    @Override
    public Long getKey(CumstomTableEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Starts at column offset; with offset 0, name is read from column 1 and tableListId from
     * column 6.
     */
    @Override    
    public CumstomTableEntry readEntity(Cursor cursor, int offset) {
        // The isNull checks turn NULL into Java null for the nullable columns; unit and step need
        // none because of their NOT NULL columns.
        CumstomTableEntry entity = new CumstomTableEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.getInt(offset + 3), // unit
            cursor.getInt(offset + 4), // step
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isHot
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // tableListId
        );
        return entity;
    }
    
    /**
     * Refreshes an existing object in place, field by field, with the same offsets as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, CumstomTableEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.getInt(offset + 3));
        entity.setStep(cursor.getInt(offset + 4));
        entity.setIsHot(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTableListId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    /**
     * Throws NullPointerException on a null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(CumstomTableEntry entity) {
        return entity.getId() != null;
    }

    /**
     * For the INTEGER PRIMARY KEY _id the rowid equals the key, so the object now carries its
     * row's id.
     */
    @Override
    public final Long updateKeyAfterInsert(CumstomTableEntry entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Only the key column is read, for cache lookups by the base class.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Marks instances as changeable, as the setter-based hooks above require.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
