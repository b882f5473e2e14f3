package com.daldero.voice.presenter;

public interface BaseView<T> {

    /**
     * Presenter constructors call this to register themselves with their view.
     */
    void setPresenter(T presenter);

    /**
     * 设置错误回调
     * @param errorCode
     * @param errorMsg
     */
    void setErrorMessage(int errorCode, String errorMsg);
}
