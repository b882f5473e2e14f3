package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.StageScript;

/**
 * 培养计划回调
 */
public interface StageScriptCallBack {
    /**
     * 获取照台脚本
     * @param scriptSteps 培养计划
     */
    void success(StageScript scriptSteps);

    /**
     * 失败
     */
    void fail(String msg);

}
