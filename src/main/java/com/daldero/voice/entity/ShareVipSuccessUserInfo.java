/*
 * Holds a response whose data bean carries one vipTime value, kept as a string; nothing here
 * parses it into a date or a number.
 */
package com.daldero.voice.entity;

public class ShareVipSuccessUserInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vipTime;

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }
    }
}
