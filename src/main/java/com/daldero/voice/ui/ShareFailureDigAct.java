/*
 * Dialog shown after a share failed to earn free VIP, offering to close, share again or buy VIP. A
 * re-share opens the share panel, and if the chosen platform's app is installed, the start time is
 * recorded and a flag is set. When the user comes back, onResume measures how long they were away,
 * and four seconds or more triggers a remote share-VIP request. On success the expiry and valid
 * flag are saved and a login broadcast is sent. The share-VIP flag is then set to 0 and the
 * success dialog replaces this one.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.daldero.voice.R;
import com.daldero.voice.engine.VipShareEngine;
import com.daldero.voice.engine.lisener.VipShareUserInfoCallBack;
import com.daldero.voice.entity.ShareVipSuccessUserInfo;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.PackageUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;

public class ShareFailureDigAct extends Activity {

    private Context mContext;
    private ImageButton close;
    private Button reShare, buyVip;
    /**
     * Set by the share start callback and cleared on every resume, so each started share is
     * measured at most once.
     */
    private boolean isShared = false;
    /**
     * Wall-clock milliseconds around the share; their difference decides the reward.
     */
    private long startTime, endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_failure);
        mContext = this;
        initWidget();
        setOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes without a started share, including the first one after onCreate, skip the check.
        if (isShared) {
            endTime = System.currentTimeMillis();
            dealShareResult();
        }
        isShared = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the dialog and still passes the event on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_iv_btn:
                    finish();
                    break;
                case R.id.re_share_btn:
                    UMShare();
                    break;
                case R.id.create_vip_btn:
                    enter();
                    break;
            }
        }
    };

    /********************************************************************************************************
     * @method  实例化布局
     */
    private void initWidget() {
        close = (ImageButton) findViewById(R.id.close_iv_btn);
        reShare = (Button) findViewById(R.id.re_share_btn);
        buyVip = (Button) findViewById(R.id.create_vip_btn);
    }

    /********************************************************************************************************
     * @method  设置点击监听
     */
    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
        reShare.setOnClickListener(onClickListenerImp);
        buyVip.setOnClickListener(onClickListenerImp);
    }

    /********************************************************************************************************
     * @method  开通VIP：未登录先进入登录页面
     */
    private void enter() {
        // Without a session id the login page opens with type 1 and this dialog stays open; with
        // one, the VIP page opens and this dialog closes.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            gotoLoginPage(1);
        } else {
            gotoVipBuyPage();
            finish();
        }
    }

    /********************************************************************************************************
     * @method  进入登录页面
     */
    private void gotoLoginPage(int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        // NEW_TASK lets the start go through the stored context; type_flag carries 1 from this
        // dialog's buy-VIP path.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag",type);
        mContext.startActivity(intent);
    }

    /********************************************************************************************************
     * @method  转到VIP购买页面
     */
    private void gotoVipBuyPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, VIPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * U-Share分享
     */
    private void UMShare() {
        //***********************分享**************************
        //资源
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);//资源文件
        UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.daldero.voice");
        web.setTitle("语音包变声器");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("一款超好玩的语音包app\n" +
                "各种萌妹、主播、游戏等等经典语录火热更新中！");//描述

        // Lists the four chosen platforms; progress is reported to shareListener.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * 添加分享回调接口
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The platform's string form is the install-check key; only an installed app starts
            // the timer, so a share to a missing app never reaches the reward check.
            if(PackageUtil.getInstance().isInstallAPP(mContext,platform+"")){
                isShared = true;
                startTime = System.currentTimeMillis();
            }
        }
        // Result, error and cancel are ignored; the reward depends only on the time measured in
        // onResume.
        @Override
        public void onResult(SHARE_MEDIA platform) { }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) { }
        @Override
        public void onCancel(SHARE_MEDIA platform) {}
    };

    /********************************************************************************************************
     * @method  处理分享结果
     * @description 获取分享开始到返回的时间，不少于四秒则获取分享VIP
     */
    private void dealShareResult() {
        // For example, leaving at 10000 ms and returning at 14500 ms gives 4500, which requests
        // VIP; a gap of 3900 does not.
        if(endTime - startTime >= 4000){
            getShareVip();
        }
    }

    /********************************************************************************************************
     * @method  获取分享VIP
     */
    private void getShareVip() {
        VipShareEngine.getInstance(mContext).getVipByShare(shareVipCallbakc);
    }

    VipShareUserInfoCallBack shareVipCallbakc = new VipShareUserInfoCallBack(){

        @Override
        public void success(ShareVipSuccessUserInfo info) {
            setLoginStatus(info);
            // Stores 0 in the share-VIP flag, the value ShareOrBuyVipDigAct checks before showing
            // its share button.
            SharedPreferencesUtil.getInstance().setIsShareVip(mContext,0);
            openShareSuccessPage();
        }

        @Override
        public void failure(String message) {
            LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
        }

    };
    
    /********************************************************************************************************
     * @method  VIP结果，设置免费VIP的本地信息
     */
    private void setLoginStatus(ShareVipSuccessUserInfo info) {
        // A null result saves nothing and sends no broadcast, but the caller still clears the
        // share flag and opens the success page.
        if (null == info) {
            return;
        }
        // Saves the server's VIP time as the expiry and marks VIP valid with 1.
        saveVipInfo(info.getData().getVipTime(), 1);
        setSharedSuccessBroadcast();
    }

    /********************************************************************************************************
     * @method  保存VIP信息
     * @param expirationTime 过期时间
     * @param isValid 是否有效
     */
    private void saveVipInfo(String expirationTime, int isValid) {
        // vip过期时间
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, expirationTime);
        // vip是否有效
        SharedPreferencesUtil.getInstance().putVipValid(mContext, isValid);
    }

    /********************************************************************************************************
     * @method  进入分享成功页面
     */
    private void openShareSuccessPage() {
        Intent loginIntent = new Intent();
        loginIntent.setClass(mContext, LoginActivity.class);
        // Opens the success dialog and closes this one.
        startActivity(new Intent(mContext, ShareSuccessDigAct.class));
        finish();
    }

    /********************************************************************************************************
     * @method  发送登录通知
     */
    private void setSharedSuccessBroadcast(){
    	Intent intent = new Intent();
    	// Sent under the login action only after the VIP info is saved, so receivers that read the
    	// preferences see the new values.
    	intent.setAction("action.login");  
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API instance for this context when the dialog is destroyed.
        UMShareAPI.get(mContext).release();
    }

}
