/*
 * Shares a transfer-screen WAV through the popup and follows the send path. The popup starts
 * SendTipDigAct with the file; its 2 s delay button starts the chosen app and finishes, and about
 * 2 s later MusicService is started with the file's path. With effect 0 selected the shared file
 * is the source itself; with effect 2 it is temp.wav in the same folder.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.service.MusicService;
import com.daldero.voice.ui.SendTipDigAct;
import com.daldero.voice.ui.VoiceTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

/** J5: the share popup sends the voice: SendTipDigAct opens the chosen app, then plays the file after the delay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class J05SendTest extends Jobs {
    @Test
    public void shareToWeChatThenPlaysAfterTheDelay() throws Exception {
        guestWithConfig();
        // Registers a launcher activity for the package, so SendTipDigAct has an app to open.
        installed("com.tencent.mm");
        File dir = MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        String src = toneWav(new File(dir, "text_voice.wav"), 0.2);
        VoiceTransferActivity a = Robolectric.buildActivity(VoiceTransferActivity.class, new Intent()
                .putExtra("recorder_file_path", src).putExtra("play_file_path", dir + "/")
                .putExtra("play_file_default_name", "text_voice.wav")).setup().get();
        RecyclerView list = a.findViewById(R.id.rlv_list);
        // Position 0 is already laid out, so it is clicked without scrolling.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(TestServer.await(() -> a.findViewById(R.id.activity_voice_transfer_playBtn).isEnabled()));

        Intent send = share(a, R.id.tv_share_wx);
        assertEquals(src, send.getStringExtra("file"));
        // Robolectric only records started activities, so SendTipDigAct is built by hand from the
        // recorded intent.
        SendTipDigAct tip = Robolectric.buildActivity(SendTipDigAct.class, send).setup().get();
        tip.findViewById(R.id.dig_sent_to_btn_delay_2s).performClick();
        assertEquals("com.tencent.mm", awaitNext().getComponent().getPackageName());
        assertTrue(tip.isFinishing());
        // At 1900 ms the delay has not run out and no service has started. Another 200 ms brings
        // the clock to 2100 ms, and the play request appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(MyApplication.instance).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent play = shadowOf(MyApplication.instance).getNextStartedService();
        assertEquals(src, play.getStringExtra("pathname"));
        // ShadowMediaPlayer needs media info for a data source. This entry gives the file a 200 ms
        // duration and no preparation delay before the service plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(src), new ShadowMediaPlayer.MediaInfo(200, 0));
        MusicService service = Robolectric.buildService(MusicService.class, play).create().startCommand(0, 1).get();
        // mediaPlayer is a private field of MusicService, read by reflection.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(service, "mediaPlayer")).isPlaying());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(TestServer.await(() -> a.findViewById(R.id.activity_voice_transfer_playBtn).isEnabled()));
        Thread.sleep(600);
        send = share(a, R.id.tv_share_qq);
        // With an effect applied the shared file is temp.wav, which must hold more than a 44-byte
        // header.
        assertEquals(new File(dir, "temp.wav").getPath(), send.getStringExtra("file"));
        assertTrue(new File(dir, "temp.wav").length() > 44);
    }

    /** The share popup's button for one app; returns the SendTipDigAct intent it leads to. */
    private static Intent share(VoiceTransferActivity a, int app) throws InterruptedException {
        a.findViewById(R.id.tv_share).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(app).performClick();
        // Choosing an app closes the popup before SendTipDigAct is started.
        assertFalse(popup.isShowing());
        Intent send = awaitNext();
        assertEquals(SendTipDigAct.class.getName(), send.getComponent().getClassName());
        return send;
    }

    /** Stands in for another app installed on the phone, with a launcher activity. */
    private static void installed(String pkg) {
        ComponentName c = new ComponentName(pkg, pkg + ".Launcher");
        shadowOf(MyApplication.instance.getPackageManager()).addActivityIfNotPresent(c);
        // A MAIN/LAUNCHER filter lets a launcher query for the package resolve to this component.
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(MyApplication.instance.getPackageManager()).addIntentFilterForActivity(c, f);
    }
}
