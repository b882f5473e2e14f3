/*
 * Returns an OrderStatus on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.OrderStatus;

/**
 * 订单状态查询回调
 */
public interface QueryOrderCallBack {
    void success(OrderStatus orderStatus);

    void failure(String msg);
}
