/*
 * Reports that a rewarded video was watched to the end, identified by its ad log id, and hands the
 * parsed ReportResult to the callback. Each call queues one GET on the Volley queue of a
 * process-wide instance. ApiRequest checks the server code first, so Gson only parses responses
 * whose code is 0.
 */
package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.daldero.voice.engine.lisener.ReportCallBack;
import com.daldero.voice.entity.ReportResult;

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
        // Failures reach callBack.failure through joined: code 7 with message "x" becomes "7x",
        // and network or parse errors give the message alone.
        ApiRequest<ReportResult> request = new ApiRequest<>(mContext, Request.Method.GET, "https://api.example/api/ad/reportFinish?" + params,
                params, null, response -> mGson.fromJson(response, ReportResult.class), callBack::success, ApiRequest.joined(callBack::failure));
        mQueue.add(request);
    }
}
