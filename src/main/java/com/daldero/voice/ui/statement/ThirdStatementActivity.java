package com.daldero.voice.ui.statement;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.daldero.voice.databinding.ActivityThirdStatementBinding;
import com.daldero.voice.ui.BaseActivity;

/**
 * The list of third-party SDKs and the data they collect, a web page shown in the page's WebView.
 */
public class ThirdStatementActivity extends BaseActivity {

    public static final String URL = "http://www.voice-app.example/html/third_statement.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThirdStatementBinding binding = ActivityThirdStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> finish());
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(URL);
    }
}
