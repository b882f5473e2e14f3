/*
 * Wraps the app's VIP-related HTTP calls behind one lazily created instance that owns a single
 * Volley queue and a Gson parser. Each public method builds a GET StringRequest, supplies headers
 * from HttpHeaderUtils.getHeadersByDefault and enqueues it. The result arrives later on the
 * listener and is reported through the caller's callback interface. Each response is first read
 * with org.json to check its integer code and message. Only when code is 0 is the whole body
 * mapped to an entity, with fastjson or Gson. getVipInfo also copies the returned config flags
 * into MMKVConstant, SharedPreferencesUtil and AdManager, so other code can read them once it has
 * succeeded.
 */
package com.daldero.voice.engine;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldero.voice.MyApplication;
import com.daldero.voice.engine.lisener.QueryOrderCallBack;
import com.daldero.voice.engine.lisener.VipDiscountCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.engine.lisener.VipOrderCallBack;
import com.daldero.voice.engine.lisener.VipPriceCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.OrderStatus;
import com.daldero.voice.entity.VipDiscount;
import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.VipPriceInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;
import com.daldero.voice.utils.HttpHeaderUtils;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.ext.AdManager;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * * @describe VIP信息、价格与订单请求引擎
 **/
public class VipEngine {

    /**
     * Shared engine, created on the first getInstance call and then held in this static field.
     */
    private static VipEngine instance;
    /**
     * One queue built against the application instance, so every request from this engine shares
     * the same dispatcher threads and cache.
     */
    private RequestQueue mQueue = null;
    /**
     * Used by getVipPrice and queryOrder for typed parsing; the other methods parse with fastjson
     * instead.
     */
    private Gson mGson = null;

    private VipEngine() {
        // MyApplication.instance must already be set when the engine is first requested, because
        // the queue is built from it here.
        mQueue = Volley.newRequestQueue(MyApplication.instance);
        if (mGson == null) {
            mGson = new Gson();
        }

    }

    /**
     * Creates the engine on the first call; later calls return the same instance and therefore the
     * same queue.
     */
    public static VipEngine getInstance() {
        if (instance == null) {
            instance = new VipEngine();
        }
        return instance;
    }

    /**
     * Fetches the user's VIP and config record. When code is 0, it spreads the record's flags
     * across persistent settings before calling success. A non-zero code calls failure with the
     * code and message joined, so code 1001 with message "x" gives "1001x".
     */
    public void getVipInfo(VipInfoCallBack vipInfoCallBack) {
        String url = "https://api.example/api/user/getVipInfo";
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.e("tag VipInfo返回" + response);
                try {
                    // Parsed with org.json only to read code and message. getInt and getString
                    // throw JSONException if either key is missing, which leads to the catch
                    // below.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        // The full body is mapped again, this time with fastjson into ConfigInfo,
                        // and every setter below reads from its data object.
                        ConfigInfo info = JSON.parseObject(response, ConfigInfo.class);
                         MMKVConstant.INSTANCE.setEnableScanText(info.getData().getIsEnableScanText());
                        MMKVConstant.INSTANCE.setEnableScanVoice(info.getData().getIsEnableScanVoice());
                        MMKVConstant.INSTANCE.setGuestUser(info.getData().getIsGuest());
                        MMKVConstant.INSTANCE.setEnableFreeLogin(info.getData().getIsEnableFreeLogin());
                        MMKVConstant.INSTANCE.setFreeUnlock(info.getData().getIsFreeUnlock());
                        MMKVConstant.INSTANCE.setFilingName(info.getData().getFilingName());
                        MMKVConstant.INSTANCE.setFilingNumber(info.getData().getFilingNumber());
                        MMKVConstant.INSTANCE.setServiceweixin(info.getData().getServiceweixin());
                        MMKVConstant.INSTANCE.setEnableTTS(info.getData().getIsEnableTTS());
                        MMKVConstant.INSTANCE.setEnableRecordPage(info.getData().getIsEnableRecordPage());
                        MMKVConstant.INSTANCE.setEnableAD(info.getData().getIsShowAD());
                        // The mall flag is stored as 1 only when the server string is exactly "1";
                        // any other value, including null, stores 0.
                        SharedPreferencesUtil.getInstance().setIsShowMall(MyApplication.instance, "1".equals(info.getData().getShoppingMall()) ? 1 : 0);
                        SharedPreferencesUtil.getInstance().setIsShowAdDownloadConfirm(MyApplication.instance, info.getData().getIsAdConfirm());
                        SharedPreferencesUtil.getInstance().setTheLoginBeforePayment(MyApplication.instance, info.getData().getTheLoginBeforePayment());
                        ConfigInfo.DataBean dataBean = info.getData();
                        // AdManager is only given a new config when the server sends a non-empty
                        // string; an empty or missing value leaves it untouched here.
                        if (!TextUtils.isEmpty(dataBean.getAdConfig()))
                            AdManager.INSTANCE.setAdConfig(dataBean.getAdConfig());
                        // success runs after all settings are written, so the callback already
                        // sees the updated values.
                        vipInfoCallBack.success(info); //成功
                    } else
                        vipInfoCallBack.failure(code + message);

                } catch (JSONException e) {
                    // Malformed JSON, or a missing code or message key, reports this fixed
                    // parse-error text instead of the server message.
                    vipInfoCallBack.failure("Json解析异常");
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
                // Every Volley error, not just a timeout, is reported with this one fixed network
                // text; the actual error message goes only to the log.
                vipInfoCallBack.failure("请求服务器超时,检查网络后重试");

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The request has no query, so no parameter string is passed to the header
                // builder.
                return HttpHeaderUtils.getHeadersByDefault(MyApplication.instance, null);
            }
        };

        mQueue.add(stringRequest);
    }

    /**
     * Convenience overload that requests prices without the scheme query parameter.
     */
    public void getVipPrice(VipPriceCallBack vipPriceCallBack) {
        getVipPrice(null, vipPriceCallBack);
    }

    /**
     * Adds "scheme=<sign>" to the query only when sign is non-empty, and hands the same string to
     * the header builder so the URL and headers match. With sign "abc", the URL ends in
     * "?scheme=abc" and the header parameter is "scheme=abc". With null or "", both are absent.
     */
    public void getVipPrice(String sign, VipPriceCallBack vipPriceCallBack) {
        StringBuffer urlBuffer = new StringBuffer("https://api.example/api/pay/getVipPrice");
        String param = null;
        if (!TextUtils.isEmpty(sign)) {
            param = "scheme=" + sign;
            urlBuffer.append("?").append(param);
        }
        com.blankj.utilcode.util.LogUtils.json(urlBuffer.toString());
        // Copied into a final local so the anonymous request can still read it later inside
        // getHeaders.
        final String paramsFinal = param;
        StringRequest stringRequest = new StringRequest(urlBuffer.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    com.blankj.utilcode.util.LogUtils.json(response);
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        Type type = new TypeToken<VipPriceInfo>() {
                        }.getType();
                        // Gson parses through a TypeToken; for a non-generic class this gives the
                        // same result as passing VipPriceInfo.class.
                        VipPriceInfo info = mGson.fromJson(response, type);

                        vipPriceCallBack.success(info); //成功
                    } else
                        vipPriceCallBack.failure(code + message);
                } catch (JSONException e) {
                    vipPriceCallBack.failure("Json解析异常");
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The header builder receives the same scheme string used in the URL, or null when
                // there is none.
                return HttpHeaderUtils.getHeadersByDefault(MyApplication.instance, paramsFinal);
            }
        };
        mQueue.add(stringRequest);
    }

    /**
     * Fetches discount pricing; the body is mapped with fastjson into VipDiscount only when code
     * is 0.
     */
    public void getDiscountPrice(VipDiscountCallBack vipDiscountCallBack) {
        String url = "https://api.example/api/pay/getDiscountPrice";
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        VipDiscount vipDiscount = JSON.parseObject(response, VipDiscount.class);
                        vipDiscountCallBack.success(vipDiscount); //成功
                    } else
                        vipDiscountCallBack.failure(code + message);
                } catch (JSONException e) {
                    vipDiscountCallBack.failure("Json解析异常");
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(MyApplication.instance, null);
            }
        };

        mQueue.add(stringRequest);
    }

    /**
     * Creates a payment order for a VIP type and payment method. Both ids go into the query, so
     * vipType 3 with payWay 1 gives "vipTypeId=3&payWayId=1". The same string is also passed to
     * the header builder.
     */
    public void vipOrder(int vipType, final int payWay, final VipOrderCallBack vipOrderCallBack) {
        String params = "vipTypeId=" + vipType + "&payWayId=" + payWay;
        String url = "https://api.example/api/pay/vipOrder?" + params;
        final String finalParams = params;
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        // With a null callback, a successful order is not processed further and
                        // the data object is never read.
                        if (vipOrderCallBack == null) {
                            return;
                        }
                        // The keys inside data choose the result. payUrl goes to successH5 with
                        // VipOrderInfo. Otherwise openAppId goes to successMini with WXInfo, and
                        // anything else goes to successAPP with WxAPPInfo. getJSONObject throws if
                        // data is absent, which ends in the parse-error failure.
                        JSONObject dataBean = jsonObject.getJSONObject("data");
                        if (dataBean.has("payUrl")) {
                            VipOrderInfo order = JSON.parseObject(response, VipOrderInfo.class);
                            // payWay is passed back with each result so the caller knows which
                            // payment method produced this order.
                            vipOrderCallBack.successH5(order, payWay);
                        } else if (dataBean.has("openAppId")) {
                            WXInfo order = JSON.parseObject(response, WXInfo.class);
                            vipOrderCallBack.successMini(order, payWay);
                        } else {
                            WxAPPInfo order = JSON.parseObject(response, WxAPPInfo.class);
                            vipOrderCallBack.successAPP(order, payWay);
                        }
                    } else
                        vipOrderCallBack.failure(code + message);
                } catch (JSONException e) {
                    vipOrderCallBack.failure("Json解析异常");
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("tag", "请求出错" + volleyError.getMessage());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(MyApplication.instance, finalParams);
            }
        };

        mQueue.add(stringRequest);
    }

    /**
     * Asks for the status of one order. orderNo is appended to the query as given, and the same
     * "orderNo=..." string goes to the header builder.
     */
    public void queryOrder(String orderNo, QueryOrderCallBack orderCallBack) {
        String params = "orderNo=" + orderNo;
        String url = "https://api.example/api/pay/queryOrder?" + params;
        final String finalParams = params;
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        Type type = new TypeToken<OrderStatus>() {
                        }.getType();
                        // Gson maps the whole body into OrderStatus, but only after code has been
                        // checked as 0.
                        OrderStatus status = mGson.fromJson(response, type);
                        orderCallBack.success(status);
                    } else
                        orderCallBack.failure(code + message);
                } catch (JSONException e) {
                    orderCallBack.failure("Json解析异常");
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network error here reports a fixed failure text; the Volley error message is
                // not passed on or logged.
                orderCallBack.failure("请求出错");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return HttpHeaderUtils.getHeadersByDefault(MyApplication.instance, finalParams);
            }
        };

        mQueue.add(stringRequest);
    }
}
