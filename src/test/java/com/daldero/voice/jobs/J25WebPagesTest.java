/*
 * Tests that WebViewActivity loads its visitUrl extra and finishes when the page calls close
 * through the "TAHandler" bridge, or finishes at once when no URL is given. Also checks that
 * BaseWebActivity and AppWebViewActivity load their url extra into a WebView nested two levels
 * under their root layout. The last test sets a news flag in the server's config and expects the
 * main screen to gain a sixth tab whose selection loads the news URL. Because the class extends
 * Jobs, the server runs for the whole class and the singletons are reset before each test.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.SplashADActivity;
import com.daldero.voice.ui.BaseWebActivity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.WebViewActivity;
import com.daldero.voice.ui.statement.AppWebViewActivity;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TAHandle;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.VoiceServer;

/** J25: web pages (WebView with its JS bridge, AgentWeb pages) and the news tab the server's config turns on. */
@RunWith(RobolectricTestRunner.class)
public class J25WebPagesTest extends Jobs {
    /**
     * Robolectric's shadow WebView records the URL it is given without fetching it, so this
     * address is only compared.
     */
    private static final String PAGE = "http://www.voice-app.example/html/news.html";

    @Test
    public void webViewLoadsVisitUrlAndItsPageClosesItThroughTheBridge() {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("visitUrl", PAGE)).setup().get();
        WebView web = page.findViewById(R.id.ecWebView);
        // getJavascriptInterface returns the object registered under that name. Calling close on
        // it acts as the page's script would.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        ((TAHandle) shadowOf(web).getJavascriptInterface("TAHandler")).close();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webViewWithoutUrlClosesWithoutLoading() {
        Activity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // With no visitUrl the activity is already finishing once setup returns, and nothing is
        // ever loaded, so the last URL stays null.
        assertTrue(page.isFinishing());
        assertNull(shadowOf((WebView) page.findViewById(R.id.ecWebView)).getLastLoadedUrl());
    }

    @Test
    public void agentWebPagesLoadTheirUrl() {
        Intent intent = new Intent().putExtra("url", PAGE);
        Activity base = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        // The two activities use different root ids, ll_root and ll_layout. webIn reads the same
        // two-level nesting under either root.
        assertEquals(PAGE, shadowOf(webIn(base.findViewById(R.id.ll_root))).getLastLoadedUrl());
        Activity app = Robolectric.buildActivity(AppWebViewActivity.class, intent).setup().get();
        assertEquals(PAGE, shadowOf(webIn(app.findViewById(R.id.ll_layout))).getLastLoadedUrl());
        app.findViewById(R.id.ivBack).performClick();
        assertTrue(app.isFinishing());
    }

    @Test
    public void serverNewsFlagGivesMainScreenANewsTabWithThePage() throws Exception {
        // Reflection goes from VoiceServer's static api field to its app field, a Gson JsonObject.
        // The "config" member is edited in place, so the server holds the new values before the
        // splash screen starts.
        Field api = VoiceServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Field app = api.get(null).getClass().getDeclaredField("app");
        app.setAccessible(true);
        JsonObject config = ((JsonObject) app.get(api.get(null))).getAsJsonObject("config");
        config.addProperty("isShowNews", 1);
        config.addProperty("newsUrl", PAGE);
        config.addProperty("newsName", "资讯");
        // These flags are zeroed because the test expects the splash screen's next start to be
        // MainActivity.
        config.addProperty("isShowGuidePage", 0);
        config.addProperty("needSupplement", 0);
        SharedPreferencesUtil.getInstance().setIsFirstInstall(RuntimeEnvironment.getApplication(), 1);
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(RuntimeEnvironment.getApplication(), -1L);

        Robolectric.buildActivity(SplashADActivity.class).setup();
        // awaitNext blocks until the splash screen, after its network answers arrive, starts an
        // activity, then takes that intent.
        Intent main = awaitNext();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // MainActivity is built from the splash screen's own intent, so any extras it set carry
        // over.
        Activity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // With news on there are 6 tabs, and the news tab sits at index 4, as the next two lines
        // rely on.
        assertEquals(6, tabs.getTabCount());
        assertEquals("资讯", ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.txt_tab)).getText().toString());
        tabs.getTabAt(4).select();
        assertEquals(PAGE, shadowOf((WebView) activity.findViewById(R.id.fragment_webview)).getLastLoadedUrl());
    }

    /**
     * This assumes the WebView is the first child of the first child of parent. Any other layout
     * throws ClassCastException here.
     */
    private static WebView webIn(ViewGroup parent) {
        return (WebView) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
    }
}
