/*
 * Models a check-in summary: a nested DataBean under data holds a weekly count plus two lists, one
 * of check-in entries and one of accrued-check-in tasks. Each list element is its own static
 * nested class, so the levels are filled top-down: CheckIn, then DataBean, then the list items.
 * Lists are stored and returned by reference, and every object field is null until its setter
 * runs.
 */
package com.daldero.voice.entity;

import java.util.List;

public class CheckIn {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A stored int; nothing ties it to the size of checkinList or to any task's checkinCount,
         * so these values can differ.
         */
        private int currentWeekCheckinCount;
        private List<CheckinListBean> checkinList;
        private List<TaskAccruedCheckinsBean> taskAccruedCheckins;

        public int getCurrentWeekCheckinCount() {
            return currentWeekCheckinCount;
        }

        public void setCurrentWeekCheckinCount(int currentWeekCheckinCount) {
            this.currentWeekCheckinCount = currentWeekCheckinCount;
        }

        public List<CheckinListBean> getCheckinList() {
            return checkinList;
        }

        public void setCheckinList(List<CheckinListBean> checkinList) {
            this.checkinList = checkinList;
        }

        public List<TaskAccruedCheckinsBean> getTaskAccruedCheckins() {
            return taskAccruedCheckins;
        }

        public void setTaskAccruedCheckins(List<TaskAccruedCheckinsBean> taskAccruedCheckins) {
            this.taskAccruedCheckins = taskAccruedCheckins;
        }

        /**
         * One check-in entry: checkinStatus is an unchecked int code and coinNum a plain count,
         * both 0 if never set.
         */
        public static class CheckinListBean {
            private int id;
            private int checkinStatus;
            private int coinNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCheckinStatus() {
                return checkinStatus;
            }

            public void setCheckinStatus(int checkinStatus) {
                this.checkinStatus = checkinStatus;
            }

            public int getCoinNum() {
                return coinNum;
            }

            public void setCoinNum(int coinNum) {
                this.coinNum = coinNum;
            }
        }

        /**
         * One task entry with an int checkinCount and an int takenStatus code; nothing here
         * compares checkinCount with currentWeekCheckinCount, so any such comparison is made by
         * the caller.
         */
        public static class TaskAccruedCheckinsBean {
            private int id;
            private String title;
            private int takenStatus;
            private int checkinCount;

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

            public int getTakenStatus() {
                return takenStatus;
            }

            public void setTakenStatus(int takenStatus) {
                this.takenStatus = takenStatus;
            }

            public int getCheckinCount() {
                return checkinCount;
            }

            public void setCheckinCount(int checkinCount) {
                this.checkinCount = checkinCount;
            }
        }
    }
}
