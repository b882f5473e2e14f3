package com.daldero.voice.engine.lisener;

/**
 * 定时器相关回调
 */
public interface DelayPlayCallback {
    /**
     * 定时播放， 刷新UI操作
     * @param number 时间
     * @param tag 自定义
     */
    void delayPlay(int number, String tag);
}
