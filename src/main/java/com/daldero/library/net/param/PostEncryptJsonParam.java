package com.daldero.library.net.param;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * POST JSON param behind RxHttpPostEncryptJsonParam; the app makes no such request.
 */
public class PostEncryptJsonParam extends JsonParam {

    public PostEncryptJsonParam(String url) {
        super(url, Method.POST);
    }
}
