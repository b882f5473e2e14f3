/*
 * Loads the url extra in a WebView with JavaScript and DOM storage on, and shows a progress bar
 * until loading reaches 100. Navigation to http or https stays inside the WebView. Any other
 * scheme is sent to the system as an ACTION_VIEW intent, with a toast when nothing opens it. The
 * back key walks the WebView history before leaving, and the WebView is destroyed with the
 * activity.
 */
package com.daldero.voice.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldero.voice.databinding.ActivityPayDealBinding;
import com.daldero.voice.utils.TipsUtil;

/**
 * H5 payment page (extra "url") in a WebView. Links that are not http(s), e.g. a pay app's scheme,
 * are handed to the system. The order itself is checked by the page that opened this one.
 */
public class VipBuyActivity extends BaseActivity {

    private ActivityPayDealBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayDealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        // A null or empty url shows a toast and finishes at once; the return keeps the WebView
        // from being set up.
        if (TextUtils.isEmpty(url)) {
            TipsUtil.getInstance().showToast(this, "支付地址无效");
            finish();
            return;
        }
        WebView webView = binding.fragmentWebview;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false lets the WebView load a web link itself.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    return false;
                }
                // startActivity throws when no app handles the scheme, so the exception is caught,
                // the page stays open and a toast is shown.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    TipsUtil.getInstance().showToast(VipBuyActivity.this, "该应用未安装");
                }
                // True tells the WebView not to try loading the non-web link.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as a later load reports less.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page first; only when there is no history does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.fragmentWebview.canGoBack()) {
            binding.fragmentWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // binding is assigned before the early finish on a missing url, so it is non-null here in
        // every path.
        binding.fragmentWebview.destroy();
        super.onDestroy();
    }
}
