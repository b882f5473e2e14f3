/*
 * A single no-argument success notice; no failure path is declared.
 */
package com.daldero.voice.engine.lisener;

/**
 * 删除不想要的脚本
 */
public interface DeleteScriptCallback {
    void deleteSuccess();
}
