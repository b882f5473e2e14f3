package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VoiceCategory;

import java.util.List;

/**
 * 获取主页内的所有列表
 */
public interface ListCategoryCallBack {
    /**
     * 获取成功
     * @param list 列表
     */
    void success(List<VoiceCategory> list);

    /**
     * 获取失败
     */
    void failed(String msg);
}
