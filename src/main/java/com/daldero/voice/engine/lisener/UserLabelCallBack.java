/*
 * Returns a UserLabelEntity on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.UserLabelEntity;

public interface UserLabelCallBack {
    void success(UserLabelEntity userLabelEntity);

    void failure(String msg);

}
