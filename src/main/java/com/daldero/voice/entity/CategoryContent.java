/*
 * Describes a list of content items next to a PageInfo value, each item a nested DataBean with id,
 * title, image, play count and unlock-related fields. The list getter and setter hand over the
 * same reference with no copy, so a caller that changes the returned list changes this object.
 * Both pageInfo and data are null until set.
 */
package com.daldero.voice.entity;

import java.util.List;

public class CategoryContent {
    private PageInfo pageInfo;
    private List<DataBean> data;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String image;
        private int playCount;
        private String tryFile;
        /**
         * isFree, isLocked and unlockType are ints rather than booleans, so whatever codes they
         * carry are not checked here; each reads 0 when never set.
         */
        private int isFree;
        private int isLocked;
        private int unlockType;
        /**
         * unlockTime stays a raw string; nothing here parses it, so its format is whatever the
         * setter receives.
         */
        private String unlockTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getTryFile() {
            return tryFile;
        }

        public void setTryFile(String tryFile) {
            this.tryFile = tryFile;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public int getIsLocked() {
            return isLocked;
        }

        public void setIsLocked(int isLocked) {
            this.isLocked = isLocked;
        }

        public int getUnlockType() {
            return unlockType;
        }

        public void setUnlockType(int unlockType) {
            this.unlockType = unlockType;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public void setUnlockTime(String unlockTime) {
            this.unlockTime = unlockTime;
        }
    }
}
