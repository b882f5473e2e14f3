/*
 * Models one page of file search results in the same shape as SearchContent: a keyword, a
 * PageInfoBean and a list of DataBean hits, all Serializable. Its hits differ by pointing to a
 * content item through contentId rather than having an id of their own, and by carrying a file
 * string for each hit.
 */
package com.daldero.voice.entity;

import java.io.Serializable;
import java.util.List;

public class SearchFile implements Serializable {
    private String keyWord;
    private PageInfoBean pageInfo;
    private List<DataBean> data;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Distinct from SearchContent.PageInfoBean although the fields match, so values must be copied
     * field by field to move between them.
     */
    public static class PageInfoBean implements Serializable {
        private int totalPages;
        private int currentPage;

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * contentId is the only identifier on a hit, so two hits from the same content share it
         * and cannot be told apart by id alone.
         */
        private int contentId;
        private String title;
        private String file;
        private String image;
        /**
         * isLocked and unlockType are plain ints stored as given; each reads 0 when never set.
         */
        private int isLocked;
        private int unlockType;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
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
    }
}
