/*
 * Models one script: data holds a DataBean with the script's title, image, counters and its list
 * of lines as ItemsBean. Every class here implements Serializable, so the whole tree can be
 * written with Java serialization; that also requires the List placed in items to be serializable,
 * as ArrayList is.
 */
package com.daldero.voice.entity;

import java.io.Serializable;
import java.util.List;

public class ScriptDetail implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String image;
        /**
         * itemCount is a stored int and is not derived from items.size(), so the two can disagree.
         */
        private int itemCount;
        private int likeCount;
        private int viewCount;
        private int isRecommend;
        /**
         * items is kept by reference with no copy; changing the returned list changes this object.
         */
        private List<ItemsBean> items;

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

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A line carries only its title; its position in the items list is the only ordering
         * information it has.
         */
        public static class ItemsBean implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
