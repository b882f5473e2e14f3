package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ScriptDetail;

/**
 * 脚本详情回调
 */
public interface ScriptDetailCallBack {
    /**
     * 获取脚本详情
     * @param scriptDetail 脚本详情
     */
    void success(ScriptDetail scriptDetail);

    /**
     * 失败
     */
    void fail(String msg);
}
