package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import java.lang.reflect.Field;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.FeedbackEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.fragment.SettingFragment;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.VoiceServer;

/** J15: guest session, login page from the mine tab (agreement, WeChat, QQ, mobile code), logout, delete account. */
@RunWith(RobolectricTestRunner.class)
public class J15LoginTest {
    static final SharedPreferencesUtil SP = SharedPreferencesUtil.getInstance();

    @BeforeClass
    public static void start() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stop() {
        VoiceServer.stop();
    }

    /** Engines keep the first test's application: start each test with fresh ones. */
    @Before
    public void freshEngines() throws Exception {
        for (Class<?> c : new Class<?>[]{ThirdLoginEngine.class, UserEngine.class, FeedbackEngine.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Guest login as the launcher does it; returns the mine tab hosted in an activity. */
    static FragmentActivity mineTab() throws Exception {
        MyApplication app = MyApplication.instance;
        ThirdLoginEngine.getInstance(app).loginByUserToken(app, new LoginByWechatCallBack() {
            public void success(UserEntity e) {
            }

            public void failure(String c) {
            }
        });
        assertTrue(TestServer.await(() -> !SP.getSessionId(app).isEmpty()));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingFragment f = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setUserVisibleHint(true);
        return host;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static LoginActivity loginPage(Activity from) {
        Intent i = shadowOf(MyApplication.instance).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, i).setup().get();
    }

    /** The latest toast's text, also when blankj's ToastUtils shows it in its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(android.R.id.message);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }

    static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    @Test
    public void loginFromMineTabThenLogoutAndDeleteAccount() throws Exception {
        FragmentActivity host = mineTab();
        assertTrue(text(host, R.id.fragment_setting_nick_name_tv).startsWith("游客:"));
        host.findViewById(R.id.fragment_setting_user_setting_rl).performClick();
        LoginActivity login = loginPage(host);

        login.findViewById(R.id.activity_login_by_qq).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused instanceof AlertDialog && refused.isShowing());
        login.findViewById(R.id.activity_login_by_wx).performClick();
        assertTrue(TestServer.await(() -> "您未安装微信！".equals(toast())));

        login.findViewById(R.id.user_protocol_checkbox).performClick();
        login.findViewById(R.id.activity_login_by_qq).performClick();
        assertTrue(TestServer.await(login::isFinishing));
        assertFalse(SP.getIsGuest(host));
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_nick_name_tv).startsWith("用户")));

        host.findViewById(R.id.fragment_login_btn).performClick();
        yes();
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_nick_name_tv).startsWith("游客:")));

        host.findViewById(R.id.fragment_unregister_btn).performClick();
        yes();
        assertTrue(TestServer.await(host::isFinishing));
    }

    @Test
    public void mobileCodeLogin() throws Exception {
        FragmentActivity host = mineTab();
        host.findViewById(R.id.fragment_setting_user_setting_rl).performClick();
        LoginActivity login = loginPage(host);
        ((EditText) login.findViewById(R.id.activity_login_tel_edittext)).setText("13800001234");
        login.findViewById(R.id.activity_login_authcode_get_btn).performClick();
        assertTrue(TestServer.await(() -> VoiceServer.verifyCode("13800001234") != null));
        ((EditText) login.findViewById(R.id.activiyt_login_authcode_edittext)).setText(VoiceServer.verifyCode("13800001234"));
        login.findViewById(R.id.user_protocol_checkbox).performClick();
        login.findViewById(R.id.activity_login_enter_btn).performClick();
        assertTrue(TestServer.await(login::isFinishing));
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_tel_tv).equals("138*****234")));
    }
}
