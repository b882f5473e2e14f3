/*
 * Collects feedback text and a contact string and submits them through FeedbackEngine. Success
 * shows a thank-you toast and closes the screen, and failure passes the message to
 * LoginInvalidDealUtil. A customer-service dialog with the WeChat and phone values saved in
 * SharedPreferences appears once when the screen is built and again whenever the contact text is
 * tapped. The exception-handling link opens UserGuideActivity.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.engine.FeedbackEngine;
import com.daldero.voice.engine.lisener.FeedBackCallBack;
import com.daldero.voice.ui.dialog.DialogCustomerService;
import com.daldero.voice.utils.LoginInvalidDealUtil;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
	private Context mContext;


	private Button backBtn;
	private Button commitBtn;
	private EditText feedbackEdit;
	private EditText contactEdit;
	private String mFeedBackContent,mContact;

	TextPaint tp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		mContext = this;
		initWidget();
		addClickListener();
	}

	private void initWidget(){
		backBtn = (Button) findViewById(R.id.back_btn);
		commitBtn = (Button) findViewById(R.id.feedback_commit);
		feedbackEdit = (EditText) findViewById(R.id.feedback_edit);
		contactEdit = (EditText) findViewById(R.id.feedback_contact_edit);

		setContactValues();
	}

	private void setContactValues() {
		exceptionDeal = (TextView) findViewById(R.id.exception_deal_tv);
		// setFlags replaces every paint flag with underline alone, which is why anti-aliasing is
		// switched back on two lines below.
		exceptionDeal.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线效果
		tp = exceptionDeal.getPaint();
		tp.setAntiAlias(true);

		exceptionDeal.setOnClickListener(this);


		customServer = (TextView) findViewById(R.id.contact);

		customServer.getPaint().setFakeBoldText(true);
		// Here the underline flag is ORed in, so the existing paint flags are kept.
		customServer.getPaint().setFlags(customServer.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线效果
		// 粗体加下划线
		customServer.getPaint().setAntiAlias(true);
		customServer.setOnClickListener(this);

		// Called during setup, so the customer-service dialog opens as soon as the screen appears.
		showDig();
	}

	private TextView exceptionDeal;

	private TextView customServer;

	private void addClickListener() {
		backBtn.setOnClickListener(this);
		commitBtn.setOnClickListener(this);
	}
	
	@Override
	public void testActivity() {
		
	}
	
	/**
	 * Both fields must be non-empty, and their text is kept in fields for commitFeedback.
	 * TextUtils.isEmpty checks only length, so text made of spaces passes.
	 */
	private boolean getFeedBack(){
		mFeedBackContent = feedbackEdit.getText().toString();

		mContact = contactEdit.getText().toString();

		if (!TextUtils.isEmpty(mFeedBackContent) && !TextUtils.isEmpty(mContact)) {
			return true;
		}else{
			TipsUtil.getInstance().showInfo(this, "注 意", "请输入内容后再提交！");
			return false;
		}

	}

	private void commitFeedback(){
		boolean feedBack = getFeedBack();
		if(!feedBack){
			return;
		}

		FeedbackEngine.getInstance(mContext).feedback(1, mFeedBackContent, mContact, new FeedBackCallBack() {
			@Override
			public void success() {
				TipsUtil.getInstance().showToast(mContext, "提交成功，感谢您的反馈！");
				finish();
			}

			@Override
			public void failure(String errMessage) {
				// The screen stays open on failure, so the typed text is still there for another
				// try.
				LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, errMessage);		
			}		
		});


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_commit:
			commitFeedback();
			break;

		case R.id.back_btn:
			finish();
			break;

		case R.id.contact:
			showDig();
			break;

		case R.id.exception_deal_tv:
			startActivity(new Intent(this, UserGuideActivity.class));
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a new dialog on each call and reads the WeChat and phone values fresh, so changes
	 * saved in preferences since the last call are shown.
	 */
	private void showDig(){
		final DialogCustomerService dialog = new DialogCustomerService(mContext);

		dialog.setNoOnclickListener(new DialogCustomerService.onNoOnclickListener() {
			@Override
			public void onNoClick() {
				dialog.dismiss();
			}
		});

		String wechat = SharedPreferencesUtil.getInstance().getWechat(mContext);
		dialog.setWechat(wechat);

		String tel = SharedPreferencesUtil.getInstance().getTel(mContext);
		dialog.setTel(tel);

		dialog.show();
	}
}
