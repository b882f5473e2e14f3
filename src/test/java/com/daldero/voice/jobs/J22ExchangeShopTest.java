/*
 * Tests the exchange shop with a guest who has just signed in for today. The shop lists its first
 * page of goods and the balance, pulling up loads a second page, and coming back reloads only the
 * first page. Three exchanges then show the not-enough-diamonds, sold-out and success dialogs.
 * exchange lays out the list, taps a tile, checks that the confirm dialog names the goods and
 * confirms it.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.lisener.AwardTakenCallBack;
import com.daldero.voice.entity.AwardTakenInfo;
import com.daldero.voice.ui.ExchangeShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class J22ExchangeShopTest extends Jobs {
    @Test
    public void goodsPagesAndExchanges() throws Exception {
        guest();
        // A one-slot array lets the callback write the balance; -1 marks that no answer has come
        // yet, so the await holds out for a real positive balance.
        int[] coins = {-1};
        // The day is passed as 1 for Monday through 7 for Sunday, not as the zero-based list index
        // the sign-in test uses.
        TaskEngine.getInstance(MyApplication.instance).finishCheckIn(LocalDate.now().getDayOfWeek().getValue(), new AwardTakenCallBack() {
            @Override
            public void success(AwardTakenInfo info) {
                coins[0] = info.getData().getUserCoinNum();
            }

            @Override
            public void failure(String msg) {
                fail(msg);
            }
        });
        assertTrue(TestServer.await(() -> coins[0] > 0));
        ActivityController<ExchangeShopActivity> shop = Robolectric.buildActivity(ExchangeShopActivity.class).setup();
        ExchangeShopActivity a = shop.get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TextView balance = a.findViewById(R.id.award_status_tv);
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 11 && ("可用钻石：" + coins[0]).equals(balance.getText().toString())));
        rv.measure(0, 0);
        // A height of 20000 pixels binds every row at once, so tiles far down the list have view
        // holders.
        rv.layout(0, 0, 1080, 20000);
        View refresh = a.findViewById(R.id.refresh_layout);
        Runnable pullUp = () -> {
            // DOWN at y 1500, MOVEs to 1200 and 500, UP at 500: an upward drag of 1000 pixels on
            // the refresh layout, which asks for the next page.
            for (int i = 0, y[] = {1500, 1200, 500, 500}; i < 4; i++) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y[i], 0));
            }
        };
        pullUp.run();
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 12));
        // Coming back to the shop reloads page 1; page 2 is not appended a second time.
        shop.pause().resume();
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 11));
        // The reload rebinds the list, so it is laid out again before the second pull.
        rv.layout(0, 0, 1080, 20000);
        pullUp.run();
        assertTrue(TestServer.await(() -> rv.getAdapter().getItemCount() == 12));
        exchange(rv, 10, "年度徽章");
        assertTrue(TestServer.await(() -> "兑换失败".equals(dialogText(R.id.title))));
        // The goods at position 10 cost more than the balance, so the refusal names the diamond
        // shortfall.
        assertEquals("很遗憾：钻石不足，快去签到吧~", dialogText(R.id.message));
        ShadowDialog.getLatestDialog().dismiss();
        exchange(rv, 3, "限定主题皮肤");
        assertTrue(TestServer.await(() -> "商品已兑完，明天再来吧".equals(dialogText(R.id.title))));
        ShadowDialog.getLatestDialog().dismiss();
        exchange(rv, 4, "签到贴纸");
        assertTrue(TestServer.await(() -> "当前账号成功兑换:签到贴纸".equals(dialogText(R.id.title))));
        // The sticker costs 5 diamonds, so after the exchange the label shows the sign-in award
        // minus 5, e.g. 10 becomes 5.
        assertTrue(TestServer.await(() -> ("可用钻石：" + (coins[0] - 5)).equals(balance.getText().toString())));
    }

    /** Taps a goods tile, checks the confirm dialog and confirms. */
    static void exchange(RecyclerView rv, int pos, String name) throws Exception {
        // Laid out before each tap, so the holder at pos exists even after earlier dialogs and
        // reloads.
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(TestServer.await(() -> name.equals(dialogText(R.id.message))));
        yes();
    }
}
