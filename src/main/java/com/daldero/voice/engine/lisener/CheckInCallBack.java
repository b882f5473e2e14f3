/*
 * Reports a check-in request: a CheckIn result on success, a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.CheckIn;

/**
 * 用户签到相关
 */
public interface CheckInCallBack {

    void success(CheckIn result);

    void failure(String msg);

}
