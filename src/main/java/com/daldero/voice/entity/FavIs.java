/*
 * Wraps a single int flag, isFav, in a nested DataBean under data; the flag reads 0 until set, and
 * data is null until setData.
 */
package com.daldero.voice.entity;

public class FavIs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int isFav;

        public int getIsFav() {
            return isFav;
        }

        public void setIsFav(int isFav) {
            this.isFav = isFav;
        }
    }
}
