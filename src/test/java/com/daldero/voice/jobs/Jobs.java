package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.ADReportEngine;
import com.daldero.voice.engine.FeedbackEngine;
import com.daldero.voice.engine.ScriptEngine;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.UserEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.VipShareEngine;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.VoiceSearchEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.engine.lisener.VipOrderCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.entity.VipOrderInfo;
import com.daldero.voice.entity.WXInfo;
import com.daldero.voice.entity.WxAPPInfo;
import com.daldero.voice.fragment.SettingFragment;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.ext.AdManager;
import com.daldero.voice.utils.record.PcmToWavUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import server.VoiceServer;

/**
 * What the job tests share. Extending it gives a test class the server for its lifetime and fresh
 * singletons before each test; the static steps serve the tests that do not extend it too.
 */
abstract class Jobs {
    static final SharedPreferencesUtil SP = SharedPreferencesUtil.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        VoiceServer.stop();
    }

    @Before
    public void freshSingletons() {
        fresh();
    }

    /** Lets answers still on their way reach this test's screens, not the next test's start-up. */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Engines and stores are singletons that keep the first app (its Context, request queue and
     * database) of the JVM; an earlier test's one would send its stale session, and the 401 would
     * log this one out. Drop them, so the test's app takes their place.
     */
    static void fresh() {
        for (Class<?> c : new Class<?>[]{ADEngine.class, ADReportEngine.class, FeedbackEngine.class, ScriptEngine.class,
                TaskEngine.class, ThirdLoginEngine.class, UserEngine.class, VipEngine.class, VipShareEngine.class,
                VoicePackageEngine.class, VoiceSearchEngine.class, RecodeThumbUtil.class, VipIsValidUtil.class,
                AudioPlayerManager.class}) {
            ReflectionHelpers.setStaticField(c, "instance", null);
        }
        // AdManager reads the ads switch once per process: each test is a new process to it.
        Object adSwitch = ReflectionHelpers.getStaticField(AdManager.class, "isShowAllAd$delegate");
        ReflectionHelpers.setField(adSwitch, "initializer", (Function0<Boolean>) MMKVConstant.INSTANCE::isEnableAD);
        ReflectionHelpers.setField(adSwitch, "_value", ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(Jobs.class.getClassLoader(), "kotlin.UNINITIALIZED_VALUE"), "INSTANCE"));
    }

    /** Guest login as the launcher does it, by the app's ThirdLoginEngine; runs then once the server has answered. */
    static void guest(Runnable then) {
        MyApplication app = MyApplication.instance;
        ThirdLoginEngine.getInstance(app).loginByUserToken(app, new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity user) {
                then.run();
            }

            @Override
            public void failure(String msg) {
                throw new AssertionError(msg);
            }
        });
    }

    /** A guest session, waited for. */
    static void guest() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        guest(() -> done.set(true));
        assertTrue(TestServer.await(done::get));
    }

    /** The permissions recording asks for, granted. */
    static void recordingPermissions() {
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** What the launcher does before the voice jobs: the recording permissions, a guest session, the server's config. */
    static void guestWithConfig() throws Exception {
        MyApplication app = MyApplication.instance;
        recordingPermissions();
        guest();
        AtomicBoolean done = new AtomicBoolean();
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                SP.setIsShow(app, info.getData().getIsShow());
                done.set(true);
            }

            @Override
            public void failure(String code) {
                throw new AssertionError(code);
            }
        });
        assertTrue(TestServer.await(done::get));
    }

    /** The mine tab added to the host and shown. */
    static SettingFragment mineTab(FragmentActivity host) {
        SettingFragment f = new SettingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setUserVisibleHint(true);
        return f;
    }

    /** A guest session; returns the mine tab hosted in an activity. */
    static FragmentActivity mineTab() throws Exception {
        guest();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        mineTab(host);
        return host;
    }

    /** The first fragment of the type, searched through the child fragments too. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next activity the app started, taken now (null if none). */
    static Intent next() {
        return shadowOf(MyApplication.instance).getNextStartedActivity();
    }

    /** The class name of the next activity started. */
    static String nextName() {
        return next().getComponent().getClassName();
    }

    /** Waits for the next activity the app starts, once the network answers have arrived, and takes it. */
    static Intent awaitNext() throws InterruptedException {
        ShadowApplication app = shadowOf(MyApplication.instance);
        assertTrue("no activity started", TestServer.await(() -> app.peekNextStartedActivity() != null));
        return app.getNextStartedActivity();
    }

    /** Builds the activity the app started last, checking its class. */
    static <T extends Activity> T started(Class<T> type) {
        Intent i = next();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * The latest toast's text, also when it shows its own view: blankj's ToastUtils puts it in
     * android.R.id.message, the app's custom toast in R.id.title.
     */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView shown = v == null ? null : v.findViewById(v.findViewById(R.id.title) != null ? R.id.title : android.R.id.message);
        return shown == null ? ShadowToast.getTextOfLatestToast() : shown.getText().toString();
    }

    /** The text of a view of the latest dialog, while it shows. */
    static String dialogText(int id) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? ((TextView) d.findViewById(id)).getText().toString() : null;
    }

    static void yes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    /** Holds a finger on the button for ms, in real time and on the looper. */
    static void press(View button, long ms) throws InterruptedException {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A finger pulls the list down at its top (dir 1) or up at its bottom (dir -1). */
    static void pull(View layout, RecyclerView list, int dir) {
        list.scrollToPosition(dir > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, 300 + dir * Math.min(i, 9) * 40, 0));
        }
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

    /** A month of VIP ordered through the app's engine with the H5 pay way; returns the order number, or the failure. */
    static String vipOrder() throws InterruptedException {
        AtomicReference<String> no = new AtomicReference<>();
        VipEngine.getInstance().vipOrder(1, 2, new VipOrderCallBack() {
            public void successH5(VipOrderInfo o, int w) { no.set(o.getData().getOrderNo()); }
            public void successMini(WXInfo o, int w) { }
            public void successAPP(WxAPPInfo o, int w) { }
            public void failure(String msg) { no.set(msg); }
        });
        TestServer.await(() -> no.get() != null);
        return no.get();
    }

    /** The guest buys a month of VIP: an order, paid by the test hook, then the app's VIP refresh. */
    static void vip() throws Exception {
        String no = vipOrder();
        assertTrue(no != null);
        assertTrue(no, VoiceServer.setOrderPaid(no));
        VipIsValidUtil.getInstance(MyApplication.instance).getVipInfo();
        assertTrue(TestServer.await(() -> VipIsValidUtil.getInstance(MyApplication.instance).vipIsValid()));
    }
}
