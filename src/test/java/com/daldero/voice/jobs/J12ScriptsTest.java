/*
 * Tests the studio flow for scripts. The recommended-scripts fragment is hosted in a plain
 * FragmentActivity. Its arrow leads to the full script list, and a row there opens the script's
 * detail screen. Each screen is built by hand from the intent the previous one started. On the
 * detail screen, recording is refused without login; once a guest session exists, the like button
 * toggles the like count up by one and back down.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.fragment.RecorderStageFragment;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.ScriptListActivity;
import com.daldero.voice.ui.StageScriptDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the studio tab's recommended scripts, the whole list, a script's detail and its like. */
@RunWith(RobolectricTestRunner.class)
public class J12ScriptsTest extends Jobs {

    @Test
    public void recommendedAllDetailAndLike() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecorderStageFragment stage = new RecorderStageFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stage).commitNow();
        RecyclerView recommended = stage.getView().findViewById(R.id.recycler_view);
        // The server's recommended list holds three scripts.
        assertTrue(TestServer.await(() -> recommended.getAdapter().getItemCount() == 3));
        stage.getView().findViewById(R.id.stage_right).performClick();
        assertEquals(ScriptListActivity.class.getName(), next().getComponent().getClassName());

        // Robolectric does not launch the recorded intent, so the list activity is built here
        // directly.
        ScriptListActivity list = Robolectric.buildActivity(ScriptListActivity.class).setup().get();
        RecyclerView all = list.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> all.getAdapter().getItemCount() == 5));
        // The second row, index 1, must open the detail screen with contentId 2.
        all.getChildAt(1).performClick();
        Intent toDetail = next();
        assertEquals(2, toDetail.getIntExtra("contentId", 0));

        StageScriptDetailActivity detail = Robolectric.buildActivity(StageScriptDetailActivity.class, toDetail).setup().get();
        RecyclerView lines = detail.findViewById(R.id.content_detail_recyclerView);
        // The adapter is set only after the detail has loaded, so null is checked before the
        // count.
        assertTrue(TestServer.await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 3));
        assertEquals("温柔学长", text(detail, R.id.script_name_tv));
        assertEquals("3条", text(detail, R.id.script_count));
        assertEquals("250", text(detail, R.id.script_like_count));

        detail.findViewById(R.id.script_detail_start_recode).performClick();
        // With no session yet, the record button shows the login prompt and starts LoginActivity.
        assertTrue(TestServer.await(() -> "请先登录".equals(toast())));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        guest();
        detail.findViewById(R.id.script_like_pic).performClick();
        // The like count goes 250, 251 and back to 250 on the second tap.
        assertTrue(TestServer.await(() -> text(detail, R.id.script_like_count).equals("251")));
        detail.findViewById(R.id.script_like_pic).performClick();
        assertTrue(TestServer.await(() -> text(detail, R.id.script_like_count).equals("250")));
    }
}
