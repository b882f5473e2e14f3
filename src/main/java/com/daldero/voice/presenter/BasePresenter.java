/*
 * Declares the no-argument start hook inherited by presenter interfaces extending it.
 */
package com.daldero.voice.presenter;

public interface BasePresenter {

    void start();

}
