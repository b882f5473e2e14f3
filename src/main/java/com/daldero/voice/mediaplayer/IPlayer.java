package com.daldero.voice.mediaplayer;

/**
 * 功能描述：音频播放接口
 */
public interface IPlayer {
    /**
     * 播放音频
     */
    void start();

    /**
     * 暂停
     */
    void pause();

    /**
     * 继续播放
     */
    void resume();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 释放资源
     */
    void release();

    /**
     * 定位播放位置
     * @param position
     */
    void seekTo(int position);
}
