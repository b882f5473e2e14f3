// Stand-in for rxhttp.wrapper.param.JsonParam (RxHttp 2.x, not served here): a request whose
// parameters are sent as one JSON object.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param<JsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(new Gson().toJson(params), JSON);
    }
}
