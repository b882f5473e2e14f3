/*
 * Sends user-account requests as JSON POSTs through one Volley queue shared by every instance, and
 * turns each reply into callbacks on a view. Each constructor stores exactly one view, so the
 * other view field stays null and its callbacks are skipped by the null checks. A reply whose code
 * field is 0 counts as success. Any other code, or a Volley error, is reported as a failure
 * carrying the server code, the HTTP status, or -1 when no response arrived. A successful token
 * login also saves the user data and sends a login broadcast before telling the view.
 */
package com.daldero.voice.presenter.user;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.LogUtils;
import com.daldero.voice.entity.BindPhoneEntity;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.utils.BeanUtils;
import com.daldero.voice.utils.ConfigUtils;
import com.daldero.voice.utils.HttpHeaderUtils;
import com.daldero.voice.utils.TipsUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：用户
 */
public class UserPresenter implements UserContract.Presenter{

    /**
     * Set only by the bind-phone constructor; stays null for visitor-login presenters.
     */
    private UserContract.BindPhoneView mBindPhoneView;

    /**
     * Set only by the visitor-login constructor; stays null for bind-phone presenters.
     */
    private UserContract.VisitorLoginView mVisitorLoginView;

    /**
     * Static, so all presenters share one queue; it is created lazily by getRequestQueue.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Passes the view through BeanUtils.checkNotNull, then registers this presenter with the view
     * so the view can start requests.
     */
    public UserPresenter(UserContract.BindPhoneView bindPhoneView){
        this.mBindPhoneView = BeanUtils.checkNotNull(bindPhoneView);
        this.mBindPhoneView.setPresenter(UserPresenter.this);
    }

    public UserPresenter(UserContract.VisitorLoginView visitorLoginView) {
        this.mVisitorLoginView = BeanUtils.checkNotNull(visitorLoginView);
        this.mVisitorLoginView.setPresenter(UserPresenter.this);
    }

    @Override
    public void start() {

    }

    /**
     * Synchronized so that concurrent first calls build a single queue; the application context
     * keeps the long-lived static queue from holding the caller's activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    @Override
    public void loginByUserToken(final Context context, final int loginFlag) {
        RequestQueue requestQueue = getRequestQueue(context);
        Map<String, String> maps = new HashMap<>();
        // The body is an empty JSON object, so the request carries only what getHeaders adds.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://voice.example/api/user/loginByUserToken", new JSONObject(maps),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply is dropped, so the view receives neither success nor
                        // failure.
                        if (response == null){
                            return;
                        }
                        visitorLoginSuccess(response, context, loginFlag);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mVisitorLoginView != null){
                    // Example: a timeout with no response reports -1 and the error text, while a
                    // 500 reply reports 500.
                    mVisitorLoginView.visitorLoginFailure(error.networkResponse != null ? error.networkResponse.statusCode : -1, error.toString(), loginFlag);
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                // Headers are rebuilt for each request from the caller's context, with no extra
                // entries.
                return HttpHeaderUtils.getHeadersByDefault(context, null);
            }
        };
        requestQueue.add(request);

    }


    /**
     * Reads code and message first; a missing key throws JSONException, which is only printed, so
     * the view gets no callback. On code 0 the full reply is parsed again with fastjson into
     * UserEntity.
     */
    private void visitorLoginSuccess(JSONObject response, Context context, int loginFlag) {
        try {
            LogUtils.d("loginByVisitor--->" + response);
            int code = response.getInt("code");
            String msg = response.getString("message");
            if (code == 0){
                UserEntity entity = JSON.parseObject(response.toString(), UserEntity.class);
                // Saving happens before the broadcast and the view callback, so anything reacting
                // to either already has the stored user.
                ConfigUtils.getInstance().saveUserInfo(entity.getData(), context);
                Intent intent = new Intent();
                // The broadcast carries only this action name, with no extras.
                intent.setAction("action.login");
                context.sendBroadcast(intent);
                if (mVisitorLoginView != null){
                    mVisitorLoginView.visitorLoginSuccess(entity, loginFlag);
                }
            }else {
                if (mVisitorLoginView != null){
                    mVisitorLoginView.visitorLoginFailure(code, msg, loginFlag);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getVerifyCodeByBindMobile(String mobile, final Context activity) {
        RequestQueue requestQueue = getRequestQueue(activity);
        Map<String, String> maps = new HashMap<>();
        // The body is a JSON object with the single string field mobile.
        maps.put("mobile", mobile);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://voice.example/api/user/getVerifyCodeByBindMobile", new JSONObject(maps),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            LogUtils.d("返回---" + response);
                            int code = response.getInt("code");
                            String msg = response.getString("message");
                            if (code == 0){
                                // Success only shows a toast; the bind-phone view gets no
                                // callback.
                                TipsUtil.getInstance().showToast(activity, "发送成功");
                            }else {
                                if (mBindPhoneView != null){
                                    mBindPhoneView.setErrorMessage(code, msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error is both toasted with its raw text and reported to the view,
                // whereas bindPhone only reports it.
                TipsUtil.getInstance().showToast(activity, error.toString());
                if (mBindPhoneView != null){
                    mBindPhoneView.setErrorMessage(error.networkResponse != null ? error.networkResponse.statusCode : -1, error.toString());
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(activity, null);
            }
        };
        requestQueue.add(request);

    }

    @Override
    public void bindPhone(final Context context, String mobile, String verifyCode) {
        RequestQueue requestQueue = getRequestQueue(context);
        Map<String, String> maps = new HashMap<>();
        maps.put("mobile", mobile);
        // The body is a JSON object with the string fields mobile and verifyCode.
        maps.put("verifyCode", verifyCode);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://voice.example/api/user/bindMobile", new JSONObject(maps),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            LogUtils.d("返回---" + response);
                            int code = response.getInt("code");
                            String msg = response.getString("message");
                            if (code == 0){
                               BindPhoneEntity entity = JSON.parseObject(response.toString(), BindPhoneEntity.class);
                               if (mBindPhoneView != null){
                                   // On code 0 the view receives this fixed text, not data taken
                                   // from the reply.
                                   mBindPhoneView.setBindPhone("绑定成功！");
                               }
                            }else {
                                if (mBindPhoneView != null){
                                    mBindPhoneView.setErrorMessage(code, msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mBindPhoneView != null){
                    // Same mapping as the other requests: the HTTP status when a response exists,
                    // otherwise -1.
                    mBindPhoneView.setErrorMessage(error.networkResponse != null ? error.networkResponse.statusCode : -1, error.toString());
                }
            }
        }){
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(context, null);
            }
        };
        // Volley runs the request asynchronously and delivers the listeners later, so this method
        // returns before any callback.
        requestQueue.add(request);
    }
}
