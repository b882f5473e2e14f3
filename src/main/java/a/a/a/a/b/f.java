package a.a.a.a.b;

import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.Method;

/**
 * POST JSON param behind RxHttpPostSignJsonParam; the app makes no such request.
 */
public class f extends JsonParam {

    public f(String url) {
        super(url, Method.POST);
    }
}
