/*
 * Carries two coin counts inside a nested DataBean under data. Both are plain ints that read 0
 * when never set, and data itself is null until setData runs.
 */
package com.daldero.voice.entity;

public class AwardTakenInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Neither count is bounded or checked against the other here.
         */
        private int takeCoinNum;
        private int userCoinNum;

        public int getTakeCoinNum() {
            return takeCoinNum;
        }

        public void setTakeCoinNum(int takeCoinNum) {
            this.takeCoinNum = takeCoinNum;
        }

        public int getUserCoinNum() {
            return userCoinNum;
        }

        public void setUserCoinNum(int userCoinNum) {
            this.userCoinNum = userCoinNum;
        }
    }
}
