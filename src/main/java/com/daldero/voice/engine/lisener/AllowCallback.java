package com.daldero.voice.engine.lisener;

/**
 * 用户授权抉择
 */
public interface AllowCallback {
    /**
     * 授权
     */
    void allow();

    /**
     * 不授权
     */
    void refuse();
}
