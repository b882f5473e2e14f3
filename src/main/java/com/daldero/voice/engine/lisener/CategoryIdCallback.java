/*
 * Delivers two int ids, a category id and a child category id, in one call.
 */
package com.daldero.voice.engine.lisener;

/**
 * 使用BottomDialog时，接受一级id
 */
public interface CategoryIdCallback {
    void categoryId(int categoryId, int childCategoryId);
}
