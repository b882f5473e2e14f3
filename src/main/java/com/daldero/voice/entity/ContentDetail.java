/*
 * Models one content item in detail: data holds a DataBean whose ContentBean carries the item's
 * metadata and flags, and whose fileList holds per-file entries. Each FileListBean can also hold a
 * BaseAdNativeExpressView beside its file fields, with a plain int itemType stored next to them.
 * The view reference is kept out of fastjson reading and writing, so it exists only in memory
 * after being set by hand.
 */
package com.daldero.voice.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import java.util.List;

public class ContentDetail {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * content and fileList are separate fields: the list is not nested inside content, and
         * both start null.
         */
        private ContentBean content;
        private List<FileListBean> fileList;

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        public static class ContentBean {
            private int id;
            private String title;
            private String image;
            /**
             * isFree, isLocked and unlockType are ints rather than booleans; this class does not
             * check their values, and each reads 0 when never set.
             */
            private int isFree;
            private int isLocked;
            private int unlockType;
            private int playCount;
            private int likeCount;
            /**
             * isLiked and isFav are int flags that their setters overwrite as given; likeCount is
             * a separate field and is not adjusted when isLiked changes.
             */
            private int isLiked;
            private int isFav;
            private String intro;
            private String tryFile;
            /**
             * unlockTime stays a raw string; nothing here parses or validates it.
             */
            private String unlockTime;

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

            public int getIsFree() {
                return isFree;
            }

            public void setIsFree(int isFree) {
                this.isFree = isFree;
            }

            public int getIsLocked() {
                return isLocked;
            }

            public void setIsLocked(int isLocked) {
                this.isLocked = isLocked;
            }

            public int getUnlockType() {
                return unlockType;
            }

            public void setUnlockType(int unlockType) {
                this.unlockType = unlockType;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getIsLiked() {
                return isLiked;
            }

            public void setIsLiked(int isLiked) {
                this.isLiked = isLiked;
            }

            public int getIsFav() {
                return isFav;
            }

            public void setIsFav(int isFav) {
                this.isFav = isFav;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getTryFile() {
                return tryFile;
            }

            public void setTryFile(String tryFile) {
                this.tryFile = tryFile;
            }

            public String getUnlockTime() {
                return unlockTime;
            }

            public void setUnlockTime(String unlockTime) {
                this.unlockTime = unlockTime;
            }
        }

        /**
         * A single file entry; its isLiked is independent of ContentBean.isLiked, so a file and
         * its content can report different like states.
         */
        public static class FileListBean {
            private int id;
            private String title;
            private String file;
            private int isLiked;
            private int itemType;
            /**
             * The transient modifier and serialize = false, deserialize = false both keep fastjson
             * from writing this field or filling it from input, so it is only set through
             * setFeedAd and comes back null after any serialize-then-parse round trip.
             */
            @JSONField(serialize = false, deserialize = false)
            private transient BaseAdNativeExpressView feedAd;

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

            public String getFile() {
                return file;
            }

            public void setFile(String file) {
                this.file = file;
            }

            public int getIsLiked() {
                return isLiked;
            }

            public void setIsLiked(int isLiked) {
                this.isLiked = isLiked;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Returns null unless setFeedAd was called on this same instance.
             */
            public BaseAdNativeExpressView getFeedAd() {
                return feedAd;
            }

            public void setFeedAd(BaseAdNativeExpressView feedAd) {
                this.feedAd = feedAd;
            }
        }
    }
}
