/*
 * Shows a bottom-anchored dialog that lets the user unlock a content item, either by going to a
 * VIP purchase page or by watching a rewarded ad, and lets them preview its audio first. onCreate
 * finds the views, sets which buttons and tips show, loads the cover and wires clicks, then may
 * request a banner ad. The ad path runs in order: ADEngine fetches unlock ads, AdManagerHolder
 * shows one and hands back a log id, and closing the ad reports that id. When the report says the
 * item is unlocked, the dialog broadcasts, notifies the caller with the content id and dismisses.
 * Preview playback is a small state machine over tagUrl, isPause and isCompleTag, and the player
 * is released in onStop.
 */
package com.daldero.voice.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.voice.R;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.ADReportEngine;
import com.daldero.voice.engine.lisener.AdClickCallback;
import com.daldero.voice.engine.lisener.AdUnlockCallback;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.engine.lisener.ReportCallBack;
import com.daldero.voice.engine.lisener.VipClickCallback;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.ReportResult;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.mediaplayer.PlayerCallback;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.AdControlerUtils;
import com.daldero.voice.utils.GlideLoadUtils2;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.List;

public class BottomDialog extends Dialog {
    private Context mContext;
    /**
     * Unlock mode from the caller; only the value 1 allows the ad button, together with the stored
     * ad-unlock switch, in setIsHideBtn.
     */
    private int mUnLockType;
    /**
     * Content id sent with the ad-unlock request and passed back to the caller on success.
     */
    private int mContentId;
    private String mTryFileUrl;  //试听文件url地址
    private String mPicUrl;  //作品封面
    private ImageView bannerView;  //广告位
    private ImageView voicePic; //作品封面
    private ImageView playingAnimation; //播放动画
    private TextView playStatusTxt;  //播放状态
    private RelativeLayout previewVoice; //播放图标
    private Button unlockByVip; //会员解锁
    private Button unlockByAD; //广告解锁
    private Button cancel; //取消按钮

    private TextView text1; //提示语1
    private TextView text2; //提示语2

    /**
     * Source tag for analytics; enter() also maps two known values to a VIP buy type.
     */
    private String mUMType;

    private AudioPlayerManager audioPlayerManager;
    /**
     * Set by onCompletion so the next tap on the same URL restarts playback instead of pausing.
     */
    private boolean isCompleTag;
    /**
     * True while the user has paused the current preview; the next tap on the same URL resumes it.
     */
    private boolean isPause;

    /**
     * Cached value of the stored ad-unlock switch, read in setIsHideBtn.
     */
    private int mIsAdUnlock;

    /**
     * Held per instance: the callback passed to setAdUnlockCallback receives this dialog's success.
     */
    private AdUnlockCallback adUnlockCallback;

    /**
     * Id reported by onAdShow and sent by reportVideoFinish; it keeps the default 0, or the last
     * shown id, if no ad was shown first.
     */
    private int mAdLogId;

    private AdClickCallback adClickCallback;
    private VipClickCallback vipClickCallback;

    public BottomDialog(Context context, int unClockType, int contentId, String file_url, String picUrl,
                        AdClickCallback clickCallback, VipClickCallback vipClickCallback, String type) {
        super(context, R.style.Dialog_bottom);
        mContext = context;
        mUnLockType = unClockType;
        adClickCallback = clickCallback;
        this.vipClickCallback = vipClickCallback;
        mContentId = contentId;
        mTryFileUrl = file_url;
        mPicUrl = picUrl;
        mUMType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad_unlock);
        // Not cancelable, so the default back handling does not cancel; onKeyDown dismisses on
        // back itself.
        setCancelable(false);
        // 获得window窗口的属性
        Window window = getWindow();
        // 设置窗口的底部对齐
        window.setGravity(Gravity.BOTTOM);

        //noinspection ConstantConditions
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // initView must run first, since the steps after it dereference the view fields it fills.
        initView();
        initData();
        setOnClick();
        ctrlBannerAd();
    }

    private void initView() {
        bannerView = findViewById(R.id.bottom_banner);
        voicePic = findViewById(R.id.voice_pic);
        playingAnimation = findViewById(R.id.animation_iv);
        playStatusTxt = findViewById(R.id.play_status_tv);
        previewVoice = findViewById(R.id.preview_voice_rl);
        unlockByVip = findViewById(R.id.unlock_by_vip);
        unlockByAD = findViewById(R.id.unlock_by_ad);
        cancel = findViewById(R.id.cancel);
        text1 = findViewById(R.id.title1);
        text2 = findViewById(R.id.title2);
    }

    private void initData() {
        setIsHideBtn();
        setVoicePic();
    }

    private void setVoicePic() {
        // Returns when there is no cover URL or no image view, leaving the layout's default
        // picture.
        if (TextUtils.isEmpty(mPicUrl) | voicePic == null) {
            return;
        }
        GlideLoadUtils2.getInstance().glideLoad(mContext,mPicUrl,voicePic);
    }

    private void setOnClick() {
        previewVoice.setOnClickListener(onClickListener);
        unlockByVip.setOnClickListener(onClickListener);
        unlockByAD.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }

    /**
     * A single listener for all four buttons, told apart by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.preview_voice_rl:
                    //实现播放功能
                    playTryFile(mTryFileUrl);
                    break;
                case R.id.unlock_by_vip:
                    //会员解锁
                    setOnVipBtnClickCallback();
                    enter();

                    // Analytics unlock type 1 marks the VIP button; the ad branch below sends 0.
                    report_UM(1);
                    break;
                case R.id.unlock_by_ad:
                    //广告解锁
                    setOnAdBtnClickCallback();
                    requestUnlockByAdData();

                    report_UM(0);
                    break;
                case R.id.cancel:
                    //取消按钮
                    dismiss();
                    break;
            }
        }
    };

    public void setAdUnlockCallback(AdUnlockCallback adUnlockCallback) {
        this.adUnlockCallback = adUnlockCallback;
    }

    /**
     * Called only from the report callback after the server confirms the unlock; without a
     * registered callback nothing is notified.
     */
    private void setUnlockSuccessCallback() {
        if (adUnlockCallback == null) {
            return;
        }
        LogUtils.e("tt reward--2222激励成功，回调通知调用方--mContentId=" + mContentId);
        adUnlockCallback.success(mContentId);
    }


    private void ctrlBannerAd() {
        //判断广告展示与否
        int isShow = SharedPreferencesUtil.getInstance().getIsShow(mContext);
        // The banner is requested only when the stored show flag is exactly 1; any other value
        // hides it.
        if (1 == isShow) {
            initBannerAd();
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    private void initBannerAd() {
        ADEngine.getInstance(mContext).getAd("try_banner",bannerCallBack);
    }

    private PictureCallBack bannerCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity entity) {
            if (entity == null) {
                return;
            }
            // Only the first ad entry is checked, and only the "h5" type is drawn; other types
            // leave the banner view as it is.
            String type = entity.getData().get(0).getAdType();
            if (TextUtils.isEmpty(type)) {
                return;
            }
            if ("h5".equals(type)) {
                setBannerView(entity);
            }
        }

        @Override
        public void none() {
            bannerView.setVisibility(View.GONE);
        }

        @Override
        public void failure(String msg) {
            bannerView.setVisibility(View.GONE);
        }
    };

    private String adClickUrl = "";
    private int isWebview = 0;
    private String adDesc = "";
    String appName = "";

    /**
     * Click data is saved before the context checks, but the image and click handler are attached
     * only when both checks pass.
     */
    private void setBannerView(ADEntity entity) {
        if (entity == null) {
            return;
        }
        ADEntity.DataBean bean = entity.getData().get(0);
        String picUrl = bean.getAdImageUrl();
        adClickUrl = bean.getAdClickUrl();
        isWebview = bean.isWebview();
        adDesc = bean.getAdDescription();

        if (mContext == null) {
            return;
        }

        if (!ActivityOpenUtil.getInstance().getActivity(mContext)) {
            return;
        }

        // The image is set as the view's background, not its source, once Glide delivers it.
        Glide.with(mContext).load(picUrl).into(new SimpleTarget<Drawable>() {
            @Override
             public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (bannerView == null) {
                    return;
                }
                bannerView.setBackground(resource);
    }
    });

        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdControlerUtils.getInstance(mContext).dealADClick(adDesc, adClickUrl, isWebview);
            }
        });

    }

    /**
     * URL of the preview last started; empty means none, so the first tap on any URL starts a
     * fresh playback.
     */
    private String tagUrl = "";

    private void playTryFile(String tryFileUrl) {
        if (TextUtils.isEmpty(tryFileUrl)) {
            return;
        }
        playOnlineBackground(tryFileUrl);
    }

    //播放
    private void playOnlineBackground(String url) {
        // Trace for one URL A: first tap starts it (tagUrl was empty), second pauses (isPause
        // true), third resumes; after onCompletion a tap calls initPlayer again and clears the
        // flag.
        if (tagUrl.equals(url)) {
            //当前文件
            if (isPause) {
                audioPlayerManager.resume();
                isPause = false;
                LogUtils.e("恢复播放");
            } else {
                LogUtils.e("暂停播放");
                if (isCompleTag) {
                    initPlayer(url);
                    isCompleTag = false;
                } else {
                    audioPlayerManager.pause();
                    isPause = true;
                }
            }
        } else {
            //下一首
            LogUtils.e("下一首");
            // Recorded before start, so an error raised inside start() can still clear it.
            tagUrl = url;
            initPlayer(url);
        }
    }


    /**
     * Gets the player once and reuses it; each call sets a new data source and a new callback set
     * before start.
     */
    private void initPlayer(String url) {
        if (audioPlayerManager == null) {
            audioPlayerManager = AudioPlayerManager.get(mContext);
        }
        //设置数据源，开始准备播放
        audioPlayerManager.setDataSource(url)
                //设置回调
                .setCallback(new PlayerCallback() {
                    @Override
                    public void onPreparing(Object source, AudioPlayerManager mp) {
                        //准备中
                        LogUtils.e("tag---->onPreparing()");
                        setPlayStatusText("正在加载···");
                    }
                    @Override
                    public void onPlaying(Object source, AudioPlayerManager mp) {
                        //正在播放中
                        LogUtils.e("tag---->onPlaying()");
                        setPlayStatusText("播放中···");
                        // The GIF is loaded only when the ActivityOpenUtil check on the context
                        // passes.
                        if (ActivityOpenUtil.getInstance().getActivity(mContext)) {
                            Glide.with(mContext).load(R.drawable.try_listen_ani).into(playingAnimation);
                        }
                    }
                    @Override
                    public void onBufferingUpdate(int percent, AudioPlayerManager mp) {
                        //更新资源缓冲器的进度，以此来播放器更新显示播放view二级进度视图，播放源是网络
                    }
                    @Override
                    public void onSeeking(Object source, AudioPlayerManager mp) {
                        //拖拽调整进度
                    }
                    @Override
                    public void onPause(Object source, AudioPlayerManager mp) {
                        //暂停
                        LogUtils.e("tag---->onPause()");
                        stopAnimation();
                        setPlayStatusText("播放暂停");
                    }
                    @Override
                    public void onRelease(Object source, AudioPlayerManager mp) {
                    }
                    @Override
                    public void onGetMaxDuration(int max) {
                        //获取到播放文件的最大时长
                    }
                    @Override
                    public void onProgress(int progress, Object source, AudioPlayerManager mp) {
                        //更新播放的进度
                    }
                    @Override
                    public void onCompletion(Object source, AudioPlayerManager mp) {
                        //播放完成
                        isCompleTag = true;
                        stopAnimation();
                        setPlayStatusText("点击试听");
                    }
                    @Override
                    public void onStop(Object source, AudioPlayerManager mp) {
                        stopAnimation();
                        setPlayStatusText("点击试听");
                    }
                    @Override
                    public void onError(String error, Object source, AudioPlayerManager mp) {
                        LogUtils.e("urr---->onError()");
                        // Resets the player and clears all three state fields, so the next tap is
                        // handled as a new URL.
                        audioPlayerManager.reset();
                        tagUrl = "";
                        isPause = false;
                        isCompleTag = false;
                        stopAnimation();
                        setPlayStatusText("点击试听");
                    }
                })
                //初始化播放器
                .start();
    }

    /**
     * The view's drawable may not be a GifDrawable, for example before the animation was loaded;
     * the failed cast is swallowed and nothing stops.
     */
    private void stopAnimation() {
        try {
            GifDrawable drawable = (GifDrawable) playingAnimation.getDrawable();
            if (drawable != null) {
                if (drawable.isRunning()) {
                    drawable.stop();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only two analytics tags map to a buy type; any other value leaves buyType null, which is
     * passed on as is.
     */
    private void enter() {
        String buyType = null;
        if (!TextUtils.isEmpty(mUMType)) {
            switch (mUMType) {
                case "search_popup_Unlock":
                    buyType = "search_vip";
                    break;
                case "first_popup_Unlock":
                    buyType = "first_vip";
                    break;
            }
        }

        String sessionId = SharedPreferencesUtil.getInstance().getSessionId(mContext);
        // With no stored session the user is sent to login with flag 1 and the dialog stays open;
        // with one it opens the VIP page and dismisses.
        if (TextUtils.isEmpty(sessionId)) {
            gotoLoginPage(1, buyType);
        } else {
            gotoVIPPage(buyType);
        }
    }


    private void gotoLoginPage(int loginFlag, String buyType) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        // Needed because mContext may not be an Activity, and starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", loginFlag);
        intent.putExtra("type_flag_vip_buy", buyType);
        mContext.startActivity(intent);
    }

    private void gotoVIPPage(String buyType) {
        ActivityOpenUtil.getInstance().gotoVIPPage(mContext, buyType);
        dismiss();
    }

    private void requestUnlockByAdData() {
        ADEngine.getInstance(mContext).getAdUnlock(mContentId, new PictureCallBack() {

            @Override
            public void success(ADEntity entity) {
                dealAd(entity);
            }

            @Override
            public void none() {
                TipsUtil.getInstance().showNoAdToast(mContext);
            }

            @Override
            public void failure(String msg) {
                //判断是否是登录失效
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
                // Any request failure closes the dialog after the login-expiry check has seen the
                // message.
                dismiss();
            }
        });
    }

    private void dealAd(ADEntity entity) {
        if (entity == null) {
            return;
        }
        List<ADEntity.DataBean> beans = entity.getData();
        // An empty ad list returns silently, leaving the dialog open.
        if (beans.isEmpty()) {
            return;
        }
        AdManagerHolder adManagerHolder = new AdManagerHolder();
        adManagerHolder.loadAdAndShow(beans, new AdCallbacks() {
            @Override
            public void onAdShow(int adLogId) {
                mAdLogId = adLogId;
            }

            @Override
            public void onFail(int platform, String msg, int position) {
                // The toast text is the position number followed by the message, for example
                // position 2 and "timeout" give "2timeout".
                TipsUtil.getInstance().showToast(mContext, position + msg);
                dismiss();
            }

            @Override
            public void onClick(int platform) {
            }

            @Override
            public void onClose() {
                super.onClose();
                // Closing the ad triggers the finish report, which decides the unlock; onAdShow
                // must have stored the log id by then.
                reportVideoFinish();
            }
        });
    }

    /**
     * Result of the watch-finished report; a non-null result dismisses the dialog whether or not
     * it unlocked.
     */
    private ReportCallBack reportCallBack = new ReportCallBack() {
        @Override
        public void success(ReportResult entity) {
            if (entity == null) {
                return;
            }
            //是否成功解锁标示：1解锁成功
            int isUnlocked = entity.getData().getIsUnlocked();
            // Only 1 means unlocked; then the time is stored, a toast shown, a broadcast sent and
            // the caller told, in that order.
            if (1 == isUnlocked) {
                //成功解锁
                SharedPreferencesUtil.getInstance().setUnlockedTime("" + TimeUtils.getNowString());
                TipsUtil.getInstance().showVideoToast(mContext);
                //回调通知
                sentBroadcast("action.ad.video");
                //回调调用方
                setUnlockSuccessCallback();
            }
            dismiss();
        }

        // A failed report only runs the login-expiry check; the dialog stays open.
        @Override
        public void failure(String msg) {
            //判断是否是登录失效
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
        }
    };

    private void setIsHideBtn() {
        mIsAdUnlock = SharedPreferencesUtil.getInstance().getIsAdUnlock(mContext);
        // Both buttons show only when the stored switch and the unlock mode are both 1; otherwise
        // only the VIP button shows, with its own background and text.
        if ((1 == mIsAdUnlock)  && (1 == mUnLockType)) {
            //都显示
            unlockByAD.setVisibility(View.VISIBLE);
            unlockByVip.setVisibility(View.VISIBLE);
            text1.setText(mContext.getString(R.string.ad_unlock_all_tip1));
            text2.setText(mContext.getString(R.string.ad_unlock_all_tip2));
        }else {
            unlockByVip.setVisibility(View.VISIBLE);
            unlockByVip.setBackground(mContext.getDrawable(R.drawable.shape_home_btn1));
            unlockByVip.setText("会员解锁");
            unlockByAD.setVisibility(View.GONE);
            text1.setText(mContext.getString(R.string.ad_unlock_tip1));
            text2.setText(mContext.getString(R.string.ad_unlock_tip2));
        }
    }

    //上报观看完毕视频
    private void reportVideoFinish() {
        //友盟上报
        UMReportCountUtil.getInstance().reportUMWindowADUnClockSuccess(mContext, mUMType);
        //后台上报
        ADReportEngine.getInstance(mContext).reportFinish(mAdLogId, reportCallBack);
    }

    private void setPlayStatusText(String text) {
        if (playStatusTxt != null) {
            playStatusTxt.setText(text);
        }
    }

    private void sentBroadcast(String action) {
        Intent intent = new Intent(action);
        mContext.sendBroadcast(intent);
    }

    private void setOnAdBtnClickCallback() {
        if (adClickCallback == null) {
            return;
        }
        adClickCallback.onAdClick();
    }

    private void setOnVipBtnClickCallback() {
        if (vipClickCallback == null) {
            return;
        }
        vipClickCallback.onVipClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and dismisses, so back still closes this dialog although it is set not
        // cancelable.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("底部弹框=onStop（）");
        if (audioPlayerManager != null) {
            audioPlayerManager.releaseEveryThing();
        }
    }

    /**
     * unlockType is 1 for the VIP button and 0 for the ad button.
     */
    private void report_UM(int unlockType) {
        UMReportCountUtil.getInstance().reportUMWindowUnClock(mContext, mUMType, unlockType);
    }

}
