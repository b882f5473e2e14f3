/*
 * Walks the daily sign-in page as a fresh guest. It signs today's cell and checks the diamond
 * award and the balance, then taps the same cell again and asks for an early streak award. Finally
 * it completes the info form and expects the main page instead of the sign-in page, since today is
 * already signed.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.DaySignActivity;
import com.daldero.voice.ui.InfoCollectionActivity;
import com.daldero.voice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class J21DaySignTest extends Jobs {
    @Test
    public void signTodayThenDoubleAndTwiceThenInfoSubmitGoesToMain() throws Exception {
        guest();
        DaySignActivity a = Robolectric.buildActivity(DaySignActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 7));
        // getValue runs from Monday 1 to Sunday 7, so subtracting one gives the list index; on a
        // Wednesday, today is 2 and the award table gives 10 diamonds.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1, coins = new int[]{5, 5, 10, 10, 15, 15, 30}[today];
        rv.measure(0, 0);
        // Gives the list a size so its rows are bound; without a layout,
        // findViewHolderForAdapterPosition has no holder to return.
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        assertTrue(TestServer.await(() -> dialogText(R.id.title) != null));
        assertEquals("恭喜您获得" + coins + "颗钻石", dialogText(R.id.title));
        // The balance equals the award, so a fresh guest must start with no diamonds.
        assertEquals("当前余额为:" + coins + "颗钻石", dialogText(R.id.message));
        yes();
        assertTrue(TestServer.await(() -> "暂无广告".equals(toast())));
        rv.findViewHolderForAdapterPosition(today).itemView.findViewById(R.id.fl_bg).performClick();
        // A second tap on today's cell is refused because today is already signed.
        assertTrue(TestServer.await(() -> "1今日已签到".equals(toast())));
        a.findViewById(R.id.progress_iv1).performClick(); // the 3-day award, asked for after one day
        assertTrue(TestServer.await(() -> toast().endsWith("签到天数未达标")));

        InfoCollectionActivity info = Robolectric.buildActivity(InfoCollectionActivity.class).setup().get();
        info.findViewById(R.id.ll_birth).performClick();
        J16ProfileTest.button(info.getWindow().getDecorView(), "确定").performClick();
        RecyclerView labels = info.findViewById(R.id.recycler_view);
        assertTrue(TestServer.await(() -> labels.getChildCount() > 0));
        labels.getChildAt(0).findViewById(R.id.category_name_btn).performClick();
        info.findViewById(R.id.btn_enter_app).performClick();
        assertEquals(MainActivity.class.getName(), awaitNext().getComponent().getClassName()); // signed, no award due
    }
}
