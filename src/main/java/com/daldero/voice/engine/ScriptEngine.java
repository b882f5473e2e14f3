/*
 * Loads script lists and details and toggles likes, each as a GET through get, which queues an
 * ApiRequest on the Volley queue of a process-wide instance. The query string is appended to the
 * URL and also given to ApiRequest for the default headers. When the code is 0, Gson parses the
 * whole response into the given entity class. Otherwise the callback's fail receives the joined
 * code and message.
 */
package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.LikeCallBack;
import com.daldero.voice.engine.lisener.ScriptDetailCallBack;
import com.daldero.voice.engine.lisener.StageScriptCallBack;
import com.daldero.voice.entity.LikeIs;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.entity.StageScript;

/**
 * 剧本列表、详情与点赞
 */
public class ScriptEngine {

    private static ScriptEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    private ScriptEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static ScriptEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ScriptEngine(context);
        }
        return instance;
    }

    /**
     * 剧本列表
     *
     * @param flag 0 全部，1 推荐
     */
    public void listScript(int flag, int page, StageScriptCallBack callBack) {
        // For flag 1 and page 2, this gives "isRecommend=1&page=2", used for both the URL and the
        // headers.
        String params = "isRecommend=" + flag + "&page=" + page;
        get("http://app.example/api/script/listScript?" + params, params, StageScript.class, callBack::success, callBack::fail);
    }

    /**
     * 剧本详情
     */
    public void viewContent(int contentId, ScriptDetailCallBack callBack) {
        String params = "contentId=" + contentId;
        get("http://app.example/api/script/viewContent?" + params, params, ScriptDetail.class, callBack::success, callBack::fail);
    }

    /**
     * 点赞/取消点赞
     */
    public void likeContent(int contentId, LikeCallBack callBack) {
        // The request carries only the content id, with no like or unlike flag.
        String params = "contentId=" + contentId;
        get("http://app.example/api/script/likeContent?" + params, params, LikeIs.class, callBack::success, callBack::fail);
    }

    /**
     * code为0时解析为实体，否则回调 code + message
     */
    private <T> void get(String url, String params, Class<T> type, Response.Listener<T> success, Response.Listener<String> failure) {
        // Gson uses the Class token for parsing, so success receives the typed entity; a failure
        // with code 3 and message "x" reaches failure as "3x".
        ApiRequest<T> request = new ApiRequest<>(mContext, Request.Method.GET, url, params, null,
                response -> mGson.fromJson(response, type), success, ApiRequest.joined(failure));
        mQueue.add(request);
    }
}
