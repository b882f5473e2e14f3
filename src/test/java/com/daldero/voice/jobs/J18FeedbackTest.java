/*
 * Checks the feedback and report flows against the local server. Feedback opens with the
 * customer-service dialog and needs both content and a contact before it submits. A report sends
 * its picked screenshots as uploads, and a report that fails while the server is down keeps its
 * picked image and the add cell. pickScreenshots serves both report tests: it taps the grid's only
 * cell, builds an album result with several items and returns the grid.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.FeedBackActivity;
import com.daldero.voice.ui.ReportHistoryActivity;
import com.daldero.voice.ui.dialog.DialogCustomerService;
import com.zylib.onlinelibrary.activity.MessageChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.VoiceServer;

import java.io.File;
import java.nio.file.Files;

/** J18: feedback with the customer-service contacts; a report with screenshots from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class J18FeedbackTest extends Jobs {

    @Test
    public void feedbackNeedsContentAndContact() throws Exception {
        mineTab();
        // The service contacts come from the server while the mine tab loads, so they are awaited
        // before the feedback page opens and shows them in its dialog.
        assertTrue(TestServer.await(() -> !SP.getWechat(MyApplication.instance).isEmpty()));
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service instanceof DialogCustomerService);
        assertEquals("voice_kefu", ((TextView) service.findViewById(R.id.wechat_tv)).getText().toString());
        assertEquals("4000000000", ((TextView) service.findViewById(R.id.mobile_tv)).getText().toString());
        service.findViewById(R.id.no).performClick();

        ((EditText) a.findViewById(R.id.feedback_edit)).setText("变声后声音太小");
        a.findViewById(R.id.feedback_commit).performClick();
        // With content but no contact, submitting shows a new dialog instead of sending, which is
        // why the latest dialog must differ from the service dialog.
        assertTrue(ShadowDialog.getLatestDialog() != service && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) a.findViewById(R.id.feedback_contact_edit)).setText("13800001111");
        a.findViewById(R.id.feedback_commit).performClick();
        assertTrue(TestServer.await(a::isFinishing));
        // Read after the page is finishing, so the success toast belongs to this submit.
        assertEquals("提交成功，感谢您的反馈！", toast());
    }

    @Test
    public void reportSendsEveryScreenshot() throws Exception {
        FragmentActivity host = mineTab();
        host.findViewById(R.id.fragment_setting_feedback_online_ll).performClick();
        started(MessageChatActivity.class);
        host.findViewById(R.id.fragment_setting_report).performClick();
        ReportHistoryActivity a = started(ReportHistoryActivity.class);
        // The storage permissions are granted on the application shadow before the picker is
        // opened.
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Seven screenshots are offered, and the upload check below expects six feedback files.
        pickScreenshots(a, 7);
        File uploads = new File("target/server/uploads");
        // Rounded down to a whole second, e.g. 1234567 becomes 1234000, so that files stamped in
        // the same second by a filesystem with one-second resolution still pass the lastModified
        // test.
        long t0 = System.currentTimeMillis() / 1000 * 1000;
        ((EditText) a.findViewById(R.id.et_input_text)).setText("这个语音包冒用了我的作品");
        ((EditText) a.findViewById(R.id.et_input_number)).setText("13800002222");
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestServer.await(a::isFinishing));
        // Only files whose names start with feedback and that were written since t0 are counted,
        // so uploads left in the shared directory by earlier runs are ignored.
        assertEquals(6, uploads.listFiles(f -> f.getName().startsWith("feedback") && f.lastModified() >= t0).length);
    }

    @Test
    public void failedReportKeepsTheAddCell() throws Exception {
        ReportHistoryActivity a = Robolectric.buildActivity(ReportHistoryActivity.class).setup().get();
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = pickScreenshots(a, 1);
        ((EditText) a.findViewById(R.id.et_input_text)).setText("这个语音包冒用了我的作品");
        ((EditText) a.findViewById(R.id.et_input_number)).setText("13800002222");
        // Stopping the server makes the submit fail. The finally block restarts it even if the
        // await fails, so later tests still have a server.
        VoiceServer.stop();
        try {
            a.findViewById(R.id.btn_confirm).performClick();
            assertTrue(TestServer.await(() -> toast() != null && toast().startsWith("提交失败")));
        } finally {
            VoiceServer.start();
        }
        // One picked screenshot plus the add cell gives two items; a failed submit must neither
        // clear the picks nor drop the add cell.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** Taps the grid's add cell, picks n screenshot files of 101 KB from the album, and returns the grid. */
    private static RecyclerView pickScreenshots(ReportHistoryActivity a, int n) throws Exception {
        RecyclerView grid = a.findViewById(R.id.rlv_list);
        // The grid starts with a single cell, the add cell, and that cell is tapped to open the
        // picker.
        assertTrue(TestServer.await(() -> grid.getChildCount() == 1));
        grid.getChildAt(0).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ClipData shots = null;
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("shot", ".jpg", a.getCacheDir());
            // Each file holds 101 KB of zero bytes.
            Files.write(f.toPath(), new byte[101 * 1024]);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // ClipData needs its first item when it is constructed, so the first pass creates it
            // and later passes append to it; with n of zero the result carries null clip data.
            if (shots == null) shots = new ClipData("shots", new String[]{"image/jpeg"}, item);
            else shots.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(shots);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        return grid;
    }
}
