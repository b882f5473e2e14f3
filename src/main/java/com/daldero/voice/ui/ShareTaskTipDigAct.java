/*
 * Runs the share-for-VIP task dialog. Confirm first checks login, sending logged-out users to
 * login with flag 3. It then checks the stored share-VIP flag: a value of 0 routes to the
 * already-shared tip, and any other value opens the share board. When a share starts toward an
 * installed app, the listener records a start time and sets isShared. The next onResume measures
 * the time spent away. At least 4000 ms asks VipShareEngine for VIP; anything shorter opens the
 * failure dialog. On success the VIP data is saved, the flag is set to 0, a broadcast is sent and
 * the success dialog opens.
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
import android.widget.Chronometer;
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
import com.daldero.voice.utils.PackageUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;

/**
 * 分享任务
 */
public class ShareTaskTipDigAct extends Activity {
    private ImageButton cancel;
    private Button confirm;
    private Chronometer chronometer = null;
    private Context mContext;
    /**
     * Set only by the share listener's onStart and cleared on every onResume, so each share launch
     * is judged at most once.
     */
    private boolean isShared = false;
    private int FLAG;

    /**
     * Wall-clock milliseconds; the gap between startTime and endTime alone decides success in
     * dealShareResult.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sharetask_tip);
        mContext = this;
        initWidgetAndListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the target app resumes this activity, so this is the point where the
        // time away is measured.
        if (isShared) {
            endTime = System.currentTimeMillis();
            dealShareResult();
        }
        // Cleared even when no share was pending, so a later ordinary resume does not run the
        // result check again.
        isShared = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void gotoSharedTipsPage() {
        mContext.startActivity(new Intent(mContext, SharedTipsDigAct.class));
        // Finishes after the launch so the tip dialog takes the place of this one.
        this.finish();
    }

    private void gotoLoginPage(int typeFlag) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("type_flag", typeFlag);
        mContext.startActivity(intent);
    }

    private void initWidgetAndListeners() {
        cancel = (ImageButton) findViewById(R.id.share_task_cancel_ivbtn);
        confirm = (Button) findViewById(R.id.share_task_confirm_btn);
        cancel.setOnClickListener(onClickListenerImp);
        confirm.setOnClickListener(onClickListenerImp);
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_task_cancel_ivbtn:
                    ShareTaskTipDigAct.this.finish();
                    break;
                case R.id.share_task_confirm_btn:
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        //未登录-->分享任务->才去登陆
                        TipsUtil.getInstance().showToast(mContext, "\u8bf7\u5148\u767b\u5f55");
                        // Passes flag 3 as "type_flag", and the dialog then finishes right after
                        // starting login.
                        gotoLoginPage(3);
                        finish();
                        break;
                    }
                    // The success callback stores 0 here, so a user who already earned VIP by
                    // sharing gets the tip screen instead of another share.
                    if ((SharedPreferencesUtil.getInstance().getIsShareVip(mContext) == 0)) {
                        gotoSharedTipsPage();
                        break;
                    } else {
                        UMShare();
                        break;
                    }

                default:
                    break;
            }
        }
    };

    private void UMShare() {
        // Builds a web link card from the app icon, a title and a description, then opens the
        // share board limited to the four listed platforms, with results reported to
        // shareListener.
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);
        UMWeb web = new UMWeb("https://a.app.qq.com/o/simple.jsp?pkgname=com.daldero.voice");
        web.setTitle("\u8bed\u97f3\u5305\u53d8\u58f0\u5668");
        web.setThumb(image);
        web.setDescription("\u4e00\u6b3e\u8d85\u597d\u73a9\u7684\u8bed\u97f3\u5305app\n\u5404\u79cd\u840c\u59b9\u3001\u4e3b\u64ad\u3001\u6e38\u620f\u7b49\u7b49\u7ecf\u5178\u8bed\u5f55\u706b\u70ed\u66f4\u65b0\u4e2d\uff01");
        new ShareAction(ShareTaskTipDigAct.this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener).open();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The share counts as started only if the target app is installed, checked by the
            // platform enum's string form; otherwise isShared stays false and onResume does
            // nothing.
            if (PackageUtil.getInstance().isInstallAPP(mContext, share_media + "")) {
                isShared = true;
                startTime = System.currentTimeMillis();
            }
        }

        // The outcome callbacks are left empty; success is judged only by the time away, in
        // onResume.
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    void initTimeCount() {
        if (chronometer == null) {
            chronometer = new Chronometer(mContext);
        }
    }

    /*
     * 获取分享结果
     * */
    private void dealShareResult() {
        // For example, a start at 10000 ms and a return at 13500 ms gives 3500, so the failure
        // page opens. A return at 14000 ms gives exactly 4000, which is not less, so VIP is
        // requested.
        if (endTime - startTime < 4000) {
            openShareFailurePage();
            return;
        }
        /*分享 成功，获取vip*/
        getShareVip();
    }

    private void getShareVip() {
        VipShareEngine.getInstance(mContext).getVipByShare(shareVipCallbakc);
    }


    VipShareUserInfoCallBack shareVipCallbakc = new VipShareUserInfoCallBack() {
        @Override
        public void success(ShareVipSuccessUserInfo shareVipInfo) {
            setLoginStatus(shareVipInfo);
            // Storing 0 steers the next confirm tap to the already-shared tip.
            SharedPreferencesUtil.getInstance().setIsShareVip(mContext, 0);
            openShareSuccessPage();
            ShareTaskTipDigAct.this.finish();
        }

        @Override
        public void failure(String msg) {
            // The failure page also finishes this activity.
            openShareFailurePage();
        }
    };

    private void setLoginStatus(ShareVipSuccessUserInfo info) {
        // A null reply skips saving and the broadcast, but the caller still stores the flag and
        // opens the success page.
        if (info == null) {
            return;
        }
        String vipTime = info.getData().getVipTime();
        // The validity flag is always written as 1 on this path.
        int isVip = 1;
        saveVipInfo(vipTime, isVip);
        setSharedSuccessBroadcast();
    }

    private void saveVipInfo(String time, int isVie) {
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, time);
        SharedPreferencesUtil.getInstance().putVipValid(mContext, isVie);
    }

    private void setSharedSuccessBroadcast() {
        Intent intent = new Intent();
        // An implicit broadcast carrying only this action string and no extras.
        intent.setAction("action.login");
        mContext.sendBroadcast(intent);
    }


    private void openShareSuccessPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);

        // Starts the success dialog; the caller finishes this activity right afterwards.
        mContext.startActivity(new Intent(mContext, ShareSuccessDigAct.class));
    }

    private void openShareFailurePage() {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        mContext.startActivity(new Intent(mContext, ShareFailureDigAct.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources for this context when the dialog is destroyed.
        UMShareAPI.get(mContext).release();
    }

    public void testActivity() {
    }

}
