/*
 * Shows a sign-in reward dialog. The setters store the title, message, button texts and
 * close-button flag in fields, and onCreate copies them onto the views, so every setter must run
 * before show(). Button taps go to the caller's listeners, and none of the buttons dismiss the
 * dialog. onCreate also loads a linear rotation for the sun image, which starts when the window
 * attaches and is cleared when it detaches. It then asks ADEngine for a feed ad, renders the first
 * returned view into the bottom container and records show and click positions in UserModeConfig.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView;
import com.daldero.voice.R;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.entity.ADEntity;

import java.util.List;

/**
 * 签到奖励对话框
 */

public class DialogSignAwardSuccess extends Dialog{

    /**
     * Activity passed to the Dialog superclass and later used to load the rotation animation and
     * to reach ADEngine.
     */
    private Activity mContext;
    /**
     * Loaded in initData, started in onAttachedToWindow and cleared in onDetachedFromWindow.
     */
    private Animation operatingAnim;// 旋转动画效果，
    private ImageView ivSun;
    /**
     * Receives the rendered feed ad and is set visible only after an ad view has been rendered
     * into it.
     */
    private FrameLayout adContainer;

    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private Button no;
    private Button close;
    /**
     * Row whose visibility is always the opposite of the close button's, as chosen by showFlag in
     * initData.
     */
    private LinearLayout llDoubleAward;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private onCloseOnclickListener closeClickListener;
    private String yesStr;

    private CharSequence titleStr;
    private CharSequence messageStr;

    private String noStr;

    /**
     * Read once in initData, so changing it after the dialog is created does not change the views.
     */
    private boolean showFlag;  // 是否显示关闭按钮


    @Override
    public void setTitle(CharSequence title) {
        this.titleStr = title;
    }

    private String mAdPosition = "checkin_success_feed";//广告位置key

    private TTAdNative mTTAdNative;

    private NativeExpressAD mAdManager;

    private int AD_COUNT_REQUEST = 1;


    /**
     * Uses the Dialog_bg theme and keeps the Activity for later resource and engine calls.
     */
    public DialogSignAwardSuccess(Activity context){
        super(context, R.style.Dialog_bg);
        mContext=context;
    }


    /**设置广告容器是否显示
     * @param a
     */
    private void ctrlBottomLayoutIsShow(int a) {
        // The null check skips the call when findViewById found no container in the layout.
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
        // A null text keeps the earlier label, but the listener is replaced even when null, and a
        // null listener makes the tap do nothing.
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
    /**
     * 设置关闭按钮的监听
     *
     * @param onCloseOnclickListener
     */
    public void setCloseclickListener( onCloseOnclickListener onCloseOnclickListener) {

        // Only stored here; initEvent wires it to the close button, and a null listener makes the
        // tap do nothing.
        this.closeClickListener = onCloseOnclickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_award);
        // Touches outside the dialog never cancel it; the back key is handled in onKeyDown.
        this.setCanceledOnTouchOutside(false);
        // initView must run first because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }


    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            // The dialog stays open after a tap unless the listener itself closes it.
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
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClickListener != null) {
                    closeClickListener.onCloseClick();
                }
            }
        });
    }

    private void initData() {

        operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        // A null title or message leaves the layout's own text in place.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }

        // The button labels are set even when yesStr or noStr was never given.
        if (yes != null) {
            yes.setText(yesStr);
        }
        if (no != null) {
            no.setText(noStr);
        }
        // true shows the close button and hides the double-award row; false, e.g.
        // setCloseView(false), hides the close button and shows the row.
        if (showFlag){
            close.setVisibility(View.VISIBLE);
            llDoubleAward.setVisibility(View.GONE);
        }else {
            close.setVisibility(View.GONE);
            llDoubleAward.setVisibility(View.VISIBLE);
        }
        // Runs after the views are bound, so the ad callbacks can write into adContainer.
        ctrlAd();

    }

    /**
     * 请求广告
     */
    private void ctrlAd() {
        // The result comes back through adCallBack, and only its success path goes on to render an
        // ad.
        ADEngine.getInstance(mContext).getAd(mAdPosition, adCallBack);
    }

    private PictureCallBack adCallBack = new PictureCallBack() {

        @Override
        public void success(ADEntity adEntity) {
            //成功请求广告
            dealAd(adEntity);
        }

        // Failure and the no-ad case do nothing, so adContainer keeps the visibility set in the
        // layout.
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
        // An empty list ends here without touching the container.
        List<ADEntity.DataBean> adList = adEntity.getData();
        if (adList.isEmpty()) {
            return;
        }
        // A new holder is made for each response; it loads the ads and reports back through the
        // AdCallbacks below.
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
                // Only mAdViews.get(0) is rendered, so if three views arrive the other two are
                // never shown, and the container is made visible only after that render.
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
     * Must run after setContentView, because the lookups search the content view that call sets.
     */
    private void initView() {
        ivSun = findViewById(R.id.iv_sun);
        adContainer = findViewById(R.id.fl_flow_ad_container);

        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        close = findViewById(R.id.close);
        llDoubleAward = findViewById(R.id.ll_double_award);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
    }

    /**
     * Both branches store b, so showFlag equals the argument; call before show(), since initData
     * reads it only once.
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
        // Stored for initData and not applied to a dialog that has already been created.
        this.messageStr = message;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog and still passes the event on to Dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // operatingAnim is set in initData during onCreate, which runs inside show() before the
        // window attaches.
        if (operatingAnim != null) {
            ivSun.startAnimation(operatingAnim);
        } else {
            ivSun.setAnimation(operatingAnim);
            ivSun.startAnimation(operatingAnim);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing here stops the rotation once the dialog's window is gone.
        ivSun.clearAnimation();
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
         * Called from the yes button's click handler.
         */
        public void onYesClick();
    }

    /**
     * 创建子类对象实现该接口,用来关闭对话框
     *
     * @see onCloseOnclickListener#onCloseClick()
     */
    public interface onCloseOnclickListener {
        /**
         * Called from the close button's click handler, which is visible only when showFlag is
         * true.
         */
        public void onCloseClick();
    }


}
