/*
 * Calls the task endpoints for check-in, accumulated awards, the goods list and diamond exchange,
 * each as a GET through get on the Volley queue of a process-wide instance. Gson parses the full
 * response into the given entity once the server code is 0. get takes an ApiRequest.Failure, so
 * each method decides how failures reach its callback: four methods wrap the callback with joined,
 * while exchangeCoin passes the raw code and message.
 */
package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.AwardTakenCallBack;
import com.daldero.voice.engine.lisener.CheckInCallBack;
import com.daldero.voice.engine.lisener.ExchangeResultCallBack;
import com.daldero.voice.engine.lisener.GoodListCallback;
import com.daldero.voice.entity.AwardTakenInfo;
import com.daldero.voice.entity.CheckIn;
import com.daldero.voice.entity.GoodList;

/**
 * 签到、领奖与钻石兑换
 */
public class TaskEngine {

    /**
     * The single instance; the first getInstance call fixes the context used for all requests.
     */
    private static TaskEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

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
        get("https://api.example/api/task/listCheckin", null, CheckIn.class, callBack::success, ApiRequest.joined(callBack::failure));
    }

    /**
     * 签到（看完视频后再次调用为双倍奖励）
     */
    public void finishCheckIn(int checkinId, AwardTakenCallBack callBack) {
        // Calling this again with the same checkinId sends the same request.
        String params = "checkinId=" + checkinId;
        get("https://api.example/api/task/finishCheckin?" + params, params, AwardTakenInfo.class, callBack::success, ApiRequest.joined(callBack::failure));
    }

    /**
     * 领取累计签到奖励
     */
    public void takeAwardAccumulated(int awardId, AwardTakenCallBack callBack) {
        String params = "awardId=" + awardId;
        get("https://api.example/api/task/takeAwardAccumulated?" + params, params, AwardTakenInfo.class, callBack::success, ApiRequest.joined(callBack::failure));
    }

    /**
     * 兑换商品列表
     */
    public void listGoods(int page, GoodListCallback callBack) {
        // For page 3, this gives "page=3" in both the URL and the header params.
        String params = "page=" + page;
        get("https://api.example/api/task/listGoods?" + params, params, GoodList.class, callBack::success, ApiRequest.joined(callBack::failure));
    }

    /**
     * 钻石兑换商品，失败时回传错误码（6006 已兑完）
     */
    public void exchangeCoin(int goodsId, ExchangeResultCallBack callBack) {
        // callBack::failure is used directly as an ApiRequest.Failure taking (int, String). A
        // sold-out reply arrives with code 6006 and the server message; network and parse errors
        // arrive with code -1.
        String params = "goodsId=" + goodsId;
        get("https://api.example/api/task/exchangeCoin?" + params, params, AwardTakenInfo.class, callBack::success, callBack::failure);
    }

    /**
     * params is null for listCheckin, so ApiRequest then builds the default headers without a
     * query.
     */
    private <T> void get(String url, String params, Class<T> type, Response.Listener<T> success, ApiRequest.Failure failure) {
        ApiRequest<T> request = new ApiRequest<>(mContext, Request.Method.GET, url, params, null,
                response -> mGson.fromJson(response, type), success, failure);
        mQueue.add(request);
    }
}
