/*
 * Checks the format of a phone number with one precompiled pattern; the static check does not need
 * an instance.
 */
package com.daldero.voice.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class InfoMatcherUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static InfoMatcherUtils instance;

    public static synchronized InfoMatcherUtils getInstance() {
        if (instance == null) {
            instance = new InfoMatcherUtils();
        }
        return instance;
    }

    /**
     * A mainland mobile number: 11 digits starting 13x to 19x.
     */
    public static boolean isMobileNO(String mobile) {
        // Spaces around the number are trimmed before matching, so a padded number passes, while a
        // null or empty string fails.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }
}
