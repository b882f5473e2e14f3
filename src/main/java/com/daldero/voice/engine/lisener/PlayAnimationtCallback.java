/*
 * Three no-argument notices, for the playing, stopped and buffering states.
 */
package com.daldero.voice.engine.lisener;

public interface PlayAnimationtCallback {
    /**
     * 播放
     */
    void play();

    /**
     * 停止
     */
    void stop();

    /**
     * 缓冲
     */
    void buffer();
}
