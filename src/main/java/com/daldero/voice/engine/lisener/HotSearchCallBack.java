package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.SearchHot;

/**
 * 热搜词
 */
public interface HotSearchCallBack {
    /**
     * 热搜结果
     *
     * @param searchHot 热搜信息
     */
    void success(SearchHot searchHot);

    /**
     * 失败
     * @param msg 错误信息
     */
    void fail(String msg);
}
