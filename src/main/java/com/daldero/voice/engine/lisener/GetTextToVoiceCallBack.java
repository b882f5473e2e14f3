package com.daldero.voice.engine.lisener;

/**
 * 获取文字转语音的信息
 */
public interface GetTextToVoiceCallBack {
    /**
     * 获取成功
     *
     * @param msgId msgId
     */
    void success(String msgId);

    /**
     * 获取失败
     *
     * @param msg 描述
     */
    void fail(String msg);
}
