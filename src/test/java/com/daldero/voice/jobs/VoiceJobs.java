package com.daldero.voice.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.AudioFormat;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.daldero.voice.MyApplication;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.engine.lisener.VipOrderCallBack;
import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.record.PcmToWavUtil;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import server.VoiceServer;

/** What the launcher does before the voice jobs: a guest session, the server's config, the recording permissions. */
final class VoiceJobs {
    private VoiceJobs() {
    }

    static void guestWithConfig() throws Exception {
        Application app = MyApplication.instance;
        // Engines keep the context of the application they were first made with; an earlier test's
        // one would send its stale session, and the 401 would log this one out.
        for (String e : new String[]{"AD", "ADReport", "Feedback", "Script", "Task", "ThirdLogin", "User", "VipShare", "VoicePackage", "VoiceSearch"}) {
            ReflectionHelpers.setStaticField(Class.forName("com.daldero.voice.engine." + e + "Engine"), "instance", null);
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AtomicBoolean done = new AtomicBoolean();
        ThirdLoginEngine.getInstance(app).loginByUserToken(app, new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity user) {
                done.set(true);
            }

            @Override
            public void failure(String msg) {
                throw new AssertionError(msg);
            }
        });
        assertTrue(TestServer.await(done::get));
        done.set(false);
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                SharedPreferencesUtil.getInstance().setIsShow(app, info.getData().getIsShow());
                done.set(true);
            }

            @Override
            public void failure(String code) {
                throw new AssertionError(code);
            }
        });
        assertTrue(TestServer.await(done::get));
    }

    /** Waits for the next activity the app starts and takes it. */
    static Intent nextStarted() throws InterruptedException {
        ShadowApplication app = shadowOf(MyApplication.instance);
        assertTrue("no activity started", TestServer.await(() -> app.peekNextStartedActivity() != null));
        return app.getNextStartedActivity();
    }

    /** The latest toast's text, also when blankj's ToastUtils shows it in its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView v = t.getView().findViewById(android.R.id.message);
        return v == null ? null : v.getText().toString();
    }

    /** A microphone for Robolectric's AudioRecord: a tone in 10 ms reads, at most 1764 bytes each, paced in real time; counts the bytes. */
    static AtomicLong microphone() {
        AtomicLong given = new AtomicLong();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                int n = Math.min(size, 1764);
                for (int i = 0; i < n; i++) data[offset + i] = (byte) (i % 100 < 50 ? 40 : -40);
                given.addAndGet(n);
                return n;
            }
        });
        return given;
    }

    /** Writes a 44.1 kHz mono 16-bit WAV of a 440 Hz tone through the app's PcmToWavUtil, as a recording would be. */
    static String toneWav(File wav, double seconds) throws Exception {
        int n = (int) (44100 * seconds);
        ByteBuffer b = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / 44100) * 16000));
        File pcm = new File(wav.getPath() + ".pcm");
        wav.getParentFile().mkdirs();
        Files.write(pcm.toPath(), b.array());
        new PcmToWavUtil(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).pcmToWav(pcm.getPath(), wav.getPath());
        pcm.delete();
        return wav.getPath();
    }

    /** The guest buys a month of VIP: an order through the app's engine, paid by the test hook, then the app's VIP refresh. */
    static void vip() throws Exception {
        AtomicReference<String> no = new AtomicReference<>();
        VipEngine.getInstance().vipOrder(1, 2, new VipOrderCallBack() {
            public void successH5(VipOrderInfo o, int w) { no.set(o.getData().getOrderNo()); }
            public void successMini(WXInfo o, int w) { }
            public void successAPP(WxAPPInfo o, int w) { }
            public void failure(String msg) { no.set(msg); }
        });
        assertTrue(TestServer.await(() -> no.get() != null));
        assertTrue(no.get(), VoiceServer.setOrderPaid(no.get()));
        VipIsValidUtil.getInstance(MyApplication.instance).getVipInfo();
        assertTrue(TestServer.await(() -> VipIsValidUtil.getInstance(MyApplication.instance).vipIsValid()));
    }
}
