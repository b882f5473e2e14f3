/*
 * Explains the phone-state permission, asks for it through XXPermissions and then moves on to
 * SplashADActivity, storing in SharedPreferences when the request was last refused. Yes hides the
 * explanation and buttons and starts the request; no, the back key or an ordinary denial store the
 * current time, while a full grant stores -1. A permanent denial opens the system permission page
 * through XXPermissions, and its return in onActivityResult checks the permission again before
 * moving on. gotoSplashADPage also finishes this screen, so reaching it ends the flow.
 */
package com.daldero.voice.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.daldero.voice.R;
import com.daldero.voice.SplashADActivity;
import com.daldero.voice.engine.lisener.AllowCallback;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;

import java.util.List;

public class PermissionRequestExpressDigAct extends Activity {

    private Button yes;
    private Button no;
    private LinearLayout btnLayout;
    private LinearLayout contentLayout;
    private static AllowCallback mAllowCallback;
    private Activity mContext;
    /**
     * The only permission asked for here; onActivityResult checks the same one by name.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_request_express);
        mContext = this;
        initView();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the explanation and buttons so only the system prompt shows; they are not
                // shown again, since every outcome leads away from this screen.
                if(contentLayout != null){
                    contentLayout.setVisibility(View.GONE);
                }

                if(btnLayout != null){
                    btnLayout.setVisibility(View.GONE);
                }
                requestPermission();

            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refusePermission();
            }
        });
    }

    private void refusePermission(){
        // The current time in milliseconds is stored as the last request time.
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, System.currentTimeMillis()); //拒绝以后刷新申请权限时间
        gotoSplashADPage();
    }

    private void initView() {
        contentLayout = findViewById(R.id.layout_content);
        btnLayout = findViewById(R.id.btn_layout);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void requestPermission(){
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // -1 is stored only when every permission asked for is granted; a
                            // partial grant leaves the stored time as it was.
                            SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, -1L);
                        }
                        gotoSplashADPage();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial no time is stored and the screen stays open until
                        // the system page returns through onActivityResult.
                        if (never) {
                            TipsUtil.getInstance().showToast(mContext,"被永久拒绝授权，请手动授予所需权限");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext,System.currentTimeMillis());
                            gotoSplashADPage();
                        }
                    }
                });
    }

    private void gotoSplashADPage(){
        ActivityOpenUtil.getInstance().gotoPage(mContext,SplashADActivity.class);
        // The fade pair applies to the splash screen just started, before this one finishes.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        finish();
    }

    private void refuseDeal(){
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, System.currentTimeMillis()); //拒绝以后刷新申请权限时间
        gotoSplashADPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back counts as a refusal: the time is stored and the splash screen opened, then the key
        // still goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            refuseDeal();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only XXPermissions' request code is handled; the result code is ignored and the
        // permission state is read directly instead.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 回调不一定是授权了，有可能是被永久拒绝了
            if (XXPermissions.isGranted(mContext, Manifest.permission.READ_PHONE_STATE)) {
                SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(mContext, -1L);
            }
            gotoSplashADPage();
        }
    }
}
