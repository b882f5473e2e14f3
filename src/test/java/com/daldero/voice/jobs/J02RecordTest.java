/*
 * Drives MainActivity's record button through two holds: a 300 ms press must end with the
 * too-short toast and start no activity, while a 1500 ms press must start VoiceTransferActivity
 * with the recorded WAV. The WAV's data size is then checked against the byte count reported by
 * the test microphone.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.VoiceTransferActivity;
import com.daldero.voice.utils.MMKVConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/** J2: on the voice-changer tab, hold the record button; release gives the WAV, moderation, then the transfer screen. */
@RunWith(RobolectricTestRunner.class)
public class J02RecordTest extends Jobs {
    @Test
    public void holdToRecordOpensTransferWithTheWav() throws Exception {
        guestWithConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test goes on only once the stored free count reads 3.
        assertTrue(TestServer.await(() -> MMKVConstant.INSTANCE.getFreeCount().getValue() == 3));
        View button = main.findViewById(R.id.btn_start_recording);
        microphone();
        press(button, 300);
        assertEquals("录音时间过短", toast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Thread.sleep(100);
        // A fresh counter from microphone(), so mic counts only the second recording.
        AtomicLong mic = microphone();
        press(button, 1500);
        Intent next = awaitNext();
        assertEquals(VoiceTransferActivity.class.getName(), next.getComponent().getClassName());
        File wav = new File(next.getStringExtra("recorder_file_path"));
        assertEquals("recodeVoice.wav", next.getStringExtra("play_file_default_name"));
        // A canonical PCM WAV header is 44 bytes, so everything after it is sample data.
        long data = wav.length() - 44;
        // The data must exceed 44100 bytes and must not exceed what the microphone delivered. It
        // may fall short of that by less than 4 * 1764 = 7056 bytes.
        assertTrue(data + " of " + mic.get(), data > 44100 && data <= mic.get() && data > mic.get() - 4 * 1764);
    }

}
