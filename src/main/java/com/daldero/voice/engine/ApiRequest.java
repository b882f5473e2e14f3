package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.daldero.voice.utils.HttpHeaderUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request of the engines to the app's server. The answer is read as UTF-8; with code 0 it is
 * parsed and handed to success, any other code goes to failure with its message. A parse error
 * fails as "Json解析异常" and a network error as "请求服务器超时,检查网络后重试", both with code -1.
 * The default headers are signed over params; the body is sent when it is not null.
 */
class ApiRequest<T> extends StringRequest {

    interface Parser<T> {
        T parse(String response) throws Exception;
    }

    /**
     * code为服务器返回的错误码，网络或解析出错时为-1
     */
    interface Failure {
        void on(int code, String message);
    }

    private final Context context;
    private final String params;
    private final String contentType;
    private final byte[] body;

    ApiRequest(Context context, int method, String url, String params, String contentType, byte[] body,
               Parser<T> parser, Response.Listener<T> success, Failure failure) {
        super(method, url, response -> {
            T entity;
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    failure.on(code, jsonObject.optString("message"));
                    return;
                }
                entity = parser.parse(response);
            } catch (Exception e) {
                failure.on(-1, "Json解析异常");
                return;
            }
            success.onResponse(entity);
        }, error -> failure.on(-1, "请求服务器超时,检查网络后重试"));
        this.context = context;
        this.params = params;
        this.contentType = contentType;
        this.body = body;
    }

    /** With a JSON body, or none when body is null. */
    ApiRequest(Context context, int method, String url, String params, JSONObject body,
               Parser<T> parser, Response.Listener<T> success, Failure failure) {
        this(context, method, url, params, body == null ? null : "application/json; charset=utf-8",
                body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8), parser, success, failure);
    }

    /** A failure that gets the server's code followed by its message, or the message alone for code -1. */
    static Failure joined(Response.Listener<String> listener) {
        return (code, message) -> listener.onResponse(code < 0 ? message : code + message);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Map<String, String> getHeaders() {
        return HttpHeaderUtils.getHeadersByDefault(context, params);
    }

    @Override
    public String getBodyContentType() {
        return contentType == null ? super.getBodyContentType() : contentType;
    }

    @Override
    public byte[] getBody() {
        return body;
    }
}
