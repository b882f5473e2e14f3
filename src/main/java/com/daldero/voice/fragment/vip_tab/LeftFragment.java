/*
 * Runs the VIP purchase tab: it loads prices and payment methods, places an order, hands the user
 * to a web page, a WeChat mini program or the WeChat app to pay, then checks whether the order was
 * paid. Setup is lazy: setParam runs init once, and only after the view exists and the tab is
 * visible, so every widget field stays null until then. The order callback stores mOrderNo and may
 * set isQuery. onResume then polls the order once. The app-payment route instead reports back
 * through INotifyMessageImp. A separate 30-minute coupon countdown is driven by a creation time
 * kept in shared preferences.
 */
package com.daldero.voice.fragment.vip_tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.PayWayGridAdapter;
import com.daldero.voice.adapter.VipTypeAdapter;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.QueryOrderCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.engine.lisener.VipOrderCallBack;
import com.daldero.voice.engine.lisener.VipPriceCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.OrderStatus;
import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.VipPriceInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;
import com.daldero.voice.fragment.BaseFragment;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.VipBuyActivity;
import com.daldero.voice.ui.dialog.DialogBuyResult;
import com.daldero.voice.utils.DiscountCtrlWindowUtil;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TimeExtKt;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.wx.INotifyMessage;
import com.daldero.voice.utils.wx.NotifyMessageManager;
import com.daldero.voice.view.MyGridView;

import java.util.List;

/**
 * Outcomes are reported to analytics with codes 0 (order placed), 1 (payment failed) and 2
 * (payment confirmed by query).
 */
public class LeftFragment extends BaseFragment {

    /**
     * These three flags gate lazy loading. isInit means the view is inflated, isVisible is the
     * latest visibility hint, and isLoadOver stops init from running twice.
     */
    public boolean isVisible = false;
    public boolean isInit = false;
    public boolean isLoadOver = false;
    private View mView = null;
    private Activity mContext;
    private MyGridView vipTypeGridView;
    private MyGridView payTypeGridView;

    private VipTypeAdapter vipTypeAdapter;
    private PayWayGridAdapter payWayGridAdapter;
    private Button commitBtn;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;

    private RelativeLayout rlDownRoot;
    private TextView mTvDownTime;
    private TextView mTvDownMs;

    /**
     * The ids of the selected duration and payment way. A value of 0 means nothing is chosen yet,
     * and dealVipBuy refuses to order then.
     */
    private int mTypeId;
    private int mWayId;

    private String umTypeName;

    //订单编号
    private String mOrderNo;
    //选中的VIP类型名称
    private String mVipTypeName;
    private DialogBuyResult dialogWin = null;
    private CountDownTimer mCountDownTimer = null;

    /**
     * Set after a successful order hand-off so that the next onResume, on returning from the
     * payment screen, queries the order exactly once.
     */
    private boolean isQuery;

    //标记是否支付成功
    private boolean isPaid;

    /**
     * Filled by the price callback. The grid click listeners index into these lists, so they must
     * be set before any item can be tapped.
     */
    List<VipPriceInfo.DataBean.PayWaysBean> mPayWaysBeans;
    List<VipPriceInfo.DataBean.VipTypesBean> mVipTypesBeans;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before or after onCreateView, so both paths call setParam
        // and whichever comes second triggers init.
        this.isVisible = isVisibleToUser;
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() may be null when the fragment is created without a bundle. The resulting
        // exception is caught, which leaves umTypeName null.
        try {
           umTypeName = getArguments().getString("umeng_type");
          if ("personal_vip".equals(umTypeName)) {
              UMReportCountUtil.getInstance().reportUMCountNormal(getActivity(), "personal_vip_page");
          }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused, so returning to this tab keeps its state and does
        // not repeat init.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_vip_left, container, false);
            mContext = getActivity();
            isInit = true;
            setParam();
        }
        return mView;
    }

    private void setParam() {
        if ((isInit) && (!isLoadOver)) {
            if (isVisible) {
                isLoadOver = true;
                init();
            }
        }
    }

    private void init() {
        initWidget();
        initData();
        setOnClick();
        getVipBuyInfo();
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LeftFragment");
        //还没有订单编号时不查询订单
        if (mOrderNo == null) {
            return;
        }
        if (isQuery) {
            // Flag 0 marks an automatic check, so an unpaid result opens the failure dialog.
            doQuery(0);
        }
        isQuery = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LeftFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the view goes away so no tick writes to dead TextViews.
        // The final isPaid/mOrderNo pair is then passed to the discount window logic.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        isDisplayDiscountWindow();
    }

    private void initWidget() {
        vipTypeGridView = (MyGridView) mView.findViewById(R.id.gridview);
        payTypeGridView = (MyGridView) mView.findViewById(R.id.activity_vip_pay_type_grid);
        commitBtn = (Button) mView.findViewById(R.id.activity_vip_commit_btn);
        frameLayout = (FrameLayout) mView.findViewById(R.id.framlayout);
        progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
        rlDownRoot = (RelativeLayout) mView.findViewById(R.id.rl_down_root);
        mTvDownTime = (TextView) mView.findViewById(R.id.tv_down_time);
        mTvDownMs = (TextView) mView.findViewById(R.id.tv_down_ms);
        setContactData();
        initDownTime();
    }

    /**
     * 初始化优惠券倒计时功能
     */
    private void initDownTime() {
        // -1 means no coupon time is stored yet, so the first visit starts the 30-minute window
        // now.
        if (SharedPreferencesUtil.getInstance().getCouponCreateTime() == -1) {
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferencesUtil.getInstance().setCouponCreateTime(currentTimeMillis);
        }
        Long aLong = SharedPreferencesUtil.getInstance().getCouponCreateTime();
        // The window lasts 30 minutes minus 1 second, which is 1,799,000 ms. For example, a coupon
        // created 10 minutes ago leaves 1,799,000 − 600,000 = 1,199,000 ms to count down. Once
        // that has passed, the banner is hidden.
        if ((aLong + (1000 * 60 * 30) - 1000) > System.currentTimeMillis()) {
            rlDownRoot.setVisibility(View.VISIBLE);
            startCountDownTimer(aLong + (1000 * 60 * 30) - 1000 - System.currentTimeMillis());
        } else {
            rlDownRoot.setVisibility(View.GONE);
        }
    }


    private void startCountDownTimer(Long aLong) {
        // A timer is only created when none exists, so calling initDownTime again while one runs
        // does not start a second countdown.
        if (mCountDownTimer == null) {
            // Ticking every 62 ms lets the sub-second digit change visibly.
            mCountDownTimer = new CountDownTimer(aLong, 62) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String passTime = "";
                    // The shown digit is the second-to-last digit of the remaining milliseconds.
                    // For 1,199,876 ms that is "7", the tens of milliseconds. It stays empty at
                    // 100 ms or less.
                    if (millisUntilFinished > 100) {
                        String s = millisUntilFinished + "";
                        passTime = s.substring(s.length() - 2, s.length() - 1);
                    }
                    // Fields 1 and 2 of the colon-separated text are used as minutes and seconds,
                    // so the formatted string must have at least three parts.
                    String[] split = TimeExtKt.formatDownTime(millisUntilFinished / 1000, ":").split(":");
                    mTvDownTime.setText(String.format("%s分%s秒", split[1], split[2]));
                    mTvDownMs.setText(passTime);
                }

                @Override
                public void onFinish() {
                    mCountDownTimer.cancel();
                    // When the countdown ends, initDownTime re-checks the stored time, finds the
                    // window has passed, and hides the banner.
                    initDownTime();
                }
            }.start();
        }
    }

    private void getVipBuyInfo() {
        VipEngine.getInstance().getVipPrice(vipPriceCallBack);
    }

    /**
     * On success, the loading overlay is removed and both grids are filled from the same response.
     * Any failure message goes to the login-invalid handler, which can react to an expired
     * session.
     */
    VipPriceCallBack vipPriceCallBack = new VipPriceCallBack() {
        @Override
        public void success(@NonNull VipPriceInfo info) {
            dismissProgress();
            List<VipPriceInfo.DataBean.VipTypesBean> vipTypes = info.getData().getVipTypes();
            setPriceShow(vipTypes, 1);
            setGridViewValues(vipTypes);

            List<VipPriceInfo.DataBean.PayWaysBean> payWays = info.getData().getPayWays();
            setPayTypeGridViewValues(payWays);
        }

        @Override
        public void failure(@NonNull String msg) {
            dismissProgress();
            LoginInvalidDealUtil.getInstance()
                    .dealLoginInvalidCallback(mContext, msg);
        }
    };

    private void setOnClick() {
        progressBar.setOnClickListener(onBtnClickListenrer);
        commitBtn.setOnClickListener(onBtnClickListenrer);

        vipTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a duration updates both the id sent with the order and the name shown in
                // the success window.
                mTypeId = mVipTypesBeans.get(position).getId();
                mVipTypeName = mVipTypesBeans.get(position).getName();
                vipTypeAdapter.setClickPosition(position);
                setPriceShow(mVipTypesBeans, position);
            }
        });

        payTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mWayId = mPayWaysBeans.get(position).getId();
                payWayGridAdapter.setClickPosition(position);
            }
        });
    }

    private void setPriceShow(List<VipPriceInfo.DataBean.VipTypesBean> vipTypes, int position) {
    }

    private void dealVipBuy() {
        // If a login-before-payment flag is set and the user is a guest, the login screen opens
        // and no order is placed. Otherwise a progress dialog covers the order request until one
        // of the vipOrderCallBack methods dismisses it.
        if (mTypeId == 0 || mWayId == 0) {
            TipsUtil.getInstance().showToast(mContext, "请选择时长或支付方式");
        } else {
            if (SharedPreferencesUtil.getInstance().getTheLoginBeforePayment() && SharedPreferencesUtil
                    .getInstance().getIsGuest()) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                ActivityUtils.startActivity(intent);
            } else {
                showCommonSubmitDialog("");
                VipEngine.getInstance().vipOrder(mTypeId, mWayId, vipOrderCallBack);
                reportBuyStatus(0);
            }
        }
    }

    /**
     * 设置VIP购买时长
     *
     * @param vipTypesBeans VIP类型列表
     */
    private void setGridViewValues(List<VipPriceInfo.DataBean.VipTypesBean> vipTypesBeans) {
        mVipTypesBeans = vipTypesBeans;
        vipTypeAdapter = new VipTypeAdapter(mContext, vipTypesBeans);
        vipTypeGridView.setAdapter(vipTypeAdapter);
        // The highlight always starts on the first entry. mTypeId is only defaulted to that entry
        // when nothing was chosen before. An empty list would throw at get(0).
        vipTypeGridView.setSelection(0);
        vipTypeAdapter.setClickPosition(0);
        if (mTypeId == 0) {
            mTypeId = mVipTypesBeans.get(0).getId();
            mVipTypeName = mVipTypesBeans.get(0).getName();
        }
    }

    /**
     * 设置支付方式
     *
     * @param payWaysBeans 支付类型列表
     */
    private void setPayTypeGridViewValues(List<VipPriceInfo.DataBean.PayWaysBean> payWaysBeans) {
        mPayWaysBeans = payWaysBeans;
        payWayGridAdapter = new PayWayGridAdapter(mContext, payWaysBeans);
        payTypeGridView.setAdapter(payWayGridAdapter);
        payTypeGridView.setSelection(0);
        payWayGridAdapter.setClickPosition(0);
        // As with durations, the first payment way becomes the default only while mWayId is still
        // 0.
        if (mWayId == 0) {
            mWayId = mPayWaysBeans.get(0).getId();
        }
    }

    private void dismissProgress() {
        if (null != frameLayout && frameLayout.getVisibility() == View.VISIBLE) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    private void setContactData() {

    }

    /**
     * Order status 1 counts as paid and every other status as unpaid. isPaid is recorded either
     * way for the discount window logic. flag is passed through to decide how an unpaid result is
     * shown.
     */
    private void doQuery(final int flag) {
        VipEngine.getInstance().queryOrder(mOrderNo, new QueryOrderCallBack() {
            @Override
            public void success(@NonNull OrderStatus status) {
                // A failed query only shows a toast. isPaid keeps its old value.
                if (1 == status.getData().getOrderStatus()) {
                    isPaid = true;
                    dealQueryResult(true, flag);
                } else {
                    dealQueryResult(false, flag);
                    isPaid = false;
                }
            }

            @Override
            public void failure(@NonNull String msg) {
                TipsUtil.getInstance().showToast(mContext, msg);
            }
        });
    }

    private void dealQueryResult(boolean isSuccess, int flag) {
        if (isSuccess) {
            // pageIsAlive returns true when the activity is gone or finishing, so the negated
            // checks act only while the activity is still usable.
            if (!pageIsAlive()) {
                TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName);
                // After a confirmed payment, fresh VIP info is fetched and broadcast to the rest
                // of the app.
                getVipInfo();
                reportBuyStatus(2);
            }
        } else {
            //自动查询失败，直接弹出失败提示
            if (flag == 0) {
                reportBuyStatus(1);
                showFailureWindow();
            } else if (1 == flag) {
                if (!pageIsAlive()) {
                    TipsUtil.getInstance().reQueryWindow(getActivity());
                }
            }
        }
    }

    private void showFailureWindow() {
        // A single dialog is created lazily and reused. Its listeners are reset on each call, so
        // they always refer to the current order.
        if (dialogWin == null) {
            dialogWin = new DialogBuyResult(mContext);
        }
        dialogWin.setCloseView(1);
        dialogWin.setTitle("支付失败");
        dialogWin.setMessage(new SpannableString("如果您已付费成功，请手动刷新"));
        dialogWin.setNoOnclickListener(new DialogBuyResult.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialogWin.dismiss();
            }
        });
        dialogWin.setYesOnclickListener("手动刷新", new DialogBuyResult.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The refresh button queries again with flag 1 and closes this dialog.
                doQuery(1);
                dialogWin.dismiss();
            }
        });
        if (!pageIsAlive()) {
            dialogWin.show();
        }
    }

    /**
     * 页面是否已销毁或正在结束
     */
    private boolean pageIsAlive() {
        FragmentActivity activity = getActivity();
        if (null != activity) {
            // Returns true when there is no activity or it is finishing. Callers therefore test
            // !pageIsAlive() before showing windows.
            return activity.isFinishing();
        }
        return true;
    }


    private void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(@NonNull ConfigInfo info) {
                if (info != null) {
                    setVipInfo("action.vip", info);
                }
            }

            @Override
            public void failure(@NonNull String msg) {
                LoginInvalidDealUtil.getInstance()
                        .dealLoginInvalidCallback(mContext, msg);
            }
        });
    }

    private void setVipInfo(String action, ConfigInfo info) {
        // Sends the new VIP config as a broadcast with action "action.vip" and extra "vip_info".
        // Receivers that listen for that action pick up the change.
        final Intent infoIntent = new Intent(action);
        infoIntent.putExtra("vip_info", info);
        mContext.sendBroadcast(infoIntent);
    }

    private void reportBuyStatus(int type) {
        UMReportCountUtil.getInstance().reportVipBuyStatus(mContext, umTypeName, type);
    }

    //点击响应
    private View.OnClickListener onBtnClickListenrer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The progress bar shares this listener, but only the commit button has an effect.
            switch (v.getId()) {
                case R.id.activity_vip_commit_btn:
                    dealVipBuy();
                    break;
                default:
                    break;
            }
        }
    };

    //下单回调
    VipOrderCallBack vipOrderCallBack = new VipOrderCallBack() {
        @Override
        public void successH5(@NonNull VipOrderInfo info, int payType) {
            dismissCommonSubmiDialog();
            if (info == null) {
                return;
            }
            String payUrl = info.getData().getPayUrl();
            mOrderNo = info.getData().getOrderNo();
            Intent intent = new Intent();
            intent.putExtra("url", payUrl);
            intent.setClass(mContext, VipBuyActivity.class);
            startActivity(intent);
            isQuery = true;


        }

        @Override
        public void successMini(@NonNull WXInfo info, int payType) {
            dismissCommonSubmiDialog();
            if (info == null) {
                return;
            }
            WXInfo.DataBean.PayParamBean wxParamInfo = info.getData().getPayParam();
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxParamInfo.getOpenAppId());
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = wxParamInfo.getReqUserName();
                mOrderNo = info.getData().getOrderNo();
                String path = wxParamInfo.getReqPath() + "?orderNo=" + wxParamInfo.getOrderNo() + "&money=" + wxParamInfo.getMoney() + "&body=" + wxParamInfo.getBody();
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                isQuery = true;
            } else {
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
            }
        }

        @Override
        public void successAPP(@NonNull WxAPPInfo info, int payType) {
            dismissCommonSubmiDialog();
            if (info == null) {
                return;
            }
            WxAPPInfo.DataBean.PayParamBean wxParamInfo = info.getData().getPayParam();
            if (wxParamInfo == null) {
                return;
            }
            mOrderNo = info.getData().getOrderNo();
            String wxAppId = wxParamInfo.getAppId();
            SharedPreferencesUtil.getInstance().setWxAppId(mContext, wxAppId);
            String partnerId = wxParamInfo.getPartnerId();
            String prepayId = wxParamInfo.getPrepayId();
            String packageValue = "Sign=WXPay";
            String nonceStr = wxParamInfo.getNoncestr();
            String timeStamp = wxParamInfo.getTimestamp();
            String sign = wxParamInfo.getSign();

            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wxAppId);

            boolean isWxAppInstalled = msgApi.isWXAppInstalled();
            if (!isWxAppInstalled) {
                TipsUtil.getInstance().showToast(mContext, "该应用未安装");
                return;
            }
            msgApi.registerApp(wxAppId);
            System.err.println("微信appId为--------------1111" + wxAppId);
            final PayReq request = new PayReq();
            request.appId = wxAppId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            msgApi.sendReq(request);
            // The listener is registered after the request is sent. It is a new instance on each
            // payment.
            NotifyMessageManager.getInstace().setNotifyMessage(new INotifyMessageImp());
        }

        @Override
        public void failure(@NonNull String msg) {
            dismissCommonSubmiDialog();
            LoginInvalidDealUtil.getInstance()
                    .dealLoginInvalidCallback(mContext, msg);
        }
    };

    /**
     * Receives WeChat app-payment results. Type 0 follows the same failure path as an automatic
     * query. Type 1 shows success and refreshes VIP info, but without the analytics report or the
     * activity check. Any other type is ignored.
     */
    private class INotifyMessageImp implements INotifyMessage {

        @Override
        public void sendMessage(int type) {
            switch (type) {
                case 0:
                    dealQueryResult(false, 0);
                    break;
                case 1:
                    TipsUtil.getInstance().showSuccessWindow(mContext, mVipTypeName);
                    getVipInfo();
                    break;
            }
        }
    }

    private void isDisplayDiscountWindow() {
        DiscountCtrlWindowUtil.getInstance(mContext).ctrlDiscountWindow(isPaid, mOrderNo);
    }
}
