/*
 * Wraps the voice-content backend behind one engine shared by the whole process. Most public
 * methods build a Volley request, pass its query string (or null) to HttpHeaderUtils to build the
 * headers, add it to the shared RequestQueue, and parse the reply into an entity. That entity then
 * goes to a callback, a toast or the shared free-count value in MMKVConstant. A reply counts as a
 * success only when its top-level code is 0. Text-to-speech is a chain: scanText may first check
 * the text, then getTextToVoice asks for a file URL and downloads it with RxHttp. Voice scanning
 * uploads a file on a background pool, then polls the scan status every two seconds until it reads
 * 1.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldero.voice.MyApplication;
import com.daldero.voice.engine.lisener.ContentDetailCallBack;
import com.daldero.voice.engine.lisener.DeleteFavCallBack;
import com.daldero.voice.engine.lisener.FavCallBack;
import com.daldero.voice.engine.lisener.GetTextToVoiceCallBack;
import com.daldero.voice.engine.lisener.LikeCallBack;
import com.daldero.voice.engine.lisener.ListCategoryCallBack;
import com.daldero.voice.engine.lisener.ListCollectionCallBack;
import com.daldero.voice.engine.lisener.ListContentCallBack;
import com.daldero.voice.engine.lisener.ScanCallBack;
import com.daldero.voice.engine.lisener.VoiceFileFavListCallBack;
import com.daldero.voice.entity.CategoryContent;
import com.daldero.voice.entity.ContentDetail;
import com.daldero.voice.entity.FavIs;
import com.daldero.voice.entity.FreeCountInfo;
import com.daldero.voice.entity.LikeIs;
import com.daldero.voice.entity.ScanVoiceData;
import com.daldero.voice.entity.ScanVoiceResultData;
import com.daldero.voice.entity.TextToVoiceData;
import com.daldero.voice.entity.VoiceCategory;
import com.daldero.voice.entity.VoiceChildPageData;
import com.daldero.voice.entity.VoiceCollection;
import com.daldero.voice.utils.HttpHeaderUtils;
import com.daldero.voice.utils.MMKVConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Lazily created singleton that holds one queue and one Gson for every request method below, so
 * callers never construct it directly.
 */
public class VoicePackageEngine {

    /**
     * Created by the first getInstance call and kept for the life of the process; nothing in this
     * class clears it.
     */
    private static VoicePackageEngine instance;
    /**
     * Taken from MyApplication.instance rather than from any caller. It is used to build the
     * request queue, to build headers, and to find the external music folder.
     */
    private Context mContext;
    /**
     * One queue shared by every Volley request in this class; with Volley's default setup its
     * listeners are delivered on the main thread.
     */
    private RequestQueue mQueue = null;
    /**
     * Used for typed parsing in listContent, likeContent and favContent only; other methods parse
     * with fastjson, GsonUtils or a fresh Gson.
     */
    private Gson mGson = null;

    private VoicePackageEngine() {
        // Reads the application-wide instance instead of a caller's context, so the engine does
        // not depend on which screen created it first.
        mContext = MyApplication.instance;

        // 1.创建一个RequestQueue对象
        if (mQueue == null) {
            // 2.创建（希望发送一条 HTTP 请求）
            mQueue = Volley.newRequestQueue(mContext);
        }
        // 解析
        if (mGson == null) {
            mGson = new Gson();
        }
    }

    /**
     * Returns the shared engine and creates it on the first call. The context argument is never
     * read, so every caller gets the same instance whatever it passes.
     */
    public static VoicePackageEngine getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePackageEngine();
        }
        return instance;
    }

    /**
     * 声音列表
     */
    public void listCategory(ListCategoryCallBack listCategoryCallBack) {
        // Plain GET without a query string; the request carries only the default headers.
        String url = "http://app.example/api/voice/listCategory";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // The body is parsed with org.json. Code 0 builds the category list, and any
                    // other code is reported as its number in text, so code 401 reaches failed as
                    // "401".
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            List<VoiceCategory> categoryList = saveVoicePackage(jsonObject);
                            listCategoryCallBack.success(categoryList);
                        } else {
                            listCategoryCallBack.failed(code + "");
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or that lacks code or data, is only printed
                        // here; neither success nor failed is called.
                        e.printStackTrace();
                    }
                },
                error -> listCategoryCallBack.failed(error.getMessage())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // There is no query string, so null is passed as the params used to build the
                // headers.
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 保存声音列表数据
     */
    private List<VoiceCategory> saveVoicePackage(JSONObject jsonObject) throws JSONException {
        // Turns each element of the data array into a VoiceCategory wrapping its own DateBean with
        // id, name and image; the image field is stored as imageUrl. An empty array gives an empty
        // list, and a missing field throws JSONException into the caller's catch.
        List<VoiceCategory> packageList = new ArrayList<>();
        VoiceCategory.DateBean dataBean = new VoiceCategory.DateBean();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
            VoiceCategory voiceNationPackage = new VoiceCategory();
            // A new bean for every element, so list entries never share one mutable DateBean.
            dataBean = new VoiceCategory.DateBean();
            dataBean.setId(jsonObject2.getInt("id"));
            dataBean.setName(jsonObject2.getString("name"));
            dataBean.setImageUrl(jsonObject2.getString("image"));
            voiceNationPackage.setDateBean(dataBean);
            packageList.add(voiceNationPackage);
        }
        return packageList;
    }

    /**
     * 获取分类对应的内容
     *
     * @param categoryId
     */
    public void listContent(int categoryId, ListContentCallBack listContentCallBack, int page) {
        // The same string becomes the URL query and the header-building input, so the two stay in
        // step; for categoryId 3 and page 2 it is categoryId=3&page=2.
        String params = "categoryId=" + categoryId + "&page=" + page;
        String url = "http://app.example/api/voice/listContent?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        // An empty body returns early with no callback at all.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        // Logs the raw body at error level before any parsing.
                        Log.e("tag", "listContent返回--->" + response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            // The whole response body, including code, is mapped onto
                            // CategoryContent through the shared Gson, not just its data part.
                            Type jsonType = new TypeToken<CategoryContent>() {
                            }.getType();
                            CategoryContent categoryContent = mGson.fromJson(response, jsonType);
                            if (listContentCallBack != null) {
                                listContentCallBack.success(categoryContent);
                            }
                        } else {
                            // Unlike the success path, this call does not check whether the
                            // callback is null.
                            listContentCallBack.fail(code + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    if (listContentCallBack != null) {
                        // Volley errors get a fixed prefix; when getMessage() returns null, the
                        // text ends in null.
                        listContentCallBack.fail("请求出错" + error.getMessage());
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 静态页中的音频资料
     *
     * @param contentId  内容Id
     * @param callBack 回调
     */
    public void viewContent(int contentId, ContentDetailCallBack callBack) {
        // Same pattern as listContent with a single contentId parameter, also used to build the
        // headers.
        String params = "contentId=" + contentId;
        String url = "http://app.example/api/voice/viewContent?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        // The message field is read before the code is checked, so a reply without
                        // message throws here even when the code is 0.
                        String message = jsonObject.getString("message");
                        if (code == 0) {
                            // On success fastjson, not Gson, maps the whole body onto
                            // ContentDetail.
                            ContentDetail contentDetail = JSON.parseObject(response, ContentDetail.class);
                            if (callBack != null) {
                                callBack.success(contentDetail);
                            }
                        } else {
                            // Code and message are joined with no separator, so code 500 with
                            // message error reaches fail as 500error.
                            callBack.fail(code + message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    if (callBack != null) {
                        callBack.fail("请求出错" + error.getMessage());
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 点赞
     *
     * @param contentId Id
     * @param callBack  回调
     */
    public void likeContent(int contentId, LikeCallBack callBack) {
        String params = "contentId=" + contentId;
        String url = "http://app.example/api/voice/likeContent?" + params;

        // Reply handling matches viewContent, except that the catch below covers every exception,
        // so Gson mapping errors also reach fail.
        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        if (code == 0) {
                            Type jsonType = new TypeToken<LikeIs>() {
                            }.getType();
                            // The whole body is mapped onto LikeIs through the shared Gson and
                            // handed over as is.
                            LikeIs likeIs = mGson.fromJson(response, jsonType);
                            callBack.success(likeIs);
                        } else {
                            callBack.fail(code + message);
                        }
                    } catch (Exception e) {
                        // Any parse or mapping failure becomes a fixed parse-error message for the
                        // caller.
                        callBack.fail("Json解析异常");
                        e.printStackTrace();
                    }
                },
                error -> {
                    callBack.fail("请求出错" + error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 收藏/取消收藏
     *
     * @param contentId Id
     * @param callBack  回调
     */
    public void favContent(int contentId, FavCallBack callBack) {
        // The request sends only contentId; the resulting state comes back in the FavIs mapped
        // from the reply.
        String params = "contentId=" + contentId;
        String url = "http://app.example/api/voice/favContent?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        if (code == 0) {
                            Type jsonType = new TypeToken<FavIs>() {
                            }.getType();
                            FavIs favIs = mGson.fromJson(response, jsonType);
                            callBack.success(favIs);
                        } else {
                            callBack.fail(code + message);
                        }
                    } catch (Exception e) {
                        // Like likeContent, every exception thrown while handling the reply is
                        // turned into a fixed parse-error message.
                        callBack.fail("Json解析异常");
                        e.printStackTrace();
                    }
                },
                error -> {
                    callBack.fail("请求出错" + error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 收藏列表
     *
     * @param page     当前页
     * @param callBack 回调
     */
    public void listFav(int page, ListCollectionCallBack callBack) {
        // The page number is sent both in the query and to header building.
        String params = "page=" + page;
        String url = "http://app.example/api/voice/listFav?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");

                        // This empty check runs after new JSONObject, so an empty body has already
                        // thrown into the catch and this return is reached only for non-empty
                        // bodies.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        if (code == 0) {
                            // fastjson maps the whole body onto VoiceCollection when the code is
                            // 0.
                            VoiceCollection collection = JSON.parseObject(response, VoiceCollection.class);
                            if (callBack != null) {
                                callBack.success(collection);
                            }
                        } else {
                            callBack.fail(code + message);
                        }
                    } catch (JSONException e) {
                        Log.e("tag", "Jsong解析异常");
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.e("tag", "请求出错" + error.getMessage());
                    if (callBack != null) {
                        callBack.fail("请求出错" + error.getMessage());
                    }
                }
        ) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString = new String(response.data, "UTF-8");
                    return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // The platform always supports UTF-8, so this fallback to the default
                    // header-charset parsing is not expected to run.
                    return super.parseNetworkResponse(response);
                }
            }

            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 删除收藏
     *
     * @param favId    收藏ID
     * @param position 删除成功后回传的position
     * @param callBack
     */
    public void deleteFav(int favId, int position, DeleteFavCallBack callBack) {
        // The favorite id goes in the query and is also used to build the headers.
        String params = "favId=" + favId;
        String url = "http://app.example/api/voice/deleteFav?" + params;
        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("code");
                        String message = jsonObject.getString("message");
                        if (code == 0) {
                            // The caller's position is passed back unchanged, letting a list
                            // remove that row once the server confirms. The rest of the reply
                            // beyond code and message is ignored.
                            callBack.success(position);
                        } else {
                            callBack.fail(code + message);
                        }
                    } catch (JSONException e) {
                        // A parse failure is only logged; neither callback runs.
                        Log.e("tag", "Jsong解析异常");
                        e.printStackTrace();
                    }
                },
                error -> {
                    Log.e("tag", "请求出错" + error.getMessage());
                    callBack.fail("请求出错" + error.getMessage());
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };

        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 播放音
     *
     * @param fileId
     */
    public void playFile(int fileId) {
        // Only notifies the server of a play; the reply body is ignored and errors are only
        // logged, so the caller gets no result.
        String params = "fileId=" + fileId;
        String url = "http://app.example/api/voice/playFile?" + params;
        StringRequest stringRequest = new StringRequest(url,
                response -> {

                },
                error -> Log.e("tag", "请求出错" + error.getMessage())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 生成语音
     *
     * @param content
     * @param callBack
     */
    public void getTextToVoice(String content, GetTextToVoiceCallBack callBack) {
        // params holds the raw, unencoded content and is used only to build the headers, while the
        // URL carries the encoded form. For content a b, the URL gets a+b but params stays
        // content=a b.
        String params = "content=" + content;
        // String.valueOf turns a null content into the text null before it is encoded.
        String url = "http://app.example/api/voice/getTextToVoice?content=" + encodeQueryValue(String.valueOf(content));

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        LogUtils.a(response);
                        // GsonUtils maps the body. A malformed reply, or one without data, throws
                        // into the catch below and reports a fixed save-failure message.
                        TextToVoiceData data = GsonUtils.fromJson(response, TextToVoiceData.class);
                        if (data.getCode() == 0) {
                            // The file always goes to the same path in the app's external music
                            // folder. The RxHttp download below runs asynchronously and calls
                            // success with this path on the main thread only after the download
                            // finishes; download errors go to fail.
                            String file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "text_voice.wav").getPath();
                            // 创建目录
                            FileUtils.createOrExistsDir(FileUtils.getDirName(file));
                            // 生成文件
                            RxHttp.get(data.getData().getFileUrl())
                                    .asDownload(file)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(path -> callBack.success(file),
                                            throwable -> callBack.fail(throwable.getMessage()));
                        } else {
                            // A nonzero code passes the server's message straight through, and no
                            // download is started.
                            callBack.fail(data.getMessage());
                        }
                    } catch (Exception e) {
                        callBack.fail("保存音频异常!");
                    }
                },
                error -> {
                    // 如果请求错误，则返回错误回调
                    Log.e("tag", "创建音频异常：" + error.getMessage());
                    // Falls back to a fixed retry message when the Volley error's message is null
                    // or empty.
                    callBack.fail(error.getMessage() != null && !error.getMessage().isEmpty() ? "" + error.getMessage() : "创建失败，请重试！");
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };

        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * Percent-encodes one query value as UTF-8. The platform always supports UTF-8, so the checked
     * exception is rethrown unchecked instead of being handled.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 扫描文本
     *
     * @param content
     * @param callBack
     */
    public void scanText(String content, GetTextToVoiceCallBack callBack) {
        // When the text-scan flag is off, the text goes straight to speech generation with the
        // same callback, so callers see one flow either way.
        if (!MMKVConstant.INSTANCE.isEnableScanText()) {
            // 不需要监测直接请求语音生成
            getTextToVoice(content, callBack);
            return;
        }
        Map<String, String> jsonParams = new HashMap<>();
        // Content goes in a JSON POST body, not the query, so null params are passed to header
        // building.
        jsonParams.put("content", content);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://app.example/api/app/scanText", new JSONObject(jsonParams),
                response -> {
                    // A null JSONObject ends the flow with no callback.
                    if (response == null) {
                        return;
                    }
                    try {
                        // Code 0 means the text passed the check and generation follows with the
                        // same callback; any other code ends the flow with the server's message
                        // and no audio request.
                        int code = response.getInt("code");
                        String message = response.getString("message");
                        LogUtils.a(response);
                        if (code == 0) {
                            // 成功且没有敏感词直接生成语音
                            getTextToVoice(content, callBack);
                        } else {
                            callBack.fail(message);
                        }

                    } catch (JSONException e) {
                        // A reply missing code or message gets a fixed data-error message.
                        callBack.fail("转换失败，数据异常!");
                        e.printStackTrace();
                    }
                },
                error -> {
                    LogUtils.a(error.toString());
                    // The whole VolleyError.toString() text, with its class name, is passed to the
                    // caller.
                    callBack.fail(error.toString());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };
        mQueue.add(jsonObjectRequest);
    }

    /**
     * 文件扫描
     *
     * @param path
     * @param callBack
     */
    public void scanVoice(String path, ScanCallBack callBack) {
        // With voice scanning off, success is reported at once with an empty string, the same
        // value a finished poll reports, so callers handle both cases the same way.
        if (!MMKVConstant.INSTANCE.isEnableScanVoice()) {
            callBack.success("");
            return;
        }
        // 在这里进行网络请求等耗时操作
        ThreadUtils.getSinglePool().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on utilcode's single-thread pool, so several scans upload one after another
                // instead of at the same time.
                HttpAssist httpAssist = new HttpAssist();
                // Sends the file as a multipart upload under the form field voiceFile, with the
                // application context for HttpAssist.
                httpAssist.uploadFile("http://app.example/api/app/scanVoice", "voiceFile", new File(path), mContext, new HttpAssist.HttpCallBackListener() {
                    @Override
                    public void onFinish(String response) {
                        ScanVoiceData data = new Gson().fromJson(response, ScanVoiceData.class);
                        // Code 0 gives a task id and the uploaded file's URL; both are sent again
                        // on every status query.
                        if (data.getCode() == 0) {
                            ScanVoiceData.DataBean dataBean = data.getData();
                            LogUtils.a("查看线程状态");
                            // 随后轮询
                            pollScanVoiceResult(dataBean.getTaskId(), dataBean.getVoiceUrl(), callBack);
                        } else {
                            callBack.fail(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Upload failures are passed on with the exception message, which becomes
                        // the text null if it is missing.
                        callBack.fail("" + e.getMessage());
                    }
                });
            }
        });
    }

    // 轮询操作
    private void pollScanVoiceResult(String taskId, String voiceUrl, ScanCallBack callBack) {
        // Each round makes one status query. A failure ends the loop and is passed on; a result of
        // 1 ends it with success; any other value schedules another round two seconds later with
        // the same task id and URL. There is no round limit, so polling lasts until the server
        // reports 1 or an error.
        getScanVoiceResult(taskId, voiceUrl, new ScanCallBack() {
            @Override
            public void fail(String message) {
                callBack.fail(message);
            }

            @Override
            public void success(String message) {
                // 扫描结果为1时结束轮询，否则继续
                if (message.equals("1")) {
                    callBack.success("");
                } else {
                    // new Handler() binds to the current thread's looper. This runs inside a
                    // Volley listener, which is delivered on the main thread, so every retry is
                    // posted there.
                    new Handler().postDelayed(() -> pollScanVoiceResult(taskId, voiceUrl, callBack), 2000); // 延迟2秒后再次轮询
                }
            }
        });
    }

    /**
     * 获取扫描音频状态
     *
     * @param taskId
     * @param voiceUrl
     * @param callBack
     */
    private void getScanVoiceResult(String taskId, String voiceUrl, ScanCallBack callBack) {
        // Posts taskId and voiceUrl as a JSON body and reports the scan result in its string form,
        // which the poller compares against 1.
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("taskId", taskId);
        jsonParams.put("voiceUrl", voiceUrl);
        LogUtils.a("开始查询"+taskId);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://app.example/api/app/getScanVoiceResult", new JSONObject(jsonParams),
                response -> {
                    // Turns the JSONObject back into text so that a fresh Gson can map it onto
                    // ScanVoiceResultData.
                    ScanVoiceResultData data = new Gson().fromJson(response.toString(), ScanVoiceResultData.class);
                    if (data.getCode() == 0) {
                        ScanVoiceResultData.DataBean dataBean = data.getData();
                        callBack.success(dataBean.getScanResult() + "");
                    } else {
                        callBack.fail(data.getMessage());
                    }
                },
                error -> {
                    // A null error message becomes the text null.
                    callBack.fail(error.getMessage() + "");
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };
        mQueue.add(jsonObjectRequest);
    }

    /**
     * 收藏音频文件
     *
     * @param voiceFileId
     */
    public void favVoiceFile(int voiceFileId) {
        // The only feedback is a toast on code 0. Other codes produce nothing, and errors are only
        // logged.
        String params = "voiceFileId=" + voiceFileId;
        String url = "http://app.example/api/voice/favVoiceFile?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            ToastUtils.showLong("收藏成功！");
                        }
                    } catch (Exception e) {
                        Log.e("tag", "Jsong解析异常");
                        e.printStackTrace();
                    }
                },
                error -> Log.e("tag", "请求出错" + error.getMessage())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 取消收藏音频文件
     *
     * @param voiceFileId
     */
    public void removeVoiceFileFav(int voiceFileId) {
        // Mirrors favVoiceFile: a toast on code 0, nothing for other codes, and a log entry for
        // errors or bad replies.
        String params = "voiceFileId=" + voiceFileId;
        String url = "http://app.example/api/voice/removeVoiceFileFav?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            ToastUtils.showLong("取消收藏成功！");
                        }
                    } catch (Exception e) {
                        Log.e("tag", "Jsong解析异常");
                        e.printStackTrace();
                    }
                },
                error -> Log.e("tag", "请求出错" + error.getMessage())
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 获取收藏列表
     *
     * @param page
     * @param callBack
     */
    public void getVoiceFileFavList(int page, VoiceFileFavListCallBack callBack){
        // The page goes in the query and is also used to build the headers. Every exception,
        // including a malformed body, reaches failure with its message.
        String params = "page=" + page;
        String url = "http://app.example/api/voice/getVoiceFileFavList?" + params;

        StringRequest stringRequest = new StringRequest(url,
                response -> {
                    try {
                        // GsonUtils maps the whole body onto VoiceChildPageData, which is handed
                        // over as is when its code is 0.
                        VoiceChildPageData data = GsonUtils.fromJson(response,VoiceChildPageData.class);
                        if (data.getCode() == 0){
                            callBack.success(data);
                        }else {
                            callBack.failure(data.getMessage());
                        }
                    } catch (Exception e) {
                        callBack.failure(e.getMessage());
                        Log.e("tag", "Jsong解析异常");
                        e.printStackTrace();
                    }
                },
                error -> {
                    callBack.failure(error.getMessage());
                    Log.e("tag", "请求出错" + error.getMessage());
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, params);
            }
        };
        // 3.添加到队列
        mQueue.add(stringRequest);
    }

    /**
     * 增加免费生成一次的次数
     */
    public void addUserFree() {
        // POST with an empty JSON body. On code 0 it shows the new count as a toast and publishes
        // it to the shared freeCount LiveData with postValue, which can be called from any thread;
        // observers receive the value on the main thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "http://app.example/api/app/addUserFree",
                new JSONObject(),
                response -> {
                    if (response == null) {
                        return;
                    }
                    // The JSONObject is turned back into text so GsonUtils can map it onto
                    // FreeCountInfo.
                    FreeCountInfo data = GsonUtils.fromJson(response.toString(),FreeCountInfo.class);
                    if (data.getCode() == 0){
                        int freeCount = data.getData().getFreeCount();
                        ToastUtils.showLong(String.valueOf(freeCount));
                        // 赋值
                        MMKVConstant.INSTANCE.getFreeCount().postValue(freeCount);
                    }
                },
                error -> LogUtils.a(error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };
        mQueue.add(jsonObjectRequest);
    }

    /**
     * 获取剩余免费生成次数
     */
    public void getUserFreeCount(){
        // Same reply handling as addUserFree without the toast. A failure or a nonzero code leaves
        // the stored free count unchanged, and errors are only logged.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "http://app.example/api/app/getUserFreeCount", new JSONObject(),
                response -> {
                    if (response == null) {
                        return;
                    }
                    FreeCountInfo data = GsonUtils.fromJson(response.toString(),FreeCountInfo.class);
                    if (data.getCode() == 0){
                        int freeCount = data.getData().getFreeCount();
                        // 赋值
                        MMKVConstant.INSTANCE.getFreeCount().postValue(freeCount);
                    }
                },
                error -> LogUtils.a(error.toString())) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };
        mQueue.add(jsonObjectRequest);
    }

}
