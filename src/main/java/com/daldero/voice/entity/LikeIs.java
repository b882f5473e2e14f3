/*
 * Wraps a single int flag, isLiked, in a nested DataBean under data; the flag reads 0 until set,
 * and data is null until setData.
 */
package com.daldero.voice.entity;

public class LikeIs {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int isLiked;

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }
    }
}
