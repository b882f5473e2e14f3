/*
 * Converts raw PCM bytes to WAV with PcmToWavUtil in a temporary folder and reads the result back
 * as a little-endian buffer. The tests check each field of the 44-byte RIFF header and that the
 * samples follow it unchanged. convert writes the input, converts it at 44100 Hz with the given
 * AudioFormat channel and encoding constants, and returns the whole output file.
 */
package com.daldero.voice.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;

import com.daldero.voice.utils.record.PcmToWavUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class PcmToWavUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ByteBuffer convert(int channelConfig, int encoding, byte[] pcm) throws Exception {
        File in = tmp.newFile();
        File out = tmp.newFile();
        Files.write(in.toPath(), pcm);
        new PcmToWavUtil(44100, channelConfig, encoding).pcmToWav(in.getPath(), out.getPath());
        return ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String tag(ByteBuffer b, int at) {
        return new String(b.array(), at, 4, StandardCharsets.US_ASCII);
    }

    @Test
    public void monoSixteenBitHeader() throws Exception {
        byte[] pcm = new byte[1000];
        for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) i;
        ByteBuffer b = convert(AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, pcm);
        // A 44-byte header plus 1000 data bytes gives 1044; the RIFF size at offset 4 leaves out
        // the 8 bytes of the tag and size field, so it is 1036.
        assertEquals(1044, b.limit());
        assertEquals("RIFF", tag(b, 0));
        assertEquals(1036, b.getInt(4));
        assertEquals("WAVE", tag(b, 8));
        assertEquals("fmt ", tag(b, 12));
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(1, b.getShort(22));
        assertEquals(44100, b.getInt(24));
        // Byte rate = 44100 samples/s × 1 channel × 2 bytes = 88200; block align at offset 32 is 1
        // × 2 = 2.
        assertEquals(88200, b.getInt(28));
        assertEquals(2, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", tag(b, 36));
        assertEquals(1000, b.getInt(40));
        assertArrayEquals(pcm, Arrays.copyOfRange(b.array(), 44, 1044));
    }

    @Test
    public void stereoDoublesTheByteRate() throws Exception {
        ByteBuffer b = convert(AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, new byte[400]);
        assertEquals(2, b.getShort(22));
        // With two channels: 44100 × 2 × 2 = 176400 bytes per second and a block align of 4, while
        // the data size stays the input length.
        assertEquals(176400, b.getInt(28));
        assertEquals(4, b.getShort(32));
        assertEquals(400, b.getInt(40));
    }
}
