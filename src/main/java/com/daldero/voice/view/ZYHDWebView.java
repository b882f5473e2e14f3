/*
 * WebView with JavaScript, DOM storage and wide-viewport overview layout enabled at construction.
 * The no-argument setWebViewClient installs a client that keeps http and https links in the view
 * and passes every other url to the system through openOutside, which WebViewManager also calls.
 * The Back key steps back through page history while there is any.
 */
package com.daldero.voice.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * App WebView: JavaScript and DOM storage on, http(s) pages stay inside, other schemes go to
 * the system, and Back walks the page history.
 */
public class ZYHDWebView extends WebView {

    public ZYHDWebView(Context context) {
        super(context);
        init();
    }

    public ZYHDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
    }

    /**
     * Must be called explicitly, because the constructors do not install this client.
     */
    public void setWebViewClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutside(getContext(), url);
            }
        });
    }

    /** Opens a non-http(s) url with the system; returns false for http(s) urls. */
    static boolean openOutside(Context context, String url) {
        // Null and web urls return false, leaving the WebView to load them normally.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start succeed when context is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        // Returns true even when no app could open the url, so the WebView never tries to load
        // that scheme itself.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canGoBack()) {
                goBack();
                return true;
            }
            // Returns false without calling super, so the host's own Back handling runs once the
            // history is empty.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
