/*
 * Delivers a CategoryContent on success; fail carries only a message string and no partial
 * content.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.CategoryContent;

public interface ListContentCallBack {
    /**
     * 列表
     * @param categoryContent 列表内容
     */
    void success(CategoryContent categoryContent);

    /**
     * 失败
     */
    void fail(String msg);
}
