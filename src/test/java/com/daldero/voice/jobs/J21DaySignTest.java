package com.daldero.voice.jobs;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.DaySignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class J21DaySignTest extends Jobs {
    @Test
    public void signTodayThenDoubleAndTwice() throws Exception {
        guest();
        DaySignActivity a = Robolectric.buildActivity(DaySignActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 7));
        int today = LocalDate.now().getDayOfWeek().getValue() - 1, coins = new int[]{5, 5, 10, 10, 15, 15, 30}[today];
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        assertTrue(TestServer.await(() -> dialogText(R.id.title) != null));
        assertEquals("恭喜您获得" + coins + "颗钻石", dialogText(R.id.title));
        assertEquals("当前余额为:" + coins + "颗钻石", dialogText(R.id.message));
        yes();
        assertTrue(TestServer.await(() -> "暂无广告".equals(toast())));
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        assertTrue(TestServer.await(() -> "1今日已签到".equals(toast())));
    }
}
