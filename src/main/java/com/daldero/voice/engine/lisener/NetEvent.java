package com.daldero.voice.engine.lisener;

/**
 * 网络状态改变
 */
public interface NetEvent {

    /**
     * @param netState -1表示无网络
     */
    void onNetChange(int netState);
}
