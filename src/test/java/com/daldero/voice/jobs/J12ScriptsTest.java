package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.fragment.RecorderStageFragment;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.ScriptListActivity;
import com.daldero.voice.ui.StageScriptDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import server.VoiceServer;

/** J12: the studio tab's recommended scripts, the whole list, a script's detail and its like. */
@RunWith(RobolectricTestRunner.class)
public class J12ScriptsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        VoiceServer.stop();
    }

    /** Engines and stores keep the first app of the JVM in a static; the test's app takes their place. */
    @Before
    public void forgetSingletons() throws Exception {
        for (Class<?> c : new Class<?>[]{ScriptEngine.class, RecodeThumbUtil.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (blankj's ToastUtils posts it, in its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }

    /** A guest session, as the launcher gets it. */
    static void login(Activity a) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        ThirdLoginEngine.getInstance(a).loginByUserToken(a, new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity user) {
                done.set(true);
            }

            @Override
            public void failure(String msg) {
                throw new AssertionError(msg);
            }
        });
        assertTrue(TestServer.await(done::get));
    }

    @Test
    public void recommendedAllDetailAndLike() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecorderStageFragment stage = new RecorderStageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stage).commitNow();
        RecyclerView recommended = stage.getView().findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> recommended.getAdapter().getItemCount() == 3));
        stage.getView().findViewById(R.id.stage_right).performClick();
        assertEquals(ScriptListActivity.class.getName(), next().getComponent().getClassName());

        ScriptListActivity list = Robolectric.buildActivity(ScriptListActivity.class).setup().get();
        RecyclerView all = list.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> all.getAdapter().getItemCount() == 5));
        all.getChildAt(1).performClick();
        Intent toDetail = next();
        assertEquals(2, toDetail.getIntExtra("contentId", 0));

        StageScriptDetailActivity detail = Robolectric.buildActivity(StageScriptDetailActivity.class, toDetail).setup().get();
        RecyclerView lines = detail.findViewById(R.id.content_detail_recyclerView);
        assertTrue(TestServer.await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 3));
        assertEquals("温柔学长", text(detail, R.id.script_name_tv));
        assertEquals("3条", text(detail, R.id.script_count));
        assertEquals("250", text(detail, R.id.script_like_count));

        detail.findViewById(R.id.script_detail_start_recode).performClick();
        assertTrue(TestServer.await(() -> "请先登录".equals(toast())));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        login(detail);
        detail.findViewById(R.id.script_like_pic).performClick();
        assertTrue(TestServer.await(() -> text(detail, R.id.script_like_count).equals("251")));
        detail.findViewById(R.id.script_like_pic).performClick();
        assertTrue(TestServer.await(() -> text(detail, R.id.script_like_count).equals("250")));
    }
}
