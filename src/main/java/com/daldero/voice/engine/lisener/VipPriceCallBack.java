/*
 * Returns a VipPriceInfo on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VipPriceInfo;

/**
 * 获取VIP价格信息
 */
public interface VipPriceCallBack {

    void success(VipPriceInfo vipPriceInfo);

    void failure(String msg);
}
