/*
 * Returns a GoodList on success or a message string on failure.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.GoodList;

public interface GoodListCallback {
    void success(GoodList goodList);

    void failure(String msg);
}
