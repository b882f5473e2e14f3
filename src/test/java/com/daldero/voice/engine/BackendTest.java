/*
 * Starts VoiceServer once for the class, fires two requests at once (a category list through
 * VoicePackageEngine and VIP info through VipEngine) and waits for both callbacks. Each callback
 * stores either its success value or its failure message in one AtomicReference, so the checks
 * below detect a failure and print its message.
 */
package com.daldero.voice.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daldero.voice.MyApplication;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.lisener.ListCategoryCallBack;
import com.daldero.voice.engine.lisener.VipInfoCallBack;
import com.daldero.voice.entity.ConfigInfo;
import com.daldero.voice.entity.VoiceCategory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.VoiceServer;

/** The engines reach the backend replacement by the app's own host names, over http and https. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test and stopped after all, so every request in the class reaches the
        // same server.
        VoiceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        VoiceServer.stop();
    }

    @Test
    public void categoriesOverHttpAndVipInfoOverHttps() throws Exception {
        // Object-typed so success and failure can share one slot. A failure string becomes the
        // assertion message below.
        AtomicReference<Object> categories = new AtomicReference<>();
        VoicePackageEngine.getInstance(MyApplication.instance).listCategory(new ListCategoryCallBack() {
            @Override
            public void success(List<VoiceCategory> list) {
                categories.set(list);
            }

            @Override
            public void failed(String msg) {
                categories.set(msg);
            }
        });
        AtomicReference<Object> vip = new AtomicReference<>();
        VipEngine.getInstance().getVipInfo(new VipInfoCallBack() {
            @Override
            public void success(ConfigInfo info) {
                vip.set(info);
            }

            @Override
            public void failure(String code) {
                vip.set(code);
            }
        });
        // await pumps the main looper for up to 10 s until both slots are filled. False means at
        // least one request never answered.
        assertTrue(TestServer.await(() -> categories.get() != null && vip.get() != null));
        assertTrue(String.valueOf(categories.get()), categories.get() instanceof List);
        // The server must return at least three categories.
        assertTrue(((List<?>) categories.get()).size() >= 3);
        assertTrue(String.valueOf(vip.get()), vip.get() instanceof ConfigInfo);
        // Reading getData().getIsValid() also shows the nested data object was parsed; the
        // expected value is 0.
        assertEquals(0, ((ConfigInfo) vip.get()).getData().getIsValid());
    }
}
