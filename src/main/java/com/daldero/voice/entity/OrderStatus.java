/*
 * Holds one int orderStatus inside a nested DataBean under data; the code is stored as given with
 * no range check, and reads 0 if never set.
 */
package com.daldero.voice.entity;

public class OrderStatus {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
