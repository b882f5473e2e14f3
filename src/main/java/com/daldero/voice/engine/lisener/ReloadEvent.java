/*
 * A single no-argument request to load the data again.
 */
package com.daldero.voice.engine.lisener;

/**
 * 展示没有网络的情况下，点击屏幕，再去刷新数据
 */

public interface ReloadEvent {
    void reloadData();
}
