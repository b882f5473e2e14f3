package com.daldero.voice.engine.lisener;

/**
 * 定时播放
 */
public interface PlayDelayCallback {
    /**
     * 设置定时器
     * @param delayTime
     */
    void setDelayTime(int delayTime);
}
