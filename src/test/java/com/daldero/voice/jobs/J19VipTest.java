/*
 * Tests the VIP purchase flow and the discount offer that follows an unpaid order. orderH5 selects
 * the second pay way, submits and checks that the pay page started. It then simulates coming back
 * with pause and resume and returns the orderNo from the pay page's url, so the test can mark that
 * order paid on the server. MainActivity is set up before the VIP page in both tests.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;

import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.ui.VipBuyActivity;
import com.daldero.voice.ui.VipDiscountDigAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.VoiceServer;

@RunWith(RobolectricTestRunner.class)
public class J19VipTest extends Jobs {

    @Test
    public void pricesOrderUnpaidThenPaid() throws Exception {
        guest();
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<VIPActivity> c = Robolectric.buildActivity(VIPActivity.class).setup();
        VIPActivity a = c.get();
        GridView types = a.findViewById(R.id.gridview), ways = a.findViewById(R.id.activity_vip_pay_type_grid);
        assertTrue(TestServer.await(() -> types.getAdapter() != null && ways.getAdapter() != null));
        // The server supplies three VIP types and three pay ways; both adapters are awaited
        // because they are filled only after the server replies.
        assertEquals(3, types.getAdapter().getCount());
        assertEquals(3, ways.getAdapter().getCount());
        a.findViewById(R.id.activity_vip_commit_btn).performClick();
        // The default pay way needs an app that the test runtime does not have, so submitting with
        // it is refused with a toast.
        assertTrue(TestServer.await(() -> "该应用未安装".equals(toast())));
        String no = orderH5(c, ways);
        assertTrue(TestServer.await(() -> "支付失败".equals(dialogText(R.id.title))));
        // The order is marked paid on the server only after the first check reported failure, so
        // the same order goes from unpaid to paid.
        assertTrue(VoiceServer.setOrderPaid(no));
        yes();
        assertTrue(TestServer.await(() -> "开通成功".equals(dialogText(R.id.title))));
        // The VIP flag is saved after the success dialog appears, so it is polled as well.
        assertTrue(TestServer.await(() -> SharedPreferencesUtil.getInstance().getVipValid(a) == 1));
    }

    /** Leaving the VIP page with an unpaid order brings the discount offer, whose order stays unpaid. */
    @Test
    public void unpaidOrderLeadsToDiscountOffer() throws Exception {
        guest();
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<VIPActivity> c = Robolectric.buildActivity(VIPActivity.class).setup();
        GridView ways = c.get().findViewById(R.id.activity_vip_pay_type_grid);
        assertTrue(TestServer.await(() -> ways.getAdapter() != null));
        orderH5(c, ways);
        assertTrue(TestServer.await(() -> "支付失败".equals(dialogText(R.id.title))));
        // Destroying the VIP page while its order is still unpaid starts the discount offer, which
        // is read next as a started intent.
        c.pause().stop().destroy();
        Intent offer = awaitNext();
        assertEquals(VipDiscountDigAct.class.getName(), offer.getComponent().getClassName());
        // Built with the captured intent, so the offer page receives the extras the VIP page
        // passed.
        ActivityController<VipDiscountDigAct> d = Robolectric.buildActivity(VipDiscountDigAct.class, offer).setup();
        assertEquals("￥38", ((TextView) d.get().findViewById(R.id.discount_price_txt)).getText().toString());
        GridView dw = d.get().findViewById(R.id.discount_grid);
        dw.performItemClick(dw.getAdapter().getView(1, null, dw), 1, 1);
        d.get().findViewById(R.id.discount_buy_btn).performClick();
        assertTrue(TestServer.await(() -> shadowOf(d.get()).peekNextStartedActivity() != null));
        assertEquals(Intent.ACTION_VIEW, shadowOf(d.get()).getNextStartedActivity().getAction());
        // Clears earlier toasts, so the await below can only be met by the check that follows the
        // return to the offer page.
        ShadowToast.reset();
        d.pause().resume();
        assertTrue(TestServer.await(() -> "支付失败".equals(toast())));
    }

    /** Orders with the H5 pay way and comes back from the pay page; returns the order number. */
    static String orderH5(ActivityController<VIPActivity> c, GridView ways) throws Exception {
        VIPActivity a = c.get();
        // Index 1 is the H5 pay way in the server's list; ordering with it opens the in-app pay
        // page with the order in the url.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        a.findViewById(R.id.activity_vip_commit_btn).performClick();
        assertTrue(TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), next.getComponent().getClassName());
        c.pause().resume();
        // The pay page's url carries the order number as its orderNo query parameter.
        return Uri.parse(next.getStringExtra("url")).getQueryParameter("orderNo");
    }
}
