/*
 * Same shape as the QQ login callback: a UserEntity or a message string.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserEntity;

public interface LoginByWechatCallBack {
    void success(UserEntity user);

    void failure(String msg);
}
