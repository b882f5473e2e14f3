package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.ContentDetail;

/**
 * 内容详情信息
 */
public interface ContentDetailCallBack {
    /**
     * 内容详情信息
     * @param content 内容
     */
    void success(ContentDetail content);

    /**
     * 失败
     */
    void fail(String msg);
}
