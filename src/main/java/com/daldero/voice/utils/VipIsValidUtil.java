/*
 * Decides from cached preferences whether the user counts as a VIP and whether the floating-window
 * service may run, and refreshes those preferences from the server. getInstance stores the passed
 * context in a static field on every call, so all later methods use whichever context came last.
 * getVipInfo's callback stores the pay mode and contact details and, when logged in, the VIP
 * state, then broadcasts the config and re-runs floatWindowIsCanShow. vipIsValid,
 * ctrlFloatingWindow and floatingWindowOpen read those same stored values. In free mode
 * (isPayFloat 0), login and VIP are not checked.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.ui.FloatWindowVipTipsDigAct;
import com.daldero.voice.ui.LoginActivity;

/*VIP是否有效*/
public class VipIsValidUtil {

    private static VipIsValidUtil instance = null;
    private static Context mContext = null;

    private VipIsValidUtil() {

    }

    public static VipIsValidUtil getInstance(Context context) {
        // Overwritten before the null check, so even an existing instance switches to the new
        // context; an Activity passed here stays referenced until the next call.
        mContext = context;
        if (instance == null) {
            instance = new VipIsValidUtil();
        }
        return instance;
    }
    /*--------------------------------------VIP有效期判断----------------------------------------*/
    //保存VIP相关信息：到期时间，是否是VIP
    public void saveVipInfo(String vipTime, int isVip) {
        // vipIsValid later needs both values: a non-empty time and isVip equal to 1.
        SharedPreferencesUtil.getInstance().putVipDuration(mContext, vipTime);
        SharedPreferencesUtil.getInstance().putVipValid(mContext, isVip);
    }

    public boolean vipIsValid() {
        //从缓存中取出VIP有效期
        String vipDuration = SharedPreferencesUtil.getInstance().getVipDuration(mContext);
        //是否是VIP会员 -- 1:是VIP
        int isVip = SharedPreferencesUtil.getInstance().getVipValid(mContext);
        //判断VIP状态和VIP是否到期时间是否为空
        if (TextUtils.isEmpty(vipDuration)) {
            // Only whether the stored time is empty is checked, not the time itself: any non-empty
            // time with isVip 1 returns true, and an empty time returns false even when isVip is
            // 1.
            return false;
        } else {
            return (1 == isVip);
        }
    }
    //控制浮窗
    public void ctrlFloatingWindow() {
        // Free mode starts the service at once; paid mode first needs a session ID and then a
        // valid cached VIP.
        if (0 == SharedPreferencesUtil.getInstance().getIsPayFloat(mContext)) {
            //启动悬浮窗
            startFloatingCheck();
        } else {
            //如果未登陆，则跳转到登陆界面
            if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                TipsUtil.getInstance().showToast(mContext, "请先登录");
                gotoLoginPage(0);
            } else {
                //已登录
                getVipInfo();
                //如果VIP过期需要提示用户开通VIP
                if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                    // A valid cached VIP starts the service; otherwise the VIP tips screen opens
                    // instead.
                    startFloatingCheck();
                } else {
                    Intent intent = new Intent(mContext, FloatWindowVipTipsDigAct.class);
                    // NEW_TASK is needed because mContext may be a non-Activity context, from
                    // which Android refuses to start an Activity without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        }
    }
    //首页判断服务是否打开
    public boolean floatingWindowOpen() {
        //获取悬浮窗是否开启
        if (SharedPreferencesUtil.getInstance().getFloatingWindowIsOpen(mContext)) {
            //免费环境
            if (0 == SharedPreferencesUtil.getInstance().getIsPayFloat(mContext)) {
                // On every path the stored open flag is rewritten to match the return value, so
                // afterwards the preference and the result agree.
                SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext, true);
                return true;
            } else {
                //付费环境
                //1.判断是否已登陆
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                    //2.是否是VIP会员
                    if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                        SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext, true);
                        return true;
                    }
                }
                SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
            }
        } else {
            //设置缓存状态为false
            SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
        }
        return false;
    }
    //控制浮窗是否可以显示
    public void floatWindowIsCanShow() {
        //判定是否需要停掉服务
        if (0 == SharedPreferencesUtil.getInstance().getIsPayFloat(mContext)) {
            // Free mode leaves the flag as it is. In paid mode, a missing session or an invalid
            // VIP only clears the open flag; this method never sets the flag to true or stops the
            // service itself.
            return;
        } else {
            //1.判断是否已登陆
            if (!TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                //2.是否是VIP会员
                if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                    return;
                } else {
                    SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
                }
            } else {
                SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
            }
        }
    }
    //开启悬浮窗Service
    public void startFloatingCheck() {
        // Uses the application context, so the service start does not depend on the lifetime of
        // whichever context was stored last.
        FloatWindowUtil.getInstance().startService(mContext.getApplicationContext());
    }
    //停止悬浮窗Service
    public void stopFloatingWindowService() {
        FloatWindowUtil.getInstance().stopService(mContext);
        // Clearing the flag after stopping makes floatingWindowOpen report false until the flag is
        // set again.
        SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
    }

    //跳转到登陆页面
    private void gotoLoginPage(int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Called only with 0 from ctrlFloatingWindow; the value travels under the "type_flag" key.
        intent.putExtra("type_flag", type);
        mContext.startActivity(intent);
    }
    /*首页获取VIP值*/
    public void getVipInfo() {
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                // A null response stores nothing and skips the floatWindowIsCanShow check;
                // getData() itself is used without a null check.
                if (null == info) {
                    return;
                }
                int isShow = info.getData().getIsShow();
                SharedPreferencesUtil.getInstance().setIsShow(mContext, isShow);
                //是否是免费
                int isPayFloat = info.getData().getIsPayFloat();
                SharedPreferencesUtil.getInstance().setIsPayFloat(mContext, isPayFloat);
                SharedPreferencesUtil.getInstance().setWechat(mContext, info.getData().getServiceWechat());
                SharedPreferencesUtil.getInstance().setTel(mContext, info.getData().getServiceMobile());
                //登陆情况，0：未登陆 1：已登录
                int isLogin = info.getData().getIsLogin();
                // VIP time and status are saved and broadcast only for logged-in users; otherwise
                // the previously stored VIP values stay.
                if (1 == isLogin) {
                    //Vip有效期
                    String vipTime = info.getData().getVipTime();
                    //isValid是否是VIP -- 1:是VIP,0:不是VIP
                    int isValid = info.getData().getIsValid();
                    //本地化VIP参数情况
                    VipIsValidUtil.getInstance(mContext).saveVipInfo(vipTime, isValid);
                    setVipInfo("action.vip", info);
                }
                // Runs after isPayFloat has been stored above, so the check uses the pay mode just
                // received.
                VipIsValidUtil.getInstance(mContext).floatWindowIsCanShow();
            }

            // A failed request leaves every stored preference unchanged and skips the
            // floating-window check.
            @Override
            public void failure(String info) {

            }
        });
    }

    //根据Action广播VIP值
    private void setVipInfo(String action, ConfigInfo configInfo) {
        // isLogin 0 sends nothing; otherwise the whole ConfigInfo travels under "vip_info" to
        // receivers of the given action, here "action.vip".
        if (configInfo.getData().getIsLogin() == 0) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra("vip_info", configInfo);
        mContext.sendBroadcast(intent);
    }
}
