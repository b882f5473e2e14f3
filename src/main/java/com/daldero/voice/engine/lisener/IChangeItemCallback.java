/*
 * A single no-argument trigger that carries no data about which item changed.
 */
package com.daldero.voice.engine.lisener;

/**
 * 排序 换一换
 */

public interface IChangeItemCallback {
    void change();
}
