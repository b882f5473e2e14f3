/*
 * Single-method callback handed to FloatingWindow; the service implements it to show the floating
 * button again.
 */
package com.daldero.voice.floatwindow;

public interface IVisibleCallBack {
    void setGone();
}
