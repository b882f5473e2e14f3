/*
 * Copies a logged-in user's data into SharedPreferencesUtil and also writes the guest flag to
 * MMKVConstant. A null data or context writes nothing, and null strings are stored as empty
 * strings.
 */
package com.daldero.voice.utils;

import android.content.Context;

import com.daldero.voice.entity.UserEntity;

/**
 * Persists a login: session, user profile and guest flag.
 */
public class ConfigUtils {
    private static ConfigUtils instance;

    public static synchronized ConfigUtils getInstance() {
        if (instance == null) {
            instance = new ConfigUtils();
        }
        return instance;
    }

    public void saveUserInfo(UserEntity.DataBean data, Context context) {
        if (data == null || context == null) {
            return;
        }
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        sp.putSessionId(context, nonNull(data.getSessionId()));
        // isGuest equal to 1 means a guest, and any other value means a registered user. The flag
        // goes to both stores so that readers of either one agree.
        boolean guest = data.getIsGuest() == 1;
        sp.setIsGuest(context, guest);
        MMKVConstant.INSTANCE.setGuestUser(guest);
        // Without a user object, only the session and guest flag change, and the previous user's
        // stored fields are left as they were.
        if (data.getUser() != null) {
            sp.putUserId(context, nonNull(data.getUser().getId()));
            sp.putUserName(context, nonNull(data.getUser().getNickName()));
            sp.putUserIntro(context, nonNull(data.getUser().getIntro()));
            sp.putUserMobil(context, nonNull(data.getUser().getMobile()));
            sp.putUserAvatar(context, nonNull(data.getUser().getAvatar()));
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
