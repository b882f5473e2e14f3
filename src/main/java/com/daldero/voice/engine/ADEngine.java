/*
 * Fetches ads for a slot or for unlocking content, and reports ad shows and clicks, all through
 * one Volley queue owned by a process-wide instance. getAd and getAdUnlock build a query string.
 * loadAd sends it as a GET and turns a non-empty "data" array into an ADEntity; an empty or
 * missing array results in none. send wraps every call in an ApiRequest whose parser returns the
 * raw text, so ApiRequest's code check runs before any listener here. The two reports post the
 * log-id map as a JSON body.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.engine.lisener.ReportResultCallback;
import com.daldero.voice.entity.ADEntity;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告位请求与展示/点击上报
 */
public class ADEngine {

    /**
     * The single instance, created by the first getInstance call; later calls return it and ignore
     * their context.
     */
    private static ADEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    private ADEngine(Context context) {
        // Only the application context is kept, so the long-lived instance holds no Activity.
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
        // The same string goes into the URL and into ApiRequest, which builds the default headers
        // from params, so keep the two identical.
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
        // org.json turns each List value into a JSON array, so a map {"a": ["1", "2"]} is posted
        // as {"a":["1","2"]}. A failure drops the message and calls failure() with no argument.
        send(Request.Method.POST, "https://api.example/api/ad/reportAdShow", null, new JSONObject(logIds),
                response -> callBack.success(), message -> callBack.failure());
    }

    /**
     * 上报广告点击
     */
    public void reportAdClick(Map<String, List<String>> logIds) {
        // No caller callback exists for clicks, so a failure is only logged with its joined
        // message, such as "5bad" for code 5 and message "bad".
        send(Request.Method.POST, "https://api.example/api/ad/reportAdClick", null, new JSONObject(logIds),
                response -> {
                }, message -> Log.e("tag", "reportAdClick " + message));
    }

    private void loadAd(String url, String params, PictureCallBack callBack) {
        // A null body makes ApiRequest send no body and use Volley's default content type.
        send(Request.Method.GET, url, params, null, response -> {
            ADEntity entity = null;
            try {
                // Reached only when the server code was 0. optJSONArray also returns null when
                // "data" is missing or is not an array, and that case ends in none.
                JSONArray data = new JSONObject(response).optJSONArray("data");
                if (data != null && data.length() > 0) {
                    entity = mGson.fromJson(response, ADEntity.class);
                }
            } catch (Exception e) {
                // This is the same text ApiRequest uses for its own parse errors, but it is passed
                // straight to failure without any code prefix.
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
        // The failure listener is wrapped by joined: code 1001 with message "x" arrives as
        // "1001x", while a network or parse error (code -1) arrives as the message alone.
        ApiRequest<String> request = new ApiRequest<>(mContext, method, url, params, body, response -> response,
                success, ApiRequest.joined(failure));
        mQueue.add(request);
    }
}
