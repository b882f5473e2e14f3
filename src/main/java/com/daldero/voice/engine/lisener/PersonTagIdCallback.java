/*
 * Delivers the selected tags as a list of UserLabelEntity.DataBean items.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserLabelEntity;

import java.util.List;

/**
 * 个人中心的已经选中的标签的回调
 */

public interface PersonTagIdCallback {
    void tagList(List<UserLabelEntity.DataBean> dataBeanList);
}
