package com.daldero.voice.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.TestServer;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.VipEngine;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.VoiceSearchEngine;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.VipIsValidUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the voice-package jobs (J6–J10). */
final class PackageJobs {
    private PackageJobs() {
    }

    /** A guest session, the way the launcher gets one, after dropping singletons kept from an earlier test's app. */
    static void login() throws Exception {
        for (Class<?> c : new Class<?>[]{ThirdLoginEngine.class, VoicePackageEngine.class, VoiceSearchEngine.class,
                VipEngine.class, ADEngine.class, VipIsValidUtil.class, AudioPlayerManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        ThirdLoginEngine.getInstance(app).loginByUserToken(app, new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity user) {
            }

            @Override
            public void failure(String msg) {
            }
        });
        assertTrue(TestServer.await(() -> !TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(app))));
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

    /** The class name of the next activity started. */
    static String next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** The latest toast's text (blankj's ToastUtils shows it in its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }
}
