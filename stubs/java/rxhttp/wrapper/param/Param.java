// Stand-in for rxhttp.wrapper.param.Param (RxHttp 2.x, not served here): URL, method, headers and
// parameters of one request, and the OkHttp Request built from them. Without a body the parameters
// go into the query.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {

    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, Object> params = new LinkedHashMap<>();

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        headers.add(key, value);
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        params.put(key, value);
        return (P) this;
    }

    /** The body to send, or null to send the parameters in the query. */
    public abstract RequestBody getRequestBody();

    public Request buildRequest() {
        RequestBody body = getRequestBody();
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (body == null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return new Request.Builder()
                .url(urlBuilder.build())
                .headers(headers.build())
                .method(method.name(), body)
                .build();
    }
}
