/*
 * Returns the logged-in UserEntity on success, or a message on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserEntity;

public interface LoginByQQCallBack {
    void success(UserEntity user);

    void failure(String msg);
}
