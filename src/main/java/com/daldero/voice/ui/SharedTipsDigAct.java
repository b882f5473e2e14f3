/*
 * Shows the already-shared tip dialog. Close finishes it. Confirm shows a toast and opens login
 * with flag 1 when no session id is stored; otherwise it opens the VIP purchase page and finishes.
 * Both navigation helpers add NEW_TASK to their intents, and onDestroy releases the share API.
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

import com.umeng.socialize.UMShareAPI;
import com.daldero.voice.R;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;

/**
 * 已分享过的提示弹框
 */
public class SharedTipsDigAct extends Activity {
    private ImageButton cancel;
    private Button confirm;
    /**
     * Set to this activity in onCreate; it serves as the context for preferences, toasts and every
     * intent.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shared_tips);
        mContext = this;
        initWidgetAndListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the dialog, and the event still goes to the base class.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWidgetAndListeners() {
        cancel = (ImageButton) findViewById(R.id.close_btn);
        confirm = (Button) findViewById(R.id.spend_vip_btn);
        cancel.setOnClickListener(onClickListenerImp);
        confirm.setOnClickListener(onClickListenerImp);
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn:
                    SharedTipsDigAct.this.finish();
                    break;
                case R.id.spend_vip_btn:
                    // An empty session id counts as logged out; in that case the dialog stays open
                    // behind the login screen.
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        TipsUtil.getInstance().showToast(mContext, "\u8bf7\u5148\u767b\u5f55");
                        // Uses the same "type_flag" value of 1 that the share-success dialog
                        // sends.
                        gotoLoginPage(1);
                        break;
                    }
                    gotoVipBuyPage();
                    SharedTipsDigAct.this.finish();
                default:
                    break;
            }
        }
    };

    private void gotoLoginPage(int typeFlag) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", typeFlag);
        mContext.startActivity(intent);
    }

    /**
     * 前往会员页面
     */
    private void gotoVipBuyPage() {
        Intent intent = new Intent();
        intent.setClass(mContext, VIPActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources tied to this context.
        UMShareAPI.get(mContext).release();
    }
}
