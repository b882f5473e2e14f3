/*
 * Reports a boolean check-in state on success, or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

/**
 * 用户是否已经签过到回调
 */
public interface IfCheckInCallBack {
    void success(boolean isOk);

    void failure(String msg);
}
