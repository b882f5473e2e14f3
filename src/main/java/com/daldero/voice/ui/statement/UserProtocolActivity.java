/*
 * Loads the user agreement page into a WebView, and finishes the activity when either the close
 * button or the ok button is tapped.
 */
package com.daldero.voice.ui.statement;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.daldero.voice.databinding.ActivityUserProtocolBinding;
import com.daldero.voice.ui.BaseActivity;

/**
 * The user agreement, a web page shown in the page's WebView.
 */
public class UserProtocolActivity extends BaseActivity {

    public static final String URL = "http://www.voice-app.example/html/user_protocol.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserProtocolBinding binding = ActivityUserProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCloseBankcard.setOnClickListener(v -> finish());
        binding.okUserProtocol.setOnClickListener(v -> finish());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // tapped link to an outside browser.
        binding.protocolContent.setWebViewClient(new WebViewClient());
        binding.protocolContent.loadUrl(URL);
    }
}
