/*
 * Three success variants carry different order payloads, VipOrderInfo, WXInfo or WxAPPInfo, each
 * with an int isWxPay value; failure gets only a message.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;

/**
 * VIP下单回调
 */
public interface VipOrderCallBack {
    void successH5(VipOrderInfo vipOrderInfo, int isWxPay);

    void successMini(WXInfo miniInfo, int isWxPay);

    void successAPP(WxAPPInfo wxAppInfo, int isWxPay);

    void failure(String msg);


}
