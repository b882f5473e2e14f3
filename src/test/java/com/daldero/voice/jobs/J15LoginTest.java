/*
 * Tests login and account actions from the mine tab. The agreement checkbox gates third-party
 * login: without it, QQ shows a refusing dialog, and the WeChat button reports that WeChat is not
 * installed. With it ticked, QQ login finishes the login page and the tab's nickname changes from
 * the guest prefix. The tests then log out back to a guest and delete the account, which finishes
 * the host. mobileLogin reads the code the test server generated for a number, enters it, and
 * waits for the login page to finish; mobileCodeLogin then checks the masked number on the tab.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.VoiceServer;

/** J15: login page from the mine tab (agreement, WeChat, QQ, mobile code), logout, delete account. */
@RunWith(RobolectricTestRunner.class)
public class J15LoginTest extends Jobs {

    @Test
    public void loginFromMineTabThenLogoutAndDeleteAccount() throws Exception {
        FragmentActivity host = mineTab();
        // The tab starts in a guest session, shown by the guest nickname prefix.
        assertTrue(text(host, R.id.fragment_setting_nick_name_tv).startsWith("游客:"));
        host.findViewById(R.id.fragment_setting_user_setting_rl).performClick();
        LoginActivity login = started(LoginActivity.class);

        login.findViewById(R.id.activity_login_by_qq).performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        // Without the agreement ticked, QQ login shows an AlertDialog instead of proceeding.
        assertTrue(refused instanceof AlertDialog && refused.isShowing());
        login.findViewById(R.id.activity_login_by_wx).performClick();
        // The WeChat button reports the app as missing, so only QQ is used below.
        assertTrue(TestServer.await(() -> "您未安装微信！".equals(toast())));

        login.findViewById(R.id.user_protocol_checkbox).performClick();
        login.findViewById(R.id.activity_login_by_qq).performClick();
        // A successful login finishes the login page, after which the guest flag is false.
        assertTrue(TestServer.await(login::isFinishing));
        assertFalse(SP.getIsGuest(host));
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_nick_name_tv).startsWith("用户")));

        host.findViewById(R.id.fragment_login_btn).performClick();
        yes();
        // Logging out, confirmed through yes(), returns the tab to a guest nickname.
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_nick_name_tv).startsWith("游客:")));

        host.findViewById(R.id.fragment_unregister_btn).performClick();
        yes();
        // Deleting the account finishes the host activity.
        assertTrue(TestServer.await(host::isFinishing));
    }

    /** Logs in on the login page by the code the server made; returns the mine tab. */
    static FragmentActivity mobileLogin(String mobile) throws Exception {
        FragmentActivity host = mineTab();
        host.findViewById(R.id.fragment_setting_user_setting_rl).performClick();
        LoginActivity login = started(LoginActivity.class);
        ((EditText) login.findViewById(R.id.activity_login_tel_edittext)).setText(mobile);
        login.findViewById(R.id.activity_login_authcode_get_btn).performClick();
        // The test waits until the server has made a code for this number, then types that same
        // code in.
        assertTrue(TestServer.await(() -> VoiceServer.verifyCode(mobile) != null));
        ((EditText) login.findViewById(R.id.activiyt_login_authcode_edittext)).setText(VoiceServer.verifyCode(mobile));
        login.findViewById(R.id.user_protocol_checkbox).performClick();
        // The agreement must be ticked before the enter button is tapped.
        login.findViewById(R.id.activity_login_enter_btn).performClick();
        assertTrue(TestServer.await(login::isFinishing));
        return host;
    }

    @Test
    public void mobileCodeLogin() throws Exception {
        FragmentActivity host = mobileLogin("13800001234");
        // The tab masks the middle of the number: 13800001234 keeps 138 and 234, with five stars
        // between.
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_tel_tv).equals("138*****234")));
    }
}
