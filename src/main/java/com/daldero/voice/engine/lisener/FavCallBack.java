package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.FavIs;

/**
 * Reports whether the content is favourited, or a failure message.
 */
public interface FavCallBack {
    /**
     * 请求成功
     *
     * @param info 是否收藏
     */
    void success(FavIs info);

    /**
     * 请求失败
     * @param message
     */
    void fail(String message);
}
