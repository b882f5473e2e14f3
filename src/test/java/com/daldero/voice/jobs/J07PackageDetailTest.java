/*
 * Drives a free and a locked voice package from the home grid into ContentDetailActivity against
 * VoiceServer. The locked package's dialog reports no ad and sends the user to VIP. The free one
 * opens a detail page where files play, pause and finish, and where likes and favourites carry
 * over to a second instance built from the same intent. Two shorter tests check that the detail
 * page hides its progress bar when the server is down and closes when a locked package's unlock
 * dialog is cancelled.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.fragment.HomePageFragment;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.VoiceServer;

/** J7: a free package opens its detail page (play, like, favourite, favourite and send a file; reopened, it stays liked and favourited); a locked one asks to unlock. */
@RunWith(RobolectricTestRunner.class)
public class J07PackageDetailTest extends Jobs {

    @Test
    public void freePackageDetailAndLockedPackageDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every media source reports a 1000 ms duration and no preparation delay, which sets when
        // a playing file ends.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        guest();
        SharedPreferencesUtil.getInstance().setIsShow(app, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main.getSupportFragmentManager(), HomePageFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.fragment_home_voice_package_recyclerView);
        // Waits for the grid and for getIsAdUnlock to read 1 before any package is tapped.
        assertTrue(TestServer.await(() -> grid.getAdapter() != null && SharedPreferencesUtil.getInstance().getIsAdUnlock(app) == 1));

        grid.getChildAt(2).performClick(); // 103: not free
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.unlock_by_ad).performClick();
        // The ad result is a toast with a custom view; the wait lasts until that view carries a
        // title.
        assertTrue(TestServer.await(() -> ShadowToast.getLatestToast() != null
                && ShadowToast.getLatestToast().getView() != null && ShadowToast.getLatestToast().getView().findViewById(R.id.title) != null));
        // The message says that no ad is available.
        assertEquals("暂无广告，请稍后再试", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        unlock.findViewById(R.id.unlock_by_vip).performClick();
        assertEquals("com.daldero.voice.ui.VIPActivity", nextName());
        // Choosing VIP also dismisses the unlock dialog.
        assertTrue(!unlock.isShowing());

        grid.getChildAt(0).performClick(); // 101: free
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(101, open.getIntExtra("contentId", 0));
        // Robolectric only records the start, so the detail activity is built from the recorded
        // intent.
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class, open).setup().get();
        RecyclerView files = detail.findViewById(R.id.content_detail_recyclerView);
        assertTrue(TestServer.await(() -> files.getAdapter() != null && files.getChildCount() == 3));
        // The latest dialog is not showing, so the free package leaves no open dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("25800", text(detail, R.id.activity_content_detail_play_count_tv));

        files.getChildAt(0).performClick();
        assertTrue(TestServer.await(() -> files.getChildAt(0).findViewById(R.id.animation_iv).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.activity_content_detail_like_count_image).performClick();
        TextView likes = detail.findViewById(R.id.activity_content_detail_like_count_tv);
        assertTrue(TestServer.await(() -> "1".equals(likes.getText().toString())));
        detail.findViewById(R.id.activity_content_detail_fav_count_image).performClick();
        assertTrue(TestServer.await(() -> "收藏成功".equals(toast())));
        files.getChildAt(0).findViewById(R.id.btn_collect).performClick();
        // The package favourite toast and the file favourite toast differ only in the trailing
        // full-width exclamation mark, which tells the two waits apart.
        assertTrue(TestServer.await(() -> "收藏成功！".equals(toast())));
        files.getChildAt(0).findViewById(R.id.send_to_QQ).performClick();
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals("com.daldero.voice.ui.SendTipDigAct", send.getComponent().getClassName());
        assertEquals("com.tencent.mobileqq", send.getStringExtra("packageName"));
        // 1100 ms passes the 1000 ms duration, so the first file has completed before the second
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the first file plays to the end
        files.getChildAt(1).performClick();
        assertTrue(TestServer.await(() -> files.getChildAt(1).findViewById(R.id.animation_iv).getVisibility() == View.VISIBLE));
        files.getChildAt(1).performClick(); // the second file again: paused, not restarted
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on the playing row pauses it and hides its animation as INVISIBLE.
        assertEquals(View.INVISIBLE, files.getChildAt(1).findViewById(R.id.animation_iv).getVisibility());

        // A second detail activity from the same intent must show the like and favourite made
        // above.
        ContentDetailActivity again = Robolectric.buildActivity(ContentDetailActivity.class, open).setup().get();
        assertTrue(TestServer.await(() -> "已收藏".equals(text(again, R.id.activity_content_detail_fav_count_tv))));
        assertTrue(again.findViewById(R.id.activity_content_detail_like_count_image).isSelected());
        assertEquals("1", text(again, R.id.activity_content_detail_like_count_tv));
    }

    @Test
    public void detailPageStopsLoadingWhenTheServerIsDown() throws Exception {
        VoiceServer.stop();
        // The finally block restarts the server even when the wait fails.
        try {
            ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class,
                    new Intent().putExtra("contentId", 101)).setup().get();
            View progress = detail.findViewById(R.id.activity_detail_progressBar);
            // The progress bar goes GONE once the failed request ends.
            assertTrue(TestServer.await(() -> progress.getVisibility() == View.GONE));
        } finally {
            VoiceServer.start();
        }
    }

    @Test
    public void lockedDetailPageClosesWhenTheUnlockDialogIsCancelled() throws Exception {
        guest();
        SharedPreferencesUtil.getInstance().setIsShow(RuntimeEnvironment.getApplication(), 1);
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class,
                new Intent().putExtra("contentId", 103)).setup().get();
        // Content 103 is locked, so opening its detail page shows the unlock dialog.
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        // Cancelling the dialog finishes the detail activity.
        assertTrue(TestServer.await(detail::isFinishing));
    }
}
