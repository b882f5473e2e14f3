// Stand-in for rxhttp.RxHttpPlugins (RxHttp 2.x, not served here): the OkHttpClient of every stand-in
// RxHttp request, the hook that may change each request's Param before it is sent, the decoder of
// string results, and the debug log switch.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Function<Param<?>, Param<?>> paramAssembly;
    private Function<String, String> resultDecoder;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient client) {
        plugins.okClient = client;
        return plugins;
    }

    public RxHttpPlugins setOnParamAssembly(Function<Param<?>, Param<?>> function) {
        paramAssembly = function;
        return this;
    }

    public RxHttpPlugins setResultDecoder(Function<String, String> decoder) {
        resultDecoder = decoder;
        return this;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = new OkHttpClient();
        }
        return plugins.okClient;
    }

    public static Param<?> onParamAssembly(Param<?> param) throws Exception {
        Function<Param<?>, Param<?>> f = plugins.paramAssembly;
        Param<?> result = f == null ? param : f.apply(param);
        return result == null ? param : result;
    }

    public static String onResultDecoder(String result) throws Exception {
        Function<String, String> f = plugins.resultDecoder;
        return f == null ? result : f.apply(result);
    }

    public static boolean isDebug() {
        return plugins.debug;
    }
}
