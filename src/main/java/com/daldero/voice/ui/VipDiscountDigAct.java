/*
 * Shows a limited-time discount offer as a screen, takes the buyer through ordering and paying,
 * and checks the result afterwards. The offer arrives serialized in the intent; setDiscountInfo
 * fills the price texts and a grid of pay ways, and taps on the grid set mWayId. The buy button
 * needs a stored session id and opens the login page without one. With a session it orders mTypeId
 * with mWayId, and the order callback saves the order number and launches one of three payment
 * paths. After an H5 or mini program payment, the next resume queries the order once, shows a
 * success or failure toast and, on success, broadcasts refreshed member info.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.daldero.voice.R;
import com.daldero.voice.adapter.DiscountPayWayGridAdapter;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.QueryOrderCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.engine.lisener.VipOrderCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.OrderStatus;
import com.daldero.voice.entity.VipDiscount;
import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.PackageUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.wx.INotifyMessage;
import com.daldero.voice.utils.wx.NotifyMessageManager;
import com.daldero.voice.view.MyGridView;
import com.daldero.voice.view.WebViewManager;

import java.util.List;

/**
 * 说明: 限时折扣 弹窗
 */

public class VipDiscountDigAct extends Activity {
    private Button cancel, confirm;
    private DiscountPayWayGridAdapter discountPayWayGridAdapter;
    private MyGridView payGridView;
    private Context mContext;
    private VipDiscount mVipDiscount;
    /**
     * Member type id taken from the offer in setPriceShow; it stays 0 when the offer has no type.
     */
    private int mTypeId;//vip_type_id
    /**
     * Id of the chosen pay way, not its grid position; it defaults to the first way and is
     * replaced on each grid tap.
     */
    private int mWayId;//支付方式
    private TextView initPriceTxT, discountPriceTxt, descriptionTxt;
    private List<VipDiscount.DataBean.PayWaysBean> mPayWaysBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discount_tips);

        mContext = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, but doQuery returns at once until an order
        // number exists.
        doQuery();//查询订单
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void init() {
        // Views are looked up before the offer is read, since setDiscountInfo writes into them.
        initWidgetAndOnClick();
        initVipDiscountInfo();
        setDiscountInfo();
    }

    private void setDiscountInfo() {
        // Without an offer from the intent, the layout keeps its defaults and mTypeId and mWayId
        // stay 0.
        if (mVipDiscount == null) {
            return;
        }
        setPriceShow(mVipDiscount.getData().getVipType());
        List<VipDiscount.DataBean.PayWaysBean> payWays = mVipDiscount.getData().getPayWays();
        if (payWays == null) {
            return;
        }
        setPayTypeGridViewValues(payWays);
    }

    private void initVipDiscountInfo() {
        try {
            mVipDiscount = (VipDiscount) getIntent().getSerializableExtra("vip_discount_info");
        } catch (Exception e) {
        }
    }

    private void initWidgetAndOnClick() {
        cancel = findViewById(R.id.discount_close_btn);
        confirm = findViewById(R.id.discount_buy_btn);
        cancel.setOnClickListener(onClickListenerImp);
        confirm.setOnClickListener(onClickListenerImp);

        payGridView = findViewById(R.id.discount_grid);

        initPriceTxT = findViewById(R.id.discount_init_price_txt);
        discountPriceTxt = findViewById(R.id.discount_price_txt);
        descriptionTxt = findViewById(R.id.discount_description_txt);

        payGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is read from the same list the adapter shows, so grid position and list
                // index line up; the adapter then marks that cell.
                mWayId = mPayWaysBeans.get(position).getId();
                discountPayWayGridAdapter.setClickPosition(position);
            }
        });
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.discount_close_btn: //取消
                    finish();
                    break;
                case R.id.discount_buy_btn: //购买

                    // An empty or missing session id counts as logged out: the login page opens
                    // with type 1 and no order is placed.
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        TipsUtil.getInstance().showToast(mContext, "请先登录");
                        gotoLoginPage(1);
                        return;
                    }

                    // The result arrives through vipOrderCallBack, which picks the payment path.
                    VipEngine.getInstance().vipOrder(mTypeId, mWayId, vipOrderCallBack);
                    break;
                default:
                    break;
            }
        }
    };

    private void setPriceShow(VipDiscount.DataBean.VipTypeBean vipType) {
        if (vipType == null) {
            return;
        }
        //数据
        mTypeId = vipType.getId();
        int duration = vipType.getDuration();
        // Amounts are divided by 100 before formatting, so a stored 1990 shows as 19 if the getter
        // returns an integer type, or as 19.9 if it returns a floating type.
        String initialPrice = String.valueOf(vipType.getInitialPrice() / 100);
        String discountPrice = String.valueOf(vipType.getDiscountPrice() / 100);

        //初始价格
        initPriceTxT.setPaintFlags(initPriceTxT.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        initPriceTxT.setText("原价" + initialPrice + "元");
        //折扣价格
        discountPriceTxt.setText("￥" + discountPrice);
        //描述
        descriptionTxt.setText("立享" + duration + "天会员");
    }

    private void setPayTypeGridViewValues(List<VipDiscount.DataBean.PayWaysBean> payWaysBeans) {
        mPayWaysBeans = payWaysBeans;
        discountPayWayGridAdapter = new DiscountPayWayGridAdapter(mContext, payWaysBeans);
        payGridView.setAdapter(discountPayWayGridAdapter);

        payGridView.setSelection(0);
        discountPayWayGridAdapter.setClickPosition(0);
        // A way chosen before this list was applied is kept; the first way's id becomes the
        // default only while mWayId is still 0.
        if (mWayId == 0) {
            mWayId = mPayWaysBeans.get(0).getId();
        }
    }

    //跳转登录
    private void gotoLoginPage(int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The type is passed under the "type_flag" extra; the buy button passes 1.
        intent.putExtra("type_flag", type);
        mContext.startActivity(intent);
    }

    /**
     * Set when an H5 or mini program payment is launched and cleared by doQuery, so the order is
     * queried at most once per launch.
     */
    private boolean isQuery;
    /**
     * Order number from the latest order response; nothing here clears it, so after the first
     * order every resume passes the null check.
     */
    private String mOrderNo;

    //支付后查询订单
    private void doQuery() {
        if (mOrderNo == null) {
            return;
        }
        // isQuery is reset below whatever the outcome, so a later resume without a new payment
        // skips the query.
        if (isQuery) {
            VipEngine.getInstance().queryOrder(mOrderNo, new QueryOrderCallBack() {
                @Override
                public void success(OrderStatus orderStatus) {

                    // Order status 1 counts as paid; every other value shows the failure toast.
                    if (1 == orderStatus.getData().getOrderStatus()) {
                        showToast(1);
                        //获取会员信息
                        getVipInfo();
                    } else {
                        showToast(0);
                    }
                }

                @Override
                public void failure(String msg) {
                    TipsUtil.getInstance().showToast(mContext, msg);
                }
            });
        }
        isQuery = false;
    }

    private void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {

            @Override
            public void success(ConfigInfo info) {
                // Member info is broadcast with action "action.vip" under the "vip_info" extra for
                // any receiver registered for that action.
                setVipInfo("action.vip", info);
            }

            @Override
            public void failure(String msg) {
                //code,是否登录失效
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
            }
        });
    }


    private void setVipInfo(String flag, ConfigInfo info) {
        Intent intent = new Intent(flag);
        intent.putExtra("vip_info", info);
        mContext.sendBroadcast(intent);
    }

    VipOrderCallBack vipOrderCallBack = new VipOrderCallBack() {

        @Override
        public void successH5(VipOrderInfo info, int payType) {
            if (info == null) return;
            String payUrl = info.getData().getPayUrl();

            // The order number is stored before the payment page opens so the later query can use
            // it.
            mOrderNo = info.getData().getOrderNo();

            // The URL decides the path: a matching host opens in an in-app web view after an
            // install check that only warns, while a "heepay.jsp?" URL or any other URL goes to a
            // VIEW intent, where a missing handler shows a toast.
            if (payUrl.contains("//mclient.alipay.com")) {//支付宝app
                boolean isInstallPack = PackageUtil.getInstance().isInstall(mContext, "com.eg.android.AlipayGphone");
                if (!isInstallPack) {
                    TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                }
                new WebViewManager(mContext, true).showWebView(payUrl, null);
            } else if (payUrl.contains("heepay.jsp?")) { //汇钱包app
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payUrl);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                }
            } else { //其他H5地址
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(payUrl);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                }
            }
            // Set on every H5 path, even when the app was missing, so the next resume queries the
            // order.
            isQuery = true;
        }

        @Override
        public void successMini(WXInfo info, int payType) {
            if (info == null) return;
            WXInfo.DataBean.PayParamBean payParamBean = info.getData().getPayParam();

            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, payParamBean.getOpenAppId());
            if (iwxapi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = payParamBean.getReqUserName();
                mOrderNo = info.getData().getOrderNo();
                // The mini program path carries orderNo, money and body taken from the pay
                // parameters.
                req.path = payParamBean.getReqPath() + "?orderNo=" + payParamBean.getOrderNo() + "&money=" + payParamBean.getMoney() + "&body=" + payParamBean.getBody();                    //拉起小程序页面的可带参路径
                req.miniprogramType = 0;// 0：正式版  1：测试版  2：体验版
                iwxapi.sendReq(req);
                // The order number and isQuery are set only when WeChat is installed; otherwise
                // only a toast appears.
                isQuery = true;
            } else {
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
            }
        }

        @Override
        public void successAPP(WxAPPInfo info, int payType) {
            if (info == null) return;
            WxAPPInfo.DataBean.PayParamBean payParamBean = info.getData().getPayParam();
            if (payParamBean == null) return;
            mOrderNo = info.getData().getOrderNo();

            String appId = payParamBean.getAppId();
            // The app id is saved before the install check, so it is stored even when the app is
            // missing.
            SharedPreferencesUtil.getInstance().setWxAppId(mContext, appId);
            String partnerId = payParamBean.getPartnerId();
            String prepayId = payParamBean.getPrepayId();
            String noncestr = payParamBean.getNoncestr();
            String timestamp = payParamBean.getTimestamp();
            String sign = payParamBean.getSign();

            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, appId);
            //判断是否安装了微信
            if (wxapi.isWXAppInstalled()) {
                wxapi.registerApp(appId);
                System.err.println("微信appId为--------------" + "1111" + appId);
                PayReq req = new PayReq();
                req.appId = appId;            // 微信APPID
                req.partnerId = partnerId;    // 商户号
                req.prepayId = prepayId;      // 预付款ID
                req.packageValue = "Sign=WXPay";              // 扩展字段,这里固定
                req.nonceStr = noncestr;      // 随机字符串
                req.timeStamp = timestamp;    // 时间戳
                req.sign = sign;              // 签名
                wxapi.sendReq(req);

                //支付结果回调
                NotifyMessageManager.getInstace().setNotifyMessage(new INotifyMessageImp());
            } else {
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
            }
        }

        @Override
        public void failure(String msg) {
            // Order failures go through the same login-invalid handling as member info failures.
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
        }
    };

    /**
     * One Toast is reused across calls, while its view is inflated anew on each call.
     */
    private Toast toast = null;
    View toastView = null;

    /**
     * Type 1 shows the success layout; any other value shows the failure layout.
     */
    public void showToast(int type) {
        if (toast == null) {
            toast = new Toast(VipDiscountDigAct.this);
        }
        //自定义Toast显示内容
        if (1 == type) {
            toastView = LayoutInflater.from(mContext).inflate(R.layout.toast_buy_success, null);
        } else {
            toastView = LayoutInflater.from(mContext).inflate(R.layout.toast_buy_failure, null);
        }

        toast.setView(toastView);
        //Toast位置，这里定位置为正中间
        toast.setGravity(Gravity.CENTER, -2, -2);
        toast.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK instance for this context when the screen is destroyed.
        UMShareAPI.get(mContext).release();
    }

    public void testActivity() {

    }

    private class INotifyMessageImp implements INotifyMessage {

        @Override
        public void sendMessage(int code) {
            // Codes 1 and 0 map to the success and failure toasts; any other code shows nothing.
            switch (code) {
                case 1://成功
                    showToast(1);
                    break;
                case 0:
                    showToast(0);
                    break;
            }
        }
    }
}
