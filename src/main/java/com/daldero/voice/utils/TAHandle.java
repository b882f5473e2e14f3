/*
 * Exposes close() to a WebView page's JavaScript. When the page calls it, the IcloseWebPage
 * callback given at construction closes the page, if one was supplied.
 */
package com.daldero.voice.utils;

import android.webkit.JavascriptInterface;

import com.daldero.voice.engine.lisener.IcloseWebPage;

/**
 * JS回调工具类
 */
public class TAHandle {

    private IcloseWebPage icloseWebPage;

    public TAHandle(IcloseWebPage closeWebPage){
        this.icloseWebPage = closeWebPage;
    }

    @JavascriptInterface
    public void close(){
        if (icloseWebPage !=null) {
            icloseWebPage.closePage();
        }
    }

}
