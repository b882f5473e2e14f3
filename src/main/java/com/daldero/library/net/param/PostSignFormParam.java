package com.daldero.library.net.param;

import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

/**
 * POST form param behind RxHttpPostSignFormParam; the app makes no such request.
 */
public class PostSignFormParam extends FormParam {

    public PostSignFormParam(String url) {
        super(url, Method.POST);
    }
}
