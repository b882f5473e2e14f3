/*
 * Delivers the query results as VoiceChildPageData, or a failure message string.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VoiceChildPageData;

/**
 * 根据条件查询音频文件列表
 */
public interface VoiceFileFavListCallBack {

    void success(VoiceChildPageData voiceChildPageData);

    void failure(String message);
}
