/*
 * Decodes a WAV file into mono floats, runs one effect chain chosen by type, then either writes
 * 16-bit mono PCM or streams it to an AudioTrack. fix is the entry point: readWav, applyEffect,
 * and then writeWav or play run in that order on the calling thread, and fix blocks throughout.
 * Several effects read between samples through at(). echo and reverb lengthen the sound and
 * rescale it with normalize. stopRequested is the only shared state: fix clears it, stopPlay sets
 * it, and the loops in play poll it.
 */
package com.daldero.voice;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.daldero.voice.utils.record.PcmToWavUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/**
 * The voice changer, in plain Java on a PCM WAV file (8 or 16 bit, any channel count, played or
 * saved as 16-bit mono at the source rate).
 */
public class Utils {
    /**
     * Effect ids read by applyEffect; any other value, TYPE_NORMAL included, gives an unchanged
     * copy.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_THRILLER = 1;
    public static final int TYPE_UNCLE = 2;
    public static final int TYPE_LOLI = 3;
    public static final int TYPE_ETHEREAL = 4;
    public static final int TYPE_FUNNY = 5;
    public static final int TYPE_CHORUS = 6;
    public static final int TYPE_ROBOT = 7;
    public static final int TYPE_CUSTOM = 8;

    /**
     * MODE_SAVE writes to savePath; any other mode plays.
     */
    public static final int MODE_PLAY = 0;
    public static final int MODE_SAVE = 1;

    /**
     * Volatile, so a stopPlay from another thread is seen by the loops of a blocked fix.
     */
    private static volatile boolean stopRequested;

    /**
     * Applies effect type to the WAV at src. Mode 0 plays it and blocks until it ends or stopPlay()
     * is called; mode 1 writes it to savePath. For the custom type, pitch (1 = unchanged, 0 =
     * octave down, 2 = octave up) shifts the pitch and frequency (1 = unchanged) the playback rate.
     * Returns false when the source cannot be read or the result cannot be played or written.
     */
    public static boolean fix(String src, int type, int mode, String savePath, int pitch, float frequency) {
        // Cleared first, so a stop from an earlier play does not end this one at once.
        stopRequested = false;
        try {
            int[] rate = new int[1];
            float[] x = readWav(src, rate);
            float[] y = applyEffect(x, rate[0], type, pitch, frequency);
            if (mode == MODE_SAVE) {
                writeWav(savePath, y, rate[0]);
                return true;
            }
            return play(y, rate[0]);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Ends a running play of fix() early; fix() then returns true.
     */
    public static void stopPlay() {
        stopRequested = true;
    }

    static float[] applyEffect(float[] x, int rate, int type, int pitch, float frequency) {
        switch (type) {
            case TYPE_THRILLER:
                // Thriller: pitch lowered to 0.65, a 6 Hz tremolo that dips the volume by up to
                // half, then a 220 ms echo at feedback 0.5.
                return echo(tremolo(pitchShift(x, 0.65, rate), 6, 0.5, rate), 0.22, 0.5, rate);
            case TYPE_UNCLE:
                return pitchShift(x, 0.75, rate);
            case TYPE_LOLI:
                return pitchShift(x, 1.5, rate);
            case TYPE_ETHEREAL:
                return reverb(x, rate);
            case TYPE_FUNNY:
                // Funny: 1.6 times faster, so the pitch rises and the length drops to 1/1.6.
                return resample(x, 1.6);
            case TYPE_CHORUS:
                return chorus(x, rate);
            case TYPE_ROBOT:
                // Robot: 60 Hz ring modulation followed by a 12 ms echo.
                return echo(ringModulate(x, 60, rate), 0.012, 0.5, rate);
            case TYPE_CUSTOM:
                // Pitch is an int, so 0 or less gives 0.5, 1 keeps the pitch, and 2 or more gives
                // 2.
                double p = pitch <= 0 ? 0.5 : Math.min(pitch, 2);
                // Frequency is clamped to [0.5, 2]; for example, 3 becomes 2, which halves the
                // length.
                double f = Math.max(0.5, Math.min(frequency, 2));
                // Resampling first changes speed and pitch together; the pitch shift then moves
                // the pitch alone at the new length.
                return pitchShift(resample(x, f), p, rate);
            default:
                return x.clone();
        }
    }

    /** Reads faster by factor: pitch and speed both rise, length shrinks (linear interpolation). */
    static float[] resample(float[] x, double factor) {
        // Example: 16000 samples at factor 1.6 give 10000 output samples, with output i reading
        // input position 1.6 × i.
        int n = (int) (x.length / factor);
        float[] y = new float[n];
        for (int i = 0; i < n; i++) {
            y[i] = at(x, i * factor);
        }
        return y;
    }

    /**
     * Pitch times factor at the same length: two read heads sweep a 50 ms delay line at the new
     * speed, cross-faded so each is silent where it jumps back.
     */
    static float[] pitchShift(float[] x, double factor, int rate) {
        // A factor of exactly 1 returns a copy instead of running the delay line.
        if (factor == 1) {
            return x.clone();
        }
        // w is the delay-line length, 50 ms of samples (2205 at 44100 Hz), and at least 2.
        int w = Math.max(rate / 20, 2);
        float[] y = new float[x.length];
        double d = 0;
        for (int i = 0; i < x.length; i++) {
            // The delay grows by 1 - factor per sample, wrapped into [0, w). With factor 0.75 it
            // grows by 0.25, so the read position i - d advances 0.75 per sample. The double
            // modulo keeps d non-negative when factor is above 1.
            d = ((d + 1 - factor) % w + w) % w;
            // The second head runs half a window away from the first.
            double d2 = (d + w / 2.0) % w;
            // Triangular weight: 0 at d = 0 or w, where the first head jumps, and 1 at d = w/2,
            // where the second head jumps, so neither jump is heard.
            double g = 1 - Math.abs(2 * d / w - 1);
            y[i] = (float) (at(x, i - d) * g + at(x, i - d2) * (1 - g));
        }
        return y;
    }

    static float[] tremolo(float[] x, double hz, double depth, int rate) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            // The gain swings between 1 and 1 - depth at hz cycles per second; depth 0.5 dips to
            // half volume.
            double lfo = 1 - depth * (0.5 + 0.5 * Math.sin(2 * Math.PI * hz * i / rate));
            y[i] = (float) (x[i] * lfo);
        }
        return y;
    }

    /** Feedback delay line; the output gets a tail until the repeats die down. */
    static float[] echo(float[] x, double seconds, double feedback, int rate) {
        // At least one sample, so y[i - delay] never reads y[i] itself.
        int delay = Math.max(1, (int) (seconds * rate));
        // The tail lasts until the repeats fall below 1 percent: with feedback 0.5,
        // log(0.01)/log(0.5) is about 6.6, rounded up to 7 delays.
        int tail = (int) (delay * Math.ceil(Math.log(0.01) / Math.log(feedback)));
        float[] y = new float[x.length + tail];
        for (int i = 0; i < y.length; i++) {
            float in = i < x.length ? x[i] : 0;
            // Feeding back y rather than x makes every repeat echo again, each at the feedback
            // times the level before.
            y[i] = (float) (in + (i >= delay ? y[i - delay] * feedback : 0));
        }
        return normalize(y);
    }

    /** Four parallel feedback combs at unrelated delays, mixed with the dry voice, 1.5 s tail. */
    static float[] reverb(float[] x, int rate) {
        // Comb delays of about 30 to 44 ms; at 44100 Hz the first is 1309 samples.
        double[] times = {0.0297, 0.0371, 0.0411, 0.0437};
        float[] y = new float[x.length + (int) (1.5 * rate)];
        for (double t : times) {
            int delay = (int) (t * rate);
            float[] comb = new float[y.length];
            for (int i = 0; i < y.length; i++) {
                float in = i < x.length ? x[i] : 0;
                // Each comb repeats its input at 0.8 gain, and the 0.25 weight averages the four
                // combs.
                comb[i] = (float) (in + (i >= delay ? comb[i - delay] * 0.8 : 0));
                y[i] += comb[i] * 0.25f;
            }
        }
        // Only the original span gets the dry half; the 1.5 s tail is wet only.
        for (int i = 0; i < x.length; i++) {
            y[i] = y[i] * 0.5f + x[i] * 0.5f;
        }
        return normalize(y);
    }

    /** The dry voice plus two copies whose 20 ms delay wobbles slowly. */
    static float[] chorus(float[] x, int rate) {
        float[] y = new float[x.length];
        // The delay is centred on 20 ms and swings 5 ms each way (15 to 25 ms); the 0.8 Hz and 1.1
        // Hz rates with a phase offset keep the two copies apart.
        double base = 0.02 * rate;
        double depth = 0.005 * rate;
        for (int i = 0; i < x.length; i++) {
            double d1 = base + depth * Math.sin(2 * Math.PI * 0.8 * i / rate);
            double d2 = base + depth * Math.sin(2 * Math.PI * 1.1 * i / rate + 1.5);
            // Dividing by 2.4, the sum of the weights 1 + 0.7 + 0.7, keeps the mix within the
            // input's peak.
            y[i] = (float) ((x[i] + at(x, i - d1) * 0.7 + at(x, i - d2) * 0.7) / 2.4);
        }
        return y;
    }

    static float[] ringModulate(float[] x, double hz, int rate) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            // Each sample is multiplied by a sine at hz, so the output is silent at the sine's
            // zero crossings and flips sign every half cycle.
            y[i] = (float) (x[i] * Math.sin(2 * Math.PI * hz * i / rate));
        }
        return y;
    }

    private static float at(float[] x, double pos) {
        // Positions outside the samples read as silence, so heads that reach before the start or
        // past the end add nothing.
        if (pos < 0 || pos > x.length - 1) {
            return 0;
        }
        int i = (int) pos;
        double frac = pos - i;
        // Linear interpolation: position 2.25 gives x[2] + 0.25 × (x[3] - x[2]); the last sample
        // is returned as it is.
        return (float) (i + 1 < x.length ? x[i] + (x[i + 1] - x[i]) * frac : x[i]);
    }

    private static float[] normalize(float[] y) {
        float peak = 0;
        for (float v : y) {
            peak = Math.max(peak, Math.abs(v));
        }
        // Only scales down: a peak of 2 halves every sample, and a peak of 0.8 leaves them alone.
        if (peak > 1) {
            for (int i = 0; i < y.length; i++) {
                y[i] /= peak;
            }
        }
        return y;
    }

    /** Reads a PCM WAV as mono samples in [-1, 1]; rate[0] gets its sample rate. */
    static float[] readWav(String path, int[] rate) throws IOException {
        // The whole file is read at once; WAV fields are little-endian.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(path).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Files under 12 bytes, or whose tags at offsets 0 and 8 do not match, are rejected.
        if (b.remaining() < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file: " + path);
        }
        int channels = 0, bits = 0, format = 0;
        int pos = 12;
        // Walks chunks made of an 8-byte header (id and size) plus a body, skipping any chunk it
        // does not use.
        while (pos + 8 <= b.limit()) {
            int id = b.getInt(pos);
            int size = b.getInt(pos + 4);
            int body = pos + 8;
            if (id == 0x20746d66) { // "fmt "
                // Format, channels, rate and bits sit at offsets 0, 2, 4 and 14 of the fmt body.
                format = b.getShort(body);
                channels = b.getShort(body + 2);
                rate[0] = b.getInt(body + 4);
                bits = b.getShort(body + 14);
            } else if (id == 0x61746164) { // "data"
                // The format must be 1, integer PCM; a data chunk met before fmt leaves the format
                // at 0 and fails here.
                if (format != 1 || channels < 1 || (bits != 8 && bits != 16)) {
                    throw new IOException("unsupported WAV format");
                }
                // Bytes per frame, for example 4 for 16-bit stereo.
                int frameBytes = channels * bits / 8;
                // A size read as negative, such as a value over 2 GB, or a size that runs past the
                // file end, stops at the file end.
                int len = Math.min(size < 0 ? Integer.MAX_VALUE : size, b.limit() - body);
                float[] x = new float[len / frameBytes];
                for (int i = 0; i < x.length; i++) {
                    float sum = 0;
                    for (int c = 0; c < channels; c++) {
                        int at = body + i * frameBytes + c * bits / 8;
                        // 16-bit samples are signed (32768 maps to 1); 8-bit samples are unsigned
                        // and centred on 128.
                        sum += bits == 16 ? b.getShort(at) / 32768f : ((b.get(at) & 0xff) - 128) / 128f;
                    }
                    // The channels are averaged into one mono sample.
                    x[i] = sum / channels;
                }
                return x;
            }
            // A chunk body of odd size is followed by one pad byte.
            pos = body + size + (size & 1);
        }
        throw new IOException("no data chunk: " + path);
    }

    private static byte[] toPcm16(float[] y) {
        ByteBuffer b = ByteBuffer.allocate(y.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : y) {
            // Values are clamped to [-1, 1] before scaling, so anything over 1 becomes 32767
            // instead of wrapping.
            b.putShort((short) Math.round(Math.max(-1f, Math.min(1f, v)) * 32767));
        }
        return b.array();
    }

    private static void writeWav(String path, float[] y, int rate) throws IOException {
        File out = new File(path);
        // Creates missing parent folders; a bare file name has no parent.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        byte[] pcm = toPcm16(y);
        PcmToWavUtil wav = new PcmToWavUtil(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try (OutputStream os = new FileOutputStream(out)) {
            // The header from PcmToWavUtil, sized for pcm.length bytes, goes before the samples.
            os.write(wav.header(pcm.length));
            os.write(pcm);
        }
    }

    private static boolean play(float[] y, int rate) throws InterruptedException {
        byte[] pcm = toPcm16(y);
        // The buffer is the platform minimum, but never below 8192 bytes.
        int minBuffer = AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build(),
                new AudioFormat.Builder().setSampleRate(rate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build(),
                Math.max(minBuffer, 8192), AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
        try {
            // A track that failed to initialise returns false, and finally still releases it.
            if (track.getState() != AudioTrack.STATE_INITIALIZED) {
                return false;
            }
            long start = System.currentTimeMillis();
            // end is when the sound should finish: for example, 48000 samples at 16000 Hz end 3000
            // ms after start.
            long end = start + y.length * 1000L / rate;
            track.play();
            // Each write is 100 ms as bytes of 16-bit mono: 3200 bytes at 16000 Hz.
            int chunk = Math.max(2, rate / 10 * 2);
            int written = 0;
            while (written < pcm.length && !stopRequested) {
                // In stream mode, write blocks until the track accepts the bytes, which paces this
                // loop to playback; zero or a negative error code aborts.
                int n = track.write(pcm, written, Math.min(chunk, pcm.length - written));
                if (n <= 0) {
                    return false;
                }
                written += n;
            }
            // wait until the sound has had its time and the track has played what it was given
            while (!stopRequested && System.currentTimeMillis() < end + 500
                    && (System.currentTimeMillis() < end || track.getPlaybackHeadPosition() < written / 2)) {
                // Polls every 20 ms. It stops at stopPlay or 500 ms after end at the latest, and
                // earlier once end has passed and the playback head has reached written / 2 frames
                // (2 bytes per frame).
                Thread.sleep(20);
            }
            track.stop();
            return true;
        } finally {
            // Released on every exit, including failed writes and interrupts.
            track.release();
        }
    }
}
