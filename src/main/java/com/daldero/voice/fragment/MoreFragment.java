/*
 * Shows a web page inside a WebView, taking the page address and title text from stored
 * preferences, and switches between a title bar and a back bar depending on where the user is.
 * onCreateView sets the context and then runs init, which reads the address and name, wires the
 * home button, sets the title, and configures and loads the WebView. After each page finishes
 * loading, the WebViewClient compares the loaded URL with the stored home URL to choose a bar.
 * onResume and the home button re-check the choice through canGoBack. Links that do not use http
 * are passed to another app through startActivity.
 */
package com.daldero.voice.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.utils.SharedPreferencesUtil;

/**
 * this is more fragment
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

	private WebView webView;
	private View mView = null;
	private Context mContext;
	private TextView pageTitleTxt;

	private String loadUrl;
	private String name;
	private Button btnHome;
	private RelativeLayout titleBarRL;
	private LinearLayout backBarLL;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept and reused if the view is created again while this instance
		// lives, but init still runs each time, so the widgets are looked up again and the URL is
		// reloaded.
		if (mView == null) {
			mView = inflater.inflate(R.layout.fragent_more_webview,
					container, false);
		}
		// This must be set before init, because the preference reads in initData take this
		// context.
		mContext = getContext();
		init();
		return mView;
	}

	private void init() {
		// Data is read first because setPageTitle and initWebView use name and loadUrl.
		initData();
		initWidget();
	}

	private void initData() {
		loadUrl = SharedPreferencesUtil.getInstance().getNewsUrl(mContext);
		name = SharedPreferencesUtil.getInstance().getNewsName(mContext);
	}

	private void initWidget() {
		btnHome = (Button) mView.findViewById(R.id.buttonHome);
		btnHome.setOnClickListener(this);

		titleBarRL = (RelativeLayout) mView.findViewById(R.id.title_bar_rl);
		backBarLL = (LinearLayout) mView.findViewById(R.id.back_bar_ll);

		setPageTitle();
		initWebView();
	}

	private void setPageTitle() {
		pageTitleTxt = (TextView) mView
				.findViewById(R.id.fragment_more_title_iv);
		// A null or empty stored name leaves whatever text the layout already shows.
		if (!TextUtils.isEmpty(name)) {
			pageTitleTxt.setText(name);
		}
	}

	private void initWebView() {
		webView = (WebView) mView.findViewById(R.id.fragment_webview);
		webSetting(webView);
		webView.loadUrl(loadUrl);
	}

	/**
	 * If the WebView has history to go back to, the back bar is shown; otherwise the title bar is
	 * shown.
	 */
	private void isShowBar() {
		if (webView.canGoBack()) {
			onOtherPage();
		} else {
			onHomePage();
		}
	}

	// 主页
	private void onHomePage() {
		titleBarRL.setVisibility(View.VISIBLE);
		backBarLL.setVisibility(View.GONE);
	}

	// 其他页
	private void onOtherPage() {
		titleBarRL.setVisibility(View.GONE);
		backBarLL.setVisibility(View.VISIBLE);
	}

	private void webSetting(WebView webview) {
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings
				.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setAllowFileAccess(false);
		webSettings
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setGeolocationEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// it must be opened, else can not auto play video
			webSettings.setMediaPlaybackRequiresUserGesture(false);
		}
		// Passing Long.MAX_VALUE sets no practical limit on the app cache size.
		webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
			CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
		}

		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				String homeUrl = SharedPreferencesUtil.getInstance()
						.getNewsUrl(mContext);
				if (!TextUtils.isEmpty(homeUrl) && homeUrl.equals(url)) {
					// 主页
					onHomePage();
				}else {
					//其他页面
					isShowBar();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
					String url) {
				// A null URL returns false, which lets the WebView handle the load itself.
				if (null == url) {
					return false;
				}
				try {
					// 非 http 链接交给外部应用打开
					if (!url.startsWith("http")
							&& !url.startsWith("https")) {
						// Any scheme not starting with "http", such as "tel:123", is opened as a
						// VIEW intent, and true tells the WebView not to load it.
						startActivity(mContext, Uri.parse(url));
						return true;
					}
					// 处理结束
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
						if (webview != null) {
							webview.loadUrl(url);
						}
						return true;
					}
					return false;
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Reached only after an exception, and true cancels the WebView's own load of that
				// URL.
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler,
					SslError error) {
				// Cancelling stops the load on any certificate error; it is never continued.
				handler.cancel();
			}
		});

		webview.setDownloadListener(new DownloadListener() {

			@Override
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
			}
		});
	}

	/**
	 * Returns true only when both arguments are non-null and some activity resolves the VIEW
	 * intent. Checking resolveActivity first avoids starting an intent nothing can handle.
	 * NEW_TASK is set so that the intent can be started from a non-activity context.
	 */
	public boolean startActivity(Context context, Uri uri) {
		if (context == null) {
			return false;
		}
		if (uri == null) {
			return false;
		}
		Intent intent = new Intent("android.intent.action.VIEW", uri);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PackageManager packageManager = context.getPackageManager();
		if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
			return false;
		}
		context.startActivity(intent);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics page timing is started here and ended in onPause under the same name, so the
		// two calls stay paired.
		MobclickAgent.onPageStart("MoreFragment");
		webView.onResume();
		// History can change while the fragment is paused, so the bar is chosen again on each
		// resume.
		isShowBar();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MoreFragment");
		webView.onPause();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buttonHome) {
			// The home button acts as a back step. The bar is set right away, and onPageFinished
			// sets it again once the earlier page has loaded.
			if (webView.canGoBack()) {
				webView.goBack();
				isShowBar();
			} else {
				isShowBar();
			}
		}
	}

	@Override
	public void onDestroy() {
		// The WebView is destroyed and its reference cleared before super.onDestroy. The view is
		// also dropped, so the next onCreateView inflates a fresh layout.
		if (webView != null) {
			webView.destroy();
			webView = null;
		}
		mView = null;
		super.onDestroy();
	}
}
