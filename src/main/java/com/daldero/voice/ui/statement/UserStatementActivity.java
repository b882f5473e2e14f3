/*
 * Shows the privacy statement page in a WebView, with one close button that finishes the activity.
 */
package com.daldero.voice.ui.statement;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.daldero.voice.databinding.ActivityUserStatementBinding;
import com.daldero.voice.ui.BaseActivity;

/**
 * The privacy statement, a web page shown in the page's WebView.
 */
public class UserStatementActivity extends BaseActivity {

    public static final String URL = "http://www.voice-app.example/html/privacy_statement.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserStatementBinding binding = ActivityUserStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> finish());
        // Without a WebViewClient, a tapped link would be passed to the system to open in another
        // app; the default client loads it here instead.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(URL);
    }
}
