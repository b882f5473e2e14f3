package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserEntity;

/**
 * 登录回调
 */
public interface LoginCallBack {
    /**
     * 登录成功
     * @param user
     */
    void loginSucessed(UserEntity user);


    /**
     * 登录失败
     */
    void loginFailed(String msg);
}
