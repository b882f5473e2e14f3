/*
 * Hosts a two-tab search screen where the user types a keyword and presses Enter. The keyword is
 * stripped of spaces, URL-encoded and sent to two remote searches, one for content and one for
 * files. Each result is tagged with the encoded keyword and sent out as a broadcast, with one
 * action per result type, for the pages in the view pager to pick up. A loading overlay appears
 * once both requests are issued, and whichever callback returns first hides it. Searching needs a
 * stored session id; without one the user is sent to the login page.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.daldero.voice.R;
import com.daldero.voice.adapter.IndicatorAdapter;
import com.daldero.voice.engine.VoiceSearchEngine;
import com.daldero.voice.engine.lisener.ContentSearchCallBack;
import com.daldero.voice.engine.lisener.FileSearchCallBack;
import com.daldero.voice.entity.SearchContent;
import com.daldero.voice.entity.SearchFile;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

	private InputMethodManager manager;
	private IndicatorAdapter adapter;

	/**
	 * Tab titles built by initData and handed to the adapter in onCreate; their order is the tab
	 * order.
	 */
	private List<String> names;
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private EditText editText;
	private Context mContext;
	private Button searchCancel;      //取消搜索
	private LinearLayout searchClean; //清空内容
	private FrameLayout loadingLayout;//搜索结果等待
	private RelativeLayout mRlVipInfo;//vip信息
	/**
	 * URL-encoded form of the latest keyword, stamped onto each result before it is broadcast, so
	 * late callbacks carry the most recent keyword.
	 */
	private String value = null;
    /**
     * Title of the tab the user last selected, kept current by the listener set in initWidget.
     */
    private String mCurrentTabTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		mContext = this;
		// initWidget creates the adapter and initData builds names, so both must run before
		// setList.
		initWidget();
		initData();
		adapter.setList(names);
	}
	
	private void initWidget() {
		manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		loadingLayout = findViewById(R.id.framlayout);
		tabLayout = findViewById(R.id.activity_search_tab_layout);
		viewPager = findViewById(R.id.activity_search_view_pager);
		mRlVipInfo = findViewById(R.id.rl_vip_info);

		adapter = new IndicatorAdapter(getSupportFragmentManager());
		viewPager.setAdapter(adapter);
		// Binds tabs to pager pages so the tab titles come from the adapter.
		tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				mCurrentTabTitle = tab.getText().toString();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		editText = findViewById(R.id.activity_search_edittext);
		searchCancel = findViewById(R.id.activity_search_cancel);
		searchClean = findViewById(R.id.activity_search_clean);

        /**设置取消按钮点击事件*/
		searchCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { finish(); }
		});

        /**设置清空按钮点击事件*/
		searchClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { editText.setText(""); }
		});

		// VIP信息栏，点击进入VIP页面
		if (SharedPreferencesUtil.getInstance().getIsShow(mContext) == 1 && SharedPreferencesUtil.getInstance().getVipValid(mContext) != 1) {
			mRlVipInfo.setVisibility(View.VISIBLE);
			mRlVipInfo.setOnClickListener(view -> ActivityUtils.startActivity(new Intent(this, VIPActivity.class)));
		} else {
			mRlVipInfo.setVisibility(View.GONE);
		}

		editOnKeyListenr();
	}

	private void editOnKeyListenr() {
		editText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down half of Enter triggers a search, so one press searches once
				// rather than twice.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					/**隐藏键盘*/
					if (manager.isActive()) {
						manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(),0);
						dealSearch();
					}
				}
				// Returning false lets the EditText still handle the key itself.
				return false;
			}
		});
	}
	
	private void dealSearch() {
		if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
			TipsUtil.getInstance().showToast(mContext,"请先登录！");
			ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
		} else {
			// Removes every space, so " a b " becomes "ab" and input made only of spaces counts as
			// empty.
			String str = editText.getText().toString().replaceAll(" ", "");
			if(TextUtils.isEmpty(str)) {
				TipsUtil.getInstance().showToast(mContext,"搜索内容为空！");
			} else {
				try {
					// UTF-8 encoding turns "a&b" into "a%26b"; that encoded text is what both
					// searches and both result keywords receive.
					value = URLEncoder.encode(str,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				search(value);
				// Shown after both requests start; the first callback to come back hides it, even
				// if the other search has not finished.
				showProgress();
			}
		}
	}

	private void search(String key) {
		// A null adapter means the widgets were never set up, so nothing is searched or reported.
		if(null == adapter) {
			return;
		}
		UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "search_results");
		searchVoiceContent(key);
		searchVoiceFile(key);
	}

	private void searchVoiceContent(String key) {
        // Requests page 1; a failure message goes to the shared login-invalid handler, and the
        // overlay is hidden either way.
        VoiceSearchEngine.getInstance(mContext).searchContent(key, 1, new ContentSearchCallBack() {

            @Override
            public void success(SearchContent content) {
                dismissProgress();
                setResultContent(content);
            }

            @Override
            public void fail(String message) {
                dismissProgress();
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }

        });
	}

	private void searchVoiceFile(String key){
	    // Same flow as the content search, but here the page number comes before the key.
	    VoiceSearchEngine.getInstance(mContext).searchFile(1, key, new FileSearchCallBack() {

            @Override
            public void success(SearchFile file) {
                dismissProgress();
                setResultFile(file);
            }

            @Override
            public void fail(String message) {
                dismissProgress();
                LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, message);
            }

        });
	}

	private void setResultContent(SearchContent content) {
        // A null result sends no broadcast; the overlay was already hidden by the callback.
        if(content == null){
            return;
        }
		content.setKeyWord(value);
		// Receivers listen on this action and read the result from the search_result extra; the
		// file search uses its own action with the same extra key.
		Intent intent=new Intent("result.search.content");
		intent.putExtra("search_result",content);
		sendBroadcast(intent);
	}

	private void setResultFile(SearchFile file) {
        if (file == null){
            return;
        }
		file.setKeyWord(value);
		Intent intent=new Intent("result.search.file");
		intent.putExtra("search_result",file);
		sendBroadcast(intent);
	}

	private void initData() {
		names = new ArrayList<String>();
		names.add("语音文件");
		names.add("语音包");
	}

	/**
	 * 取消显示视图
	 */
	private void dismissProgress() {
		// Hides the overlay only when it is visible, and does nothing if the overlay was never
		// found.
		if (null != loadingLayout && View.VISIBLE == loadingLayout.getVisibility()) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示视图
	 */
	private void showProgress() {
		// Shows the overlay only when it is GONE, so an INVISIBLE overlay stays as it is.
		if (null != loadingLayout && View.GONE == loadingLayout.getVisibility()) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void testActivity() { }

}
