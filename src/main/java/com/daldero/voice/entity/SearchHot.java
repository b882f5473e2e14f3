/*
 * Holds a response whose data is a list of beans, each with a single word string; the list is kept
 * in the order and form it was set.
 */
package com.daldero.voice.entity;

import java.util.List;

public class SearchHot {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
