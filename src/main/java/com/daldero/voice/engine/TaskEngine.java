package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.AwardTakenCallBack;
import com.daldero.voice.engine.lisener.CheckInCallBack;
import com.daldero.voice.engine.lisener.ExchangeResultCallBack;
import com.daldero.voice.engine.lisener.GoodListCallback;
import com.daldero.voice.entity.AwardTakenInfo;
import com.daldero.voice.entity.CheckIn;
import com.daldero.voice.entity.GoodList;
import com.daldero.voice.utils.HttpHeaderUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 签到、领奖与钻石兑换
 */
public class TaskEngine {

    private static TaskEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    /**
     * code为服务器返回的错误码，网络或解析出错时为-1
     */
    private interface Failure {
        void on(int code, String message);
    }

    private TaskEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static TaskEngine getInstance(Context context) {
        if (instance == null) {
            instance = new TaskEngine(context);
        }
        return instance;
    }

    /**
     * 本周签到列表与累计签到奖励
     */
    public void listCheckin(CheckInCallBack callBack) {
        get("https://api.example/api/task/listCheckin", null, CheckIn.class, callBack::success, fail(callBack::failure));
    }

    /**
     * 签到（看完视频后再次调用为双倍奖励）
     */
    public void finishCheckIn(int checkinId, AwardTakenCallBack callBack) {
        String params = "checkinId=" + checkinId;
        get("https://api.example/api/task/finishCheckin?" + params, params, AwardTakenInfo.class, callBack::success, fail(callBack::failure));
    }

    /**
     * 领取累计签到奖励
     */
    public void takeAwardAccumulated(int awardId, AwardTakenCallBack callBack) {
        String params = "awardId=" + awardId;
        get("https://api.example/api/task/takeAwardAccumulated?" + params, params, AwardTakenInfo.class, callBack::success, fail(callBack::failure));
    }

    /**
     * 兑换商品列表
     */
    public void listGoods(int page, GoodListCallback callBack) {
        String params = "page=" + page;
        get("https://api.example/api/task/listGoods?" + params, params, GoodList.class, callBack::success, fail(callBack::failure));
    }

    /**
     * 钻石兑换商品，失败时回传错误码（6006 已兑完）
     */
    public void exchangeCoin(int goodsId, ExchangeResultCallBack callBack) {
        String params = "goodsId=" + goodsId;
        get("https://api.example/api/task/exchangeCoin?" + params, params, AwardTakenInfo.class, callBack::success, callBack::failure);
    }

    private static Failure fail(Response.Listener<String> listener) {
        return (code, message) -> listener.onResponse(code < 0 ? message : code + message);
    }

    private <T> void get(String url, String params, Class<T> type, Response.Listener<T> success, Failure failure) {
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            T entity;
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    failure.on(code, jsonObject.optString("message"));
                    return;
                }
                entity = mGson.fromJson(response, type);
            } catch (Exception e) {
                failure.on(-1, "Json解析异常");
                return;
            }
            success.onResponse(entity);
        }, error -> failure.on(-1, "请求服务器超时,检查网络后重试")) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        mQueue.add(request);
    }
}
