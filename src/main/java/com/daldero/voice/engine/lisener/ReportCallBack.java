/*
 * Returns a ReportResult on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ReportResult;

/**
 * 举报结果回调
 */
public interface ReportCallBack {
    void success(ReportResult reportResult);

    void failure(String msg);
}
