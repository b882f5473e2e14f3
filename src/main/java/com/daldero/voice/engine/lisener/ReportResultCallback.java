/*
 * Two no-argument outcomes; unlike ReportCallBack, neither carries a result or a message.
 */
package com.daldero.voice.engine.lisener;

public interface ReportResultCallback {
    void success();

    void failure();
}
