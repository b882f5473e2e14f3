/*
 * Shows the share-success dialog and routes its three buttons. The close and start-use buttons
 * only finish this screen. The continue button sends the user to login when no session id is
 * stored, or to the VIP purchase page otherwise. onCreate must inflate the layout before
 * initWidget looks up the views, and setOnClick relies on those views already being assigned.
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

/**
 * 分享成功提示框
 */
public class ShareSuccessDigAct extends Activity {
    private ImageButton close;
    private Button startUse;
    private Button continueVip;
    /**
     * Holds this activity as its context; it is set in onCreate before any navigation helper uses
     * it.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_success);
        mContext = this;
        initWidget();
        setOnClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the dialog, and the key event is still passed to the base class
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWidget() {
        close = (ImageButton) findViewById(R.id.close_btn);
        startUse = (Button) findViewById(R.id.start_use_btn);
        continueVip = (Button) findViewById(R.id.continue_vip_btn);
    }

    private void setOnClick() {
        close.setOnClickListener(onClickListenerImp);
        startUse.setOnClickListener(onClickListenerImp);
        continueVip.setOnClickListener(onClickListenerImp);
    }


    /**
     * A single listener serves all three buttons and dispatches by view id; any other id falls to
     * default and does nothing.
     */
    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_btn:
                    ShareSuccessDigAct.this.finish();
                    break;
                case R.id.start_use_btn:
                    ShareSuccessDigAct.this.finish();
                    break;
                // This is the only branch that leaves the dialog open, because enter() starts
                // another activity without finishing this one.
                case R.id.continue_vip_btn:
                    enter();
                    break;
                default:
                    break;
            }
        }
    };

    private void enter() {
        // An empty or null stored session id counts as logged out.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            // Passes 1 to the login screen as the "type_flag" extra; the logged-in branch starts
            // VIPActivity with no extra.
            gotoLoginPage(1);
        } else {
            gotoVipBuyPage();
        }
    }

    /**
     * 跳转登录页面
     */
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

    public void testActivity() {
    }
}
