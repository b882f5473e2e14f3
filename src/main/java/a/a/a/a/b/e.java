package a.a.a.a.b;

import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.Method;

/**
 * POST form param behind RxHttpPostSignFormParam; the app makes no such request.
 */
public class e extends FormParam {

    public e(String url) {
        super(url, Method.POST);
    }
}
