/*
 * Tests recording a script line by line and what happens afterwards. setUp installs a fake
 * microphone that yields a square tone at real-time pace, because the app times each take by the
 * wall clock. The helper idleFor sleeps in real time before advancing the main looper by the same
 * amount, and take wraps one press-hold-press of the record button in those calls. The main test
 * records takes with effects, saves the package, and finds it under my scripts, where it plays one
 * take and deletes it before deleting the whole package. Two further tests cover back-to-back take
 * deletes and the effect buttons before any take.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.hjq.permissions.XXPermissions;
import com.daldero.voice.TestServer;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.fragment.MyScriptListFragment;
import com.daldero.voice.ui.MyScriptDetailActivity;
import com.daldero.voice.ui.RecodeListActivity;
import com.daldero.voice.ui.RecodeScriptActivity;
import com.daldero.voice.ui.StageScriptDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J13: record a script line by line with an effect, save the package, then my scripts: play, delete. */
@RunWith(RobolectricTestRunner.class)
public class J13RecordScriptTest extends Jobs {

    @Before
    public void setUp() throws Exception {
        // Each test starts with recording permissions in place.
        recordingPermissions();
        // A microphone at real pace (44.1 kHz, 16 bit): a square tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each byte is set by its index within the buffer, giving a period of 40 bytes: 20
                // bytes of 40, then 20 bytes of -40.
                for (int i = offset; i < offset + size; i++) data[i] = (byte) (i % 40 < 20 ? 40 : -40);
                try {
                    // At 44100 samples of 2 bytes each, 88200 bytes make one second, so size/88 ms
                    // is close to real time: 8820 bytes take about 100 ms.
                    Thread.sleep(size / 88);
                } catch (InterruptedException ignored) {
                }
                // Reports every requested byte as read.
                return size;
            }
        });
    }

    /** The app times takes by the wall clock: lets real time pass, then the looper's. */
    static void idleFor(long ms) throws InterruptedException {
        // The extra 50 ms lets the recording threads catch up before the looper runs the tasks due
        // within ms.
        Thread.sleep(ms + 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps record, holds for ms, taps again. */
    static void take(Activity rec, long ms) throws InterruptedException {
        rec.findViewById(R.id.script_recode_start_llayout).performClick();
        idleFor(ms);
        rec.findViewById(R.id.script_recode_start_llayout).performClick();
        // A zero-length idle still sleeps 50 ms and then runs the tasks already due, so the stop
        // is processed before the test reads the screen.
        idleFor(0);
    }

    @Test
    public void recordSaveFinishPlayAndDelete() throws Exception {
        guest();
        // Script 1 is loaded from the server; the adapter being set below shows that it has
        // arrived.
        StageScriptDetailActivity detail = Robolectric.buildActivity(StageScriptDetailActivity.class,
                new Intent().putExtra("contentId", 1)).setup().get();
        RecyclerView lines = detail.findViewById(R.id.content_detail_recyclerView);
        assertTrue(TestServer.await(() -> lines.getAdapter() != null));
        detail.findViewById(R.id.script_detail_start_recode).performClick();
        Activity rec = Robolectric.buildActivity(RecodeScriptActivity.class, next()).setup().get();
        assertEquals("你成功引起了我的注意", text(rec, R.id.script_content));
        assertEquals("001/003", text(rec, R.id.script_progress_count));

        take(rec, 300);
        // A 300 ms take is rejected as too short, and the finish layout stays hidden.
        assertTrue(TestServer.await(() -> "录音时间过短".equals(toast())));
        assertEquals(View.GONE, rec.findViewById(R.id.recode_finis_layout).getVisibility());

        // A 1300 ms take is accepted and shows the finish layout.
        take(rec, 1300);
        assertEquals(View.VISIBLE, rec.findViewById(R.id.recode_finis_layout).getVisibility());
        rec.findViewById(R.id.luoli).performClick();
        rec.findViewById(R.id.script_try_llayout).performClick();
        // The try button stays disabled while the effected take plays and is enabled again
        // afterwards.
        assertFalse(rec.findViewById(R.id.script_try_llayout).isEnabled());
        assertTrue(TestServer.await(() -> rec.findViewById(R.id.script_try_llayout).isEnabled()));
        rec.findViewById(R.id.script_recode_save).performClick();
        assertTrue(TestServer.await(() -> "保存成功！".equals(toast())));

        rec.findViewById(R.id.script_right_llayout).performClick();
        assertEquals("女人，你在玩火", text(rec, R.id.script_content));
        // A take discarded at the next arrow no longer counts, so finishing is not refused below.
        take(rec, 1300);
        rec.findViewById(R.id.script_right_llayout).performClick();
        yes();
        rec.findViewById(R.id.script_left_llayout).performClick();
        assertEquals("女人，你在玩火", text(rec, R.id.script_content));
        rec.findViewById(R.id.normal).performClick();
        take(rec, 1300);
        rec.findViewById(R.id.script_recode_save).performClick();
        assertEquals("已录制：2条", text(rec, R.id.script_recode_count));

        rec.findViewById(R.id.top_right_btn).performClick();
        // The finish dialog reports 2 recorded takes out of the 3 script lines.
        assertEquals("2", ((TextView) dialog().findViewById(R.id.dig_voice_count_tv)).getText().toString());
        assertEquals("3", ((TextView) dialog().findViewById(R.id.dig_script_count_tv)).getText().toString());
        dialog().findViewById(R.id.dig_saveBtn).performClick();
        Intent toList = next();
        assertEquals(RecodeListActivity.class.getName(), toList.getComponent().getClassName());

        RecodeListActivity listPage = Robolectric.buildActivity(RecodeListActivity.class, toList).setup().get();
        ViewPager pager = listPage.findViewById(R.id.view_pager);
        // The list page opens on page index 1.
        assertEquals(1, pager.getCurrentItem());
        // The pending loads run before the fragment's list is read.
        idleFor(0);
        // Fragments are searched by type, because the pager's fragment order is not fixed here.
        RecyclerView thumbs = listPage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyScriptListFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
        assertEquals(1, thumbs.getAdapter().getItemCount());
        View thumb = thumbs.getChildAt(0);
        assertEquals("霸道总裁场景剧本", ((TextView) thumb.findViewById(R.id.thumb_title)).getText().toString());
        assertEquals("2个语音文件", ((TextView) thumb.findViewById(R.id.thumb_voice_count)).getText().toString());
        thumb.findViewById(R.id.thumb_item_layout).performClick();

        Activity mine = Robolectric.buildActivity(MyScriptDetailActivity.class, next()).setup().get();
        assertEquals("2条", text(mine, R.id.voice_count));
        // The takes are read from the database by the thumb_id extra the detail activity received.
        List<RecodeItem> items = RecodeThumbUtil.getInstance().queryAllItem(mine.getIntent().getLongExtra("thumb_id", 0));
        RecodeItem first = items.get(0);
        // Each file path is the stored path followed by the file name.
        File firstFile = new File(first.getPath() + first.getName()), secondFile = new File(items.get(1).getPath() + items.get(1).getName());
        assertTrue(firstFile.exists() && secondFile.exists());
        // The shadow player is given a 1000 ms duration for the first file, so a tap can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(firstFile.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecyclerView itemList = mine.findViewById(R.id.my_script_detail_recyclerView);
        itemList.getChildAt(0).performClick();
        idleFor(100);
        // After 100 ms of playback, the row's animation view is visible.
        assertEquals(View.VISIBLE, itemList.getChildAt(0).findViewById(R.id.animation_iv).getVisibility());
        itemList.getChildAt(0).findViewById(R.id.audio_list_item_delete_btn).performClick();
        dialog().findViewById(R.id.yes).performClick();
        // Deleting the first take lowers the count to 1, removes its file and leaves one database
        // item.
        assertTrue(TestServer.await(() -> "1条".equals(text(mine, R.id.voice_count))));
        assertFalse(firstFile.exists());
        assertEquals(1, RecodeThumbUtil.getInstance().queryAllItem(first.getThumbId()).size());

        // A long press on the package row, still shown on the list page, deletes the whole
        // package.
        thumbs.getChildAt(0).findViewById(R.id.thumb_item_layout).performLongClick();
        dialog().findViewById(R.id.yes).performClick();
        assertTrue(TestServer.await(() -> thumbs.getAdapter().getItemCount() == 0));
        assertTrue(RecodeThumbUtil.getInstance().queryAll().isEmpty());
        assertFalse(secondFile.exists());
        // Deleting the package removes the package row, the remaining take's file and its item
        // rows.
        assertTrue(RecodeThumbUtil.getInstance().queryAllItem(first.getThumbId()).isEmpty());
    }

    /** Two deletes confirmed back to back, rows 0 and 1, remove exactly those takes. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void twoDeletesBackToBack() throws Exception {
        // The package and three empty take files are set up straight in the database, without
        // recording.
        Long thumbId = RecodeThumbUtil.getInstance().insertOrUpData(null, "霸道总裁场景剧本", "", 1, 3).getId();
        File dir = MyApplication.instance.getFilesDir();
        File[] files = new File[3];
        for (int i = 0; i < 3; i++) {
            files[i] = new File(dir, "take" + i + ".wav");
            assertTrue(files[i].createNewFile());
            RecodeThumbUtil.getInstance().insertData(files[i].getName(), dir.getPath() + "/", null, thumbId);
        }
        Activity mine = Robolectric.buildActivity(MyScriptDetailActivity.class, new Intent().putExtra("thumb_id", thumbId)).setup().get();
        RecyclerView itemList = mine.findViewById(R.id.my_script_detail_recyclerView);
        // Lets the detail list load before its children are read.
        idleFor(0);
        // Rows 0 and 1 are deleted without waiting in between, so row 1 is tapped while the list
        // may still show the first take.
        for (int row = 0; row < 2; row++) {
            itemList.getChildAt(row).findViewById(R.id.audio_list_item_delete_btn).performClick();
            yes();
        }
        assertTrue(TestServer.await(() -> "1条".equals(text(mine, R.id.voice_count))));
        // The checks go by file and by name: take0 and take1 must be gone and take2 kept, whatever
        // order the list refreshed in.
        assertFalse(files[0].exists() || files[1].exists());
        assertTrue(files[2].exists());
        List<RecodeItem> left = RecodeThumbUtil.getInstance().queryAllItem(thumbId);
        assertEquals(1, left.size());
        assertEquals("take2.wav", left.get(0).getName());
    }

    /** The effect buttons before any take, and the return from the settings page after a permanent denial. */
    @Test
    public void effectBeforeRecordingAndReturnFromSettings() throws Exception {
        ScriptDetail.DataBean data = new ScriptDetail.DataBean();
        ScriptDetail.DataBean.ItemsBean line = new ScriptDetail.DataBean.ItemsBean();
        line.setTitle("下播啦");
        // A one-line script built locally is passed in the intent, so no server call is needed.
        data.setItems(Collections.singletonList(line));
        ScriptDetail script = new ScriptDetail();
        script.setData(data);
        Activity rec = Robolectric.buildActivity(RecodeScriptActivity.class,
                new Intent().putExtra("script_content", script)).setup().get();
        // With a single line there is no next-line arrow.
        assertEquals(View.GONE, rec.findViewById(R.id.script_right_llayout).getVisibility());
        rec.findViewById(R.id.luoli).performClick();
        // An effect button pressed before any take only shows a prompt.
        assertTrue(TestServer.await(() -> "请先录音".equals(toast())));

        XXPermissions.startPermissionActivity(rec, Arrays.asList(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // The settings page's result is fed back as RESULT_CANCELED, and the success toast is
        // still expected.
        shadowOf(rec).receiveResult(shadowOf(rec).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(TestServer.await(() -> "授权成功，可以开始体验啦~~".equals(toast())));
    }
}
