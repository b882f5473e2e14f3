package com.daldero.library.net.encrypt;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding shared with the server: response encryptData and the stored zuid are standard
 * Base64 (with padding, no line breaks) of the UTF-8 text.
 */
public class ZJEncrypt {

    public static String ZJ_decode(Context context, String data) {
        return decode(data);
    }

    public static String ZJ_zuid_encode(Context context, String zuid) {
        return zuid == null ? "" : Base64.encodeToString(zuid.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String ZJ_zuid_decode(Context context, String data) {
        return decode(data);
    }

    private static String decode(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(data.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
