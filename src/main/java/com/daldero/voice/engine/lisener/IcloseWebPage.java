/*
 * Offers two separate no-argument close requests, closeActivity and closePage.
 */
package com.daldero.voice.engine.lisener;

/**
 * H5页面使用的JS监听
 */
public interface IcloseWebPage {
    void closeActivity();

    void closePage();
}
