/*
 * Models a paged list of goods: a PageInfoBean with total and current page numbers sits beside a
 * list of DataBean items. Both nested types are static, so items can be built without a GoodList,
 * and the list is stored and returned by reference.
 */
package com.daldero.voice.entity;

import java.util.List;

public class GoodList {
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
     * Plain page counters; nothing checks that currentPage does not exceed totalPages or that
     * either is positive.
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

    public static class DataBean {
        private int id;
        private String name;
        private int coinNum;
        private String cover;
        /**
         * limitQuantity is an unchecked int; 0 is both its default and any explicit zero, so the
         * two cannot be told apart.
         */
        private int limitQuantity;
        /**
         * localImg is an int while cover is a string; the two image fields are independent and
         * neither falls back to the other here.
         */
        private int localImg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(int coinNum) {
            this.coinNum = coinNum;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getLimitQuantity() {
            return limitQuantity;
        }

        public void setLimitQuantity(int limitQuantity) {
            this.limitQuantity = limitQuantity;
        }

        public int getLocalImg() {
            return localImg;
        }

        public void setLocalImg(int localImg) {
            this.localImg = localImg;
        }
    }
}
