/*
 * Base for activities. It registers each instance with ActivityControl, applies a white status bar
 * with dark font unless a subclass disables it, and tracks the network type. A connectivity
 * receiver is registered while the activity is resumed and removed on pause. On each change
 * reported through onNetChange it either shows a toast or sends a reload broadcast.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.NetEvent;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.receiver.NetUtil;
import com.daldero.voice.utils.receiver.NetWorkStateReceiver;

public class BaseActivity extends AppCompatActivity implements NetEvent {

    /**
     * Created lazily on register and nulled on unregister, so the second unregister call from
     * onDestroy after onPause does nothing.
     */
    private NetWorkStateReceiver netWorkStateReceiver = null;
    private Context mContext;
    /**
     * Network type code from NetUtil, updated by inspectNet and onNetChange.
     */
    private int netType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before inspectNet runs, since that call passes it to NetUtil.
        mContext = this;
        ActivityControl.addActivity(this);
        //初始化沉浸式
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // Only netType is kept; the returned flag is ignored here.
        inspectNet();
        Log.e("BaseActivity-------",this.getClass().getSimpleName());
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        // Registers on every resume; the receiver is unregistered again on pause.
        registerNetWorkReceiver();
        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterReceiver();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver if it is still registered.
        unregisterReceiver();

        ActivityControl.removeActivity(this);
    }


    private void registerNetWorkReceiver() {
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver(this);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
    }

    private void unregisterReceiver() {
        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver);
            // Cleared so a repeated unregister does not pass an already removed receiver.
            netWorkStateReceiver = null;
        }
    }

    private void sendReloadBroadcast(){
        // Listeners must register for this exact action string to be told to reload.
        Intent tabactivity = new Intent("com.dhyz.reload");
        sendBroadcast(tabactivity);
    }

    // 网络类型为 0、1、2 时视为已联网
    public boolean isNetConnect() {
        if (netType == NetUtil.NETWORK_MOBILE) {
            return true;
        }
        if (NetUtil.NETWORK_WIFI == netType) {
            return true;
        }
        // Any other type code counts as not connected.
        return NetUtil.NETWORK_OTHER == netType;
    }

    /**
     * 检测当前网络状态
     *
     */
    public boolean inspectNet() {
        netType = NetUtil.getInstance().getNetworkStatus(mContext);
        return isNetConnect();
    }

    @Override
    public void onNetChange(int netWorkState) {
        // Uses the state delivered by the receiver rather than querying NetUtil again.
        netType = netWorkState;
        if (!isNetConnect()) {
           TipsUtil.getInstance().showToast(mContext, "亲，网络好像有点问题！");
        }else{
            sendReloadBroadcast();
        }

    }

    /**
     * 是否启用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        // Subclasses return false to skip initImmersionBar.
        return true;
    }

    /**
     * Does nothing in this class.
     */
    public void testActivity(){

    }
}
