/*
 * A greenDAO active entity for a saved script recording: besides its columns it keeps a DaoSession
 * and its RecodeThumbDao, which greenDAO attaches through __setDaoSession when it loads or inserts
 * the entity. Both are transient, so they are not stored as columns, and they stay null on an
 * instance built with new until that hookup happens. The item rows are not held here; they point
 * to it only through their thumbId values.
 */
package com.daldero.voice.entity;

import com.daldero.voice.db.greendao.DaoSession;
import com.daldero.voice.db.greendao.RecodeThumbDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved script recording (greenDAO entity, table RECODE_THUMB); its lines are RecodeItem rows with thumbId = id.
 */
@Entity(active = true)
public class RecodeThumb {
    @Id(autoincrement = true)
    private Long id;
    private String thumbName;
    private String thumbImgPath;
    /**
     * thumbDetailId, voiceCount and recodeCount are primitive ints, so they map to non-null
     * columns that read 0 when never set; the two counts are not recomputed from RecodeItem rows
     * here.
     */
    private int thumbDetailId;
    private int voiceCount;
    private int recodeCount;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RecodeThumbDao myDao;

    public RecodeThumb(Long id, String thumbName, String thumbImgPath, int thumbDetailId, int voiceCount,
            int recodeCount) {
        this.id = id;
        this.thumbName = thumbName;
        this.thumbImgPath = thumbImgPath;
        this.thumbDetailId = thumbDetailId;
        this.voiceCount = voiceCount;
        this.recodeCount = recodeCount;
    }

    public RecodeThumb() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getThumbName() {
        return this.thumbName;
    }

    public void setThumbName(String thumbName) {
        this.thumbName = thumbName;
    }

    public String getThumbImgPath() {
        return this.thumbImgPath;
    }

    public void setThumbImgPath(String thumbImgPath) {
        this.thumbImgPath = thumbImgPath;
    }

    public int getThumbDetailId() {
        return this.thumbDetailId;
    }

    public void setThumbDetailId(int thumbDetailId) {
        this.thumbDetailId = thumbDetailId;
    }

    public int getVoiceCount() {
        return this.voiceCount;
    }

    public void setVoiceCount(int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public int getRecodeCount() {
        return this.recodeCount;
    }

    public void setRecodeCount(int recodeCount) {
        this.recodeCount = recodeCount;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so after this call the two fields are either both set
        // or both null.
        myDao = daoSession != null ? daoSession.getRecodeThumbDao() : null;
    }
}
