package com.daldero.voice.engine;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.engine.lisener.ReportResultCallback;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.utils.HttpHeaderUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告位请求与展示/点击上报
 */
public class ADEngine {

    private static ADEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    private ADEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static ADEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ADEngine(context);
        }
        return instance;
    }

    /**
     * 获取广告位广告，没有广告时回调none
     */
    public void getAd(String position, PictureCallBack callBack) {
        String params = "position=" + position;
        loadAd("https://api.example/api/ad/getAd?" + params, params, callBack);
    }

    /**
     * 获取解锁内容的激励广告
     */
    public void getAdUnlock(int contentId, PictureCallBack callBack) {
        String params = "contentId=" + contentId;
        loadAd("https://api.example/api/ad/getAdUnlock?" + params, params, callBack);
    }

    /**
     * 上报广告展示
     */
    public void reportAdShow(Map<String, List<String>> logIds, ReportResultCallback callBack) {
        send(Request.Method.POST, "https://api.example/api/ad/reportAdShow", null, new JSONObject(logIds),
                response -> callBack.success(), message -> callBack.failure());
    }

    /**
     * 上报广告点击
     */
    public void reportAdClick(Map<String, List<String>> logIds) {
        send(Request.Method.POST, "https://api.example/api/ad/reportAdClick", null, new JSONObject(logIds),
                response -> {
                }, message -> Log.e("tag", "reportAdClick " + message));
    }

    private void loadAd(String url, String params, PictureCallBack callBack) {
        send(Request.Method.GET, url, params, null, response -> {
            ADEntity entity = null;
            try {
                JSONArray data = new JSONObject(response).optJSONArray("data");
                if (data != null && data.length() > 0) {
                    entity = mGson.fromJson(response, ADEntity.class);
                }
            } catch (Exception e) {
                callBack.failure("Json解析异常");
                return;
            }
            if (entity == null) {
                callBack.none();
            } else {
                callBack.success(entity);
            }
        }, callBack::failure);
    }

    /**
     * code为0时回调原始响应，否则回调 code + message
     */
    private void send(int method, String url, String params, JSONObject body, Response.Listener<String> success, Response.Listener<String> failure) {
        StringRequest request = new StringRequest(method, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    failure.onResponse(code + jsonObject.optString("message"));
                    return;
                }
            } catch (Exception e) {
                failure.onResponse("Json解析异常");
                return;
            }
            success.onResponse(response);
        }, error -> failure.onResponse("请求服务器超时,检查网络后重试")) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }

            @Override
            public String getBodyContentType() {
                return body == null ? super.getBodyContentType() : "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        mQueue.add(request);
    }
}
