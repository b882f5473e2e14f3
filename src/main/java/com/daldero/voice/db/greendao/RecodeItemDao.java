/*
 * Maps RecodeItem objects to rows of RECODE_ITEM, each holding a name, a path and a nullable
 * THUMB_ID number. greenDAO calls bindValues to write an entity by column position, readEntity to
 * build or refill one from a cursor, and updateKeyAfterInsert to copy the assigned row id back.
 * Column positions 0 to 3 are shared by Properties, the CREATE TABLE statement, the 1-based bind
 * indexes and the cursor offsets, so a new column must take the same slot everywhere.
 */
package com.daldero.voice.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldero.voice.entity.RecodeItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECODE_ITEM".
 */
public class RecodeItemDao extends AbstractDao<RecodeItem, Long> {

    public static final String TABLENAME = "RECODE_ITEM";

    /**
     * Properties of entity RecodeItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        /**
         * thumbId is a nullable Long, so an item need not carry a thumb id at all.
         */
        public final static Property ThumbId = new Property(3, Long.class, "thumbId", false, "THUMB_ID");
    }


    public RecodeItemDao(DaoConfig config) {
        super(config);
    }

    public RecodeItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECODE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PATH\" TEXT," + // 2: path
                "\"THUMB_ID\" INTEGER);"); // 3: thumbId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECODE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecodeItem entity) {
        // The reset is required because null fields are skipped. An item with no thumbId would
        // otherwise be written with the previous statement's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        Long thumbId = entity.getThumbId();
        if (thumbId != null) {
            // Index 4 is thumbId's ordinal 3 plus one; a null thumbId stays NULL in the row.
            stmt.bindLong(4, thumbId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecodeItem entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so edits must go
        // to both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        Long thumbId = entity.getThumbId();
        if (thumbId != null) {
            stmt.bindLong(4, thumbId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecodeItem readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow column order 0 to 3.
        RecodeItem entity = new RecodeItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // thumbId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecodeItem entity, int offset) {
        // Updates an existing entity's fields from the cursor rather than creating a new one, so
        // callers keep the same object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecodeItem entity, long rowId) {
        // After an insert with a null id, the row id SQLite returns (say 42) becomes the entity's
        // id and its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecodeItem entity) {
        // Returns null for a null entity; hasKey dereferences its argument, so it needs a non-null
        // one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecodeItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing RECODE_ITEM rows.
        return true;
    }
    
}
