package a.a.a.a.b;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * POST JSON param behind RxHttpPostEncryptJsonParam; the app makes no such request.
 */
public class d extends JsonParam {

    public d(String url) {
        super(url, Method.POST);
    }
}
