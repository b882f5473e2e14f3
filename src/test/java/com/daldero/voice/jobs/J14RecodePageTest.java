package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.daldero.voice.R;
import com.daldero.voice.ui.RecodeActivity;
import com.daldero.voice.ui.RecodeListActivity;
import com.daldero.voice.ui.VoiceTransferActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import server.VoiceServer;

/** J14: the plain recording page: hold to record opens the transfer screen; the top button opens the recordings. */
@RunWith(RobolectricTestRunner.class)
public class J14RecodePageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        VoiceServer.stop();
    }

    @Test
    public void holdToRecordThenRecordings() throws Exception {
        VoiceJobs.guestWithConfig();
        RecodeActivity a = Robolectric.buildActivity(RecodeActivity.class).setup().get();
        View button = a.findViewById(R.id.fragment_voice_recodeBtn);
        VoiceJobs.microphone();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 1500, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent next = VoiceJobs.nextStarted();
        assertEquals(VoiceTransferActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("recorder_file_path")).length() > 44 + 44100);

        a.findViewById(R.id.top_right_btn).performClick();
        assertEquals(RecodeListActivity.class.getName(), VoiceJobs.nextStarted().getComponent().getClassName());
    }
}
