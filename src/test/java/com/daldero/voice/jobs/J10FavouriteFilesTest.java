/*
 * Tests favourite voice files: two file rows on a content detail screen are favourited, then
 * listed on the favourite-files fragment of the main screen. The tests tap a row to play and pause
 * it, with the animation view as the sign of playback, let a 1000 ms clip run to its end, and
 * check that the send button starts the send activity with the expected package name extra.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.fragment.CollectChildFragment;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** J10: favourite voice files are listed on their tab, play and pause on a tap, and go to the send screen. */
@RunWith(RobolectricTestRunner.class)
public class J10FavouriteFilesTest extends Jobs {

    @Test
    public void listPlayAndSendFavouriteFiles() throws Exception {
        // Every media source reports a 1000 ms duration and no preparation delay, so playback can
        // finish within the 1500 ms idle below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        guest();
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class,
                new Intent().putExtra("contentId", 101)).setup().get();
        RecyclerView files = detail.findViewById(R.id.content_detail_recyclerView);
        // Content 101 shows three file rows, and the first two are favourited.
        assertTrue(TestServer.await(() -> files.getChildCount() == 3));
        for (int row = 0; row < 2; row++) {
            files.getChildAt(row).findViewById(R.id.btn_collect).performClick();
            assertTrue(TestServer.await(() -> "收藏成功！".equals(toast())));
            // The main looper is drained between taps, so the first collect's work finishes before
            // the second row is tapped.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = fragment(main.getSupportFragmentManager(), CollectChildFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.rlv_list);
        // Both the adapter count and the child count must reach 2, because the taps below use
        // getChildAt.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));

        View row = list.getChildAt(0);
        row.findViewById(R.id.rl_group_root).performClick();
        // The animation view turns visible while the file plays and goes back to GONE when the row
        // is tapped again to pause.
        assertTrue(TestServer.await(() -> list.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.VISIBLE));
        list.getChildAt(0).findViewById(R.id.rl_group_root).performClick();
        assertTrue(TestServer.await(() -> list.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.GONE));

        // Played to the end, the file starts again on a tap, and the tap after pauses it.
        list.getChildAt(0).findViewById(R.id.rl_group_root).performClick();
        // Advancing 1500 ms, past the 1000 ms duration, lets playback complete on its own.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(TestServer.await(() -> list.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.GONE));
        list.getChildAt(0).findViewById(R.id.rl_group_root).performClick();
        assertTrue(TestServer.await(() -> list.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.VISIBLE));
        list.getChildAt(0).findViewById(R.id.rl_group_root).performClick();
        assertTrue(TestServer.await(() -> list.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.GONE));
        list.getChildAt(0).findViewById(R.id.send_to_Wechat).performClick();
        // Robolectric records started activities instead of launching them, so the send screen is
        // checked through the intent it was given.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.daldero.voice.ui.SendTipDigAct", send.getComponent().getClassName());
        assertEquals("com.tencent.mm", send.getStringExtra("packageName"));
    }
}
