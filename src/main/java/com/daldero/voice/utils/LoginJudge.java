package com.daldero.voice.utils;

import android.content.Context;
import android.text.TextUtils;

public class LoginJudge {
    private static LoginJudge instance;

    public static synchronized LoginJudge getInstance() {
        if (instance == null) {
            instance = new LoginJudge();
        }
        return instance;
    }

    /**
     * Whether a session is held; without one the login page is opened (type_flag 0).
     */
    public boolean isLogin(Context context) {
        if (isLoginStatus(context)) {
            return true;
        }
        ActivityOpenUtil.getInstance().gotoLoginPage(context, 0);
        return false;
    }

    /**
     * Whether a session is held, with no side effect.
     */
    public boolean isLoginStatus(Context context) {
        return !TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(context));
    }
}
