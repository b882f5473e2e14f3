/*
 * Models one page of content search results: the keyword searched, a PageInfoBean with page
 * numbers, and a list of DataBean hits. All three classes implement Serializable, so the whole
 * result can pass through Java serialization as long as the data list is a serializable List. Its
 * PageInfoBean and DataBean are distinct from the same-named classes in SearchFile and GoodList,
 * so one cannot be assigned to another.
 */
package com.daldero.voice.entity;

import java.io.Serializable;
import java.util.List;

public class SearchContent implements Serializable {
    /**
     * keyWord is stored beside the results; nothing here checks it against the hits in data.
     */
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
        private int id;
        private String title;
        private String image;
        /**
         * fileSize is a string, not a number, so it is never summed or compared here; fileCount is
         * a separate int and is not derived from it.
         */
        private String fileSize;
        private int fileCount;
        private String tryFile;
        /**
         * isLocked and unlockType are unchecked ints that read 0 when unset.
         */
        private int isLocked;
        private int unlockType;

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

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public int getFileCount() {
            return fileCount;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public String getTryFile() {
            return tryFile;
        }

        public void setTryFile(String tryFile) {
            this.tryFile = tryFile;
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
