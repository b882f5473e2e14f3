/*
 * Holds one int, isUnlocked, inside a nested DataBean under data; it is an unchecked int rather
 * than a boolean and reads 0 until set.
 */
package com.daldero.voice.entity;

public class ReportResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int isUnlocked;

        public int getIsUnlocked() {
            return isUnlocked;
        }

        public void setIsUnlocked(int isUnlocked) {
            this.isUnlocked = isUnlocked;
        }
    }
}
