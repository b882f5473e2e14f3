/*
 * Sends error, debug and info messages to Logcat under one tag.
 */
package com.daldero.voice.utils;

import android.util.Log;

/**
 * Debug log wrapper with one fixed tag.
 */
public class LogUtils {
    public static final String TAG = "voice";

    public static void e(String msg) {
        // String.valueOf makes a null message print as "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
