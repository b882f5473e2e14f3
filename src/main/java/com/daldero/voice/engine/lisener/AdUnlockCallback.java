package com.daldero.voice.engine.lisener;

/**
 * 广告解锁相关
 */
public interface AdUnlockCallback {
    /**
     * 解锁成功
     *
     * @param count
     */
    void success(int count);

    /**
     * 解锁失败
     */
    void failure();
}
