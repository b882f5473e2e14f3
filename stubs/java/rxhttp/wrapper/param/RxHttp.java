// Stand-in for rxhttp.wrapper.param.RxHttp (the class rxhttp-compiler generates, RxHttp 2.x with
// RxJava 3; not served here): runs one Param through RxHttpPlugins' assembly hook and the plugins'
// OkHttpClient, as an Observable on the io scheduler. String results pass the result decoder.
package rxhttp.wrapper.param;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> {

    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    /** Emits the response body as text, after the result decoder. */
    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                return RxHttpPlugins.onResultDecoder(response.body().string());
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Writes the response body to destPath (creating its folder) and emits destPath. */
    public Observable<String> asDownload(String destPath) {
        return Observable.fromCallable(() -> {
            try (Response response = execute()) {
                File file = new File(destPath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                return destPath;
            }
        }).subscribeOn(Schedulers.io());
    }

    private Response execute() throws Exception {
        Request request = RxHttpPlugins.onParamAssembly(param).buildRequest();
        Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute();
        if (RxHttpPlugins.isDebug()) {
            Log.d("RxHttp", request.method() + " " + request.url() + " -> " + response.code());
        }
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + request.url());
        }
        return response;
    }
}
