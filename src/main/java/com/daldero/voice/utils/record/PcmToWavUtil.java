/*
 * Builds a WAV file from a raw PCM file. The constructor reduces AudioRecord channel and encoding
 * constants to a channel count and bit depth. header turns these and a data size into the 44-byte
 * header. pcmToWav writes that header, then copies the PCM bytes unchanged.
 */
package com.daldero.voice.utils.record;

import android.media.AudioFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Wraps raw PCM from AudioRecord in a 44-byte RIFF/WAVE header.
 */
public class PcmToWavUtil {
    private final int mSampleRate;
    private final int mChannels;
    private final int mBitsPerSample;

    public PcmToWavUtil(int sampleRate, int channelConfig, int encoding) {
        mSampleRate = sampleRate;
        // Any channel config other than CHANNEL_IN_STEREO is taken as mono, and any encoding other
        // than 8-bit PCM as 16-bit.
        mChannels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        mBitsPerSample = encoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }

    /**
     * Writes outFilename as a WAV holding all of inFilename's PCM; returns whether it worked.
     */
    public boolean pcmToWav(String inFilename, String outFilename) {
        try (FileInputStream in = new FileInputStream(inFilename);
             OutputStream out = new FileOutputStream(outFilename)) {
            // The input file's size is read before copying, so the header's data length matches
            // the file as it is when conversion starts.
            long dataLength = in.getChannel().size();
            out.write(header(dataLength));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public byte[] header(long dataLength) {
        // Bytes per sample frame. For example, stereo 16-bit gives 2 * 16 / 8 = 4, so the byte
        // rate written below at 44100 Hz is 44100 * 4 = 176400.
        int blockAlign = mChannels * mBitsPerSample / 8;
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after this field: 36 more header bytes plus the data.
        b.put(new byte[]{'R', 'I', 'F', 'F'}).putInt((int) (dataLength + 36));
        // The fmt chunk is 16 bytes long, and the format tag 1 written next marks plain PCM.
        b.put(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '}).putInt(16);
        b.putShort((short) 1).putShort((short) mChannels).putInt(mSampleRate);
        b.putInt(mSampleRate * blockAlign).putShort((short) blockAlign).putShort((short) mBitsPerSample);
        b.put(new byte[]{'d', 'a', 't', 'a'}).putInt((int) dataLength);
        return b.array();
    }
}
