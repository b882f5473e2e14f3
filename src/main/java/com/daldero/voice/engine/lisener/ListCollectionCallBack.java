/*
 * Delivers a VoiceCollection on success, and an error message through fail.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VoiceCollection;

public interface ListCollectionCallBack {
    /**
     * 收藏内容
     * @param collection 收藏列表
     */
    void success(VoiceCollection collection);

    void fail(String msg);
}
