package com.daldero.voice.utils.wx;

/**
 * WeChat pay result: type 0 failed or cancelled, 1 paid.
 */
public interface INotifyMessage {
    void sendMessage(int type);
}
