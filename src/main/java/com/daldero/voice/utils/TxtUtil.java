/*
 * Small text helpers for TextView screens: bolding a view's paint, building two styled strings,
 * copying text to the clipboard with a toast, and capping an unread count for display. One styled
 * string is a fixed congratulation sentence with the name in red. The other is a message whose
 * last four characters open customer service on tap. The methods share no state and can be called
 * in any order.
 */
package com.daldero.voice.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class TxtUtil {

    /**
     * 文字加粗
     *
     * @param tv
     */
    public static void setTextStyle(TextView tv) {
        // Fake bold thickens the strokes on this view's existing paint, so it works with any
        // typeface without a bold font file.
        tv.getPaint().setFakeBoldText(true);// 加粗
    }

    /**
     * 设置不同的前景颜色
     * @param vipName
     * @return
     */
    public static SpannableString setForegroundColor(String vipName) {
        String testStr = "恭喜您，本次成功开通" + vipName + "会员！";
        SpannableString spannableStr = new SpannableString(testStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // The fixed prefix is exactly 10 characters, so the span starts at 10 and covers only the
        // name; a 2-character name gives the red range [10, 12), leaving the trailing text
        // uncolored.
        spannableStr.setSpan(foregroundColorSpan, 10, 10 + vipName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    public static SpannableString chat(Activity context) {
        String testStr = "查询无付费成功记录，有疑问请" + "联系客服";
        SpannableString spannableStr = new SpannableString(testStr);
        spannableStr.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                ActivityOpenUtil.getInstance().gotoCustomerService(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);
            }
        }, 14, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStr;
    }

    public static void init(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", text);
        cmb.setPrimaryClip(mClipData);
        Toast.makeText(context, " 已复制", Toast.LENGTH_SHORT).show();
    }

    /**
     * 消息 --聊天界面的头像上显示的未读消息数
     */
    public static String msgCount(int count) {

        // Counts above 99 collapse to a fixed label, so 100 gives "99+" while 99, 0 and negative
        // values come back as plain digits.
        if (count > 99) {
            return "99+";
        }
        return count + "";
    }
}
