/*
 * Returns a VipDiscount on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VipDiscount;

/**
 * VIP折扣信息回调
 */
public interface VipDiscountCallBack {
    void success(VipDiscount discount);

    void failure(String msg);
}
