/*
 * Posts user feedback as JSON and reports with screenshots as multipart form data, both through
 * send on one Volley queue of a process-wide instance. The multipart body is built fully in memory
 * by HttpAssist.writeMultipart before anything is queued, so a failure to read a file is reported
 * without any network call. send ignores the response content and only signals success or a joined
 * failure message.
 */
package com.daldero.voice.engine;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.daldero.voice.engine.lisener.FeedBackCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 意见反馈与举报（带截图）
 */
public class FeedbackEngine {

    private static FeedbackEngine instance;
    private Context mContext;
    private RequestQueue mQueue;

    private FeedbackEngine(Context context) {
        mContext = context.getApplicationContext();
        mQueue = Volley.newRequestQueue(mContext);
    }

    public static FeedbackEngine getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackEngine(context);
        }
        return instance;
    }

    /**
     * 提交意见反馈
     */
    public void feedback(int type, String content, String contact, FeedBackCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content", content);
        params.put("contact", contact);
        byte[] body = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
        send("http://app.example/api/app/feedback", "application/json; charset=utf-8", body, callBack);
    }

    /**
     * 举报：文本字段与截图文件（File）以multipart提交
     */
    public void userFeedbackFile(Map<String, Object> params, FeedBackCallBack callBack) {
        // The boundary is "----" followed by the 32 hex digits of a random UUID. It must appear
        // both in the body and in the Content-Type header, and the call below passes it to both.
        String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            HttpAssist.writeMultipart(body, params, boundary);
        } catch (IOException e) {
            // The IOException comes from reading a File value while the body is built; no request
            // is sent in this case.
            callBack.failure("读取图片失败");
            return;
        }
        send("http://app.example/api/app/userFeedbackFile", HttpAssist.contentType(boundary), body.toByteArray(), callBack);
    }

    private void send(String url, String contentType, byte[] body, FeedBackCallBack callBack) {
        // params is null, so the default headers are built without a query. The parser returns
        // null because only the code check matters here.
        ApiRequest<Object> request = new ApiRequest<>(mContext, Request.Method.POST, url, null, contentType, body,
                response -> null, entity -> callBack.success(), ApiRequest.joined(callBack::failure));
        // A 30 s timeout with 0 retries means Volley sends the POST at most once; the backoff
        // multiplier of 1 has no effect without retries.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        mQueue.add(request);
    }
}
