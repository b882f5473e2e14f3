/*
 * Passes a list of VoiceCollection.DataBean entries through a single method.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.VoiceCollection;

import java.util.List;

/**
 * 删除收藏之后的回调
 */
public interface DeleteFavEvent {
    void deleteFavSuccess(List<VoiceCollection.DataBean> dataBeanList);
}
