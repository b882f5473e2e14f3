package com.daldero.voice.engine.lisener;

/**
 * 反馈
 */
public interface FeedBackCallBack {
    /**
     * 成功
     */
    void success();

    /**
     * 失败
     */
    void failure(String msg);
}
