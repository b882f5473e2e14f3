/*
 * Keeps the app's user profile, session values, feature flags and assorted UI state in a single
 * private SharedPreferences file, named by TAG, and reads them back. Every setter opens that file,
 * writes one key, then either applies it asynchronously or commits it synchronously. Every getter
 * reads the same key and returns a fixed default when the key was never written. A setter and its
 * getter must use the same key string and value type. Most methods take a Context, but several
 * reach the file through ActivityUtils.getTopActivity() instead, so they need an activity to be
 * running. The score record is stored as Gson JSON under a key that comes from a string resource.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.daldero.voice.R;
import com.daldero.voice.entity.ScoreBean;

/*
 * SharedPreferences工具类
 */
public class SharedPreferencesUtil {
    /**
     * Also used as the preferences file name. Changing it points every method at a new, empty
     * file, so all getters fall back to their defaults.
     */
    public static final String TAG = "dhyz_sharedpreference";
    /**
     * Lazily created shared instance. The class holds no other state, so any instance reads and
     * writes the same file.
     */
    private static SharedPreferencesUtil mSharedPreferences;

    /**
     * Public, so callers can also build their own instances. Because all data lives in the
     * preferences file, those instances see the same values as the one from getInstance.
     */
    public SharedPreferencesUtil(){

    }

    /**
     * Synchronized so that two threads making the first call at the same moment still end up with
     * one instance.
     */
    public static synchronized SharedPreferencesUtil getInstance(){
        if (mSharedPreferences == null){
            mSharedPreferences = new SharedPreferencesUtil();
        }
        return mSharedPreferences;
    }

    /**
     * 用户昵称
     * @param userName
     */
    public void putUserName(Context context ,String userName) {
        // MODE_PRIVATE limits the file to this app. Each call fetches the preferences again from
        // the given Context, and any Context of the app resolves to the same file.
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("nickName", userName);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getUserName call straight after already sees the new nickname.
        editor.apply();
    }
    public String getUserName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no nickname has been stored.
        return sp.getString("nickName", "");
    }

    /**
     * 用户简介
     * @param intro
     */
    public void putUserIntro(Context context ,String intro) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("intro", intro);
        editor.apply();
    }
    public String getUserIntro(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // An empty string means no intro has been saved.
        return sp.getString("intro", "");
    }

    /**
     * 用户手机号
     * @param mobil
     */
    public  void putUserMobil(Context context ,String mobil) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored under "mobile"; getUserMobile reads the same key.
        editor.putString("mobile", mobil);
        editor.apply();
    }
    public String getUserMobile(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("mobile", "");
    }

    /**
     * 用户头像
     * @param url
     */
    public void putUserAvatar(Context context, String url) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("avatar", url);
        editor.apply();
    }
    public String getUserAvatar(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // With no stored avatar this returns a fixed default image address rather than an empty
        // string, so callers always get something to load.
        return sp.getString("avatar", "http://oss.example/avatar/default.png");
    }

    /**
     * VIP时长
     * @param time
     */
    public void putVipDuration(Context context ,String time) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The VIP duration is kept as the caller's text, with no parsing or validation.
        editor.putString("vipTime", time);
        editor.apply();
    }
    public String getVipDuration(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("vipTime", "");
    }

    /**
     * VIP是否有效
     * @param isValid
     */
    public void putVipValid(Context context ,int isValid) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored as an int. The value meanings are decided by callers.
        editor.putInt("vipIsValid", isValid);
        editor.apply();
    }
    public int getVipValid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The default of -1 tells "never stored" apart from any value that has been written.
        return sp.getInt("vipIsValid", -1);
    }

    /**
     * 用户密码
     * @param password
     */
    public void putPassword(Context context ,String password) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("password", password);
        editor.apply();
    }
    public  String getPassword(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string when nothing has been stored.
        return sp.getString("password", "");
    }

    /**
     * sessionId
     * @param sessionId
     */
    public void putSessionId(Context context ,String sessionId) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sessionId", sessionId);
        editor.apply();
    }
    public String getSessionId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string means no session has been saved.
        return sp.getString("sessionId", "");
    }
    /**
     * 是否自动登录
     * @param context
     * @param isAutoLogin 0:false 1:true
     */
    public void setIsAutoLogin(Context context, int isAutoLogin) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isAutoLogin", isAutoLogin);
        // commit() writes to disk synchronously and blocks the calling thread until the write
        // finishes. The boolean it returns is ignored here.
        editor.commit();
    }
    public int getIsAutoLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0, which means false under the 0/1 convention in the doc comment above.
        return sp.getInt("isAutoLogin", 0);
    }

    /**
     * 是否是第一次登录
     * @param context
     * @param isFirst 0:false 1:true
     */
    public void setIsFirstLogin(Context context, int isFirst) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isFirst", isFirst);
        editor.commit();
    }
    public int getIsFirstLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 (false) until setIsFirstLogin writes a value.
        return sp.getInt("isFirst", 0);
    }

    /**
     * 是否是第一次安装
     * @param context
     * @param isFirstInstall 0:false 1:true
     */
    public void setIsFirstInstall(Context context, int isFirstInstall) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isFirstInstall", isFirstInstall);
        editor.commit();
    }
    public int getIsFirstInstall(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 (false), so on a fresh file this reports "not first install" until a value
        // is written.
        return sp.getInt("isFirstInstall", 0);
    }

    /**
     * 是否显示
     * @param context
     * @param isShow
     */
    public  void setIsShow(Context context, int  isShow) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isShow", isShow);
        editor.commit();
    }
    public int getIsShow(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when the key is missing.
        return sp.getInt("isShow", 0);
    }

    /**
     * isNextInfo 标识
     * @param context
     * @param isQqThanks
     */
    public void setNextInfo(Context context, boolean isQqThanks) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The parameter isQqThanks is stored under the key "isNextInfo"; getNextInfo reads the
        // same key.
        editor.putBoolean("isNextInfo", isQqThanks);
        editor.commit();
    }
    public Boolean getNextInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // getBoolean returns a primitive that is boxed into Boolean here, so the result is never
        // null.
        return sp.getBoolean("isNextInfo", false);
    }

    /**
     * 是否需要显示支付浮窗
     * @param context 上下文
     * @param isPayFloat
     */
    public void setIsPayFloat(Context context, int isPayFloat) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isPayFloat", isPayFloat);
        editor.commit();
    }
    public int getIsPayFloat(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The default of -1 marks "not set", which is separate from a stored 0.
        return sp.getInt("isPayFloat", -1);
    }

    /**
     * 是否分享VIP
     * @param context
     * @param isShareVip
     */
    public void setIsShareVip(Context context, int isShareVip) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isShareVip", isShareVip);
        editor.commit();
    }
    public int getIsShareVip(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when the key is missing.
        return sp.getInt("isShareVip", 0);
    }

    /**
     * 点击链接
     * @param context
     * @param clickUrl
     */
    public void setClickUrl(Context context, String clickUrl) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("clickUrl", clickUrl);
        editor.commit();
    }
    public String getClickUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string when no link has been stored.
        return sp.getString("clickUrl", "");
    }

    /**
     * 是否勾选
     * @param context
     * @param isChecked
     */
    public void setIsChecked(Context context, boolean isChecked) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isChecked", isChecked);
        editor.commit();
    }
    public boolean getIsChecked(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // False until setIsChecked(true) has been called.
        return sp.getBoolean("isChecked", false);
    }

    /**
     * 悬浮窗是否打开
     * @param context
     * @param isOpen
     */
    public void setFloatingWindowIsOpen(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("floating_window", isOpen);
        editor.commit();
    }
    public boolean getFloatingWindowIsOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false, so the floating window is reported closed until a value is written.
        return sp.getBoolean("floating_window", false);
    }

    /**
     * 播放页面的延时关闭
     * @param context
     * @param delayTime
     */
    public void setDelayTime(Context context, String delayTime) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("delayTime", delayTime);
        // Stores the caller's text as is. Nothing here keeps it in step with the delayPlayingTime
        // and delayPosition keys.
        editor.commit();
    }
    public String getDelayTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // With nothing stored, this returns a display label instead of an empty string, so callers
        // get showable text.
        return sp.getString("delayTime", "延时:不开启>");
    }
    /**
     * A separate int key, written independently of the delayTime label and of delayPosition.
     * Callers must keep all three consistent themselves.
     */
    public void setDelayPlayingTime(Context context, int delayPlayingTime) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("delayPlayingTime", delayPlayingTime);
        editor.commit();
    }
    public int getDelayPlayingTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when nothing has been stored.
        return sp.getInt("delayPlayingTime", 0);
    }
    public void setDelayPosition(Context context, int delayPosition) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("delayPosition", delayPosition);
        editor.commit();
    }
    public int getDelayPosition(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0, which is the first position if callers treat it as a list index.
        return sp.getInt("delayPosition", 0);
    }

    /**
     * 是否广告解锁
     * @param context
     * @param isAdUnlock
     */
    public void setIsAdUnlock(Context context, int isAdUnlock) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isAdUnlock", isAdUnlock);
        editor.commit();
    }
    public int getIsAdUnlock(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when the key is missing.
        return sp.getInt("isAdUnlock", 0);
    }

    /**
     * ANDROID_ID
     * @param context
     * @param androidId
     */
    public void setAndroidId(Context context, String androidId) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ANDROID_ID", androidId);
        editor.commit();
    }
    public String getAndroidId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string until setAndroidId stores a value.
        return sp.getString("ANDROID_ID", "");
    }

    /**
     * USER_AGENT
     * @param context
     * @param userAgent
     */
    public void setUseragent(Context context, String userAgent) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("USER_AGENT", userAgent);
        editor.commit();
    }
    public String getUseragent(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string until setUseragent stores a value.
        return sp.getString("USER_AGENT", "");
    }

    /**
     * 最后一次的位置
     * @param context
     * @param lastPosition
     */
    public void setLastPosition(Context context, int lastPosition) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored under the generic key "POSITION". Any other code writing that key in this file
        // would overwrite it.
        editor.putInt("POSITION", lastPosition);
        editor.commit();
    }
    public int getLastPosition(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The default of -1 tells "no saved position" apart from a stored position 0.
        return sp.getInt("POSITION", -1);
    }

    /**
     * 优惠倒计时时间
     * @param context
     * @param times
     */
    public void setDiscountTimes(Context context, long times) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored as a long under "TIMES". The unit is whatever the caller passes in.
        editor.putLong("TIMES", times);
        editor.commit();
    }
    public long getDiscountTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when no countdown time has been stored.
        return sp.getLong("TIMES", 0);
    }

    /**
     * 是否显示优惠弹窗
     * @param context
     * @param isShowDiscountWin
     */
    public void setIsShowDiscountWin(Context context, boolean isShowDiscountWin) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isShowDiscountWin", isShowDiscountWin);
        editor.commit();
    }
    public boolean getIsShowDiscountWin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false, so the window is not shown until a value is written.
        return sp.getBoolean("isShowDiscountWin", false);
    }

    /**
     * 存微信号、AppId
     */
    public void setWechat(Context context, String weChat) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("wechat", weChat);
        // Committed synchronously, unlike setWxAppId just below, which uses apply().
        editor.commit();
    }
    public String getWechat(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("wechat", "");
    }
    public void setWxAppId(Context context, String appId) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("wxAppId", appId);
        // apply() returns at once. The new value is already visible to getWxAppId in this process,
        // even before the disk write finishes.
        editor.apply();
    }
    public String getWxAppId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("wxAppId", "");
    }

    /**
     * 存tel_no
     * @param context
     */
    public void setTel(Context context, String telNumber) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("tel_no", telNumber);
        editor.commit();
    }
    public String getTel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string when no number has been stored.
        return sp.getString("tel_no","");
    }

    /**
     * 是否显示资讯
     * @param context
     * @param isShowNews
     */
    public void setIsShowNews(Context context, int isShowNews) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("isShowNews", isShowNews);
        editor.commit();
    }
    public int getIsShowNews(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to 0 when the key is missing.
        return sp.getInt("isShowNews", 0);
    }

    /**
     * 存newUrl
     * @param context
     * @param newsUrl 资讯链接
     */
    public void setNewsUrl(Context context, String newsUrl) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is "newUrl" even though the method is named setNewsUrl; getNewsUrl reads the
        // same key.
        editor.putString("newUrl", newsUrl);
        editor.commit();
    }
    public String getNewsUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("newUrl", "");
    }

    /**
     * 资讯名称
     * @param context
     */
    public void setNewsName(Context context, String title) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("news_name", title);
        editor.commit();
    }
    public String getNewsName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string when no title has been stored.
        return sp.getString("news_name","");
    }

    /**
     *  好评数据
     *  @param scoreBean
     *  @param context
     */
    public void setScoreBean(Context context, ScoreBean scoreBean) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A new Gson is built on every call. The ScoreBean is turned into one JSON string, so the
        // whole record is replaced each time.
        Gson gson = new Gson();
        String json = gson.toJson(scoreBean);
        // The key comes from the praise_data string resource at call time. Changing that resource
        // makes earlier saved JSON unreachable.
        sp.edit().putString(context.getString(R.string.praise_data), json).apply();
    }
    public ScoreBean getScoreBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The key is resolved through the same resource as in setScoreBean, so both sides always
        // agree on it.
        String data = sp.getString(context.getString(R.string.praise_data), "");
        // A missing or empty value gives null rather than an empty ScoreBean, so callers must
        // null-check the result.
        if (TextUtils.isEmpty(data)) {
            return null;
        } else {
            Gson gson = new Gson();
            // Gson fills in only the fields present in the JSON. Saving a null bean stores the
            // text "null", which Gson parses back to null here, so a null record round-trips as
            // null.
            return gson.fromJson(data, ScoreBean.class);
        }
    }

    /**
     *  oaid
     */
    public void setOaid(Context context,String oaid){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("oaid", oaid);
        // Saved with apply(), so a later getOaid in this process sees the value at once.
        editor.apply();
    }
    public String getOaid(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return sp.getString("oaid", "");
    }

    /**
     * 是否展示商城
     * @param context
     * @param isShowMall
     */
    public void setIsShowMall(Context context, int isShowMall) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("shoppingMall", isShowMall);
        editor.commit();
    }
    public int getIsShowMall(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Stored under the key "shoppingMall" and defaults to 0 when missing.
        return sp.getInt("shoppingMall", 0);
    }

    /**
     * 是否需要弹出广告下载确认提示对话框
     * */
    public void setIsShowAdDownloadConfirm(Context context, boolean isShowAdDownloadConfirm){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isShowAdDownloadConfirm", isShowAdDownloadConfirm);
        editor.apply();
    }
    public boolean getIsShowAdDownloadConfirm(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false, so no confirmation dialog is requested until a value is written.
        return sp.getBoolean("isShowAdDownloadConfirm", false);
    }

    public void setAdFeedbackSetting(Context context, boolean isOpen){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ad_feedback", isOpen);
        editor.apply();
    }
    public boolean getAdFeedbackSetting(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so ad feedback counts as enabled until it is explicitly turned off.
        return sp.getBoolean("ad_feedback", true);
    }

    public void setAdPersonalSetting(Context context, boolean isOpen){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ad_personal", isOpen);
        editor.apply();
    }
    public boolean getAdPersonalSetting(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so personalized ads count as enabled until turned off.
        return sp.getBoolean("ad_personal", true);
    }

    public void setAdAreaSetting(Context context, boolean isOpen){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ad_area", isOpen);
        editor.apply();
    }
    public boolean getAdAreaSetting(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the area setting counts as enabled until turned off.
        return sp.getBoolean("ad_area", true);
    }

    /**
     * 上次申请权限的时间
     */
    public void setIsRequestPermissionLastTime(Context context, long time){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Stored as a long under "permission". The unit is whatever the caller supplies.
        editor.putLong("permission", time);
        editor.apply();
    }
    public long getIsRequestPermissionLastTime(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Returns 0 when no request time has ever been saved.
        return sp.getLong("permission", 0);
    }
    /**
     * 是否显示自启动权限申请弹框
     */
    public void setIsShowAutoPermissions(Context context, boolean isShow){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The key is "is_show_audio_permissions", and isShowAutoPermissions reads the same key.
        editor.putBoolean("is_show_audio_permissions", isShow);
        editor.apply();
    }
    public boolean isShowAutoPermissions(Context context){
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the dialog counts as needed until a value is written.
        return sp.getBoolean("is_show_audio_permissions", true);
    }

    /**
     * 本地存储解锁时间戳
     */
    public String getUnlockedTime(){
        // Has no Context parameter and uses the current top activity instead, so it relies on an
        // activity being available when called.
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Unlike most getters here, this one returns null rather than an empty string when nothing
        // is stored, so callers must null-check.
        return sp.getString("unlocked_time", null);
    }

    public void setUnlockedTime(String time) {
        // Also reaches the file through the top activity. Any activity of the app opens the same
        // file that the Context-based methods use.
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("unlocked_time", time);
        editor.apply();
    }

    public void putUserId(Context context ,String id) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("id", id);
        // Written through the given Context, while getUserId reads through the top activity. Both
        // reach the same file because the file name is the same.
        editor.apply();
    }
    public String getUserId() {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Empty string when no id has been stored.
        return sp.getString("id", "");
    }

    /**
     * 是否为游客登录
     */
    public  void setIsGuest(Context context, Boolean isGuest) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putBoolean takes a primitive, so a null isGuest is unboxed and throws
        // NullPointerException.
        editor.putBoolean("isGuest", isGuest);
        editor.apply();
    }
    public Boolean getIsGuest() {
        // Delegates to the Context overload using the top activity, so both overloads read the
        // same key and default.
        return getIsGuest(ActivityUtils.getTopActivity());
    }
    public Boolean getIsGuest(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the user counts as a guest until setIsGuest(false) is saved.
        return sp.getBoolean("isGuest", true);
    }

    public  Boolean getShowGuidePage() {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the guide page counts as needing to be shown until false is stored.
        return sp.getBoolean("isShowGuidePage", true);
    }
    public void setShowGuidePage(Context context, Boolean isShowGuidePage) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null isShowGuidePage is unboxed and throws NullPointerException.
        editor.putBoolean("isShowGuidePage", isShowGuidePage);
        editor.apply();
    }

    /**
     * 是否进入过引导页
     */
    public Boolean getGuidePage() {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false until setGuidePage stores a value.
        return sp.getBoolean("isGuidePage", false);
    }
    /**
     * The parameter isVip is stored under the key "isGuidePage"; getGuidePage reads the same key.
     */
    public void setGuidePage(Boolean isVip) {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isGuidePage", isVip);
        editor.apply();
    }

    /**
     * 付费前是否登录过
     * */
    public Boolean getTheLoginBeforePayment() {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to false when nothing has been stored.
        return sp.getBoolean("theLoginBeforePayment", false);
    }
    public void setTheLoginBeforePayment(Context context, Boolean theLoginBeforePayment) {
        SharedPreferences sp = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("theLoginBeforePayment", theLoginBeforePayment);
        editor.apply();
    }

    /**
     * 是否更新优惠券标签
     * */
    public Boolean getIsCoupon() {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Defaults to true, so the coupon tag counts as needing an update until false is stored.
        return sp.getBoolean("isCoupon", true);
    }
    public void setIsCoupon(Boolean isCoupon) {
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A null isCoupon is unboxed and throws NullPointerException.
        editor.putBoolean("isCoupon", isCoupon);
        editor.apply();
    }

    /**
     * 本地存储优惠券创建时间戳
     */
    public Long getCouponCreateTime(){
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // The default of -1L marks "no coupon time saved". The result is boxed into Long.
        return sp.getLong("couponCreateTime", -1L);
    }
    public void setCouponCreateTime(Long time){
        SharedPreferences sp = ActivityUtils.getTopActivity().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        editor.putLong("couponCreateTime", time);
        editor.apply();
    }
}
