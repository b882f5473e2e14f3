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
import com.daldero.voice.engine.lisener.ReportCallBack;
import com.daldero.voice.entity.ReportResult;
import com.daldero.voice.utils.HttpHeaderUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频看完上报，返回是否已解锁
 */
public class ADReportEngine {

    private static ADReportEngine instance;
    private Context mContext;
    private RequestQueue mQueue;
    private Gson mGson = new Gson();

    private ADReportEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static ADReportEngine getInstance(Context context) {
        if (instance == null) {
            instance = new ADReportEngine(context);
        }
        return instance;
    }

    public void reportFinish(int adLogId, ReportCallBack callBack) {
        String params = "logId=" + adLogId;
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.example/api/ad/reportFinish?" + params, response -> {
            ReportResult result;
            try {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    callBack.failure(code + jsonObject.optString("message"));
                    return;
                }
                result = mGson.fromJson(response, ReportResult.class);
            } catch (Exception e) {
                callBack.failure("Json解析异常");
                return;
            }
            callBack.success(result);
        }, error -> callBack.failure("请求服务器超时,检查网络后重试")) {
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
