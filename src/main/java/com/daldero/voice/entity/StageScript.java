/*
 * Maps a paged list response: pageInfo gives the page counters and data holds the items of that
 * page. Both levels are plain getter and setter beans with no logic, so callers decide whether
 * more pages remain by comparing currentPage with totalPages themselves.
 */
package com.daldero.voice.entity;

import java.util.List;

public class StageScript {
    private PageInfoBean pageInfo;
    private List<DataBean> data;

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
     * Two unchecked ints; one that is never set stays 0, so a missing totalPages reads as 0 pages.
     */
    public static class PageInfoBean {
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

    /**
     * One item of the page: id and viewCount are ints that default to 0, while title and image are
     * strings that stay null when unset.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String image;
        private int viewCount;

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

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
