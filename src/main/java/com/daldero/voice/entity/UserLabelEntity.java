/*
 * Holds a list of beans, each with an int id, a name and a selected boolean. selected defaults to
 * false and is changed only through setSelected, so a fresh list has nothing selected unless the
 * data sets it.
 */
package com.daldero.voice.entity;

import java.util.List;

public class UserLabelEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
