package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ADEntity;

/**
 * 签到页广告
 */
public interface SignAdCallBack {
    /**
     * 显示广告
     */
    void display(ADEntity adEntity, String imageUrl, String pageUrl);

    /**
     * 失败
     */
    void failure(String msg);

    /**
     * 无广告
     */
    void none();
}
