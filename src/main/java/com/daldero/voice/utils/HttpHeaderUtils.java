/*
 * Builds a new header map for each request from the stored session and device ids, the package
 * version and the manifest channel, then adds a timestamp in seconds and a sign. Each helper
 * returns an empty string or a fallback value on failure instead of throwing.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Headers sent with every request: session, device, version, channel, and a sign over the
 * decoded query string (or "" when there is none) with the timestamp.
 */
public class HttpHeaderUtils {

    public static Map<String, String> getHeadersByDefault(Context context, String query) {
        Map<String, String> headers = new HashMap<>();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        headers.put("session", sp.getSessionId(context));
        headers.put("device", getDeviceId(context));
        headers.put("version", getVersionName(context));
        headers.put("channel", getChannel(context));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        headers.put("timestamp", timestamp);
        // sign is the lowercase hex MD5 of the query with the timestamp appended directly. For
        // example, query "a=1" at timestamp 1000 hashes "a=11000", and a null query hashes just
        // "1000".
        headers.put("sign", md5((query == null ? "" : query) + timestamp));
        return headers;
    }

    private static String getDeviceId(Context context) {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance();
        String id = sp.getAndroidId(context);
        // The order of preference is the stored Android id, then the stored OAID, then the system
        // ANDROID_ID; an empty result moves on to the next source.
        if (TextUtils.isEmpty(id)) {
            id = sp.getOaid(context);
        }
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /** The install channel, from the manifest's UMENG_CHANNEL meta-data. */
    private static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object channel = meta == null ? null : meta.get("UMENG_CHANNEL");
            // A missing bundle, a missing or empty key, or any exception from the package lookup
            // all end at the default channel.
            if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                return channel.toString();
            }
        } catch (Exception ignored) {
        }
        return "official";
    }

    private static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints it unsigned, so 0x0a gives "0a" and
                // -1 gives "ff". The 16-byte digest therefore always gives 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
