package com.daldero.voice.engine;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daldero.voice.engine.lisener.LoginByQQCallBack;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.utils.ConfigUtils;
import com.daldero.voice.utils.HttpHeaderUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
        login("https://voice.example/api/user/loginByQQ", new JSONObject(umData), mContext, callBack::success, callBack::failure);
    }

    /**
     * 微信授权code登录
     */
    public void loginByWxCode(String code, LoginByWechatCallBack callBack) {
        login("https://voice.example/api/user/loginByWxCode", new JSONObject(Collections.singletonMap("code", code)), mContext,
                callBack::success, callBack::failure);
    }

    /**
     * 游客登录（按设备token），也用于退出登录后回到游客身份
     */
    public void loginByUserToken(Context context, LoginByWechatCallBack callBack) {
        login("https://voice.example/api/user/loginByUserToken", new JSONObject(), context == null ? mContext : context, callBack::success, callBack::failure);
    }

    private void login(String url, JSONObject body, Context context, Response.Listener<UserEntity> success, Response.Listener<String> failure) {
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            UserEntity entity;
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    failure.onResponse(code + jsonObject.optString("message"));
                    return;
                }
                entity = JSON.parseObject(response, UserEntity.class);
            } catch (Exception e) {
                failure.onResponse("Json解析异常");
                return;
            }
            ConfigUtils.getInstance().saveUserInfo(entity.getData(), context);
            context.sendBroadcast(new Intent("action.login"));
            success.onResponse(entity);
        }, error -> failure.onResponse("请求服务器超时,检查网络后重试")) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(context, null);
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return body.toString().getBytes(StandardCharsets.UTF_8);
            }
        };
        mQueue.add(request);
    }
}
