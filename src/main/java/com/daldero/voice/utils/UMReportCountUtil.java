/*
 * Maps app screen, category and purchase labels onto analytics event IDs and sends them through
 * MobclickAgent.onEvent. Callers use one lazily created instance that holds no fields, so calls
 * can come in any order. Each public method first drops null or empty input, then a switch picks
 * the event name. Labels that match no case are ignored, except in reportUMCountSendTarget, which
 * always forwards the raw label too. Purchase reporting fans out by status to three private
 * helpers that share the same five buy types.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

/*友盟埋点*/
public class UMReportCountUtil {

    private static UMReportCountUtil instance = null;

    private UMReportCountUtil() {

    }

    public static UMReportCountUtil getInstance() {
        // Created on first call without locking; since the object carries no fields, a second
        // instance from concurrent first calls would behave the same.
        if (instance == null) {
            instance = new UMReportCountUtil();
        }
        return instance;
    }
    //一般
    public void reportUMCountNormal(Context context, String type){
        // The caller's label becomes the event ID unchanged; reportUMCountSendTarget reuses this
        // method for its fixed names.
        if(TextUtils.isEmpty(type)){
            return;
        }
        MobclickAgent.onEvent(context, type);
    }
    //窗口解锁
    public void reportUMWindowUnClock(Context context, String type, int isClick){
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Only the two popup labels are handled; isClick equal to 1 records the VIP choice, and
        // any other value, 0 or 2 alike, records the ad-unlock choice.
        switch (type){
            case "first_popup_Unlock":
                if(1 == isClick){
                    MobclickAgent.onEvent(context,"first_results_VIP");
                }else{
                    MobclickAgent.onEvent(context,"first_Unlock_advert");
                }
                break;
            case "search_popup_Unlock":
                if(1 == isClick){
                    MobclickAgent.onEvent(context,"search_results_VIP");
                }else{
                    MobclickAgent.onEvent(context,"search_Unlock_advert");
                }
                break;
        }
    }
    //窗口解锁-广告解锁成功
    public void reportUMWindowADUnClockSuccess(Context context, String type){
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Uses the same two popup labels as reportUMWindowUnClock, mapping each to its success
        // event; any other label sends nothing.
        switch (type){
            case "first_popup_Unlock":
                MobclickAgent.onEvent(context,"first_advert_success");
                break;
            case "search_popup_Unlock":
                MobclickAgent.onEvent(context,"search_advert_success");
                break;
        }
    }
    //发送到指定平台
    public void reportUMCountSendTarget(Context context, String type){
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Three known app package names get an extra named event through reportUMCountNormal. The
        // raw package name is then sent as its own event in every case, so a matched package
        // produces two events and an unknown one produces one.
        switch (type){
            case "com.tencent.mm":
                reportUMCountNormal(context, "voice_packetResults_page_WeChat");
                break;
            case "com.ss.android.ugc.aweme":
                reportUMCountNormal(context, "voice_packetResults_page_douyin");
                break;
            case "com.tencent.mobileqq":
                reportUMCountNormal(context, "voice_packetResults_page_qq");
                break;
        }
        MobclickAgent.onEvent(context, type);
    }

    //首页分类点击：最新、最火、动漫、影视、明星、网红、搞怪、吃鸡、女声、男声、其他、王者
    public void reportUMCountCategory(Context context, String type){
        if(TextUtils.isEmpty(type)){
            return;
        }
        // Matches the exact category titles listed in the comment above; a renamed or translated
        // title falls through and sends no event.
        switch (type){
            case "最新":
                MobclickAgent.onEvent(context, "sort_newest");
                break;
            case "最火":
                MobclickAgent.onEvent(context, "sort_recommend");
                break;
            case "动漫":
                MobclickAgent.onEvent(context, "sort_comic");
                break;
            case "影视":
                MobclickAgent.onEvent(context, "sort_film");
                break;
            case "明星":
                MobclickAgent.onEvent(context, "sort_Star");
                break;
            case "网红":
                MobclickAgent.onEvent(context, "sort_up");
                break;
            case "搞怪":
                MobclickAgent.onEvent(context, "sort_humor");
                break;
            case "吃鸡":
                MobclickAgent.onEvent(context, "sort_military");
                break;
            case "女声":
                MobclickAgent.onEvent(context, "sort_girl");
                break;
            case "男声":
                MobclickAgent.onEvent(context, "sort_boy");
                break;
            case "其他":
                MobclickAgent.onEvent(context, "sort_other");
                break;
            case "王者":
                MobclickAgent.onEvent(context, "sort_King");
                break;
        }
    }
    /*
     * VIP购买
     * 下单状态，0：点击确定 创建订单  1：下单失败  2：购买成功
     * */
    public void reportVipBuyStatus(Context context, String buyType, int buyStatus) {
        // Status 0 means order created, 1 failure and 2 success; any other value sends nothing,
        // and buyType is checked inside each helper rather than here.
        switch (buyStatus) {
            case 0:
                createOrder(context, buyType);
                break;
            case 1:
                payFailure(context, buyType);
                break;
            case 2:
                paySuccess(context, buyType);
                break;
        }
    }

    /*--------------------------------------------购买流程------------------------------------------------*/
    //0:下单
    private void createOrder(Context context, String buyType) {
        if (TextUtils.isEmpty(buyType)) {
            return;
        }
        // The five buy types here recur in paySuccess and payFailure, each mapped to a
        // stage-specific event; suspension_vip_results maps to a name without the results part.
        switch (buyType) {
            case "personal_vip":
                MobclickAgent.onEvent(context, "personal_vip_submit_payment");
                break;
            case "first_vip":
                MobclickAgent.onEvent(context, "first_vip_submit_payment");
                break;
            case "search_vip":
                MobclickAgent.onEvent(context, "search_vip_submit_payment");
                break;
            case "voice_changer_vip":
                MobclickAgent.onEvent(context, "voice_changer_vip_submit_payment");
                break;
            case "suspension_vip_results":
                MobclickAgent.onEvent(context, "suspension_vip_submit_payment");
                break;
        }
    }

    //2:购买成功
    private void paySuccess(Context context, String buyType) {
        if (TextUtils.isEmpty(buyType)) {
            return;
        }
        switch (buyType) {
            case "personal_vip":
                MobclickAgent.onEvent(context, "personal_vip_finish_payment");
                break;
            case "first_vip":
                MobclickAgent.onEvent(context, "first_vip_finish_payment");
                break;
            case "search_vip":
                MobclickAgent.onEvent(context, "search_vip_finish_payment");
                break;
            case "voice_changer_vip":
                MobclickAgent.onEvent(context, "voice_changer_vip_finish_payment");
                break;
            case "suspension_vip_results":
                MobclickAgent.onEvent(context, "suspension_vip_finish_payment");
                break;
        }
    }

    //1:下单失败
    private void payFailure(Context context, String buyType) {
        if (TextUtils.isEmpty(buyType)) {
            return;
        }
        // Kept in step with createOrder and paySuccess: a new buy type needs a case in all three
        // helpers or its events for the missing stage are dropped.
        switch (buyType) {
            case "personal_vip":
                MobclickAgent.onEvent(context, "personal_vip_payment_fail");
                break;
            case "first_vip":
                MobclickAgent.onEvent(context, "first_vip_payment_fail");
                break;
            case "search_vip":
                MobclickAgent.onEvent(context, "search_vip_payment_fail");
                break;
            case "voice_changer_vip":
                MobclickAgent.onEvent(context, "voice_changer_vip_payment_fail");
                break;
            case "suspension_vip_results":
                MobclickAgent.onEvent(context, "suspension_vip_payment_fail");
                break;
        }
    }

}
