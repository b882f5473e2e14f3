package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * The sink for failure strings built as code + message ("1010用户未登录"). A login-invalid
 * code clears the session and opens the login page; anything else is shown as a toast.
 */
public class LoginInvalidDealUtil {
    /** Codes the server answers when the session is missing or expired. */
    public static final int CODE_NOT_LOGIN = 1010;
    public static final int CODE_UNAUTHORIZED = 401;

    private static LoginInvalidDealUtil instance;

    public static synchronized LoginInvalidDealUtil getInstance() {
        if (instance == null) {
            instance = new LoginInvalidDealUtil();
        }
        return instance;
    }

    public void dealLoginInvalidCallback(Context context, String codeMsg) {
        if (context == null || TextUtils.isEmpty(codeMsg)) {
            return;
        }
        if (isLoginInvalid(codeMsg)) {
            SharedPreferencesUtil.getInstance().putSessionId(context, "");
            context.sendBroadcast(new Intent("action.logout"));
            TipsUtil.getInstance().showToast(context, "登录已失效，请重新登录");
            ActivityOpenUtil.getInstance().gotoLoginPage(context, 0);
        } else {
            TipsUtil.getInstance().showToast(context, codeMsg);
        }
    }

    public boolean isLogin(Context context) {
        return !TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(context));
    }

    /**
     * The leading integer of the string is the response code.
     */
    public static boolean isLoginInvalid(String codeMsg) {
        int end = 0;
        while (end < codeMsg.length() && Character.isDigit(codeMsg.charAt(end))) {
            end++;
        }
        if (end == 0 || end > 9) {
            return false;
        }
        int code = Integer.parseInt(codeMsg.substring(0, end));
        return code == CODE_NOT_LOGIN || code == CODE_UNAUTHORIZED;
    }
}
