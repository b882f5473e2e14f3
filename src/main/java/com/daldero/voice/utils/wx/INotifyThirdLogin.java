package com.daldero.voice.utils.wx;

/**
 * WeChat login result: the auth code, or "-999" when the user refused.
 */
public interface INotifyThirdLogin {
    void loginByWxCode(String code);
}
