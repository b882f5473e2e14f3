package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.AwardTakenInfo;

/**
 * 兑换结果的消息回调
 */
public interface ExchangeResultCallBack {
    /**
     * Success passes award info; failure passes a numeric code plus message.
     */
    void success(AwardTakenInfo awardTakenInfo);

    /**
     * 失败
     *
     * @param code
     * @param msg
     */
    void failure(int code, String msg);
}
