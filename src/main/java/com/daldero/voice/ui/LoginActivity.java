/*
 * Runs the login screen: phone number plus SMS code, WeChat and QQ login, all gated by a
 * user-agreement checkbox whose state is persisted through SharedPreferencesUtil and restored on
 * create. Phone login goes through UserEngine. QQ authorization comes back through authListener,
 * fed by the onActivityResult forwarding to UMShareAPI. The WeChat code arrives later through
 * NotifyMessageManager. Every successful path ends in dealLoginSuccess, which chooses a follow-up
 * page from the type_flag intent extra and then closes the screen. The TimeCount countdown shares
 * btnAuthCode with the click handler and is cancelled in onDestroy.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.daldero.library.login.UmLoginCallbacks;
import com.daldero.library.login.api.LoginManagerHolder;
import com.daldero.voice.R;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.lisener.AuthCodeCallBack;
import com.daldero.voice.engine.lisener.LoginByQQCallBack;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.engine.lisener.LoginCallBack;
import com.daldero.voice.engine.lisener.LoginInfoCallback;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.ui.statement.UserProtocolActivity;
import com.daldero.voice.ui.statement.UserStatementActivity;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.InfoMatcherUtils;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.receiver.NetUtil;
import com.daldero.voice.utils.wx.INotifyThirdLogin;
import com.daldero.voice.utils.wx.NotifyMessageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 *  登陆页
 */
public class LoginActivity extends BaseActivity {

	/**
	 * Assigned in onCreate before report_UM, init or any listener runs; every toast, preference
	 * read and report uses it, so nothing may touch it earlier.
	 */
	private Activity mContext;						// 当前类 

	private EditText mobileEditText;				// 手机号码
	private EditText authCOdeEditText;				// 验证码

	private LinearLayout btnBack;					// 关闭按钮
	private Button btnEnter,btnAuthCode;			// 登陆按钮
	private CheckBox checkBox;
	private TimeCount time;							// 验证码倒数时间类

	private ImageView ivLoginByWX,ivLoginByQQ;		// 第三方登陆按钮
	private TextView tvUserText;					// 用户协议

	/**
	 * Chooses the page opened after a successful login; 0, the default, opens nothing extra.
	 * vip_flag is handed unchanged to the VIP page and is null when the extra is absent.
	 */
	private int type_flag = 0;
	private String vip_flag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_page_night);
		mContext = this;
		// Must follow the mContext assignment, because report_UM passes mContext to the reporter.
		report_UM("login");

		// If reading the extras throws, type_flag keeps its default 0 and vip_flag stays null, so
		// login still works with no follow-up page.
		try{
			type_flag = getIntent().getIntExtra("type_flag", 0);
			vip_flag = getIntent().getStringExtra("type_flag_vip_buy");
		}catch(Exception e){
		}

		// Views must be bound before setClick attaches listeners, and isFirstLogin runs last so
		// the stored agreement state overrides the default set in setClick.
		init();
		setClick();
		isFirstLogin();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 初始化
	 */
	private void init() {

		mobileEditText = (EditText) findViewById(R.id.activity_login_tel_edittext);
		authCOdeEditText = (EditText) findViewById(R.id.activiyt_login_authcode_edittext);
		btnBack = (LinearLayout) findViewById(R.id.linear_back);
		btnBack.setVisibility(View.GONE);
		btnEnter = (Button) findViewById(R.id.activity_login_enter_btn);
		btnAuthCode = (Button) findViewById(R.id.activity_login_authcode_get_btn);
		checkBox = findViewById(R.id.user_protocol_checkbox);

		ivLoginByWX = findViewById(R.id.activity_login_by_wx);
		ivLoginByQQ = findViewById(R.id.activity_login_by_qq);

		tvUserText = findViewById(R.id.tv_user_text);
		// Each setClickSpan styles the text appended just before it, so only the two bracketed
		// titles are clickable. One opens the protocol page and the other UserStatementActivity.
		SpanUtils.with(tvUserText)					// 用户协议和隐私政策的可点击文字
				.append("登录即同意").append("《用户协议》")
				.setClickSpan(Color.parseColor("#DD5FD7"), false,
						(view) -> {
							openUserProtocolPage();
						})
				.append("和")
				.append("《隐私政策》")
				.setClickSpan(Color.parseColor("#DD5FD7"), false,
						(view) -> {
							startActivity(new Intent(this, UserStatementActivity.class));
						})
				.create();

	}

	/**
	 * 点击监听
	 */
	private void setClick(){

		btnAuthCode.setOnClickListener(btnClickListenerImp);		// 获取验证码
		btnBack.setOnClickListener(btnClickListenerImp);			// 关闭当前界面
		btnEnter.setOnClickListener(btnClickListenerImp);			// 立即进入
		findViewById(R.id.btn_back).setOnClickListener(btnClickListenerImp); // 返回按钮

		// 同意用户协议的监听
		checkBox.setChecked(true);
		// The checked default above is set before this listener exists, so it writes nothing to
		// preferences. When isFirstLogin later restores the stored value, the listener writes that
		// same value back.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {

				if(isChecked){
					SharedPreferencesUtil.getInstance().setIsFirstLogin(mContext,1);
				}else {
					SharedPreferencesUtil.getInstance().setIsFirstLogin(mContext,0);
				}
			}
		});

		// 微信登陆监听
		ivLoginByWX.setOnClickListener(thirdLoginIvListener);	// 微信登陆按钮

		// QQ登陆监听
		ivLoginByQQ.setOnClickListener(thirdLoginIvListener);	// QQ 登陆按钮

	}

	/**
	 * 是否首次登录
	 */
	private void isFirstLogin(){
		// Only 0 leaves the box unchecked; any other stored value, such as the 1 written by the
		// listener, checks it.
		int isFirst = SharedPreferencesUtil.getInstance().getIsFirstLogin(mContext);
		if(isFirst == 0){
			checkBox.setChecked(false);
		}else{
			checkBox.setChecked(true);
		}
	}

	/**
	 * 跳转用户协议Activity
	 */
	private void openUserProtocolPage() {
		Intent i = new Intent(this, UserProtocolActivity.class);
		startActivity(i);
	}

	/**
	 * 点击事件处理类
	 */
	private View.OnClickListener btnClickListenerImp = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.activity_login_authcode_get_btn:

					// checkParame shows its own toast when the number is rejected. The network
					// check and the SMS request therefore happen only for a valid 11-digit number.
					if( checkParame(mobileEditText.getText().toString().trim()) ){

						if(NetUtil.NETWORK_NONE == NetUtil.getInstance().getNetworkStatus(mContext)){
							TipsUtil.getInstance().showToast(mContext, "当前无网络，请稍后再试");
							return;
						}

						getAuthCode();      // 发送短信验证码
					}
					break;
				case R.id.activity_login_enter_btn:		// 立即进入

					// Only the agreement is checked here; the number is not re-validated. The
					// phone number is trimmed but the code is sent exactly as typed.
					if( ! checkBox.isChecked() ) {
						TipsUtil.getInstance().showInfo(LoginActivity.this, "提示","请勾选同意用户协议和隐私政策");
						return;
					}

					loginByMobile();
					break;
				case R.id.btn_back:
					finish();
					break;
				case R.id.linear_back:
					report_UM("login_Cancel");
					finish();
					break;
			}
		}
	};

	/**
	 * 第三方登陆
	 */
	private View.OnClickListener thirdLoginIvListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()){
				case R.id.activity_login_by_wx:		// 微信登陆
					// The report fires before the install and agreement checks, so it counts taps,
					// not started logins.
					report_UM("login_WeChat");
					IWXAPI api2 = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WX_APP_ID");
					boolean isInstallWX2 = api2.isWXAppInstalled();
					if( ! isInstallWX2 )
					{
						TipsUtil.getInstance().showToast(mContext, "您未安装微信！");
						return;
					}
					if( ! checkBox.isChecked() ) {
						TipsUtil.getInstance().showInfo(LoginActivity.this, "警告","登陆请同意用户协议");
						return;
					}

					loginByWechat();
					break;
				case R.id.activity_login_by_qq:		// QQ登陆
					report_UM("login_qq");
					if( ! checkBox.isChecked() ) {
						TipsUtil.getInstance().showInfo(LoginActivity.this,"警告","登陆请同意用户协议");
						return;
					}

					loginByQQ();
					break;
			}
		}
	};

	/**
	 * 获取验证码
	 */
	private void getAuthCode(){
		// The countdown starts before the request is sent, so the button stays disabled for the
		// full 60 seconds even when authCodeFailed is called.
		time = new TimeCount(60000, 1000);		// 构造CountDownTimer对象
		time.start();					// 开始计时

		UserEngine.getInstance(mContext).getVerifyCode(mobileEditText.getText().toString().trim(), new AuthCodeCallBack() {

			@Override
			public void authCodeSucessed() {
				TipsUtil.getInstance().showToast(mContext, "验证码获取成功！");
			}

			@Override
			public void authCodeFailed(String msg) {
				TipsUtil.getInstance().showToast(mContext, msg);
			}
		});
	}

	/**
	 * 登陆
	 */
	private void loginByMobile() {

		UserEngine.getInstance(mContext).login(mobileEditText.getText().toString().trim(),
				authCOdeEditText.getText().toString(),
				new LoginCallBack() {

					@Override
					public void loginSucessed(UserEntity entity) {
						TipsUtil.getInstance().showToast(mContext, "登录成功！");
						dealLoginSuccess(entity);
					}

					@Override
					public void  loginFailed(String msg) {
						TipsUtil.getInstance().showToast(mContext, msg);
					}
				});
	}

	/**
	 * QQ登陆
	 */
	private void loginByQQ(){

		// The result arrives asynchronously on authListener; the Umeng flow needs onActivityResult
		// to forward results to UMShareAPI.
		LoginManagerHolder.Companion.getInstance().openUmLogin(this, SHARE_MEDIA.QQ, authListener);

	}

	/**
	 * QQ授权登录回调
	 */
	UmLoginCallbacks authListener = new UmLoginCallbacks() {
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}

		@Override
		public void onComplete(SHARE_MEDIA platform, HashMap <String, Object> data) {
			// Only QQ is handled; any other platform reaching onComplete is ignored. The loading
			// popup is dismissed on both success and failure of the server exchange.
			switch (platform) {
				case QQ:
					final LoadingPopupView loadingPopupView = new XPopup.Builder(LoginActivity.this).asLoading();
					loadingPopupView.show();
					ThirdLoginEngine.getInstance(LoginActivity.this).loginByQQ(data, new LoginByQQCallBack() {
						@Override
						public void success(UserEntity userEntity) {
							TipsUtil.getInstance().showToast(mContext, "登录成功！");
							loadingPopupView.dismiss();
							dealLoginSuccess(userEntity);
						}

						@Override
						public void failure(String errorCode) {
							ToastUtils.showShort("登录错误:" + errorCode);
							loadingPopupView.dismiss();
						}
					});
					break;
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			Toast.makeText(mContext,"失败："+t.getMessage(),Toast.LENGTH_LONG).show();

		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			Toast.makeText(mContext,"取消了",Toast.LENGTH_LONG).show();

		}
	};


	/**
	 * 微信登陆
	 */
	private void loginByWechat(){

		LoginManagerHolder.Companion.getInstance().openWxLogin();

		// The listener is registered after the WeChat request is opened; the code comes back later
		// through loginByWxCode on this instance.
		NotifyMessageManager.getInstace().setNotifyMessage(new INotifyThirdLoginImp());

	}

	private class INotifyThirdLoginImp implements INotifyThirdLogin {
		@Override
		public void loginByWxCode(String wxCode) {
			// A null or empty code ends the flow silently, with no toast and no server call.
			if (TextUtils.isEmpty(wxCode)){
				return;
			}
			loginBywxCode(wxCode);
		}
	}


	/**
	 * 微信登陆，"-999" 表示用户拒绝授权，以游客身份登录
	 */
	private void loginBywxCode(String code){
		LogUtils.a(code);

		// The sentinel "-999" switches to a token-based login; any other code is exchanged with
		// the server as a WeChat authorization code.
		if(code.equals("-999")){
			ThirdLoginEngine.getInstance(this).loginByUserToken(this, new LoginByWechatCallBack() {
				@Override
				public void success(UserEntity userEntity) {
					TipsUtil.getInstance().showToast(mContext, "您已拒绝微信登陆授权，目前处于游客状态");
					dealLoginSuccess(userEntity);
					// This runs after dealLoginSuccess, which has already cleared the guest flag.
					// The static callback, the broadcast and finish are therefore all triggered
					// while the flag is still false.
					MMKVConstant.INSTANCE.setGuestUser(true);
				}

				@Override
				public void failure(String errorCode) {
					ToastUtils.showShort("登录失败，错误码：" + errorCode);
				}
			});
		}
		else {
			ThirdLoginEngine.getInstance(this)
					.loginByWxCode(code, new LoginByWechatCallBack() {
						@Override
						public void success(UserEntity userEntity) {
							// 微信登陆成功
							TipsUtil.getInstance().showToast(mContext, "登录成功！");
							dealLoginSuccess(userEntity);
						}

						@Override
						public void failure(String errorCode) {
							ToastUtils.showShort("登录失败，错误码：" + errorCode);
						}
					});
		}

	}

	/**
	 * Builds "voice" followed by a yyyyMMddHHmmss timestamp, 19 characters in all, using the
	 * device's default time zone.
	 */
	private static String getTime(){
		Date date = new Date();//取时间
		String timeStr = "voice";
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		timeStr += dateFormat.format(date);
		return timeStr;
	}

	/**
	 * 跳转VIP购买界面
	 */
	private void gotoVipBuyPage() {

		ActivityOpenUtil.getInstance().gotoVIPPage(mContext,vip_flag);

	}

	/**
	 * 跳转反馈界面
	 */
	private void gotoFeedBackPage(int typePage) {
		// dealLoginSuccess passes 1 for type_flag 5, opening customer service, and 0 for type_flag
		// 2, opening the feedback page.
		if( 1 == typePage ){
			ActivityOpenUtil.getInstance().gotoCustomerService(mContext);
		}else{
			ActivityOpenUtil.getInstance().gotoFeedBackPage(mContext);
		}
	}

	/**
	 * 检查登录参数
	 * @param mobileStr
	 */
	private boolean checkParame(String mobileStr) {

		// Empty input returns false with no message. Fewer than 11 characters shows a toast, and
		// more than 11 returns false silently. For example, a 10-digit entry gets "手机号不足11位",
		// while 12 digits gives no feedback.
		boolean isPass = false;

		if (!TextUtils.isEmpty(mobileStr)) {
			if (mobileStr.length() < 11) {
				TipsUtil.getInstance().showToast(mContext, "手机号不足11位");
			}
			if (mobileStr.length() == 11) {
				InfoMatcherUtils.getInstance();
				if ( ! InfoMatcherUtils.isMobileNO(mobileStr) ) {
					TipsUtil.getInstance().showToast(mContext, "手机号不合法");
				}else{
					isPass = true;
				}
			}
		}

		return isPass;
	}

	/**
	 * 获取验证码计时类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
		}
		/**
		 * Disables the button on every tick. With 45300 ms left, integer division shows "45秒后可重发".
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			btnAuthCode.setEnabled(false);
			btnAuthCode.setText((millisUntilFinished / 1000) +"秒后可重发");
		}
		@Override
		public void onFinish() {
			// Re-enables the button after the 60 seconds so another code can be requested.
			btnAuthCode.setText("重新获取");
			btnAuthCode.setEnabled(true);
		}
	}

	/**
	 * Static, so one callback serves every LoginActivity instance; setUserInfo calls it only when
	 * a caller has set one.
	 */
	private static LoginInfoCallback mLoginInfoCallback;

	public static void setLoginInfoCallback(LoginInfoCallback loginCallback){

		mLoginInfoCallback = loginCallback;
	}

	/**
	 * 通知登录信息回调
	 * @param entity
	 */
	private void setUserInfo(UserEntity entity) {

		if(mLoginInfoCallback != null){
			mLoginInfoCallback.loginSucessed(entity);
		}
	}

	/**
	 * 处理登陆成功
	 * @param userEntity
	 */
	private void dealLoginSuccess(UserEntity userEntity) {

		// Every success path clears the guest flag here; the "-999" token login sets it again
		// afterwards. It then reports, notifies the static callback, routes by type_flag,
		// broadcasts, and finishes.
		MMKVConstant.INSTANCE.setGuestUser(false);
		report_UM("login_success");
		setUserInfo(userEntity);

		// The mapping is 1 → VIP purchase, 2 → feedback, 5 → customer service, 3 → share tips or
		// share task, and 4 → isShowShareLayout; any other value opens nothing. The broadcast and
		// finish run in every case.
		if( 1 == type_flag ){
			gotoVipBuyPage();
		}else if( 2 == type_flag ){
			gotoFeedBackPage(0);
		} else if( 5 == type_flag ){
			gotoFeedBackPage(1);
		} else if( 3 == type_flag ){
			// Here only 0 selects the tips page. isShowShareLayout instead tests for 1, so a
			// stored 2 opens the task page under flag 3 but the VIP page under flag 4.
			if( 0 == SharedPreferencesUtil.getInstance().getIsShareVip(mContext) ){
				gotoSharedTipsPage();
			}else{
				gotoShareTaskPage();
			}
		}else if( 4 == type_flag ){


			isShowShareLayout();
		}

		// Sends a bare intent with action "action.login" to whatever receivers listen for it. The
		// activity finishes after the follow-up page is started, so back navigation skips the
		// login screen.
		setLoginStatus("action.login");
		this.finish();
	}

	private void setLoginStatus(String action){
		Intent intent=new Intent(action);
		mContext.sendBroadcast(intent);

	}

	/**
	 * 判断是否正在共享
	 */
	private void isShowShareLayout(){
		// 从SharedPreferences文件中获取本机是否在共享的状态，1表示在共享
		if( 1 == SharedPreferencesUtil.getInstance().getIsShareVip(mContext) ){
			// 跳转分享购买VIP界面，此为分享中状态。
			gotoShareOrBuyVipPage();
		}
		else{
			// 跳转VIP界面
			gotoVipBuyPage();
		}

	}

	/**
	 * 跳转分享任务说明
	 */
	private void gotoShareTaskPage(){
		Intent intent = new Intent(mContext,ShareTaskTipDigAct.class);
		startActivity(intent);
	}

	/**
	 * 跳转分享提示
	 */
	private void gotoSharedTipsPage(){
		Intent intent = new Intent(mContext,SharedTipsDigAct.class);
		startActivity(intent);
	}

	/**
	 * 跳转到分享购买VIP界面
	 */
	private void gotoShareOrBuyVipPage(){
		Intent intent = new Intent ();
		intent.setClass(mContext, ShareOrBuyVipDigAct.class);
		// Only this follow-up launch adds FLAG_ACTIVITY_NEW_TASK; the other pages start in the
		// current task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
		mContext.startActivity(intent) ;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding to UMShareAPI is how the QQ authorization result reaches authListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// time is null until a code has been requested. Cancelling stops later ticks from updating
		// btnAuthCode after the screen is gone.
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();

		UMShareAPI.get(this).release();
	}

	/**
	 * Depends on mContext, so it is valid only after onCreate assigns it.
	 */
	private void report_UM(String strFlag){
		UMReportCountUtil.getInstance().reportUMCountNormal(mContext,strFlag);
	}
}
