/*
 * A single no-argument click notice; no click data is passed.
 */
package com.daldero.voice.engine.lisener;

/**
 * VIP点击回调
 */
public interface VipClickCallback {
    void  onVipClick();
}
