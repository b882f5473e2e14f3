package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.SearchFile;

/**
 * 文件搜索
 */
public interface FileSearchCallBack {
    /**
     * 文件搜索结果
     *
     * @param file 文件
     */
    void success(SearchFile file);

    /** 失败
     * @param msg
     */
    void fail(String msg);
}
