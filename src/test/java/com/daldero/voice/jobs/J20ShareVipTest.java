/*
 * Checks the share-for-VIP task page. Without a login its confirm button sends the user to the
 * login page. Once logged in as a guest with the share offer on, sharing and coming back after a
 * short or a long absence both end on the share-failure page, and the stored VIP flag stays unset.
 * A resolvable launcher entry is registered for the share target's package, so the share board has
 * a target to pick.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.ShareFailureDigAct;
import com.daldero.voice.ui.ShareTaskTipDigAct;
import com.daldero.voice.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class J20ShareVipTest extends Jobs {
    @Test
    public void shareNeedsLoginAndTimeAwayAndTheServerKeepsVipPaid() throws Exception {
        MyApplication app = MyApplication.instance;
        ShareTaskTipDigAct tip = Robolectric.buildActivity(ShareTaskTipDigAct.class).setup().get();
        tip.findViewById(R.id.share_task_confirm_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        guest();
        // Written directly because no home page runs in this test.
        SharedPreferencesUtil.getInstance().setIsShareVip(app, 1); // as the home page saves getVipInfo's isShareVip
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        // Without this entry the package manager finds no launcher for the package and the share
        // cannot go ahead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, wechat);
        for (long away : new long[]{500, 4100}) {
            ActivityController<ShareTaskTipDigAct> c = Robolectric.buildActivity(ShareTaskTipDigAct.class).setup();
            c.get().findViewById(R.id.share_task_confirm_btn).performClick();
            ListView board = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            board.performItemClick(board.getAdapter().getView(0, null, board), 0, 0);
            // Pausing after the target is picked stands for leaving the app to share; the sleep
            // sets how long the user stays away.
            c.pause();
            Thread.sleep(away);
            // Drops activities started before the return, so only what resume starts is inspected.
            shadowOf(c.get()).clearNextStartedActivities();
            c.resume();
            // A 500 ms absence is judged as soon as the page resumes, so the failure page has
            // already started. 4100 ms passes the four-second mark, and that answer comes from the
            // server, hence the await.
            if (away < 4000) assertNotNull(shadowOf(c.get()).peekNextStartedActivity());
            assertTrue(TestServer.await(() -> shadowOf(c.get()).peekNextStartedActivity() != null));
            assertEquals(ShareFailureDigAct.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // 4 s away asks shareGotVip; the server refuses it (VIP is only bought), so no VIP is saved
        assertNotEquals(1, SharedPreferencesUtil.getInstance().getVipValid(app));
        assertEquals(1, SharedPreferencesUtil.getInstance().getIsShareVip(app));
    }
}
