package com.daldero.voice.jobs;

import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.DaySignActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import server.VoiceServer;

@RunWith(RobolectricTestRunner.class)
public class J21DaySignTest {
    @BeforeClass
    public static void start() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stop() {
        VoiceServer.stop();
    }

    @Test
    public void signTodayThenDoubleAndTwice() throws Exception {
        J19VipTest.login();
        DaySignActivity a = Robolectric.buildActivity(DaySignActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 7));
        int today = LocalDate.now().getDayOfWeek().getValue() - 1, coins = new int[]{5, 5, 10, 10, 15, 15, 30}[today];
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        assertTrue(TestServer.await(() -> J19VipTest.dialogText(R.id.title) != null));
        assertEquals("恭喜您获得" + coins + "颗钻石", J19VipTest.dialogText(R.id.title));
        assertEquals("当前余额为:" + coins + "颗钻石", J19VipTest.dialogText(R.id.message));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(TestServer.await(() -> "暂无广告".equals(J19VipTest.toast())));
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        assertTrue(TestServer.await(() -> "1今日已签到".equals(J19VipTest.toast())));
    }
}
