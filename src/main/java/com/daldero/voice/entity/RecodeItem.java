/*
 * A plain greenDAO entity with four columns and no relation resolution of its own; its link to a
 * RecodeThumb exists only as the stored thumbId value.
 */
package com.daldero.voice.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One recorded line of a script (greenDAO entity, table RECODE_ITEM); thumbId is the owning RecodeThumb's id.
 */
@Entity
public class RecodeItem {
    /**
     * Leaving id null on insert lets greenDAO assign the next key, which is why the key is a Long
     * object rather than a primitive.
     */
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String path;
    /**
     * No constraint is declared, so an item can be saved with a null thumbId or one that no
     * RecodeThumb holds.
     */
    private Long thumbId;

    public RecodeItem(Long id, String name, String path, Long thumbId) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.thumbId = thumbId;
    }

    public RecodeItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getThumbId() {
        return this.thumbId;
    }

    public void setThumbId(Long thumbId) {
        this.thumbId = thumbId;
    }
}
