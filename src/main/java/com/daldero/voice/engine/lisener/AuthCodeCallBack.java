package com.daldero.voice.engine.lisener;

/**
 * 验证码
 */
public interface AuthCodeCallBack {
    /**
     * 成功
     */
    void authCodeSucessed();

    /**
     * 失败
     */
    void authCodeFailed(String msg);
}
