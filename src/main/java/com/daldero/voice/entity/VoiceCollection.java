/*
 * Maps one page of a list: pageInfo gives the counters and data the entries. Each entry has an id,
 * an int type and a content bean, and it may also carry a native express ad view attached at
 * runtime. That view is kept out of the serialization paths the class marks. fastjson skips it in
 * both directions through @JSONField, and the transient modifier drops it from Java serialization
 * and from Gson's default field handling. A list can therefore be rebuilt from JSON and have ads
 * attached afterwards, and the views are never written out.
 */
package com.daldero.voice.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import java.util.List;

public class VoiceCollection {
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
     * Adds currentSize to the two counters that StageScript's pageInfo has; all three are
     * unchecked ints that stay 0 when unset.
     */
    public static class PageInfoBean {
        private int totalPages;
        private int currentPage;
        private int currentSize;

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

        public int getCurrentSize() {
            return currentSize;
        }

        public void setCurrentSize(int currentSize) {
            this.currentSize = currentSize;
        }
    }

    public static class DataBean {
        private int id;
        private int type;
        private ContentBean content;
        /**
         * Null until setFeedAd is called. After a JSON round trip it is null again, because
         * neither fastjson nor a transient-aware serializer keeps it.
         */
        @JSONField(serialize = false, deserialize = false)
        private transient BaseAdNativeExpressView feedAd;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public BaseAdNativeExpressView getFeedAd() {
            return feedAd;
        }

        public void setFeedAd(BaseAdNativeExpressView feedAd) {
            this.feedAd = feedAd;
        }

        /**
         * The entry's content: fileSize is text kept as given, while fileCount is an int that
         * stays 0 when unset.
         */
        public static class ContentBean {
            private int id;
            private String title;
            private String image;
            private String fileSize;
            private int fileCount;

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

            public String getFileSize() {
                return fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public int getFileCount() {
                return fileCount;
            }

            public void setFileCount(int fileCount) {
                this.fileCount = fileCount;
            }
        }
    }
}
