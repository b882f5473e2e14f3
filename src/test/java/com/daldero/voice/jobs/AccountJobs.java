package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.VoiceServer;

/** What the account jobs' tests share: the server, fresh engines, a guest session and the mine tab. */
abstract class AccountJobs {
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

    /** Builds the activity the app started last, checking its class. */
    static <T extends Activity> T started(Class<T> type) {
        Intent i = shadowOf(MyApplication.instance).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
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
}
