/*
 * Handles phone verification-code login, profile updates, the label list and account deletion,
 * each through request. request queues an ApiRequest, with a JSON body or none, on the Volley
 * queue of a process-wide instance. It picks the parser by type: fastjson for UserEntity, no
 * parsing for a null type, and Gson otherwise. Login and profile updates store user data and send
 * broadcasts before the caller's callback runs. Every failure reaches the callback as the joined
 * code and message.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.AuthCodeCallBack;
import com.daldero.voice.engine.lisener.LoginCallBack;
import com.daldero.voice.engine.lisener.LogoutCallBack;
import com.daldero.voice.engine.lisener.ModifyInfoCallback;
import com.daldero.voice.engine.lisener.UserLabelCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.entity.UserInfoUpdate;
import com.daldero.voice.entity.UserLabelEntity;
import com.daldero.voice.utils.ConfigUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 手机号登录、资料修改、标签与注销账户
 */
public class UserEngine {

    private static UserEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    private UserEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static UserEngine getInstance(Context context) {
        if (instance == null) {
            instance = new UserEngine(context);
        }
        return instance;
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String mobile, AuthCodeCallBack callBack) {
        // The body is {"mobile":"<mobile>"}. type is null, so nothing is parsed and success only
        // signals that the code was 0.
        JSONObject body = new JSONObject(Collections.singletonMap("mobile", mobile));
        request(Request.Method.POST, "https://voice.example/api/user/getVerifyCode", body, null,
                entity -> callBack.authCodeSucessed(), callBack::authCodeFailed);
    }

    /**
     * 手机号验证码登录，成功后保存登录信息并发送登录广播
     */
    public void login(String mobile, String verifyCode, LoginCallBack callBack) {
        Map<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("verifyCode", verifyCode);
        // UserEntity.class routes parsing to fastjson in request.
        request(Request.Method.POST, "https://voice.example/api/user/login", new JSONObject(body), UserEntity.class, entity -> {
            // The user is saved, the "action.login" broadcast is sent, and then the callback runs,
            // in that order.
            ConfigUtils.getInstance().saveUserInfo(entity.getData(), mContext);
            mContext.sendBroadcast(new Intent("action.login"));
            callBack.loginSucessed(entity);
        }, callBack::loginFailed);
    }

    /**
     * 修改资料（昵称、简介、性别、生日、标签），成功后保存并通知个人页刷新
     */
    public void updateInfo(Map<String, Object> param, ModifyInfoCallback callBack) {
        request(Request.Method.POST, "https://voice.example/api/user/updateInfo", new JSONObject(param), UserInfoUpdate.class, entity -> {
            UserInfoUpdate.DataBean data = entity.getData();
            if (data != null) {
                // Nickname and avatar are stored only when non-empty, so an empty value from the
                // server keeps the stored one. The intro is stored whenever it is non-null, so an
                // empty intro does overwrite it.
                if (!TextUtils.isEmpty(data.getNickName()))
                    SharedPreferencesUtil.getInstance().putUserName(mContext, data.getNickName());
                if (data.getIntro() != null)
                    SharedPreferencesUtil.getInstance().putUserIntro(mContext, data.getIntro());
                if (!TextUtils.isEmpty(data.getAvatar()))
                    SharedPreferencesUtil.getInstance().putUserAvatar(mContext, data.getAvatar());
            }
            // The broadcast is sent even when data is null, and carries the whole parsed entity
            // under "user_info".
            Intent intent = new Intent("com.dhyz.uinfo.modify");
            intent.putExtra("user_info", entity);
            mContext.sendBroadcast(intent);
            callBack.modifySuccess(entity);
        }, callBack::modifyFail);
    }

    /**
     * 个人标签列表
     */
    public void getLabel(UserLabelCallBack callBack) {
        // The body is null, so this GET sends no body.
        request(Request.Method.GET, "https://voice.example/api/user/getLabel", null, UserLabelEntity.class,
                callBack::success, callBack::failure);
    }

    /**
     * 注销账户
     */
    public void logout(LogoutCallBack callBack) {
        // Posts an empty JSON object "{}"; type is null, so the callback only learns that the code
        // was 0.
        request(Request.Method.POST, "https://voice.example/api/user/logout", new JSONObject(), null,
                entity -> callBack.success(), callBack::fail);
    }

    /**
     * code为0时解析为实体（UserEntity用fastjson，其余用Gson；type为null时不解析），否则回调 code + message
     */
    private <T> void request(int method, String url, JSONObject body, Class<T> type,
                             Response.Listener<T> success, Response.Listener<String> failure) {
        // The parser is chosen by type: UserEntity.class goes to fastjson, null gives a null
        // entity, and UserInfoUpdate.class goes to Gson. params is null for every call, so no
        // query goes into the default headers.
        ApiRequest<T> request = new ApiRequest<>(mContext, method, url, null, body,
                response -> type == UserEntity.class ? JSON.parseObject(response, type) : type == null ? null : mGson.fromJson(response, type),
                success, ApiRequest.joined(failure));
        mQueue.add(request);
    }
}
