/*
 * Returns a ConfigInfo on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ConfigInfo;

/**
 * VIP配置信息回调
 */
public interface VipInfoCallBack {
    void success(ConfigInfo configInfo);

    void failure(String msg);
}
