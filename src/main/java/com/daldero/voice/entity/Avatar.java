/*
 * Holds one string, avatar, inside a nested DataBean reached through getData; data is null until
 * setData runs, so check it first.
 */
package com.daldero.voice.entity;

public class Avatar {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
