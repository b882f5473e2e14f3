/*
 * Opens a URL either inside WebViewActivity, passed in the "visitUrl" extra, or in whatever app
 * handles a VIEW intent, always from the stored application context. An empty URL is ignored, and
 * a VIEW intent that no app can handle is logged instead of crashing.
 */
package com.daldero.voice.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.daldero.voice.ui.WebViewActivity;

public class OpenWebPageUtil {
    private static OpenWebPageUtil instance;
    private final Context mContext;

    private OpenWebPageUtil(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized OpenWebPageUtil getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is kept and later calls ignore their argument; a
            // null context on the first call throws in the constructor.
            instance = new OpenWebPageUtil(context);
        }
        return instance;
    }

    /**
     * isWebview 1 opens the page in the app's WebViewActivity; anything else hands it to a browser.
     */
    public void openWebsite(String url, int isWebview) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent;
        if (isWebview == 1) {
            intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("visitUrl", url);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no app opens " + url);
        }
    }
}
