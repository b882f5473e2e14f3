/*
 * Sends the share-to-get-VIP request through a lazily created singleton that owns one Volley queue
 * and a Gson parser. getInstance stores the application context in a static field before
 * construction, because the constructor builds the queue from that field. The GET response's code
 * is checked with org.json. Code 0 maps the body to ShareVipSuccessUserInfo with Gson; other
 * codes, parse errors and network errors go to failure.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldero.voice.engine.lisener.VipShareUserInfoCallBack;
import com.daldero.voice.entity.ShareVipSuccessUserInfo;
import com.daldero.voice.utils.HttpHeaderUtils;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipShareEngine {
    private static VipShareEngine instance;
    private RequestQueue mQueue = null;
    private Gson mGson = null;
    /**
     * Application context, overwritten on every getInstance call and read both by the constructor
     * and by getHeaders when the request is sent.
     */
    private static Context mContext;

    private VipShareEngine() {
        // Relies on mContext having been set by getInstance just before this constructor runs.
        mQueue = Volley.newRequestQueue(mContext);
        if (mGson == null) {
            mGson = new Gson();
        }

    }

    public static VipShareEngine getInstance(Context context) {
        // Assigned before the null check so the constructor below sees a context even on first
        // creation.
        mContext = context.getApplicationContext();
        if (instance == null) {
            instance = new VipShareEngine();
        }
        return instance;
    }

    /**
     * @describe 分享获取VIP
     */
    public void getVipByShare(VipShareUserInfoCallBack vipShareUserInfoCallBack) {
        // Plain GET with no query. failure receives the code plus message, the fixed parse-error
        // text, or the Volley error message prefixed with the request-error text.
        String url = "https://api.example/api/user/shareGotVip";
        StringRequest strRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                Type type = new TypeToken<ShareVipSuccessUserInfo>() {
                                }.getType();
                                ShareVipSuccessUserInfo shareVipSuccessUserInfo = mGson.fromJson(response, type);
                                vipShareUserInfoCallBack.success(shareVipSuccessUserInfo);

                            } else
                                vipShareUserInfoCallBack.failure(code + message);
                        } catch (JSONException e) {
                            vipShareUserInfoCallBack.failure("Json解析异常");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
                vipShareUserInfoCallBack.failure("请求出错" + volleyError.getMessage());
            }
        }) {

            @Override
            public Map<String, String> getHeaders() {
                // Uses the stored application context and no parameter string, since the URL
                // carries no query.
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }

        };
        mQueue.add(strRequest);
    }
}
