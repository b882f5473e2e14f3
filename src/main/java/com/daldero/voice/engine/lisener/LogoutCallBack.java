/*
 * Signals that logout finished with no data, or that it failed with a message.
 */
package com.daldero.voice.engine.lisener;

/**
 * 注销
 */
public interface LogoutCallBack {
    void success();

    void fail(String msg);
}
