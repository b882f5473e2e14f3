/*
 * Shows a url in a ZYHDWebView inside a full-screen dialog with no title. Links are routed through
 * ZYHDWebView.openOutside: http(s) pages load in place and other schemes go to the system. With
 * closeOnApp set, that hand-off also dismisses the dialog. Each showWebView call creates a new
 * dialog and replaces the stored one, so dismiss only reaches the latest.
 */
package com.daldero.voice.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens a page (e.g. an H5 pay page) in a full-screen WebView dialog. With closeOnApp, the dialog
 * closes once the page hands over to an app scheme (alipays://, weixin://).
 */
public class WebViewManager {

    public interface OnCloseListener {
        void onClose();
    }

    private final Context context;
    private final boolean closeOnApp;
    private Dialog dialog;

    public WebViewManager(Context context, boolean closeOnApp) {
        this.context = context;
        this.closeOnApp = closeOnApp;
    }

    public void showWebView(String url, OnCloseListener listener) {
        ZYHDWebView webView = new ZYHDWebView(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                // True means the url was handed to the system, even if no app took it, so the
                // WebView must not load it itself.
                boolean outside = ZYHDWebView.openOutside(context, u);
                if (outside && closeOnApp) {
                    dismiss();
                }
                return outside;
            }
        });
        // Runs on every dismissal, including Back and the closeOnApp case, so the WebView is
        // destroyed along with its dialog and the optional listener is told.
        dialog.setOnDismissListener(d -> {
            webView.destroy();
            if (listener != null) {
                listener.onClose();
            }
        });
        dialog.show();
        // Stretches the dialog window itself to the full screen. The content view's MATCH_PARENT
        // only fills whatever size the window already has.
        Window w = dialog.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Loading starts only after the client is set, so even the first redirect goes through the
        // routing above.
        webView.loadUrl(url);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
