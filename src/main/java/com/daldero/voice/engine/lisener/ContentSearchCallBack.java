package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.SearchContent;

/**
 * 内容搜索
 */
public interface ContentSearchCallBack {
    /**
     * 查询结果
     * @param searchContent
     */
    void success(SearchContent searchContent);

    /**
     * 失败
     * @param msg 失败信息
     */
    void fail(String msg);
}
