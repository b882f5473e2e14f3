package com.daldero.voice.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.Toast;
import android.widget.TextView;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.ADEngine;
import com.daldero.voice.engine.TaskEngine;
import com.daldero.voice.engine.ThirdLoginEngine;
import com.daldero.voice.engine.VipShareEngine;

import java.lang.reflect.Field;
import com.daldero.voice.engine.lisener.LoginByWechatCallBack;
import com.daldero.voice.entity.UserEntity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.VIPActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.ui.VipBuyActivity;
import com.daldero.voice.ui.VipDiscountDigAct;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.VoiceServer;

@RunWith(RobolectricTestRunner.class)
public class J19VipTest {
    @BeforeClass
    public static void start() throws Exception {
        VoiceServer.start();
    }

    @AfterClass
    public static void stop() {
        VoiceServer.stop();
    }

    /** Drops engines kept from an earlier test's application (they read its stale session), then logs in as a guest. */
    static void login() throws Exception {
        for (Class<?> e : new Class<?>[]{TaskEngine.class, VipShareEngine.class, ADEngine.class, ThirdLoginEngine.class}) {
            Field f = e.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        boolean[] done = {false};
        ThirdLoginEngine.getInstance(MyApplication.instance).loginByUserToken(MyApplication.instance, new LoginByWechatCallBack() {
            @Override
            public void success(UserEntity e) {
                done[0] = true;
            }

            @Override
            public void failure(String msg) {
                fail(msg);
            }
        });
        assertTrue(TestServer.await(() -> done[0]));
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.valueOf(((TextView) t.getView().findViewById(t.getView().findViewById(R.id.title) != null ? R.id.title : android.R.id.message)).getText());
    }

    static String dialogText(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? ((TextView) d.findViewById(id)).getText().toString() : null;
    }

    @Test
    public void pricesOrderUnpaidThenPaid() throws Exception {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<VIPActivity> c = Robolectric.buildActivity(VIPActivity.class).setup();
        VIPActivity a = c.get();
        GridView types = a.findViewById(R.id.gridview), ways = a.findViewById(R.id.activity_vip_pay_type_grid);
        assertTrue(TestServer.await(() -> types.getAdapter() != null && ways.getAdapter() != null));
        assertEquals(3, types.getAdapter().getCount());
        assertEquals(3, ways.getAdapter().getCount());
        a.findViewById(R.id.activity_vip_commit_btn).performClick();
        assertTrue(TestServer.await(() -> "该应用未安装".equals(toast())));
        String no = orderH5(c, ways);
        assertTrue(TestServer.await(() -> "支付失败".equals(dialogText(R.id.title))));
        assertTrue(VoiceServer.setOrderPaid(no));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(TestServer.await(() -> "开通成功".equals(dialogText(R.id.title))));
        assertTrue(TestServer.await(() -> SharedPreferencesUtil.getInstance().getVipValid(a) == 1));
    }

    /** Leaving the VIP page with an unpaid order brings the discount offer, whose order stays unpaid. */
    @Test
    public void unpaidOrderLeadsToDiscountOffer() throws Exception {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<VIPActivity> c = Robolectric.buildActivity(VIPActivity.class).setup();
        GridView ways = c.get().findViewById(R.id.activity_vip_pay_type_grid);
        assertTrue(TestServer.await(() -> ways.getAdapter() != null));
        orderH5(c, ways);
        assertTrue(TestServer.await(() -> "支付失败".equals(dialogText(R.id.title))));
        c.pause().stop().destroy();
        assertTrue(TestServer.await(() -> shadowOf(MyApplication.instance).peekNextStartedActivity() != null));
        Intent offer = shadowOf(MyApplication.instance).getNextStartedActivity();
        assertEquals(VipDiscountDigAct.class.getName(), offer.getComponent().getClassName());
        ActivityController<VipDiscountDigAct> d = Robolectric.buildActivity(VipDiscountDigAct.class, offer).setup();
        assertEquals("￥38", ((TextView) d.get().findViewById(R.id.discount_price_txt)).getText().toString());
        GridView dw = d.get().findViewById(R.id.discount_grid);
        dw.performItemClick(dw.getAdapter().getView(1, null, dw), 1, 1);
        d.get().findViewById(R.id.discount_buy_btn).performClick();
        assertTrue(TestServer.await(() -> shadowOf(d.get()).peekNextStartedActivity() != null));
        assertEquals(Intent.ACTION_VIEW, shadowOf(d.get()).getNextStartedActivity().getAction());
        ShadowToast.reset();
        d.pause().resume();
        assertTrue(TestServer.await(() -> "支付失败".equals(toast())));
    }

    /** Orders with the H5 pay way and comes back from the pay page; returns the order number. */
    static String orderH5(ActivityController<VIPActivity> c, GridView ways) throws Exception {
        VIPActivity a = c.get();
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        a.findViewById(R.id.activity_vip_commit_btn).performClick();
        assertTrue(TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), next.getComponent().getClassName());
        c.pause().resume();
        return Uri.parse(next.getStringExtra("url")).getQueryParameter("orderNo");
    }
}
