// Stand-in for rxhttp.wrapper.param.FormParam (RxHttp 2.x, not served here): a request whose
// parameters are sent as an url-encoded form.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormParam extends Param<FormParam> {

    public FormParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        return form.build();
    }
}
