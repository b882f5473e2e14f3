/*
 * Tests the recordings list, which reads FileRecode rows from the database, each naming a WAV file
 * on disk. listPlayDelete writes two tone files, inserts their records, taps the newest row to
 * expand it, and deletes it through the confirm dialog; the file and its database row must both
 * go, while the other recording stays. emptyAfterAllDeletedElsewhere deletes the only record
 * straight from the database and checks that a stop/restart cycle of the activity refreshes the
 * list to empty and shows the tip view.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.ui.RecodeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** J11: "my voices" lists the saved recordings; a tap plays one, delete removes file and row. */
@RunWith(RobolectricTestRunner.class)
public class J11MyVoicesTest {
    @Test
    public void listPlayDelete() throws Exception {
        // Both files go into the app's external music directory, and the records store that
        // directory with a trailing slash.
        File dir = MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        Jobs.toneWav(new File(dir, "第一段.wav"), 0.2);
        Jobs.toneWav(new File(dir, "第二段.wav"), 0.2);
        FileRecodeUtil.getInstance().insertData(null, "第一段.wav", dir + "/", null);
        // The second record is kept so its id can be looked up after the delete.
        FileRecode second = FileRecodeUtil.getInstance().insertData(null, "第二段.wav", dir + "/", null);

        RecodeListActivity a = Robolectric.buildActivity(RecodeListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.findViewById(R.id.activity_recode_list_mine_listview);
        // The row count must equal every record in the database, not only the two inserted here.
        assertEquals(FileRecodeUtil.getInstance().queryAll().size(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The later insert is listed first, at row 0.
        assertEquals("第二段.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.performClick();
        // The row is fetched again from the adapter, because the tap changes what getView builds
        // for it.
        row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_audio_listview_item_hind_new).getVisibility());

        row.findViewById(R.id.audio_list_item_delete_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained so the delete and its toast have completed before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", Jobs.toast());
        assertFalse(new File(dir, "第二段.wav").exists());
        assertNull(FileRecodeUtil.getInstance().findFileRecodeById(second.getId()));
        row = list.getAdapter().getView(0, null, list);
        // The older recording moves up to row 0, and it shows collapsed: the expanded state does
        // not carry over to the row that takes its place.
        assertEquals("第一段.wav", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.layout_audio_listview_item_hind_new).getVisibility());
        assertTrue(new File(dir, "第一段.wav").exists());
    }

    @Test
    public void emptyAfterAllDeletedElsewhere() {
        // The record names a directory that does not exist, yet it is still listed below, with a
        // count of 1.
        FileRecode only = FileRecodeUtil.getInstance().insertData(null, "唯一.wav", "/nowhere/", null);
        ActivityController<RecodeListActivity> c = Robolectric.buildActivity(RecodeListActivity.class).setup();
        ListView list = c.get().findViewById(R.id.activity_recode_list_mine_listview);
        // The tip view is looked up through the list's parent, not from the activity.
        View tip = ((View) list.getParent()).findViewById(R.id.tvTip);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, tip.getVisibility());

        // The record is removed from the database directly, so the activity is not told about it.
        FileRecodeUtil.getInstance().deleteById(only.getId());
        // The full stop, restart and resume cycle is what makes the list reload from the database.
        c.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, tip.getVisibility());
    }
}
