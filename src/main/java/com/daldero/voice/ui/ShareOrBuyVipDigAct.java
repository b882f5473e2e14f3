/*
 * Dialog offering VIP by purchase or, when allowed, by sharing. The share button is shown and
 * wired in initWidget only when the stored share-VIP flag is not 0. Both paths first check the
 * stored session id and send a logged-out user to the login page, with type 3 for sharing and 1
 * for buying. A logged-in user goes to the VIP page or a share page. Any of the three buttons
 * finishes the dialog.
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

import com.daldero.voice.R;
import com.daldero.voice.utils.SharedPreferencesUtil;

public class ShareOrBuyVipDigAct extends Activity {

    private Context mContext;
    private ImageButton close;
    /**
     * gotVip is assigned only when sharing is allowed, so it stays null otherwise.
     */
    private Button buyVip, gotVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_or_buy_vip);
        mContext = this;
        initWidget();
        setOnClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
                case R.id.vip_got_by_share_btn:
                    getVipByShare();
                    break;
                case R.id.vip_buy_btn:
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
        buyVip = (Button) findViewById(R.id.vip_buy_btn);

        // 0 is the value ShareFailureDigAct stores after a share earned VIP; then the share button
        // keeps its layout visibility and gets no listener.
        if(0 == SharedPreferencesUtil.getInstance().getIsShareVip(mContext)){
            return;
        }
        gotVip = (Button) findViewById(R.id.vip_got_by_share_btn);
        gotVip.setVisibility(View.VISIBLE);
        gotVip.setOnClickListener(onClickListenerImp);
    }

    /********************************************************************************************************
     * @method  设置点击监听
     */
    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
        buyVip.setOnClickListener(onClickListenerImp);
    }

    /********************************************************************************************************
     * @method  获取分享的VIP
     */
    private void getVipByShare() {
        // A logged-out user goes to login with type 3 and the dialog closes.
        if(TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))){
            gotoLoginPage(3);
            finish();
        } else {
            // The flag is read again here, so the tips page opens only if it became 0 after
            // initWidget ran.
            if (0 == SharedPreferencesUtil.getInstance().getIsShareVip(mContext)) {
                gotoSharedTipsPage();
            } else {
                gotoShareTaskPage();
            }
            finish();
        }
    }

    /********************************************************************************************************
     * @method  进入分享须知
     */
    private void gotoSharedTipsPage() {
        Intent intent = new Intent();
        intent.setClass(mContext,SharedTipsDigAct.class);
        startActivity(intent);
    }

    /********************************************************************************************************
     * @method  开通VIP：未登录先进入登录页面
     */
    private void enter() {
        if(TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))){
            gotoLoginPage(1);
        } else {
            gotoVipBuyPage();
        }
        // Unlike the buy path in ShareFailureDigAct, this dialog closes whether or not the user is
        // logged in.
        finish();
    }

    /********************************************************************************************************
     * @method  进入登录页面
     */
    private void gotoLoginPage(int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        // NEW_TASK lets the start go through the stored context; type_flag is 1 for buying and 3
        // for sharing.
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

    /********************************************************************************************************
     * @method  进入分享任务页面
     */
    private void gotoShareTaskPage() {
        Intent intent = new Intent(mContext, ShareTaskTipDigAct.class);
        // Adds NEW_TASK, unlike the tips page, which starts without extra flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void testActivity() { }
}
