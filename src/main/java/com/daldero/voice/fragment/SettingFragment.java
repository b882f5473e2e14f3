/*
 * Shows the account and settings page: the user's profile, a VIP panel, a list of recommended ads,
 * a filing notice and an unread badge for customer service. Taps go to login, VIP, feedback,
 * protocol, floating-window and update screens. Views are looked up and listeners attached in
 * setParam, which does its work only after onCreateView has inflated the layout and
 * setUserVisibleHint has reported the page visible. Login, VIP, avatar and profile changes made
 * elsewhere reach the page through a broadcast receiver that lives from onCreate to onDestroy.
 * After its own account actions the page sends "action.login" or "action.logout" broadcasts.
 * Values in SharedPreferencesUtil (session id, guest flag, isShow, VIP duration and validity)
 * decide which layouts appear.
 */
package com.daldero.voice.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.R;
import com.daldero.voice.adapter.SettingAdAdapter;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.engine.lisener.LoginInfoCallback;
import com.daldero.voice.engine.lisener.LogoutCallBack;
import com.daldero.voice.engine.lisener.PictureCallBack;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.entity.UserInfoUpdate;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.ModifyIntroActivity;
import com.daldero.voice.ui.ModifyNickNameActivity;
import com.daldero.voice.ui.ReportHistoryActivity;
import com.daldero.voice.ui.SettingOtherActivity;
import com.daldero.voice.ui.UserGuideActivity;
import com.daldero.voice.ui.dialog.DialogMain;
import com.daldero.voice.ui.statement.UserProtocolActivity;
import com.daldero.voice.ui.statement.UserStatementActivity;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.CheckUpdateUtils;
import com.daldero.voice.utils.DiscountWindowUtil;
import com.daldero.voice.utils.GlideLoadUtils;
import com.daldero.voice.utils.HttpHeaderUtils;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.ScoreUtils;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.TxtUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.receiver.NetUtil;
import com.zylib.onlinelibrary.MessageInterface;
import com.zylib.onlinelibrary.Utils.MessageUtil;
import com.zylib.onlinelibrary.chatmanager.ChatManager;
import com.zylib.onlinelibrary.chatmanager.Chatcontants;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment {
    private Context mContext;
    private RelativeLayout versionLLayout;
    private LinearLayout userInfoRLayout, useDeclareLLayout, userFeedBackLLayout, userFeedBackOnlineLLayout, userProtocolLLayout, userStatementLLayout, userPrizeLLayout,
            otherSettingLLayout, vipIsShowLayout, vipBannerLayout, vipTrueLayout, vipFalseLayout, userRandomRLayout
            ,fragmentSettingFilingLl,fragmentSettingReport;
    private TextView nickName, introduce, telNum, version,tvSettingFilingName,tvSettingFilingNum;
    private ImageView avatar;
    private Button loginBtn, unRegisterBtn, vipRenewBtn, vipCreateBtn;
    private TextView vipDurationTxt, vipValidTxt;
    /**
     * isVisible mirrors the latest visibility hint and isInit turns true once the root view is
     * inflated. isLoadOver is only read here, in setParam, so each later visible hint repeats the
     * view lookup, ad fetch and badge request.
     */
    private boolean isVisible = false, isInit = false, isLoadOver = false;
    //设置app功能推荐广告页面
    //单个背景列表容器
    private List<ADEntity.DataBean> mRandomAdList = new ArrayList<>();

    private RecyclerView recyclerView;
    private SettingAdAdapter adAdapter;
    /**
     * Index passed to SettingAdAdapter. It moves forward on every visibility hint and every
     * onResume, wrapping back to 0 after the last entry.
     */
    private int mBtnAdIndex = 0; //设置广告背景下标，按钮背景循环显示
    /**
     * Becomes true after the checkbox is tapped once. From then on onResume reloads the stored
     * floating-window flag into the checkbox.
     */
    private boolean flag_isChecked = false;
    /**
     * Set to 1 when a VIP entry is tapped. The next onResume asks DiscountWindowUtil about the
     * discount window and resets it to 0, so that check runs once per VIP visit.
     */
    private int vip_flag;
    /**
     * Kept across onCreateView calls so the layout is inflated only once and the same view tree is
     * returned afterwards.
     */
    private View rootView = null;
    private CheckBox checkBox;
    private RelativeLayout customerMsgLayout;//客服:消息小红点布局
    private TextView customerMsgCount;
    /**
     * Set before opening feedback or customer service. On return, onResume re-requests the unread
     * count and clears the flag.
     */
    private boolean isChatOnline = false;

    private void setIsChatOnline(boolean chatOnline) {
        isChatOnline = chatOnline;
    }

    /**
     * Before onCreateView has run, isInit is false, so setParam returns at once. In that case
     * setup happens later from onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;
        // The ad index is rotated before setParam. On the first visible hint the list is still
        // empty, so this step changes nothing.
        updateRandomAd();
        setParam();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The receiver is registered on the host context here and removed in onDestroy, so
        // broadcasts arrive even while the page is hidden or its view is not yet set up.
        registerBoradcastReceiver();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_setting, container, false);
            isInit = true;
            // Covers the case where the visible hint came before the view existed. If the page is
            // not visible yet, the call returns and the next visible hint does the setup.
            setParam();

        }
        return rootView;
    }

    /**
     * init and initVip must run before setOnClick and isOnlineStatus, which use the views they
     * find without null checks. getRandomAD runs first, but its callback fires later and works on
     * rootView.
     */
    private void setParam() {
        //只有视图已创建且页面可见时才初始化
        if (!isInit || isLoadOver || !isVisible) {
            return;
        }
        getRandomAD();
        init(rootView);
        initVip(rootView);
        setOnClick();
        isOnlineStatus();
        getMsgCount();
        // An empty filing number hides the filing row. The name is written only when it is
        // non-empty; otherwise the name view keeps its layout text.
        if(MMKVConstant.INSTANCE.getFilingNumber().isEmpty()){
            fragmentSettingFilingLl.setVisibility(View.GONE);
        }else{
            fragmentSettingFilingLl.setVisibility(View.VISIBLE);
            tvSettingFilingNum.setText(MMKVConstant.INSTANCE.getFilingNumber());
            if(!MMKVConstant.INSTANCE.getFilingName().isEmpty()){
                tvSettingFilingName.setText(MMKVConstant.INSTANCE.getFilingName());
            }
        }


    }

    /**
     * 获取小红点信息提示
     */
    private void getMsgCount() {
        if (null == mContext) {
            return;
        }
        // Adds the default HTTP headers to ChatManager before asking MessageUtil for the count.
        ChatManager.getInstance().addHeadParam(HttpHeaderUtils.getHeadersByDefault(getActivity(), null));
        MessageUtil.getMessageCount(getActivity(), new MessageInterface() {
            @Override
            public void MsgCount(int count) {
                LogUtils.d("msgCount---"+count);
                // The callback can run before init has found the badge views; in that case it does
                // nothing.
                if (null == customerMsgLayout || null == customerMsgCount) {
                    return;
                }
                // The badge is hidden first and shown again only for a positive count, so zero or
                // a negative count leaves it hidden. The shown text is whatever TxtUtil.msgCount
                // returns for the count.
                customerMsgLayout.setVisibility(View.INVISIBLE);
                customerMsgLayout.clearAnimation();
                if (count > 0) {
                    LogUtils.d("msgCount---count > 0 1111"+count);
                    String countmsg = TxtUtil.msgCount(count);
                    customerMsgCount.setText(countmsg);
                    customerMsgLayout.setVisibility(View.VISIBLE);
                    LogUtils.d("msgCount---count > 0 22222"+count);
                }
            }
        });
    }


    /**
     * Finds the profile, menu, badge and filing views in the given root. The badge starts hidden
     * until getMsgCount reports a positive count.
     */
    private void init(View view) {
        vipIsShowLayout = view.findViewById(R.id.fragment_vip_setting_vip_llayout);
        userInfoRLayout = view.findViewById(R.id.fragment_setting_user_setting_rl);
        useDeclareLLayout = view.findViewById(R.id.fragment_setting_use_guid_ll);
        userFeedBackLLayout = view.findViewById(R.id.fragment_setting_feedback_ll);
        userFeedBackOnlineLLayout = view.findViewById(R.id.fragment_setting_feedback_online_ll);
        customerMsgLayout = view.findViewById(R.id.rl_msg_reward);
        customerMsgCount = view.findViewById(R.id.tv_msg_reward);
        customerMsgLayout.setVisibility(View.INVISIBLE);
        customerMsgLayout.clearAnimation();
        userProtocolLLayout = view.findViewById(R.id.fragment_user_protocol_ll);
        userStatementLLayout = view.findViewById(R.id.fragment_user_statement_ll);
        userPrizeLLayout = view.findViewById(R.id.fragment_setting_use_prize_ll);
        otherSettingLLayout = view.findViewById(R.id.ll_setting_other);
        versionLLayout = view.findViewById(R.id.fragment_setting_version_rl);
        checkBox = view.findViewById(R.id.setting_floating_window_checkbox);
        nickName = view.findViewById(R.id.fragment_setting_nick_name_tv);
        avatar = view.findViewById(R.id.fragment_setting_avatar_iv);
        introduce = view.findViewById(R.id.fragment_setting_introduce_tv);
        telNum = view.findViewById(R.id.fragment_setting_tel_tv);
        version = view.findViewById(R.id.fragment_setting_version_tv);
        version.setText("2.3.9");
        loginBtn = view.findViewById(R.id.fragment_login_btn);

        unRegisterBtn = view.findViewById(R.id.fragment_unregister_btn);
        fragmentSettingFilingLl = view.findViewById(R.id.fragment_setting_filing_ll);
        tvSettingFilingName = view.findViewById(R.id.tv_setting_filing_name);
        tvSettingFilingNum = view.findViewById(R.id.tv_setting_filing_num);
        fragmentSettingReport = view.findViewById(R.id.fragment_setting_report);
        // Writes the permission-prompt title and message into static fields of the chat library's
        // Chatcontants. The text tells the user that album features may ask for storage permission
        // and that refusing affects only those features.
        Chatcontants.SD_PERMISSION_TITLE = "权限申请提示";
        Chatcontants.SD_PERMISSION_CONTENT = "如果您需要使用相册相关功能，APP可能会申请SD卡相关权限，如果您拒绝，你无法使用相册相关功能，但是不影响其他功能使用！";
    }

    private void initVip(View view) {
        vipBannerLayout = view.findViewById(R.id.fragment_setting_vip_banner_ll);
        vipTrueLayout = view.findViewById(R.id.fragment_setting_vip_true_ll);
        vipFalseLayout = view.findViewById(R.id.fragment_setting_vip_false_ll);
        vipDurationTxt = view.findViewById(R.id.fragment_setting_vip_duration_txt);
        vipValidTxt = view.findViewById(R.id.fragment_setting_vip_valid_txt);
        vipRenewBtn = view.findViewById(R.id.fragment_setting_vip_renew_btn);
        vipCreateBtn = view.findViewById(R.id.fragment_setting_vip_create_btn);

        // When isShow is 0, the whole VIP section is hidden and the method returns before any VIP
        // click listener is attached, so those views then react to no taps.
        if (0 == SharedPreferencesUtil.getInstance().getIsShow(mContext)) {
            if (null != vipIsShowLayout) {
                vipIsShowLayout.setVisibility(View.GONE);
            }
            return;
        } else {
            if (null != vipIsShowLayout) {
                vipIsShowLayout.setVisibility(View.VISIBLE);
            }
        }
        vipRenewBtn.setOnClickListener(onClickListenrImp);
        vipCreateBtn.setOnClickListener(onClickListenrImp);
        vipTrueLayout.setOnClickListener(onClickListenrImp);
        vipFalseLayout.setOnClickListener(onClickListenrImp);
        vipBannerLayout.setOnClickListener(onClickListenrImp);
    }

    /**
     * Every entry shares onClickListenrImp, which tells the views apart by id. The method ends by
     * loading the stored floating-window state into the checkbox.
     */
    private void setOnClick() {
        userInfoRLayout.setOnClickListener(onClickListenrImp);
        introduce.setOnClickListener(onClickListenrImp);
        useDeclareLLayout.setOnClickListener(onClickListenrImp);
        userFeedBackLLayout.setOnClickListener(onClickListenrImp);
        userFeedBackOnlineLLayout.setOnClickListener(onClickListenrImp);
        userProtocolLLayout.setOnClickListener(onClickListenrImp);
        userStatementLLayout.setOnClickListener(onClickListenrImp);
        loginBtn.setOnClickListener(onClickListenrImp);
        unRegisterBtn.setOnClickListener(onClickListenrImp);
        userPrizeLLayout.setOnClickListener(onClickListenrImp);
        otherSettingLLayout.setOnClickListener(onClickListenrImp);
        versionLLayout.setOnClickListener(onClickListenrImp);
        checkBox.setOnClickListener(onClickListenrImp);
        fragmentSettingReport.setOnClickListener(onClickListenrImp);
        setFloatWindowCheckBox();
    }

    /**
     * One dispatcher for all taps on the page, switching on the view id. Entries that need an
     * account check the stored session id first and send the user to login when it is empty.
     */
    private View.OnClickListener onClickListenrImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_setting_user_setting_rl:
                case R.id.fragment_setting_introduce_tv:
                    //判断是否为游客登录
                    if(SharedPreferencesUtil.getInstance().getIsGuest(mContext)){
                        ActivityOpenUtil.getInstance().gotoLoginPage(mContext,0);
                    }else{
                        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                            ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
                        } else {
                            gotoUserInfoPage(v.getId());
                        }
                    }
                    break;
                case R.id.fragment_setting_use_guid_ll:
                    report_UM("personal_instructions");//手册
                    gotoFloatWindowGuidePage();
                    break;
                case R.id.fragment_setting_feedback_ll:
                    // The chat flag is set before leaving, so onResume refreshes the unread badge
                    // when the user comes back. The login type flags 2 and 5 tell LoginActivity,
                    // through "type_flag", which entry started the login.
                    setIsChatOnline(true);
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        gotoLoginPage(2);
                    } else {
                        gotoFeedBackPage(0);
                    }
                    break;
                case R.id.fragment_setting_feedback_online_ll:
                    setIsChatOnline(true);
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        gotoLoginPage(5);
                    } else {
                        gotoFeedBackPage(1);
                    }
                    break;
                case R.id.fragment_user_protocol_ll:
                    startActivity(new Intent(mContext, UserProtocolActivity.class));
                    break;
                case R.id.fragment_user_statement_ll:
                    startActivity(new Intent(mContext, UserStatementActivity.class));
                    break;
                // The login button changes role with the session: with no session it opens login,
                // and with a session it asks to confirm signing out.
                case R.id.fragment_login_btn:
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
                        gotoLoginPage(0);
                    } else {
                        exitTips();
                    }
                    break;
                case R.id.fragment_unregister_btn:
                    logoutTips();
                    break;
                case R.id.fragment_setting_use_prize_ll:
                    ScoreUtils.getInstance().givePraise(false,getActivity());
                    break;
                case R.id.ll_setting_other:
                    //更多设置
                    ActivityOpenUtil.getInstance().gotoPage(mContext, SettingOtherActivity.class);
                    break;
                case R.id.fragment_setting_vip_renew_btn:
                case R.id.fragment_setting_vip_create_btn:
                case R.id.fragment_setting_vip_true_ll:
                case R.id.fragment_setting_vip_false_ll:
                case R.id.fragment_setting_vip_banner_ll:
                    report_UM("personal_vip");
                    // vip_flag 1 makes the next onResume check for the discount window.
                    setVipFlag(1);
                    gotoVipPage();
                    break;
                case R.id.setting_floating_window_checkbox:
                    report_UM("suspension");//悬浮窗
                    // The checkbox has already toggled when the click arrives, so isChecked gives
                    // the new state: checked starts the floating window through VipIsValidUtil,
                    // unchecked stops its service.
                    if (checkBox.isChecked()) {
                        VipIsValidUtil.getInstance(mContext).ctrlFloatingWindow();
                    } else {
                        VipIsValidUtil.getInstance(mContext).stopFloatingWindowService();
                    }
                    flag_isChecked = true;
                    break;
                case R.id.fragment_setting_version_rl:
                    checkUpdate();
                    break;
                case R.id.fragment_setting_report:
                    //举报记录
                    ReportHistoryActivity.Companion.actionStart(getActivity());
                    break;
                default:
                    break;
            }
        }
    };

    private void checkUpdate() {
        CheckUpdateUtils.getInstance().checkUpdate(getActivity(),true);
    }

    /**
     * A tap on the intro text opens ModifyIntroActivity. A tap on the profile row opens
     * ModifyNickNameActivity.
     */
    private void gotoUserInfoPage(int id) {
        ActivityOpenUtil.getInstance().gotoPage(mContext, id == R.id.fragment_setting_introduce_tv ? ModifyIntroActivity.class : ModifyNickNameActivity.class);
    }

    private void gotoVipPage() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            gotoVIpLogin();
        } else {
            gotoVipBuyPage();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added because the activity is started from mContext, not from the
     * fragment. loginInfoCallback is set as LoginActivity's static callback so a successful login
     * fills this page's profile views.
     */
    private void gotoLoginPage(int flag) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type_flag", flag);
        mContext.startActivity(intent);
        LoginActivity.setLoginInfoCallback(loginInfoCallback);
    }

    /**
     * Type 1 and the "personal_vip" source mark this login as coming from the VIP entry. The same
     * callback is registered as for the other logins.
     */
    private void gotoVIpLogin() {
        ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 1,"personal_vip");
        LoginActivity.setLoginInfoCallback(loginInfoCallback);
    }

    public void gotoFloatWindowGuidePage() {
        Intent intent = new Intent();
        intent.setClass(mContext, UserGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void gotoFeedBackPage(int flag) {
        if (1 == flag) {
            //客服
            ActivityOpenUtil.getInstance().gotoCustomerService(getActivity());
        } else {
            //反馈
            ActivityOpenUtil.getInstance().gotoFeedBackPage(getActivity());
        }
    }

    private void gotoVipBuyPage() {
        ActivityOpenUtil.getInstance().gotoVIPPage(mContext,"personal_vip");
    }

    /**
     * With no session id, the button shows the login text, the profile row stops taking taps and
     * the unregister button is hidden. loginBtn and userInfoRLayout are used without null checks
     * in that branch, so the view lookup in init must already have run.
     */
    private void isOnlineStatus() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            loginBtn.setText("立即登录");
            userInfoRLayout.setClickable(false);
            if (null != unRegisterBtn) {
                unRegisterBtn.setVisibility(View.GONE);
            }
        } else {
            if (null != loginBtn) {
                loginBtn.setText("退出登陆");
            }
            if (null != unRegisterBtn) {
                unRegisterBtn.setVisibility(View.VISIBLE);
            }
            String name = SharedPreferencesUtil.getInstance().getUserName(mContext);
            String intro = SharedPreferencesUtil.getInstance().getUserIntro(mContext);
            String tel = SharedPreferencesUtil.getInstance().getUserMobile(mContext);
            String avaterUrl = SharedPreferencesUtil.getInstance().getUserAvatar(mContext);
            // Guests see "游客:" followed by their user id, a bundled avatar and an empty intro.
            // Other users get their stored name, intro and masked phone, and the avatar is loaded
            // only when its URL is non-empty.
            if(SharedPreferencesUtil.getInstance().getIsGuest()){
                //绘制游客信息
                nickName.setText("游客:"+SharedPreferencesUtil.getInstance().getUserId());
                avatar.setImageResource(R.drawable.luoli);
                introduce.setText("");
            }else{
                //正常用户信息
                if (null != nickName) {
                    nickName.setText(name);
                }
                if (null != introduce) {
                    introduce.setText(intro);
                }
                if (!TextUtils.isEmpty(avaterUrl)) {
                    GlideLoadUtils.getInstance().glideLoad(mContext,avaterUrl,avatar);
                }
                setTelNumber(tel);
            }

            if (null != userInfoRLayout) {
                userInfoRLayout.setClickable(true);
            }
            // Applies the cached VIP duration and validity once the profile is shown.
            isVip();
        }
    }

    /**
     * The dialog is kept in the field so the anonymous listeners can dismiss it. On confirm, a
     * guest only gets a toast. Otherwise ThirdLoginEngine.loginByUserToken runs behind a progress
     * dialog. On success the page broadcasts "action.login", which its own receiver turns into an
     * isOnlineStatus refresh.
     */
    private void exitTips() {
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "login_exit");//退出登录
        dialog = new DialogMain(mContext);
        dialog.setTitle("提  示");
        dialog.setMessage("你确定退出吗？");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                if(SharedPreferencesUtil.getInstance().getIsGuest(mContext)){
                    ToastUtils.showShort("您当前账号属于游客账号,请登录后在进行当前操作！");
                }else{
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    progressDialog.show();
                    ThirdLoginEngine.getInstance(getActivity()).loginByUserToken(getActivity(), new LoginByWechatCallBack() {
                        @Override
                        public void success(UserEntity mUserEntity) {
                            progressDialog.dismiss();
                            setLoginStatus("action.login");
                            TipsUtil.getInstance().showToast(mContext,"退出登录成功！");
                        }

                        @Override
                        public void failure(String error) {
                            progressDialog.dismiss();
                            ToastUtils.showShort("退出登录失败，错误码：" + error);
                        }

                    });
                }
            }
        });
        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks before deleting the account. On success dealLogOut clears the stored identity and
     * resets the views, then ActivityUtils.finishAllActivities closes every open activity. On
     * failure the server message is shown as a toast.
     */
    private void logoutTips() {
        DialogMain dialog = new DialogMain(mContext);
        dialog.setTitle("注销账户");
        dialog.setMessage("确定要删除当前账号？\n*删除后账号信息不可恢复");
        dialog.setYesOnclickListener("确定", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                ProgressDialog progressDialog = new ProgressDialog(mContext);
                progressDialog.show();
                UserEngine.getInstance(mContext).logout(new LogoutCallBack() {
                    @Override
                    public void success() {
                        dealLogOut();
                        progressDialog.dismiss();
                        TipsUtil.getInstance().showToast(mContext, "注销成功!");
                        //退出所有页面
                        ActivityUtils.finishAllActivities();
                    }

                    @Override
                    public void fail(String msg) {
                        progressDialog.dismiss();
                        TipsUtil.getInstance().showToast(mContext, msg);
                    }
                });
            }
        });
        dialog.setNoOnclickListener("取消", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void forceLogin() {
        dealLogOut();
    }
    /**
     * Empties the session id, mobile, name and intro, so every later getSessionId check treats the
     * user as logged out. The method then resets the profile views, shows the non-VIP layout and
     * broadcasts "action.logout". nickName and the other views are used without null checks, so
     * init must have run first.
     */
    private void dealLogOut() {
        SharedPreferencesUtil.getInstance().putSessionId(mContext, "");
        SharedPreferencesUtil.getInstance().putUserMobil(mContext, "");
        SharedPreferencesUtil.getInstance().putUserName(mContext, "");
        SharedPreferencesUtil.getInstance().putUserIntro(mContext, "");
        nickName.setText("未登录");
        introduce.setText("暂无签名");
        avatar.setImageResource(R.drawable.icon_default);
        telNum.setText("");
        loginBtn.setText("登录");
        if (null != unRegisterBtn) {
            unRegisterBtn.setVisibility(View.GONE);
        }
        userInfoRLayout.setClickable(false);
        if (null != vipTrueLayout) {
            vipTrueLayout.setVisibility(View.GONE);
        }
        if (null != vipFalseLayout) {
            vipFalseLayout.setVisibility(View.VISIBLE);
        }
        setLoginStatus("action.logout");
    }

    /**
     * Receives the result of a login started from this page. A null entity or null data changes
     * nothing; otherwise the views are filled from data.getUser() the same way isOnlineStatus
     * fills them from preferences.
     */
    LoginInfoCallback loginInfoCallback = new LoginInfoCallback() {
        @Override
        public void loginSucessed(UserEntity userEntity) {
            UserEntity.DataBean data = null;
            if(userEntity != null){
                data = userEntity.getData();
            }
            if (null != data){
                GlideLoadUtils.getInstance().glideLoad(mContext,data.getUser().getAvatar(),avatar);
                if (null != nickName) {
                    nickName.setText(data.getUser().getNickName());
                }
                if (null != introduce) {
                    introduce.setText(data.getUser().getIntro());
                }
                setTelNumber(data.getUser().getMobile());
                if (null != loginBtn) {
                    loginBtn.setText("退出登陆");
                }
                if (null != userInfoRLayout) {
                    userInfoRLayout.setClickable(true);
                }
                if (null != unRegisterBtn) {
                    unRegisterBtn.setVisibility(View.VISIBLE);
                }
                isVip();
            }


        }

        @Override
        public void loginFailed(String msg) {

        }
    };

    DialogMain dialog = null;

    /**
     * Handles the five actions registered in registerBoradcastReceiver. Each payload is read by
     * its extra key: "user_info" holds a UserInfoUpdate, "vip_info" a ConfigInfo and
     * "isShowDiscount" a boolean.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.dhyz.uinfo.modify".equals(action)) {
                UserInfoUpdate userInfoUpdate = (UserInfoUpdate) intent.getSerializableExtra("user_info");
                updateUserInfoUI(userInfoUpdate);
            } else if ("action.login".equals(action)) {
                // isOnlineStatus needs the views found by init, so a login broadcast that arrives
                // before setup is ignored here.
                if (null != loginBtn) {
                    isOnlineStatus();
                }
            } else if ("action.avatar".equals(action)) {
                GlideLoadUtils.getInstance().glideLoad(mContext,SharedPreferencesUtil.getInstance().getUserAvatar(mContext),avatar);
            } else if ("action.vip".equals(action)) {
                ConfigInfo configInfo = (ConfigInfo) intent.getSerializableExtra("vip_info");
                // After new VIP info is applied, the checkbox is synced again, because VIP state
                // can change the stored floating-window flag read there.
                updateVipInfo(configInfo);
                setFloatWindowCheckBox();
            }else if ("action.vip.discount".equals(action)){
                boolean isShowDiscount = intent.getBooleanExtra("isShowDiscount", false);
                if (isShowDiscount) {
                    DiscountWindowUtil.getInstance(mContext).showDiscountWindow();
                }
            }
        }
    };

    /**
     * A null payload or null data is ignored. Otherwise the name, intro and avatar are all
     * overwritten, including with null values if the payload has them.
     */
    private void updateUserInfoUI(UserInfoUpdate userInfoUpdate) {
        if (null == userInfoUpdate) {
            return;
        }
        UserInfoUpdate.DataBean data = userInfoUpdate.getData();
        if (null != data) {
            String nickNameStr = data.getNickName();
            String introduceStr = data.getIntro();
            String avatarUrl = data.getAvatar();
            nickName.setText(nickNameStr);
            introduce.setText(introduceStr);
            GlideLoadUtils.getInstance().glideLoad(mContext,avatarUrl,avatar);
        }
    }

    /**
     * isShow is saved first so that initVip, isVip and getRandomAD read the new value later. The
     * early return for isShow 0 happens only when vipIsShowLayout exists; otherwise the method
     * goes on to the isLogin check. isLogin 0 stops before the VIP layouts change.
     */
    private void updateVipInfo(ConfigInfo configInfo) {
        if (null == configInfo) {
            return;
        }
        int isShow = configInfo.getData().getIsShow();
        SharedPreferencesUtil.getInstance().setIsShow(mContext, isShow);
        if (0 == isShow) {
            if (null != vipIsShowLayout) {
                vipIsShowLayout.setVisibility(View.GONE);
                return;
            }
        }

        int isLogin = configInfo.getData().getIsLogin();
        if (0 == isLogin) {
            return;
        }
        String vipTime = configInfo.getData().getVipTime();
        int vipFlag = configInfo.getData().getIsValid();
        if (null != vipFalseLayout) {
            vipFalseLayout.setVisibility(View.GONE);
        }
        if (null != vipTrueLayout) {
            vipTrueLayout.setVisibility(View.VISIBLE);
        }
        if (null != vipDurationTxt) {
            vipDurationTxt.setText(getText(R.string.vip_duration) + vipTime);
        }
        if (null != vipValidTxt) {
            // An isValid of 1 clears the expiry text. Any other value shows the out-of-time
            // string.
            if (1 == vipFlag) {
                vipValidTxt.setText("");
            } else {
                vipValidTxt.setText(getText(R.string.vip_valid_out_of_time));
            }
        }
        // Saves the duration and validity through VipIsValidUtil after the views are updated.
        VipIsValidUtil.getInstance(mContext).saveVipInfo(vipTime, vipFlag);
    }

    private void dealVipValid() {
        Intent intent = new Intent("action.vip");
        mContext.sendBroadcast(intent);
    }

    /**
     * Sends a broadcast with the given action. The page's own receiver handles "action.login" but
     * is not registered for "action.logout".
     */
    private void setLoginStatus(String loginStatus) {
        Intent intent = new Intent(loginStatus);
        mContext.sendBroadcast(intent);
    }

    /**
     * Keeps the first three and last three characters of an 11-character number and masks the
     * middle with five stars. For example, "13812345678" becomes "138*****678". substring reads up
     * to index 11, so the input must have at least 11 characters; an empty or null value leaves
     * the phone text unchanged.
     */
    private void setTelNumber(String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        String subBefore = tel.substring(0, 3);
        String subAfter = tel.substring(8, 11);
        String subTel = subBefore + "*****" + subAfter;
        if (null != telNum) {
            telNum.setText(subTel);
        }

    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.dhyz.uinfo.modify");
        myIntentFilter.addAction("action.login");
        myIntentFilter.addAction("action.vip");
        myIntentFilter.addAction("action.avatar");
        myIntentFilter.addAction("action.vip.discount");
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within this app.
        ContextCompat.registerReceiver(mContext, mBroadcastReceiver, myIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Shows VIP state from cached preferences instead of a server response. isShow 0 returns, and
     * an empty duration leaves both VIP layouts as they are. Otherwise the display rules match
     * updateVipInfo.
     */
    private void isVip() {
        String vipDuration = SharedPreferencesUtil.getInstance().getVipDuration(mContext);
        int vipFlag = SharedPreferencesUtil.getInstance().getVipValid(mContext);
        if (0 == SharedPreferencesUtil.getInstance().getIsShow(mContext)) {
            return;
        }
        if (!TextUtils.isEmpty(vipDuration)) {
            if (null != vipFalseLayout) {
                vipFalseLayout.setVisibility(View.GONE);
            }
            if (null != vipTrueLayout) {
                vipTrueLayout.setVisibility(View.VISIBLE);
            }
            if (null != vipDurationTxt) {
                vipDurationTxt.setText(getText(R.string.vip_duration) + vipDuration);
            }
            if (null != vipValidTxt) {
                if (1 == vipFlag) {
                    vipValidTxt.setText("");
                } else {
                    vipValidTxt.setText(getText(R.string.vip_valid_out_of_time));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBroadcastReceiver) {
            // Unregisters from the same mContext used in onCreate to register.
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * A null entity is ignored. On success the RecyclerView is prepared before the list is stored
     * and the adapter is set, because setRandomAd returns when recyclerView is still null. failure
     * and none leave the ad area unchanged; it becomes visible only through initRecyclerView on
     * success.
     */
    private PictureCallBack pictureCallBack = new PictureCallBack() {
        @Override
        public void success(ADEntity entity) {
            if(entity == null){
                return;
            }
            List<ADEntity.DataBean> data = entity.getData();
            initRecyclerView(rootView);
            isShowRandomLayout(data);
        }

        @Override
        public void failure(String error) {

        }

        @Override
        public void none() {

        }
    };
    //判断图片，动态显示图片
    private void isShowRandomLayout(List<ADEntity.DataBean> adList) {
        mRandomAdList = adList;
        setRandomAd(mRandomAdList);
    }

    /**
     * The ad container and RecyclerView are looked up once and cached. Each call makes the
     * container visible and installs a new vertical LinearLayoutManager.
     */
    private void initRecyclerView(View view) {
        if (null == userRandomRLayout) {
            userRandomRLayout = view.findViewById(R.id.fragment_setting_use_random_rl);
        }
        userRandomRLayout.setVisibility(View.VISIBLE);
        if (null == recyclerView) {
            recyclerView = view.findViewById(R.id.fragment_setting_recyclerview);
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * No adapter is built when the index is past the last entry. For example, with 3 entries,
     * index 2 is used and index 3 returns. Each call sets a new SettingAdAdapter built from the
     * current index.
     */
    private void setRandomAd(List<ADEntity.DataBean> mRandomAdList) {
        if ((mRandomAdList.size() - 1) < mBtnAdIndex) {
            return;
        }
        adAdapter = new SettingAdAdapter(mContext, mRandomAdList, mBtnAdIndex);
        if (null == recyclerView) {
            return;
        }
        recyclerView.setAdapter(adAdapter);
    }

    //获取Banner
    public void getRandomAD() {

        // The ad request is skipped when isShow is 0. Otherwise the "my_page" ad slot is requested
        // and the result goes to pictureCallBack.
        if (0 == SharedPreferencesUtil.getInstance().getIsShow(mContext)) {
            return;
        }
        NetUtil.getInstance().getNetworkStatus(mContext);

        ADEngine.getInstance(mContext).getAd("my_page",pictureCallBack);//个人页，我的
    }

    //图片处理函数
    private void updateRandomAd() {
        if (mRandomAdList.size() == 0) {
            return;
        }
        if (mBtnAdIndex == mRandomAdList.size() - 1) {
            mBtnAdIndex = 0;
        } else {
            mBtnAdIndex++;
        }
        setRandomAd(mRandomAdList);
    }

    @Override
    protected void fragmentVisible(boolean isVisible) {
        // While the page is visible, the status bar is white with dark icons and fitsSystemWindows
        // is on.
        if(isVisible){
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }

    }

    /**
     * The checkbox is re-synced only after a tap, and the discount check runs only after a VIP
     * tap. VIP info is re-requested on every resume, and the ad index moves forward on every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SettingFragment");
        if (flag_isChecked) {
            setFloatWindowCheckBox();
        }
        if (1 == vip_flag) {
            DiscountWindowUtil.getInstance(mContext).isShowDiscountWindow();
            setVipFlag(0);
        }
        VipIsValidUtil.getInstance(mContext).getVipInfo();
        updateRandomAd();
        if(isChatOnline){
            getMsgCount();
            setIsChatOnline(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingFragment");
    }

    /**
     * Returns before init has found the checkbox. Otherwise the checkbox is set to the stored
     * floating-window flag.
     */
    private void setFloatWindowCheckBox() {
        if (null == checkBox) {
            return;
        }
        boolean isOpen = SharedPreferencesUtil.getInstance().getFloatingWindowIsOpen(mContext);
        if (isOpen) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    private void setVipFlag(int flag) {
        vip_flag = flag;
    }


    private void report_UM(String eventId) {
    }
}
