package com.daldero.library.net.param;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * POST JSON param behind RxHttpPostSignJsonParam; the app makes no such request.
 */
public class PostSignJsonParam extends JsonParam {

    public PostSignJsonParam(String url) {
        super(url, Method.POST);
    }
}
