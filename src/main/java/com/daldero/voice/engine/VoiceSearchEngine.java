/*
 * Runs keyword searches for content and for voice files, plus a hot-search list, each as a GET on
 * a single Volley queue owned by a lazily created singleton. getInstance must be called with a
 * context first, since the constructor and every getHeaders call read the static application
 * context it stores. Both keyword searches put the keyword into the URL as given. The parameter
 * string for the header builder is built from the URL-decoded keyword instead. Each response is
 * checked for code 0, mapped with fastjson or Gson and passed to the callback; every error path
 * calls fail.
 */
package com.daldero.voice.engine;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldero.voice.engine.lisener.ContentSearchCallBack;
import com.daldero.voice.engine.lisener.FileSearchCallBack;
import com.daldero.voice.engine.lisener.HotSearchCallBack;
import com.daldero.voice.entity.SearchContent;
import com.daldero.voice.entity.SearchFile;
import com.daldero.voice.entity.SearchHot;
import com.daldero.voice.utils.HttpHeaderUtils;
import com.daldero.voice.utils.LogUtils;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceSearchEngine {
    private static VoiceSearchEngine instance;
    private RequestQueue mQueue = null;
    private Gson mGson = null;
    /**
     * Application context shared by the constructor and by every header build at request time.
     */
    private static Context mContext;

    private VoiceSearchEngine() {
        mQueue = Volley.newRequestQueue(mContext);
        if (mGson == null) {
            mGson = new Gson();
        }

    }

    public static VoiceSearchEngine getInstance(Context context) {
        // Set before the null check so the constructor, which builds the queue from it, sees a
        // context on first creation.
        mContext = context.getApplicationContext();
        if (instance == null) {
            instance = new VoiceSearchEngine();
        }
        return instance;
    }


    /**
     * @describe 搜索内容VIP版本
     */
    public void searchContent(String keyWord, int pageNum, ContentSearchCallBack contentSearchCallBack) {
        // params holds the keyword exactly as passed in and is what goes into the URL and the log.
        // With keyWord "a%20b" and page 2, the URL gets "word=a%20b&page=2".
        String params = "word=" + keyWord + "&page=" + pageNum;
        LogUtils.e("搜索内容 url :https://api.example/api/voice/searchContentForVip?" + params);
        // the signature is computed over the decoded keyword
        try {
            keyWord = URLDecoder.decode(keyWord, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // If decoding throws, for example on a malformed % escape or a null keyword, the
            // header string holds the literal word "null" while the URL keeps the original
            // keyword.
            keyWord = null;
        }
        // Built after decoding, so it differs from params whenever the keyword has escapes: in the
        // example above it is "word=a b&page=2". Only this string reaches getHeaders.
        final String urlParams = "word=" + keyWord + "&page=" + pageNum;
        String url = "https://api.example/api/voice/searchContentForVip?" + params;
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonStr) {
                LogUtils.e("搜索内容返回:" + jsonStr);
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("message");
                    if (code == 0) {
                        // Mapped with fastjson here, whereas searchFile maps its result with Gson.
                        SearchContent searchContent = JSON.parseObject(jsonStr, SearchContent.class);
                        contentSearchCallBack.success(searchContent); //成功
                    } else
                        contentSearchCallBack.fail(code + msg);
                } catch (JSONException e) {
                    Log.e("tag", "Jsong解析异常");
                    e.printStackTrace();
                    // JSON errors reach the callback as this fixed text, after being logged.
                    contentSearchCallBack.fail("Jsong解析异常");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
                contentSearchCallBack.fail("请求出错" + volleyError.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, urlParams);
            }
        };
        mQueue.add(stringRequest);
    }

    /**
     * @describe 搜索语音包VIP版本
     */
    public void searchFile(int pageNum, String keyWord, FileSearchCallBack fileSearchCallBack) {
        // Same flow as searchContent, but against the file-search endpoint; in this signature the
        // page number comes before the keyword.
        String params = "word=" + keyWord + "&page=" + pageNum;
        LogUtils.e("搜搜语音包请求地址 url :https://api.example/api/voice/searchFileForVip?" + params);
        // the signature is computed over the decoded keyword
        try {
            keyWord = URLDecoder.decode(keyWord, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            keyWord = null;
        }
        // Decoded-keyword counterpart of params, used only as the header builder's parameter
        // string.
        final String urlParms = "word=" + keyWord + "&page=" + pageNum;
        String url = "https://api.example/api/voice/searchFileForVip?" + params;
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jSonString) {
                try {
                    LogUtils.e("搜索文件返回:" + jSonString);
                    JSONObject jsonObject = new JSONObject(jSonString);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("message");
                    if (code == 0) {
                        Type type = new TypeToken<SearchFile>() {
                        }.getType();
                        // Mapped with Gson through a TypeToken, only after code is 0.
                        SearchFile searchFile = mGson.fromJson(jSonString, type);
                        fileSearchCallBack.success(searchFile); //成功
                    } else
                        fileSearchCallBack.fail(code + msg);
                } catch (JSONException e) {
                    Log.e("tag", "Jsong解析异常");
                    e.printStackTrace();
                    fileSearchCallBack.fail("Jsong解析异常");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
                // Network errors pass the Volley message on to the caller, prefixed with the
                // request-error text.
                fileSearchCallBack.fail("请求出错" + volleyError.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(mContext, urlParms);
            }
        };
        mQueue.add(stringRequest);
    }

    /**
     * @describe 获取热门搜索
     */
    public void searchHot(HotSearchCallBack hotSearchCallBack) {
        // The hot-search list takes no parameters, so null is passed to the header builder.
        String url = "https://api.example/api/voice/listHotSearch";
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jSonString) {
                try {
                    JSONObject jsonObject = new JSONObject(jSonString);
                    int code = jsonObject.getInt("code");
                    // The message field is never read here, so a response that lacks it still
                    // parses. A non-zero code is reported alone, so code 1001 gives "1001".
                    if (code == 0) {
                        Type type = new TypeToken<SearchHot>() {
                        }.getType();
                        SearchHot searchHot = mGson.fromJson(jSonString, type);
                        hotSearchCallBack.success(searchHot);  //成功
                    } else
                        hotSearchCallBack.fail(code + "");

                } catch (JSONException e) {
                    Log.e("tag", "Jsong解析异常");
                    e.printStackTrace();
                    hotSearchCallBack.fail("Jsong解析异常");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
                hotSearchCallBack.fail("请求出错" + volleyError.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Same stored application context and no parameter string, matching the
                // parameterless URL.
                return HttpHeaderUtils.getHeadersByDefault(mContext, null);
            }
        };

        mQueue.add(stringRequest);

    }

}
