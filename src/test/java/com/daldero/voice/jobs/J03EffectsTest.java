/*
 * Opens VoiceTransferActivity directly on a generated 0.2 s tone WAV, previews every effect in the
 * list, then saves. The first save tap, made without VIP, shows a dialog whose yes button starts
 * VIPActivity. After vip(), the same tap shows a name dialog. That dialog rejects an empty name;
 * with a valid one it writes the file, adds a database row and finishes the activity.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.constant.CommonData;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.ui.VoiceTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** J3: on the voice-transfer screen each effect previews; saving needs VIP, asks a name, writes the changed WAV and a row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class J03EffectsTest extends Jobs {
    @Test
    public void previewEachEffectThenSaveAsVip() throws Exception {
        guestWithConfig();
        File dir = MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        String src = toneWav(new File(dir, "recodeVoice.wav"), 0.2);
        VoiceTransferActivity a = Robolectric.buildActivity(VoiceTransferActivity.class, new Intent()
                .putExtra("recorder_file_path", src).putExtra("play_file_path", dir + "/")
                .putExtra("play_file_default_name", "recodeVoice.wav")).setup().get();
        RecyclerView list = a.findViewById(R.id.rlv_list);
        TextView preview = a.findViewById(R.id.tv_preview_type_name);
        // Visits positions 0 to 7 once each, out of order, ending on 2. The suffix of the
        // suggested save name is checked after that last preview.
        for (int p : new int[]{1, 3, 4, 5, 6, 7, 0, 2}) {
            // A holder exists only for a laid-out row, so the row is scrolled into view and the
            // main looper is idled before findViewHolderForAdapterPosition. The fixed 360x640 dp
            // screen gives the list its layout.
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewHolderForAdapterPosition(p).itemView.performClick();
            assertEquals("音效预览：" + CommonData.INSTANCE.getMVoiceChangerTypeData().get(p).getItemName(), preview.getText());
            // The next effect is picked only after the play button is enabled again.
            assertTrue(TestServer.await(() -> a.findViewById(R.id.activity_voice_transfer_playBtn).isEnabled()));
        }

        a.findViewById(R.id.tv_save).performClick();
        Dialog vipDialog = ShadowDialog.getLatestDialog();
        assertTrue(vipDialog.isShowing());
        vipDialog.findViewById(R.id.yes).performClick();
        assertEquals(VIPActivity.class.getName(), awaitNext().getComponent().getClassName());

        vip();
        a.findViewById(R.id.tv_save).performClick();
        // getLatestDialog keeps returning the VIP dialog until the name dialog appears, hence the
        // identity comparison.
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() != vipDialog));
        Dialog save = ShadowDialog.getLatestDialog();
        EditText name = save.findViewById(R.id.dig_edit_filename);
        assertTrue(name.getText().toString().endsWith("_大叔.wav"));
        name.setText("");
        save.findViewById(R.id.dig_saveBtn).performClick();
        assertEquals("文件名称不允许为空", toast());
        name.setText("我的大叔");
        save.findViewById(R.id.dig_saveBtn).performClick();
        assertEquals("操作成功！", toast());
        FileRecode row = FileRecodeUtil.getInstance().queryAll().get(0);
        // The name was typed without an extension; the stored row has .wav appended.
        assertEquals("我的大叔.wav", row.getFileName());
        File saved = new File(row.getFilePath(), row.getFileName());
        // 0.2 * 44100 * 2 = 17640 bytes of samples. With the 44-byte header and 10 bytes of slack,
        // the saved file must exceed 17674 bytes.
        assertTrue(saved.length() > 44 + 0.2 * 44100 * 2 - 10);
        assertTrue(a.isFinishing());
    }
}
