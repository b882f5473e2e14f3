/*
 * Opens a web page whose URL comes from the "visitUrl" intent extra, and closes at once when that
 * extra is empty or missing. The page gets a script bridge named "TAHandler". The bridge holds
 * this activity, which can be closed through closePage.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.IcloseWebPage;
import com.daldero.voice.utils.TAHandle;
import com.daldero.voice.view.ZYHDWebView;

public class WebViewActivity extends BaseActivity implements IcloseWebPage {

    private ZYHDWebView webView;
    private String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        
        initData();
        
        initWebView();
    }

    private void initData() {
        try {
            loadUrl = getIntent().getStringExtra("visitUrl");
        } catch (Exception e) {

        }
    }

    private void initWebView() {
        findViewById(R.id.buttonHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = findViewById(R.id.ecWebView);

        // TextUtils.isEmpty covers both null and an empty string, so a missing extra finishes the
        // screen before anything loads.
        if (TextUtils.isEmpty(loadUrl)) {
            finish();
            return;
        }

        webView.loadUrl(loadUrl);
        webView.setWebViewClient();
        // TAHandle receives this activity, which implements the close callback that page script
        // can reach through the "TAHandler" name.
        webView.addJavascriptInterface(new TAHandle(this), "TAHandler");
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The web view gets the back key first, and the screen finishes only when it does not
            // consume it; other keys return false without reaching the base class.
            if (webView.onKeyDown(keyCode, event)) {
                return true;
            }else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void closeActivity() {

    }

    @Override
    public void testActivity() {

    }
}
