package com.daldero.voice.entity;

/**
 * One line of a script being recorded; id is the line number as text ("001").
 */
public class ScriptItem {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
