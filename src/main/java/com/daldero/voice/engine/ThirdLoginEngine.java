/*
 * Logs in with QQ authorization data, a WeChat auth code or the device token, each as a JSON POST
 * through login. When the code is 0, fastjson parses the response into a UserEntity. The user data
 * is then saved through ConfigUtils and an "action.login" broadcast is sent, and only after that
 * does the caller's success run. Failures reach the callback as the joined code and message.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.daldero.voice.engine.lisener.LoginByQQCallBack;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.utils.ConfigUtils;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * QQ、微信与游客（设备token）登录，成功后保存登录信息并发送登录广播
 */
public class ThirdLoginEngine {

    private static ThirdLoginEngine instance;
    private Context mContext;
    private RequestQueue mQueue;

    private ThirdLoginEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static ThirdLoginEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ThirdLoginEngine(context);
        }
        return instance;
    }

    /**
     * QQ登录，参数为友盟授权返回的数据
     */
    public void loginByQQ(HashMap<String, Object> umData, LoginByQQCallBack callBack) {
        // The map becomes the JSON body as is, with each key sent under the name the map holds.
        login("https://voice.example/api/user/loginByQQ", new JSONObject(umData), mContext, callBack::success, callBack::failure);
    }

    /**
     * 微信授权code登录
     */
    public void loginByWxCode(String code, LoginByWechatCallBack callBack) {
        // The body is {"code":"<code>"}.
        login("https://voice.example/api/user/loginByWxCode", new JSONObject(Collections.singletonMap("code", code)), mContext,
                callBack::success, callBack::failure);
    }

    /**
     * 游客登录（按设备token），也用于退出登录后回到游客身份
     */
    public void loginByUserToken(Context context, LoginByWechatCallBack callBack) {
        // The body is an empty JSON object "{}". A null context falls back to the application
        // context kept by the instance.
        login("https://voice.example/api/user/loginByUserToken", new JSONObject(), context == null ? mContext : context, callBack::success, callBack::failure);
    }

    private void login(String url, JSONObject body, Context context, Response.Listener<UserEntity> success, Response.Listener<String> failure) {
        // The chosen context is used for the headers, for saving the user and for the broadcast;
        // params is null, so no query goes into the headers.
        ApiRequest<UserEntity> request = new ApiRequest<>(context, Request.Method.POST, url, null, body,
                response -> JSON.parseObject(response, UserEntity.class), entity -> {
                    // Saving comes before the broadcast, so receivers of "action.login" can read
                    // the stored user; both happen before the caller's success.
                    ConfigUtils.getInstance().saveUserInfo(entity.getData(), context);
                    context.sendBroadcast(new Intent("action.login"));
                    success.onResponse(entity);
                }, ApiRequest.joined(failure));
        mQueue.add(request);
    }
}
