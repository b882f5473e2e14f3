/*
 * Passes the UserInfoUpdate result after a change, or a failure message.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserInfoUpdate;

/**
 * 修改完成之后的回调，刷新页面显示
 */
public interface ModifyInfoCallback {
    void modifySuccess(UserInfoUpdate userInfoUpdate);

    void modifyFail(String msg);
}
