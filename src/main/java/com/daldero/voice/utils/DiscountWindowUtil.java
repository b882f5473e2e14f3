/*
 * Turns the pending-offer flag in SharedPreferencesUtil into a single launch of VipDiscountDigAct
 * after fetching the discount from VipEngine. Requests from valid VIPs and repeats within the
 * interval are dropped.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;

import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.VipDiscountCallBack;
import com.daldero.voice.entity.VipDiscount;
import com.daldero.voice.ui.VipDiscountDigAct;

/**
 * Opens the VIP discount offer (VipDiscountDigAct) that an unpaid order left pending.
 */
public class DiscountWindowUtil {
    /** Two callers may ask at once (resume and broadcast); only the first opens it. */
    private static final long MIN_INTERVAL_MS = 3000;
    private static DiscountWindowUtil instance;
    private static Context mContext;

    public static synchronized DiscountWindowUtil getInstance(Context context) {
        if (context != null) {
            // Keeps the application context so the static field does not hold on to an activity;
            // each later call with a non-null context replaces it.
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (instance == null) {
            instance = new DiscountWindowUtil();
        }
        return instance;
    }

    /**
     * Shows the offer if one is pending; returns whether it was.
     */
    public boolean isShowDiscountWindow() {
        if (!SharedPreferencesUtil.getInstance().getIsShowDiscountWin(mContext)) {
            return false;
        }
        showDiscountWindow();
        return true;
    }

    public void showDiscountWindow() {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        // Clearing the flag before the checks uses it up even when nothing is shown, so a VIP or a
        // throttled request does not leave the offer pending.
        sp.setIsShowDiscountWin(mContext, false);
        if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: with the last launch stored at 10000 ms, a request at 12000 gives 2000 < 3000
        // and is dropped; a request at 13000 passes and becomes the new stored time.
        if (now - sp.getDiscountTimes(mContext) < MIN_INTERVAL_MS) {
            return;
        }
        sp.setDiscountTimes(mContext, now);
        final Context context = mContext;
        VipEngine.getInstance().getDiscountPrice(new VipDiscountCallBack() {
            @Override
            public void success(VipDiscount discount) {
                if (discount == null || discount.getData() == null) {
                    return;
                }
                Intent intent = new Intent(context, VipDiscountDigAct.class);
                intent.putExtra("vip_discount_info", discount);
                // NEW_TASK is needed because the launch comes from the stored application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void failure(String msg) {
                LogUtils.e("discount price: " + msg);
            }
        });
    }
}
