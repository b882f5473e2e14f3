/*
 * Tests ads on the main screen for a guest. With no server ad, the home banner holds one local
 * banner. Logged show and click events reach the server on a 30-second round, rounds wait while
 * the app is in the background, and an SDK ad list that cannot be filled ends in a single failure.
 * The class does not extend Jobs, so it starts and stops the server around each test itself, then
 * calls Jobs.fresh and Jobs.guest. Time is moved by advancing the main looper's clock 30 seconds,
 * while TestServer.await polls for the server's answers.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daldero.library.ad.AdCallbacks;
import com.daldero.library.ad.api.AdLogUtlis;
import com.daldero.library.ad.api.AdManagerHolder;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.constant.UserModeConfig;
import com.daldero.voice.entity.ADEntity;
import com.daldero.voice.fragment.HomePageFragment;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.VoiceServer;

@RunWith(RobolectricTestRunner.class)
public class J26AdsTest {
    /**
     * The controller is kept so a test can move the activity through pause, stop, start and
     * resume.
     */
    private ActivityController<MainActivity> main;

    @After
    public void stop() {
        // Stopping after each test, with a start in home, gives each test a new server whose list
        // of ad reports starts empty.
        VoiceServer.stop();
    }

    /** A fresh server, a guest on the home tab with ads on, and empty ad logs. */
    @Before
    public void home() throws Exception {
        // The server must be up before fresh and guest, because the guest login is a request to
        // it.
        VoiceServer.start();
        Jobs.fresh();
        Jobs.guest();
        UserModeConfig.getInstance().setUserModeConfig(null);
        AdLogUtlis.INSTANCE.getAdLogJson();
        // The ads switch is set before MainActivity is built, so the screen reads ads as on when
        // it starts.
        SharedPreferencesUtil.getInstance().setIsShow(RuntimeEnvironment.getApplication(), 1);
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** An ad shown and clicked, logged as the ad holders log it. */
    static void log(int show, int click) {
        // Example: log(7, 8) later reaches the server as reportAdShow ["7"], then reportAdClick
        // ["8"].
        UserModeConfig.getInstance().setAdShowList(show);
        AdLogUtlis.INSTANCE.addLog(show, AdLogUtlis.STATUS_SHOW);
        AdLogUtlis.INSTANCE.addLog(click, AdLogUtlis.STATUS_CLICK);
    }

    static void after30s() {
        // idleFor runs every main-looper task due within 30 seconds of simulated time, without
        // waiting 30 real seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    }

    @Test
    public void noAdBannerThenReportsEvery30s() throws Exception {
        HomePageFragment home = Jobs.fragment(main.get().getSupportFragmentManager(), HomePageFragment.class);
        // bannerDataList is private, so it is read by reflection. The live list is polled until it
        // holds exactly the one local game-guide banner.
        Field f = HomePageFragment.class.getDeclaredField("bannerDataList");
        f.setAccessible(true);
        List<?> banner = (List<?>) f.get(home);
        assertTrue(TestServer.await(() -> banner.size() == 1 && ((ADEntity.DataBean) banner.get(0)).getResId() == R.drawable.banner_game_guide));
        log(7, 8);
        after30s();
        assertTrue(TestServer.await(() -> VoiceServer.adReports().size() == 2));
        // The show report must come before the click report, each with its id as a quoted string
        // in a JSON array.
        assertEquals(List.of("reportAdShow [\"7\"]", "reportAdClick [\"8\"]"), VoiceServer.adReports());
    }

    /** In the background a round is skipped and its events wait; a click alone is reported directly, with no show report. */
    @Test
    public void backgroundWaitsAndClickAloneIsReported() throws Exception {
        // The show list holds 5, but only a click event with id 9 is logged, so the only report
        // expected is that click.
        UserModeConfig.getInstance().setAdShowList(5);
        AdLogUtlis.INSTANCE.addLog(9, AdLogUtlis.STATUS_CLICK);
        // After a round in the background, a further half-second of real time gives any request
        // sent in error a chance to arrive before the empty check.
        main.pause().stop();
        after30s();
        Thread.sleep(500);
        assertEquals(List.of(), VoiceServer.adReports());
        // Back in the foreground, the next round sends the click that waited.
        main.start().resume();
        after30s();
        assertTrue(TestServer.await(() -> VoiceServer.adReports().size() == 1));
        assertEquals(List.of("reportAdClick [\"9\"]"), VoiceServer.adReports());
    }

    /** An SDK ad list the stand-ins cannot fill falls through each entry to one failure, the last one's. */
    @Test
    public void sdkAdsFallThroughToOneFailure() throws Exception {
        List<ADEntity.DataBean> ads = new ArrayList<>();
        for (String type : new String[]{"video", "feed"}) {
            ADEntity.DataBean ad = new ADEntity.DataBean();
            ad.setAdType(type);
            ad.setAdCodeId("1001");
            // adLogId is taken from the list size before each add, so video gets 1 and feed gets
            // 2.
            ad.setAdLogId(ads.size() + 1);
            ads.add(ad);
        }
        List<Integer> failed = new ArrayList<>();
        new AdManagerHolder().loadAdAndShow(ads, new AdCallbacks() {
            @Override
            public void onFail(int adLogId, String msg, int code) {
                failed.add(adLogId);
            }
        });
        assertTrue(TestServer.await(() -> !failed.isEmpty()));
        // Only id 2 is expected: the first entry's failure moves on to the next entry instead of
        // being reported.
        assertEquals(List.of(2), failed);
    }
}
