/*
 * Maps a response whose data carries a session id, an isGuest value and a nested user bean. The
 * three levels are plain beans, so reading a profile field goes through getData() and then
 * getUser(), and either returns null when the response lacked that block.
 */
package com.daldero.voice.entity;

public class UserEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sessionId;
        /**
         * isGuest is an int rather than a boolean, so callers compare its number; it stays 0 when
         * it is not set.
         */
        private int isGuest;
        private UserBean user;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public int getIsGuest() {
            return isGuest;
        }

        public void setIsGuest(int isGuest) {
            this.isGuest = isGuest;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Every profile field is a string, id included, so ids are compared as text here.
         */
        public static class UserBean {
            private String id;
            private String nickName;
            private String intro;
            private String avatar;
            private String mobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
