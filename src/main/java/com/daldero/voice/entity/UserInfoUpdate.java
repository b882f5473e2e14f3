/*
 * Carries a data bean with nickName, intro and avatar strings. Both the outer class and DataBean
 * implement Serializable, which Java serialization needs at every level: a nested bean without it
 * would make writing the object fail with NotSerializableException.
 */
package com.daldero.voice.entity;

import java.io.Serializable;

public class UserInfoUpdate implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String nickName;
        private String intro;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
