/*
 * Returns a ShareVipSuccessUserInfo on success, or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ShareVipSuccessUserInfo;

/**
 * 分享VIP成功的用户信息回调
 */
public interface VipShareUserInfoCallBack {
    void success(ShareVipSuccessUserInfo shareVipSuccessUserInfo);

    void failure(String msg);
}
