package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ADEntity;

/**
 * 图片广告
 */
public interface PictureCallBack {
    /**
     * 图片广告
     */
    void success(ADEntity adEntity);

    /**
     * 失败
     */
    void failure(String msg);

    /**
     * 无广告
     */
    void none();
}
