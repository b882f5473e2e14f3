// Stand-in for com.umeng.socialize.UMShareAPI (UMeng share and sign-in, not served here). There is no
// platform SDK behind it: a sign-in completes at once with a stand-in account of this install (a random
// id kept in the app's preferences), so the app's own login code runs after it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UMShareAPI {

    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing to hand on: the stand-in opens no platform screen. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> {
            listener.onStart(platform);
            SharedPreferences prefs = activity.getApplicationContext().getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
            String id = prefs.getString(platform.name(), null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                prefs.edit().putString(platform.name(), id).apply();
            }
            String name = "用户" + id.substring(0, 6);
            String token = UUID.randomUUID().toString().replace("-", "");
            Map<String, String> data = new HashMap<>();
            data.put("uid", id);
            data.put("openid", id);
            data.put("unionid", id);
            data.put("name", name);
            data.put("screen_name", name);
            data.put("gender", "男");
            data.put("iconurl", "");
            data.put("profile_image_url", "");
            data.put("accessToken", token);
            data.put("access_token", token);
            data.put("expiration", String.valueOf(System.currentTimeMillis() + 90L * 24 * 3600 * 1000));
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }
}
