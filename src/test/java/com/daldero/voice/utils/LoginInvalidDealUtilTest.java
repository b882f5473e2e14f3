/*
 * Checks under Robolectric how the login-expiry handler reacts to error messages. A message led by
 * code 1010 clears the stored session id and starts LoginActivity with type_flag 0. Messages led
 * by other codes leave the session alone and start nothing. Each test starts logged in from the
 * session stored in the @Before step, and results are read back through SharedPreferencesUtil and
 * the shadow application's queue of started activities.
 */
package com.daldero.voice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.daldero.voice.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginInvalidDealUtilTest {
    private Application app;
    private final LoginInvalidDealUtil util = LoginInvalidDealUtil.getInstance();

    @Before
    public void loggedIn() {
        app = RuntimeEnvironment.getApplication();
        // Seeds session id s-1 before every test; isLogin is expected to be true from it, and
        // otherFailuresKeepTheSession compares against this exact value.
        SharedPreferencesUtil.getInstance().putSessionId(app, "s-1");
    }

    @Test
    public void loginInvalidCodeClearsSessionAndOpensLogin() {
        assertTrue(util.isLogin(app));
        util.dealLoginInvalidCallback(app, "1010用户未登录");
        assertEquals("", SharedPreferencesUtil.getInstance().getSessionId(app));
        assertFalse(util.isLogin(app));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The fallback -1 makes this fail if type_flag is missing as well as if it holds another
        // value.
        assertEquals(0, next.getIntExtra("type_flag", -1));
    }

    @Test
    public void otherFailuresKeepTheSession() {
        util.dealLoginInvalidCallback(app, "500服务器错误");
        util.dealLoginInvalidCallback(app, "10100余额不足");
        util.dealLoginInvalidCallback(app, "Json解析异常");
        assertEquals("s-1", SharedPreferencesUtil.getInstance().getSessionId(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onlyTheLeadingCodeCounts() {
        assertTrue(LoginInvalidDealUtil.isLoginInvalid("1010用户未登录"));
        assertTrue(LoginInvalidDealUtil.isLoginInvalid("401未登录"));
        // The code has to end where the leading digits end: 10101 and 4010 begin with 1010 or 401
        // yet are rejected, and 1010 in the middle of the text does not count.
        assertFalse(LoginInvalidDealUtil.isLoginInvalid("10101错误"));
        assertFalse(LoginInvalidDealUtil.isLoginInvalid("4010"));
        assertFalse(LoginInvalidDealUtil.isLoginInvalid("请求1010失败"));
    }
}
