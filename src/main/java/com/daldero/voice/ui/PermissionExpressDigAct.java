/*
 * Dialog-style screen that sends the user to this app's system settings page to grant permissions,
 * and reports the outcome through a static AllowCallback. Pressing yes opens settings and sets
 * isRequest; on coming back, onResume sees the flag, clears it and asks PermissionUtil to check
 * the permissions again, whose result arrives in onRequestPermissionsResult. Pressing no reports
 * refuse and closes. The callback has to be set through the static setAllowCallback before this
 * screen starts, or the results reach no one.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.AllowCallback;
import com.daldero.voice.utils.PermissionUtil;
import com.daldero.voice.utils.TipsUtil;

public class PermissionExpressDigAct extends Activity {

    private Button yes;
    private Button no;
    /**
     * Static, so it is shared by every instance and holds the last callback set until it is
     * replaced.
     */
    private static AllowCallback mAllowCallback;
    /**
     * True only between leaving for settings and the next onResume, so the recheck runs once per
     * settings visit and not on every resume.
     */
    private boolean isRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_express);
        initView();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开手机权限设置页面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's name points the settings intent at this app's
                // details page.
                Uri uri = Uri.fromParts("package",getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                isRequest = true;
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRefuseCallback();
                finish();
            }
        });
    }

    private void initView() {
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //弹出去设置权限框，需要在此判断所需权限的状态
        if(isRequest){
            //从设置页面返回来以后，再次判断权限
            PermissionUtil.getInstance().checkPermissions(this);
            isRequest = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 601 are handled. Entries are scanned in order: the first
        // denied one reports refuse and stops the scan; if every entry is granted, allow is
        // reported once and the screen finishes.
        if(requestCode == 601){
            for(int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    try{
                        TipsUtil.getInstance().showToast(PermissionExpressDigAct.this,"权限被拒绝，退出应用");
                        setRefuseCallback();
                        return;
                    }catch (Exception ex){

                    }
                    return;
                }
            }
            // An empty result array, as Android gives when the request is interrupted, reports
            // nothing and leaves the screen open; a denial above also leaves it open after
            // reporting refuse.
            if (grantResults.length > 0) {
                setAllowCallback();
                finish();
            }
        }
    }

    public static void setAllowCallback(AllowCallback allowCallback){
        mAllowCallback = allowCallback;
    }

    private void setAllowCallback(){
        if(mAllowCallback != null){
            mAllowCallback.allow();
        }
    }

    private void setRefuseCallback(){
        if(mAllowCallback != null){
            mAllowCallback.refuse();
        }
    }
}
