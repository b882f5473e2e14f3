// Stand-in for rxhttp.wrapper.param.NoBodyParam (RxHttp 2.x, not served here): a request whose
// parameters travel in the URL query (GET).
package rxhttp.wrapper.param;

import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
