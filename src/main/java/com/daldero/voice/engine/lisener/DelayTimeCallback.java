package com.daldero.voice.engine.lisener;

/**
 * 定时
 */

public interface DelayTimeCallback {
    /**
     * 定时关闭
     * @param time
     */
    void delayTime(int time, String tip);
}
