/*
 * Two start-up scenarios, each driven by building the next activity from the Intent returned by
 * awaitNext and clicking its buttons. The static permissionAsked flag on SplashADActivity is
 * cleared by reflection wherever a test needs the permission path, since static state can outlive
 * a single test. The first test walks the whole first run and a second launch; the second covers
 * refusals.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.SplashADActivity;
import com.daldero.voice.ui.InfoCollectionActivity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.PermissionRequestExpressDigAct;
import com.daldero.voice.ui.SplashGuideActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import server.VoiceServer;

/**
 * J1: launcher → agreement → permission prompt → splash ad asked → splash guide → info collection (skipped) → main
 * screen; a second run goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class J01StartTest extends Jobs {
    /**
     * The application's shadow grants the requested permissions in the first test; the same object
     * is passed to SharedPreferencesUtil in the second.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunPromptsGuideAndInfoThenMainSecondRunStraightToMain() throws Exception {
        // Makes this run start as if no permission prompt had been shown yet.
        resetPermissionAsked();
        // Ad requests already logged by VoiceServer are skipped, so the check below looks only at
        // requests from this test.
        int asked = VoiceServer.adsAsked().size();
        Robolectric.buildActivity(SplashADActivity.class).setup();
        yes();
        Intent prompt = awaitNext();
        assertEquals(PermissionRequestExpressDigAct.class.getName(), prompt.getComponent().getClassName());
        // Built from the captured Intent so the prompt sees the same extras it was started with.
        Activity ask = Robolectric.buildActivity(PermissionRequestExpressDigAct.class, prompt).setup().get();
        ask.findViewById(R.id.yes).performClick();
        Intent system = awaitNext();
        // The system permission request appears as the started Intent, whose extra lists the
        // permissions asked for.
        String[] names = system.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(names).contains(Manifest.permission.READ_PHONE_STATE));
        shadowOf(app).grantPermissions(names);
        // Simulates granting everything. The shadow grants the permissions first, and the result's
        // zero-filled array marks each one PERMISSION_GRANTED, whose value is 0.
        shadowOf(ask).receiveResult(system, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        Intent splash = awaitNext();
        assertEquals(SplashADActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashADActivity.class, splash).setup();
        Intent guide = awaitNext();
        assertEquals(SplashGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The first ad request made during this test must be for "splash".
        assertEquals(List.of("splash"), VoiceServer.adsAsked().subList(asked, asked + 1));
        Activity guideActivity = Robolectric.buildActivity(SplashGuideActivity.class, guide).setup().get();
        for (int i = 0; i < 4; i++) guideActivity.findViewById(R.id.btn_next).performClick(); // 3 pages, the video
        // Four Next clicks reach the end of the guide, where the VIP panel must be visible before
        // Finish is pressed.
        assertEquals(View.VISIBLE, guideActivity.findViewById(R.id.ll_vip_root).getVisibility());
        guideActivity.findViewById(R.id.btn_finish).performClick();
        Intent info = awaitNext();
        assertEquals(InfoCollectionActivity.class.getName(), info.getComponent().getClassName());
        // Pressing Next on info collection without entering anything moves on to the main screen.
        Robolectric.buildActivity(InfoCollectionActivity.class, info).setup().get().findViewById(R.id.tv_next).performClick();
        Intent main = awaitNext();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        TabLayout tabs = Robolectric.buildActivity(MainActivity.class, main).setup().get().findViewById(R.id.tab_layout);
        // Five tabs; the third tab's custom view label, txt_tab, must match the expected title.
        assertEquals(5, tabs.getTabCount());
        assertEquals("录音棚", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.txt_tab)).getText().toString());

        // A second launch, with the state left by the first run, goes directly to MainActivity.
        Robolectric.buildActivity(SplashADActivity.class).setup();
        assertEquals(MainActivity.class.getName(), awaitNext().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementTwiceLeavesAndARefusedPermissionIsNotAskedAgainWithin48h() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashADActivity.class).setup().get();
        // Two refusals in a row on the latest agreement dialog must finish the splash activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());

        // Refusing in the permission prompt leads back to SplashADActivity.
        Robolectric.buildActivity(PermissionRequestExpressDigAct.class).setup().get().findViewById(R.id.no).performClick();
        assertEquals(SplashADActivity.class.getName(), awaitNext().getComponent().getClassName());
        // With the first-install preference set to 1 and the static flag cleared, the next launch
        // goes to the guide instead of the permission prompt.
        SharedPreferencesUtil.getInstance().setIsFirstInstall(app, 1);
        resetPermissionAsked();
        Robolectric.buildActivity(SplashADActivity.class).setup();
        assertEquals(SplashGuideActivity.class.getName(), awaitNext().getComponent().getClassName());
    }

    /**
     * The field is private and static, so reflection opens it and the target passed to set is
     * null.
     */
    private static void resetPermissionAsked() throws Exception {
        Field asked = SplashADActivity.class.getDeclaredField("permissionAsked");
        asked.setAccessible(true);
        asked.set(null, false);
    }
}
