/*
 * Maps RecodeThumb objects to rows of the RECODE_THUMB table for greenDAO. The Properties
 * ordinals, the CREATE TABLE column order, the bind positions (ordinal + 1) and the cursor read
 * offsets (offset + ordinal) must all stay aligned, since each method relies on the same column
 * order. On insert the generated row id is written back into the entity. attachEntity hands the
 * DAO's session to each entity the DAO manages.
 */
package com.daldero.voice.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.daldero.voice.entity.RecodeThumb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECODE_THUMB".
 */
public class RecodeThumbDao extends AbstractDao<RecodeThumb, Long> {

    public static final String TABLENAME = "RECODE_THUMB";

    /**
     * Properties of entity RecodeThumb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used by the cursor reads, and the bind
         * index is that ordinal plus one; Id is the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ThumbName = new Property(1, String.class, "thumbName", false, "THUMB_NAME");
        public final static Property ThumbImgPath = new Property(2, String.class, "thumbImgPath", false, "THUMB_IMG_PATH");
        /**
         * Primitive int properties map to NOT NULL columns, so they are always bound and read
         * without null checks.
         */
        public final static Property ThumbDetailId = new Property(3, int.class, "thumbDetailId", false, "THUMB_DETAIL_ID");
        public final static Property VoiceCount = new Property(4, int.class, "voiceCount", false, "VOICE_COUNT");
        public final static Property RecodeCount = new Property(5, int.class, "recodeCount", false, "RECODE_COUNT");
    }

    /**
     * Kept so attachEntity can pass it to entities; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    public RecodeThumbDao(DaoConfig config) {
        super(config);
    }
    
    public RecodeThumbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes a no-op when the table already exists
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign the key for rows inserted with a NULL id and never
        // reuse a previously used id.
        db.execSQL("CREATE TABLE " + constraint + "\"RECODE_THUMB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"THUMB_NAME\" TEXT," + // 1: thumbName
                "\"THUMB_IMG_PATH\" TEXT," + // 2: thumbImgPath
                "\"THUMB_DETAIL_ID\" INTEGER NOT NULL ," + // 3: thumbDetailId
                "\"VOICE_COUNT\" INTEGER NOT NULL ," + // 4: voiceCount
                "\"RECODE_COUNT\" INTEGER NOT NULL );"); // 5: recodeCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECODE_THUMB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecodeThumb entity) {
        // Statements are reused between entities, and a null field skips its bind, so without
        // clearing, the previous entity's value would stay in that slot; cleared parameters bind
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL so SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String thumbName = entity.getThumbName();
        if (thumbName != null) {
            stmt.bindString(2, thumbName);
        }
 
        String thumbImgPath = entity.getThumbImgPath();
        if (thumbImgPath != null) {
            stmt.bindString(3, thumbImgPath);
        }
        // The int fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(4, entity.getThumbDetailId());
        stmt.bindLong(5, entity.getVoiceCount());
        stmt.bindLong(6, entity.getRecodeCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecodeThumb entity) {
        // Same binding as the DatabaseStatement variant but for the platform SQLiteStatement; both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String thumbName = entity.getThumbName();
        if (thumbName != null) {
            stmt.bindString(2, thumbName);
        }
 
        String thumbImgPath = entity.getThumbImgPath();
        if (thumbImgPath != null) {
            stmt.bindString(3, thumbImgPath);
        }
        stmt.bindLong(4, entity.getThumbDetailId());
        stmt.bindLong(5, entity.getVoiceCount());
        stmt.bindLong(6, entity.getRecodeCount());
    }

    @Override
    protected final void attachEntity(RecodeThumb entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first entity column and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecodeThumb readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor row, e.g. offset 3
        // reads id from column 3 and recodeCount from column 8.
        RecodeThumb entity = new RecodeThumb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thumbName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumbImgPath
            cursor.getInt(offset + 3), // thumbDetailId
            cursor.getInt(offset + 4), // voiceCount
            cursor.getInt(offset + 5) // recodeCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecodeThumb entity, int offset) {
        // Fills an existing object in place using the same column mapping as the constructing
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setThumbName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumbImgPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbDetailId(cursor.getInt(offset + 3));
        entity.setVoiceCount(cursor.getInt(offset + 4));
        entity.setRecodeCount(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecodeThumb entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id, e.g. the first row inserted
        // into an empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecodeThumb entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecodeThumb entity) {
        // Unlike getKey this does not check for a null entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update and refresh calls on this entity.
        return true;
    }
    
}
