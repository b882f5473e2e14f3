package com.daldero.voice.engine.lisener;

/**
 * 删除收藏回调
 */
public interface DeleteFavCallBack {
    /**
     * 删除成功
     * @param number 删除个数
     */
    void success(int number);

    /** 删除失败
     * @param msg
     */
    void fail(String msg);
}
