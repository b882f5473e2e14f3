package com.daldero.voice.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/** What the launcher does before the voice jobs: a guest session, the server's config, the recording permissions. */
final class VoiceJobs {
    private VoiceJobs() {
    }

    static void guestWithConfig() throws Exception {
        Application app = MyApplication.instance;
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
}
