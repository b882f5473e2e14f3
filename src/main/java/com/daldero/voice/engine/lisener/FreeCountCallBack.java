package com.daldero.voice.engine.lisener;

/**
 * 免费
 */
public interface FreeCountCallBack {
    /**
     * 剩余次数
     *
     * @param number 剩余个数
     */
    void success(int number);

    /**
     * 失败
     * @param msg
     */
    void fail(String msg);
}
