/*
 * Each test synthesizes a sine tone, wraps it as WAV with PcmToWavUtil, runs Utils.fix with one
 * voice type, and reads the output back to check its sample count and the tone frequency estimated
 * from zero crossings. Save mode writes under a sub folder that the test never creates, so fix has
 * to make it. Play mode is checked to block its calling thread until Utils.stopPlay is called from
 * another thread.
 */
package com.daldero.voice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.daldero.voice.Utils;
import com.daldero.voice.utils.record.PcmToWavUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * Utils.fix on a recorded WAV (44.1 kHz mono 16-bit, as RecodUtil writes it): a 1 s 440 Hz tone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsFixTest {
    private static final int RATE = 44100;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String toneWav(double seconds) throws Exception {
        // One second gives n = 44100 samples, or 88200 bytes; amplitude 16000 stays inside the
        // short range.
        int n = (int) (RATE * seconds);
        ByteBuffer b = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / RATE) * 16000));
        }
        File pcm = tmp.newFile();
        Files.write(pcm.toPath(), b.array());
        String wav = new File(tmp.getRoot(), "in.wav").getPath();
        // 16 and 2 are the AudioFormat values CHANNEL_IN_MONO and ENCODING_PCM_16BIT, giving the
        // mono 16-bit header that save expects back.
        new PcmToWavUtil(RATE, 16, 2).pcmToWav(pcm.getPath(), wav);
        return wav;
    }

    private short[] save(int type, int pitch, float frequency) throws Exception {
        String out = new File(tmp.getRoot(), "sub/out" + type + ".wav").getPath();
        assertTrue(Utils.fix(toneWav(1), type, Utils.MODE_SAVE, out, pitch, frequency));
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(out).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Offsets 24, 22 and 40 hold the sample rate, the channel count and the data size; data
        // size / 2 gives the number of 16-bit samples.
        assertEquals(RATE, b.getInt(24));
        assertEquals(1, b.getShort(22));
        short[] s = new short[b.getInt(40) / 2];
        b.position(44);
        // asShortBuffer keeps b's little-endian order and starts at position 44, just past the
        // header.
        b.asShortBuffer().get(s);
        return s;
    }

    /** Tone frequency from zero crossings between 0.1 s and 0.5 s. */
    private static double frequency(short[] s) {
        // The window runs from sample 4410 to 22050, or to the end of a shorter output. A sine
        // crosses zero twice per cycle, so 440 Hz over 0.4 s gives about 352 crossings, and 352 /
        // 2 / 0.4 = 440.
        int from = RATE / 10, to = Math.min(s.length, RATE / 2), crossings = 0;
        for (int i = from + 1; i < to; i++) {
            if ((s[i - 1] < 0) != (s[i] < 0)) crossings++;
        }
        return crossings / 2.0 / ((to - from) / (double) RATE);
    }

    @Test
    public void normalKeepsTheVoice() throws Exception {
        short[] s = save(Utils.TYPE_NORMAL, 1, 1f);
        assertEquals(RATE, s.length);
        assertEquals(440, frequency(s), 5);
    }

    @Test
    public void uncleAndLoliShiftPitchAtTheSameLength() throws Exception {
        short[] uncle = save(Utils.TYPE_UNCLE, 1, 1f);
        assertEquals(RATE, uncle.length);
        // Uncle lowers the tone to about 0.75 × 440 = 330 Hz and loli raises it to 1.5 × 440 = 660
        // Hz, both at the full sample count.
        assertEquals(330, frequency(uncle), 15);
        short[] loli = save(Utils.TYPE_LOLI, 1, 1f);
        assertEquals(RATE, loli.length);
        assertEquals(660, frequency(loli), 25);
    }

    @Test
    public void funnyIsFasterAndHigher() throws Exception {
        short[] s = save(Utils.TYPE_FUNNY, 1, 1f);
        // Funny speeds up by 1.6: 44100 / 1.6 ≈ 27563 samples, and 440 × 1.6 = 704 Hz.
        assertEquals(RATE / 1.6, s.length, 2);
        assertEquals(704, frequency(s), 15);
    }

    @Test
    public void etherealAndThrillerAddATail() throws Exception {
        assertTrue(save(Utils.TYPE_ETHEREAL, 1, 1f).length >= RATE * 2);
        short[] thriller = save(Utils.TYPE_THRILLER, 1, 1f);
        assertTrue(thriller.length > RATE);
        assertTrue(frequency(thriller) < 330);
    }

    @Test
    public void customFrequencySpeedsUpAndCustomPitchKeepsLength() throws Exception {
        short[] fast = save(Utils.TYPE_CUSTOM, 1, 2f);
        // Frequency 2 halves the length and doubles the tone, while pitch 2 doubles the tone at
        // the full length.
        assertEquals(RATE / 2, fast.length, 2);
        assertEquals(880, frequency(fast), 20);
        short[] high = save(Utils.TYPE_CUSTOM, 2, 1f);
        assertEquals(RATE, high.length);
        assertEquals(880, frequency(high), 30);
    }

    @Test
    public void chorusAndRobotChangeTheSamples() throws Exception {
        short[] normal = save(Utils.TYPE_NORMAL, 1, 1f);
        short[] chorus = save(Utils.TYPE_CHORUS, 1, 1f);
        assertEquals(RATE, chorus.length);
        assertFalse(java.util.Arrays.equals(normal, chorus));
        assertTrue(Math.abs(frequency(save(Utils.TYPE_ROBOT, 1, 1f)) - 440) > 40);
    }

    @Test
    public void missingSourceFailsAndWritesNothing() {
        File out = new File(tmp.getRoot(), "none.wav");
        assertFalse(Utils.fix(new File(tmp.getRoot(), "absent.wav").getPath(), Utils.TYPE_LOLI, Utils.MODE_SAVE, out.getPath(), 1, 1f));
        assertFalse(out.exists());
    }

    @Test
    public void playBlocksUntilStopPlay() throws Exception {
        String wav = toneWav(5);
        boolean[] result = new boolean[1];
        Thread player = new Thread(() -> result[0] = Utils.fix(wav, Utils.TYPE_NORMAL, Utils.MODE_PLAY, "", 1, 1f));
        long start = System.currentTimeMillis();
        player.start();
        Thread.sleep(300);
        // A 5 s tone still playing after 300 ms shows that fix blocks; stopPlay must then end it
        // well within 3 s.
        assertTrue("play returned before the sound was over", player.isAlive());
        Utils.stopPlay();
        player.join(3000);
        assertFalse(player.isAlive());
        assertTrue(result[0]);
        assertTrue(System.currentTimeMillis() - start < 3000);
    }
}
