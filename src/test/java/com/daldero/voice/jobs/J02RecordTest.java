package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.VoiceTransferActivity;
import com.daldero.voice.utils.MMKVConstant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;

import server.VoiceServer;

/** J2: on the voice-changer tab, hold the record button; release gives the WAV, moderation, then the transfer screen. */
@RunWith(RobolectricTestRunner.class)
public class J02RecordTest {
    @BeforeClass
    public static void startServer() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        VoiceServer.stop();
    }

    @Test
    public void holdToRecordOpensTransferWithTheWav() throws Exception {
        VoiceJobs.guestWithConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestServer.await(() -> MMKVConstant.INSTANCE.getFreeCount().getValue() == 3));
        View button = main.findViewById(R.id.btn_start_recording);
        VoiceJobs.microphone();
        press(button, 300);
        assertEquals("录音时间过短", VoiceJobs.toast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Thread.sleep(100);
        AtomicLong mic = VoiceJobs.microphone();
        press(button, 1500);
        Intent next = VoiceJobs.nextStarted();
        assertEquals(VoiceTransferActivity.class.getName(), next.getComponent().getClassName());
        File wav = new File(next.getStringExtra("recorder_file_path"));
        assertEquals("recodeVoice.wav", next.getStringExtra("play_file_default_name"));
        long data = wav.length() - 44;
        assertTrue(data + " of " + mic.get(), data > 44100 && data <= mic.get() && data > mic.get() - 4 * 1764);
    }

    private static void press(View button, long ms) throws InterruptedException {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
