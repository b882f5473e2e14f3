package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.LikeIs;

/**
 * Callback for a like request; fail delivers a message instead of LikeIs.
 */
public interface LikeCallBack {
    /**
     * 请求成功
     *
     * @param info 是否点赞以及点赞次数
     */
    void success(LikeIs info);

    /**
     * 请求失败
     */
    void fail(String message);
}
