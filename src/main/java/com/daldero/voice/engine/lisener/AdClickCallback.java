package com.daldero.voice.engine.lisener;

/**
 * 广告访问接口
 */
public interface AdClickCallback {
    /**
     * 广告跳转详情
     */
    void onAdClick();
}
