/*
 * Holds the ads of one slot as a list of DataBean, which Gson fills from the server's "data" array
 * in ADEngine.loadAd. Each DataBean carries an ad's type and code id, its log id for the reports,
 * its title, description, icon and image URLs, its click target and an int webview flag.
 */
package com.daldero.voice.entity;

import java.util.List;

/**
 * Ads of one position. type and resId are local: type 1 is the guide banner, resId its drawable.
 */
public class ADEntity {
    /**
     * Null when the JSON has no "data" key. ADEngine.loadAd builds an ADEntity only when the array
     * is non-empty, so entities from that path hold at least one element.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Gson leaves int fields at 0 when the JSON lacks them, so a server ad gets type 0 unless
         * set.
         */
        private int type;
        private int resId;
        private String adType;
        private String adCodeId;
        /**
         * An int here, matching the logId of ADReportEngine.reportFinish, whereas ADEngine's show
         * and click reports take string lists.
         */
        private int adLogId;
        private String adTitle;
        private String adDescription;
        private String adIconUrl;
        private String adImageUrl;
        private String adClickUrl;
        /**
         * Gson maps fields by name, so the JSON key is "isWebview" whatever the accessor names
         * are.
         */
        private int isWebview;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdCodeId() {
            return adCodeId;
        }

        public void setAdCodeId(String adCodeId) {
            this.adCodeId = adCodeId;
        }

        public int getAdLogId() {
            return adLogId;
        }

        public void setAdLogId(int adLogId) {
            this.adLogId = adLogId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAdDescription() {
            return adDescription;
        }

        public void setAdDescription(String adDescription) {
            this.adDescription = adDescription;
        }

        public String getAdIconUrl() {
            return adIconUrl;
        }

        public void setAdIconUrl(String adIconUrl) {
            this.adIconUrl = adIconUrl;
        }

        public String getAdImageUrl() {
            return adImageUrl;
        }

        public void setAdImageUrl(String adImageUrl) {
            this.adImageUrl = adImageUrl;
        }

        public String getAdClickUrl() {
            return adClickUrl;
        }

        public void setAdClickUrl(String adClickUrl) {
            this.adClickUrl = adClickUrl;
        }

        /**
         * Returns the raw int flag, not a boolean.
         */
        public int isWebview() {
            return isWebview;
        }

        public void setIsWebview(int isWebview) {
            this.isWebview = isWebview;
        }
    }
}
