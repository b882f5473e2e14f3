package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * After leaving the VIP page with an order that is not paid, marks the discount offer as pending
 * and tells the open pages ("action.vip.discount") to show it.
 */
public class DiscountCtrlWindowUtil {
    private static DiscountCtrlWindowUtil instance;
    private static Context mContext;

    public static synchronized DiscountCtrlWindowUtil getInstance(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (instance == null) {
            instance = new DiscountCtrlWindowUtil();
        }
        return instance;
    }

    public void ctrlDiscountWindow(boolean isPaid, String orderNo) {
        if (isPaid || TextUtils.isEmpty(orderNo)) {
            return;
        }
        SharedPreferencesUtil.getInstance().setIsShowDiscountWin(mContext, true);
        Intent intent = new Intent("action.vip.discount");
        intent.putExtra("isShowDiscount", true);
        mContext.sendBroadcast(intent);
    }
}
