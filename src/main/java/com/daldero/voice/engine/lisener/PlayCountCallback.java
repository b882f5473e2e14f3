/*
 * Two no-argument hooks, one for the play count and one for collect.
 */
package com.daldero.voice.engine.lisener;

/**
 * 请求上传播放次数的回调
 */
public interface PlayCountCallback {
    /**
     * 上传服务器展示数据回调
     */
    void setPlayCount();

    void setCollect();
}
