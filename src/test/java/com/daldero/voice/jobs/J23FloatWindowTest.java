/*
 * Exercises the floating window end to end. Enabling it from its page first asks for the overlay
 * permission and then starts the button service, which the test builds from the recorded intent.
 * Taps on the overlay button open a panel whose home list leads to the delay, recordings,
 * favourite voice packages and scripts, each played after the set delay. The second test takes the
 * mine tab's checkbox through its login and VIP gates. Database rows and server data are seeded
 * before the window opens, and the main looper's clock is advanced by hand so that delays and
 * countdowns run.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.db.greendao.FileRecodeUtil;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.FavCallBack;
import com.daldero.voice.entity.FavIs;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.floatwindow.FloatingButtonService;
import com.daldero.voice.fragment.SettingFragment;
import com.daldero.voice.mediaplayer.AudioPlayerManager;
import com.daldero.voice.ui.FloatWindowOpenActivity;
import com.daldero.voice.ui.FloatWindowVipTipsDigAct;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.VipIsValidUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.VoiceServer;

/** J23 floating window: enable, overlay button and panel, delay, play recordings/favourites/scripts, disable. */
@RunWith(RobolectricTestRunner.class)
public class J23FloatWindowTest extends Jobs {

    /**
     * Shared by both tests and the windows helper; service intents and started activities are read
     * from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enableTapPanelDelayPlayAndDisable() throws Exception {
        AtomicReference<Object> fav = new AtomicReference<>();
        // Favourites voice package 101 through the engine. The callback stores either the info or
        // the failure message, so the await below fails on a refusal as well as on no reply.
        guest(() -> VoicePackageEngine.getInstance(app).favContent(101, new FavCallBack() {
            public void success(FavIs info) { fav.set(info); }
            public void fail(String message) { fav.set(message); }
        }));
        assertTrue(TestServer.await(() -> fav.get() instanceof FavIs));
        String dir = app.getFilesDir() + "/";
        // Empty files are enough, since the recordings and the script line only need paths that
        // exist.
        for (String n : new String[]{"one.wav", "two.wav", "line.wav"}) {
            new File(dir + n).createNewFile();
        }
        FileRecodeUtil.getInstance().insertData(null, "one.wav", dir, null);
        FileRecodeUtil.getInstance().insertData(null, "two.wav", dir, null);
        Field session = RecodeThumbUtil.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(RecodeThumbUtil.getInstance(), null);
        // Creates the script, then adds one line under its id.
        Long thumbId = RecodeThumbUtil.getInstance().insertOrUpData("剧本一", null, 1).getId();
        RecodeThumbUtil.getInstance().insertData(new RecodeItem(null, "line.wav", dir, thumbId));

        ActivityController<FloatWindowOpenActivity> c = Robolectric.buildActivity(FloatWindowOpenActivity.class).setup();
        CheckBox box = c.get().findViewById(R.id.activity_floatwindow_check_box);
        box.performClick();
        // Without overlay permission the first tick only sends the user to the system overlay
        // settings and starts no service.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        // Returning to the page with permission granted lets the next tick go ahead.
        c.pause().resume();
        box.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        // The service is only recorded as started, so it is built from the recorded intent and
        // started here, which runs its onCreate and onStartCommand.
        FloatingButtonService service = Robolectric.buildService(FloatingButtonService.class, start).create().startCommand(0, 1).get();
        // The service runs in the foreground, and that needs a notification with a small icon.
        assertNotNull(shadowOf(service).getLastForegroundNotification().getSmallIcon());

        List<View> views = windows();
        // The newest window view is the floating button the service added.
        View button = views.get(views.size() - 1);
        touch(button, 5, 60);
        // A 55-pixel move between down and up counts as a drag, so no window is added.
        assertEquals(views, windows());
        touch(button, 5, 5);
        // The panel is added right after the existing views, at index views.size().
        View panel = windows().get(views.size());
        assertEquals(View.GONE, button.getVisibility());
        TextView title = panel.findViewById(R.id.tv_float_title);
        ListView home = panel.findViewById(R.id.listview);
        assertEquals(4, home.getChildCount());

        // Home row 0 opens the delay list.
        home.performItemClick(null, 0, 0);
        idle(0);
        ((ListView) panel.findViewById(R.id.delay_time_listview)).getChildAt(2).performClick();
        // Delay row 2 sets four seconds, which then shows on the home list's first row.
        idle(0);
        home = panel.findViewById(R.id.listview);
        assertEquals("延时:4秒后>", ((TextView) home.getChildAt(0)).getText().toString());

        // Home row 1 opens the recordings list with both seeded files.
        home.performItemClick(null, 1, 1);
        idle(0);
        ListView recordings = panel.findViewById(R.id.recode_listview);
        assertEquals(2, recordings.getChildCount());
        recordings.getChildAt(1).performClick();
        // Two seconds into the four-second delay, the countdown is still running and nothing has
        // played.
        idle(2);
        assertEquals("3", ((TextView) panel.findViewById(R.id.tv_float_delay_txt)).getText().toString());
        assertNull(shadowOf(app).getNextStartedService());
        // Four more seconds pass the delay, so the play service starts; row 1 maps to one.wav.
        idle(4);
        assertEquals(dir + "one.wav", shadowOf(app).getNextStartedService().getStringExtra("pathname"));
        assertEquals("录音列表", title.getText().toString());

        panel.findViewById(R.id.back_btn).performClick();
        ((ListView) panel.findViewById(R.id.listview)).performItemClick(null, 2, 2);
        // Home row 2 loads favourite packages from the server, so the one favourited package is
        // awaited.
        assertTrue(TestServer.await(() -> ((RecyclerView) panel.findViewById(R.id.voice_package_listview)).getChildCount() == 1));
        ((RecyclerView) panel.findViewById(R.id.voice_package_listview)).getChildAt(0).performClick();
        assertTrue(TestServer.await(() -> panel.findViewById(R.id.voice_package_detial_listview) != null));
        idle(0);
        ListView files = panel.findViewById(R.id.voice_package_detial_listview);
        assertEquals(3, files.getChildCount());
        // Every data source reports a length of 60 seconds, so playback is still running when it
        // is checked.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        files.getChildAt(0).performClick();
        idle(6);
        Field source = AudioPlayerManager.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        // AudioPlayerManager keeps its source and player in private fields, read here through
        // reflection; the source must end with the favourited file's name.
        assertTrue(((String) source.get(AudioPlayerManager.get(app))).endsWith("/10101.wav"));
        MediaPlayer player = ReflectionHelpers.getField(AudioPlayerManager.get(app), "player");
        assertTrue(player.isPlaying());
        files.getChildAt(0).performClick(); // the same row again stops it
        idle(0);
        assertFalse(player.isPlaying());

        panel.findViewById(R.id.back_btn).performClick();
        // Two backs return from the package detail to the package list and then to home.
        panel.findViewById(R.id.back_btn).performClick();
        ((ListView) panel.findViewById(R.id.listview)).performItemClick(null, 3, 3);
        // Home row 3 opens the scripts list, then the first script and its first line.
        idle(0);
        ((ListView) panel.findViewById(R.id.thumb_listview)).performItemClick(null, 0, 0);
        idle(0);
        ((ListView) panel.findViewById(R.id.thumb_detail_listview)).getChildAt(0).performClick();
        idle(6);
        // Script lines go to the same play service as recordings, with the line's file path.
        assertEquals(dir + "line.wav", shadowOf(app).getNextStartedService().getStringExtra("pathname"));

        panel.findViewById(R.id.float_hide_btn).performClick();
        // Hiding the panel brings the button back.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        // Unticking stops the service and clears the stored open flag.
        box.performClick();
        assertEquals(FloatingButtonService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(SharedPreferencesUtil.getInstance().getFloatingWindowIsOpen(app));
    }

    /** The mine tab's checkbox: login first, then VIP (isPayFloat=1 on the server), then the window starts and stays ticked. */
    @Test
    public void mineTabCheckboxNeedsLoginThenVip() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        SettingFragment mine = mineTab(c.get());
        // A server isPayFloat of 1 puts the window behind VIP; it is awaited because it is saved
        // after the tab loads.
        assertTrue(TestServer.await(() -> SharedPreferencesUtil.getInstance().getIsPayFloat(app) == 1));
        CheckBox box = mine.getView().findViewById(R.id.setting_floating_window_checkbox);
        box.performClick();
        // Without a login the tick opens the login page.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AtomicReference<String> order = new AtomicReference<>();
        // The callback sets an empty string, so order turns non-null once the guest login
        // finishes; the same reference holds the order number later.
        guest(() -> order.set(""));
        assertTrue(TestServer.await(() -> order.get() != null));
        c.pause().resume();
        // The earlier refused tick must leave the box unticked once the page comes back.
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals(FloatWindowVipTipsDigAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logged in but without VIP, the tick opens the VIP tips page and starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        order.set(vipOrder());
        assertTrue(TestServer.await(() -> order.get().startsWith("VO")));
        // The order is paid on the server and the host is then resumed, so the app refreshes and
        // sees VIP as valid.
        assertTrue(VoiceServer.setOrderPaid(order.get()));
        c.pause().resume();
        assertTrue(TestServer.await(() -> VipIsValidUtil.getInstance(app).vipIsValid()));
        box.performClick();
        assertEquals(FloatingButtonService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        c.pause().resume();
        // After another return the box shows its stored state, which must now be ticked.
        assertTrue(box.isChecked());
    }

    /**
     * The views the Robolectric window manager holds, in the order they were added.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * A tap or a drag along y 5: DOWN at x0 and UP at x1 50 ms later, so equal x values make a
     * tap. Pending main-looper tasks run afterwards.
     */
    private static void touch(View v, float x0, float x1) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, 5, 0));
        idle(0);
    }

    /**
     * Advances the main looper's clock by the given seconds and runs whatever falls due; zero runs
     * only tasks that are already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
