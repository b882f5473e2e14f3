/*
 * Shows a sign-in success dialog. The setters store the title, message, button texts and a flag in
 * fields, and onCreate applies them to the views, so the setters must be called before show(). The
 * flag decides whether the yes button and the double-award tip appear, and taps on yes and no go
 * to the caller's listeners without dismissing the dialog. A linear rotation on the sun image runs
 * from window attach to detach. onCreate requests a feed ad through ADEngine and renders the first
 * returned view into the bottom container; loadTtListAd loads and renders a native express ad
 * directly through TTAdNative.
 */
package com.daldero.voice.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import com.daldero.voice.R;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.utils.LogUtils;

import java.util.List;

public class DialogSignSuccess extends Dialog{

    /**
     * Activity passed to the Dialog superclass and used for the animation and ADEngine.
     */
    private Activity mContext;
    Animation operatingAnim;// 旋转动画效果，
    private  ImageView ivSun;
    /**
     * Target for both ad paths; an ad view is rendered or added into it and then made visible.
     */
    private FrameLayout adContainer;

    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private Button no;

    /**
     * Tip that is shown or hidden together with the yes button, according to showFlag.
     */
    private TextView doubleAwardTips;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private String yesStr;

    private CharSequence titleStr;
    private CharSequence messageStr;

    private String noStr;

    /**
     * Read once in initData, so later changes do not reach the views.
     */
    private boolean showFlag;  // 是否显示确定按钮和翻倍提示


    @Override
    public void setTitle(CharSequence title) {
        this.titleStr = title;
    }

    private String mAdPosition = "checkin_success_feed";//广告位置key

    /**
     * Used only by loadTtListAd, which returns without loading while it is null.
     */
    private TTAdNative mTTAdNative;

    private NativeExpressAD mAdManager;

    /**
     * Ad count put into the AdSlot built by loadTtListAd, so one ad is requested.
     */
    private int AD_COUNT_REQUEST = 1;


    /**
     * Uses the Dialog_bg theme and keeps the Activity for later calls.
     */
    public DialogSignSuccess(Activity context){
        super(context, R.style.Dialog_bg);
        mContext=context;
    }


    /**设置广告容器是否显示
     * @param a
     */
    private void ctrlBottomLayoutIsShow(int a) {
        // Shared by both ad paths: set to VISIBLE after a render and to GONE on a load or render
        // error.
        if (adContainer != null) adContainer.setVisibility(a);

    }
    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str,
                                     onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the earlier label, while the listener is always replaced, and a null
        // listener makes the tap do nothing.
        if(str != null){
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str,
                                      onYesOnclickListener onYesOnclickListener) {
        if(str != null){
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        // Touches outside the dialog never cancel it; the back key is handled in onKeyDown.
        this.setCanceledOnTouchOutside(false);
        // initView must come first, because initData and initEvent use the views it finds.
        initView();
        initData();
        initEvent();
    }


    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            // A tap does not dismiss the dialog; closing is left to the listener.
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {

        // Loaded here so the animation exists before onAttachedToWindow starts it.
        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        // A null title or message leaves the layout's text unchanged.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }

        // Labels are set even when yesStr or noStr was never given.
        if (yes != null) {
            yes.setText(yesStr);
        }
        if (no != null) {
            no.setText(noStr);
        }
        // true, e.g. setCloseView(true), shows both the yes button and the tip; false hides both,
        // and the no button keeps its layout visibility either way.
        if (showFlag){
            if (yes != null) {
                yes.setVisibility(View.VISIBLE);
            }
            doubleAwardTips.setVisibility(View.VISIBLE);
        }else {
            if (yes != null) {
                yes.setVisibility(View.GONE);
            }
            doubleAwardTips.setVisibility(View.GONE);

        }
        // Runs last, after the views and texts are in place, so the callbacks can fill
        // adContainer.
        ctrlAd();

    }

    /**
     * 请求广告
     */
    private void ctrlAd() {
        // The result returns through adCallBack, and only success goes on to render.
        ADEngine.getInstance(mContext).getAd(mAdPosition, adCallBack);
    }

    private PictureCallBack adCallBack = new PictureCallBack() {

        @Override
        public void success(ADEntity adEntity) {
            //成功请求广告
            dealAd(adEntity);
        }

        // Failure and the no-ad case do nothing, so the container keeps its layout visibility.
        @Override
        public void failure(String s) {
            //请求广告失败

        }

        @Override
        public void none() {
            //没有广告
        }
    };

    /**
     * 处理广告
     *
     * @param adEntity
     */
    private void dealAd(ADEntity adEntity) {
        // An empty list returns without changing the container.
        List<ADEntity.DataBean> adList = adEntity.getData();
        if (adList.isEmpty()) {
            return;
        }
        // A new holder is created for each response and reports through the callbacks below.
        AdManagerHolder adManagerHolder = new AdManagerHolder();
        adManagerHolder.loadAdAndShow(adList, new AdCallbacks() {
            @Override
            public void onAdShow(int pos) {
                // The shown ad's position is added to UserModeConfig's show list.
                super.onAdShow(pos);
                //记录广告显示日志
                UserModeConfig.getInstance().setAdShowList(pos);
            }

            @Override
            public void onAdNativeExpress(List<BaseAdNativeExpressView> mAdViews) {
                super.onAdNativeExpress(mAdViews);
                //此处展示信息流广告
                if (mAdViews.size() == 0) {
                    return;
                }
                //参数containerView为展示广告的容器
                mAdViews.get(0).renderAD(adContainer);
                // Only the first view is rendered, so extra views are dropped, and the container
                // is shown only after that render.
                ctrlBottomLayoutIsShow(View.VISIBLE);

            }

            @Override
            public void onClick(int pos) {
                // The clicked ad's position is added to UserModeConfig's click list.
                super.onClick(pos);
                //记录广告的点击日志
                UserModeConfig.getInstance().setAdClickList(pos);
            }

            @Override
            public void onFail(int code, String msg, int pos) {
                super.onFail(code, msg, pos);
                //广告显示失败
            }

            @Override
            public void onClose() {
                super.onClose();
                //广告关闭

            }
        });

    }


    /**
     * Must run after setContentView, because the lookups search the view set there.
     */
    private void initView() {
        ivSun = findViewById(R.id.iv_sun);
        adContainer = findViewById(R.id.fl_flow_ad_container);
        doubleAwardTips = findViewById(R.id.double_award_tips);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
    }

    /**
     * Both branches store b, so showFlag equals the argument; it takes effect only if called
     * before show().
     */
    public void setCloseView(boolean b) {
        if (b){
            showFlag=b;
        }else {
            showFlag=b;
        }

    }



    /**
     * 设置提示内容
     *
     * @param message
     */
    public void setMessage(CharSequence message) {
        // Stored for initData and not applied after the dialog is created.
        this.messageStr = message;
    }

    /**
     * 加载穿山甲广告
     *
     * @param mAdCodeId
     */
    private void loadTtListAd(String mAdCodeId) {

        // Request: the given code id, deep links on, express width 350dp with height 0, image size
        // 640x320 dp, and AD_COUNT_REQUEST ads (1).
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdCodeId)
                //是否支持DeepLink（下载类广告），true支持，false不支持
                .setSupportDeepLink(true)
                //期望模板渲染的view大小。单位dp
                .setExpressViewAcceptedSize(350, 0)
                //期望模板自渲染的大小,单位dp。仅自渲染信息流需要关注该参数，模板渲染不需要关注
                .setImageAcceptedSize(640, 320)
                .setAdCount(AD_COUNT_REQUEST)//请求广告数量
                .build();

        LogUtils.e("tag--tt出错--null ？？= mTTAdNative");
        // Without a TTAdNative instance nothing is requested and the container keeps its current
        // visibility.
        if(mTTAdNative==null){
            LogUtils.e("tag--tt出错--null == mTTAdNative");
            return;
        }
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e("tag--tt出错--" + code + message);
                // A load error hides the container.
                ctrlBottomLayoutIsShow(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A null or empty result returns without changing the container.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used; its listener is attached before render() is called,
                // so the render callbacks below reach it.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils.e("tag--tt出错--" + msg);
                        // A render failure hides the container, just as a load error does.
                        ctrlBottomLayoutIsShow(View.GONE);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        //返回view的宽高 单位 dp
                        adContainer.removeAllViews();
                        // Existing children are removed first, so a second render replaces the old
                        // ad instead of stacking a new one beside it.
                        adContainer.addView(view);
                        ctrlBottomLayoutIsShow(View.VISIBLE);
                    }
                });
                // Starts the render, which ends in onRenderSuccess or onRenderFail.
                mTTAd.render();
            }
        });

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back dismisses the dialog, shows a short 取消 toast, and still passes the event to
            // Dialog's default handling.
            dismiss();
            Toast.makeText(getContext(), "取消", Toast.LENGTH_SHORT).show();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the rotation once the window is detached.
        ivSun.clearAnimation();
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // operatingAnim comes from initData during onCreate, which runs inside show() before the
        // window attaches.
        if (operatingAnim != null) {
            ivSun.startAnimation(operatingAnim);
        } else {
            ivSun.setAnimation(operatingAnim);
            ivSun.startAnimation(operatingAnim);
        }
    }

    /**
     * 创建子类对象实现该接口，当按钮被按下的时候，会执行实现该接口必须实现的方法
     *
     * @see onNoOnclickListener#onNoClick()
     */
    public interface onNoOnclickListener {
        /**
         * Called from the no button's click handler.
         */
        public void onNoClick();
    }

    /**
     * 创建子类对象实现该接口，当按钮被按下的时候，会执行实现该接口必须实现的方法
     *
     * @see onYesOnclickListener#onYesClick()
     */
    public interface onYesOnclickListener {
        /**
         * Called from the yes button's click handler, whose button is visible only when showFlag
         * is true.
         */
        public void onYesClick();
    }


}
