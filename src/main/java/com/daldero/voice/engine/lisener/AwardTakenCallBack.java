package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.AwardTakenInfo;

/**
 * 福利中心领取消息回调
 */
public interface AwardTakenCallBack {
    /**
     * 成功
     * @param awardTakenInfo
     */
    void success(AwardTakenInfo awardTakenInfo);


    /**
     * 失败
     */
    void failure(String msg);

}
