/*
 * Lets the user turn the floating-window service on or off with a checkbox and open a guide page.
 * The checkbox starts from the saved open flag. Checking it starts the service through
 * FloatWindowUtil, and unchecking it stops the service and saves the flag as false. After the
 * first checkbox tap, onResume copies the saved flag back into the checkbox, so on return the box
 * shows the stored state rather than the state the tap left.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.daldero.voice.R;
import com.daldero.voice.utils.FloatWindowUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;

public class FloatWindowOpenActivity extends BaseActivity {
	private Button close;
	private CheckBox checkBox;
	private LinearLayout guideLL;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_open_float_window);
		mContext = this;

		initWidget();
		setOnClick();
	}

	/**
	 * Set once the checkbox has been tapped; from then on onResume re-reads the saved flag.
	 */
	private boolean flag_isChecked;

	@Override
	protected void onResume() {
		super.onResume();
		if (!flag_isChecked) {
			return;
		}
		setFloatWindowCheckBox();
	}

	/**
	 * The back key finishes the screen, and the event is still passed to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 点击返回键关闭页面
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initWidget() {
		close = (Button) findViewById(R.id.activity_open_float_window_back_btn);
		checkBox = (CheckBox) findViewById(R.id.activity_floatwindow_check_box);
		guideLL = (LinearLayout) findViewById(R.id.activity_open_float_window_guide_ll);
		setFloatWindowCheckBox();
	}

	private void setOnClick() {
		close.setOnClickListener(onClickListenerImp);
		checkBox.setOnClickListener(onClickListenerImp);
		guideLL.setOnClickListener(onClickListenerImp);
	}

	/**
	 * 监听
	 */
	View.OnClickListener onClickListenerImp = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.activity_open_float_window_back_btn:
				finish();
				break;
			case R.id.activity_open_float_window_guide_ll:
				gotoFloatWindowGuidePage();
				break;
			case R.id.activity_floatwindow_check_box:
				if (checkBox.isChecked()) {
					startFloatingCheck();
				} else {
					stopFloatingWindowService();
				}
				// Set after either branch, so later resumes resync the box from preferences
				// whichever way the tap went.
				flag_isChecked = true;
				break;
			default:
				break;
			}
		}
	};

	/**
	 * 选中状态变化监听
	 */
	private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				TipsUtil.getInstance().showToast(mContext, "选中");
				flag_isChecked = true;
			} else {
				TipsUtil.getInstance().showToast(mContext, "关闭");
				flag_isChecked = false;
			}
		}
	};

	private void setFloatWindowCheckBox(){
		// The box mirrors the stored open flag; this is the only place the checkbox is set from
		// preferences.
		if (SharedPreferencesUtil.getInstance().getFloatingWindowIsOpen(mContext)) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
	}

	/**
	 * 点击checkBox运行该方法（开启服务）
	 */
	public void startFloatingCheck() {
		Log.e("tag", "开启服务");
		// Starting uses the application context and writes no flag here. Stopping below uses the
		// activity context and saves the flag as false.
		FloatWindowUtil.getInstance().startService(mContext.getApplicationContext());
	}

	/**
	 * 关闭checkBox,停止服务
	 */
	public void stopFloatingWindowService() {
		Log.e("tag", "停止服务");
		FloatWindowUtil.getInstance().stopService(mContext);
		SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(mContext,false);
	}

	/**
	 * 跳转到悬浮窗引导页面
	 */
	public void gotoFloatWindowGuidePage(){
		// Opens UserGuideActivity, the same page the feedback screen's exception link opens.
		Intent i = new Intent();
		i.setClass(mContext, UserGuideActivity.class);
		mContext.startActivity(i);
	}
	
	@Override
	public void testActivity() {

	}

	/**
	 * activity结束
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
