/*
 * Loads the voice-packages tab of MainActivity against VoiceServer and checks its lists, paging
 * and buttons. In these tests, pull with -1 loads the next page and pull with 1 refreshes, as the
 * item counts show. The first test walks categories, paging, the end-of-list toast, the banner,
 * search and mall. The other two stop and restart VoiceServer to check recovery from a failed
 * first load and from a failed load-more.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.fragment.HomePageFragment;
import com.daldero.voice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.VoiceServer;

/** J6: the voice-packages tab asks for its ad and lists categories and their packages page by page; the mall button shows. */
@RunWith(RobolectricTestRunner.class)
public class J06VoicePackagesTest extends Jobs {

    @Test
    public void categoriesPagesBannerSearchAndMall() throws Exception {
        guestWithConfig();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(activity.getSupportFragmentManager(), HomePageFragment.class).getView();
        assertTrue(TestServer.await(() -> VoiceServer.adsAsked().contains("home")));
        RecyclerView categories = home.findViewById(R.id.fragment_home_recycler_view);
        RecyclerView grid = home.findViewById(R.id.fragment_home_voice_package_recyclerView);
        assertTrue(TestServer.await(() -> categories.getAdapter() != null && grid.getAdapter() != null));
        // Four categories; the first page of the default list holds 10 packages.
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(10, grid.getAdapter().getItemCount());

        View refresh = home.findViewById(R.id.refresh_layout);
        pull(refresh, grid, -1);
        // The second page adds 2, for 12; one more load-more gets the no-more toast.
        assertTrue(TestServer.await(() -> grid.getAdapter().getItemCount() == 12));
        pull(refresh, grid, -1);
        assertTrue(TestServer.await(() -> "已无更多.".equals(toast())));

        categories.getChildAt(1).findViewById(R.id.category_name_btn).performClick();
        // Picking the second category replaces the grid with its 3 packages.
        assertTrue(TestServer.await(() -> grid.getAdapter().getItemCount() == 3));
        pull(refresh, grid, 1);
        // A refresh empties the grid at once, then refills it with the same category's 3 packages.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(TestServer.await(() -> grid.getAdapter().getItemCount() == 3));

        ViewGroup banner = home.findViewById(R.id.bannerViewPager);
        // There is a single banner item, and it opens UserGuideActivity.
        assertEquals(1, banner.getChildCount());
        banner.getChildAt(0).performClick();
        assertEquals("com.daldero.voice.ui.UserGuideActivity", nextName());
        home.findViewById(R.id.fragment_home_search_rl).performClick();
        assertEquals("com.daldero.voice.ui.SearchActivity", nextName());
        assertEquals(View.VISIBLE, home.findViewById(R.id.exchange_store).getVisibility());
        home.findViewById(R.id.exchange_store).performClick();
        assertEquals("com.daldero.voice.ui.ExchangeShopActivity", nextName());
    }

    /** A pull after a failed first load (no list yet) loads page 1 once the server is back. */
    @Test
    @Config(qualifiers = "h800dp")
    public void refreshAfterFailedFirstLoadShowsList() throws Exception {
        guestWithConfig();
        VoiceServer.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(activity.getSupportFragmentManager(), HomePageFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.fragment_home_voice_package_recyclerView);
        // String.valueOf turns a missing toast into "null", so the check cannot throw while
        // polling.
        boolean failed = TestServer.await(() -> String.valueOf(toast()).startsWith("请求出错"));
        // The server restarts before any assert, so a failing wait does not leave it down for the
        // rest of the test.
        VoiceServer.start();
        assertTrue(failed);
        // No adapter means the failed first load left no list.
        assertNull(grid.getAdapter());
        pull(home.findViewById(R.id.refresh_layout), grid, 1);
        assertTrue(TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10));
    }

    /** A failed load-more closes the footer, and the next one loads the same page again. */
    @Test
    public void failedLoadMoreRetriesSamePage() throws Exception {
        guestWithConfig();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(activity.getSupportFragmentManager(), HomePageFragment.class).getView();
        RecyclerView grid = home.findViewById(R.id.fragment_home_voice_package_recyclerView);
        assertTrue(TestServer.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10));
        ViewGroup refresh = home.findViewById(R.id.refresh_layout);
        // The load-more footer is the refresh layout's last child.
        View footer = refresh.getChildAt(refresh.getChildCount() - 1);
        VoiceServer.stop();
        pull(refresh, grid, -1);
        // The footer shows as soon as the pull starts, while the server is still down.
        assertEquals(View.VISIBLE, footer.getVisibility());
        boolean finished = TestServer.await(() -> footer.getVisibility() == View.GONE);
        VoiceServer.start();
        assertTrue(finished);
        pull(refresh, grid, -1);
        // The count is 12 again, so the retried load fetched page 2, not page 3.
        assertTrue(TestServer.await(() -> grid.getAdapter().getItemCount() == 12));
    }
}
