/*
 * Tests the favourites tab on the main screen against the test server, using Robolectric. Packages
 * are favourited in one of two ways: by tapping the favourite button on the detail screen, or by
 * calling the voice package engine directly. The tests then check the tab's list, its count text
 * and its empty view. Each delete is a long press on a row followed by the positive button of the
 * AlertDialog that opens. After each step the tests wait with TestServer.await for the adapter
 * count to change. favouritesTab does the setup the later tests share, and lays the list out so
 * that its rows exist as child views.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.FavCallBack;
import com.daldero.voice.entity.FavIs;
import com.daldero.voice.fragment.CollectionFragment;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

/** J9: favourite packages are listed on the favourites tab and deleted by a long press. */
@RunWith(RobolectricTestRunner.class)
public class J09FavouritePackagesTest extends Jobs {

    @Test
    public void listAndDeleteFavourites() throws Exception {
        // A guest session is needed, because favouriting goes through the server as the current
        // user.
        guest();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The tab's fragment root view is kept, so the same views can be checked again after the
        // activity is paused and resumed below.
        View page = fragment(main.get().getSupportFragmentManager(), CollectionFragment.class).getView();
        View empty = page.findViewById(R.id.layout_empty);
        // With no favourites yet, the empty layout must become visible once the first load has
        // finished.
        assertTrue(TestServer.await(() -> empty.getVisibility() == View.VISIBLE));
        empty.findViewById(R.id.btn_open).performClick();
        // The empty view's button switches the pager to page index 1.
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.view_pager)).getCurrentItem());

        // Each package is favourited from its own detail screen, and the test waits for the label
        // change that confirms the server call.
        for (int id : new int[]{101, 102}) {
            ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class,
                    new Intent().putExtra("contentId", id)).setup().get();
            TextView fav = detail.findViewById(R.id.activity_content_detail_fav_count_tv);
            // The label has to show the unfavourited text first, so the click below toggles in the
            // right direction.
            assertTrue(TestServer.await(() -> "收藏".equals(fav.getText().toString())));
            fav.performClick();
            assertTrue(TestServer.await(() -> "已收藏".equals(fav.getText().toString())));
        }
        // Pausing and resuming makes the already-built tab show the two new favourites without a
        // new activity.
        main.pause().resume();
        RecyclerView list = page.findViewById(R.id.fragment_collection_recyclerView);
        TextView count = page.findViewById(R.id.fragment_collection_voicePackageSize_tv);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 2));
        // The count text embeds the item count, here 2, and it must match the adapter.
        assertEquals("你一共收藏了2语音包(长按可取消收藏)", count.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        // The long press must be consumed (return true) for the confirm dialog to appear.
        assertTrue(list.getChildAt(0).performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, the count drops from 2 to 1 and the count text follows.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("你一共收藏了1语音包(长按可取消收藏)", count.getText().toString());
        assertEquals("取消收藏成功！", toast());
    }

    @Test
    public void deleteWithStalePosition() throws Exception {
        RecyclerView list = favouritesTab(101, 102).findViewById(R.id.fragment_collection_recyclerView);
        list.getChildAt(1).performLongClick();
        // The first dialog is kept now, because getLatestDialog will return the second one once
        // row 0 is long-pressed.
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting row 0 first leaves one item, so the row the older dialog was opened for now
        // sits at position 0.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 1));
        // The first dialog's row has moved up to 0 in the meantime.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the stale dialog must still remove the remaining item, which brings the count
        // to 0.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void loginAgainListsEachFavouriteOnce() throws Exception {
        // Eleven favourites is one more than a page of 10, so the tab starts with 10 and the pull
        // below loads the 11th.
        View page = favouritesTab(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111);
        RecyclerView list = page.findViewById(R.id.fragment_collection_recyclerView);
        pull(page.findViewById(R.id.refresh_layout), list, -1);
        // After the pull, both pages are listed: 10 + 1 = 11.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 11));
        // Out and in again as the app does: action.logout, then two action.login, the guest login's
        // and the one the mine tab sends after it (SettingFragment.exitTips).
        MyApplication.instance.sendBroadcast(new Intent("action.logout"));
        guest();
        MyApplication.instance.sendBroadcast(new Intent("action.login"));
        // The wait's result is not asserted; assertEquals on the next line reports the actual
        // count if it settles wrong.
        TestServer.await(() -> list.getAdapter().getItemCount() == 10);
        // A reload after login must show only the first page, 10 items, and not a page added once
        // per login broadcast.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("你一共收藏了10语音包(长按可取消收藏)", ((TextView) page.findViewById(R.id.fragment_collection_voicePackageSize_tv)).getText().toString());
    }

    /** A guest who favourited the packages through the app's engine; the favourites tab once it lists them (10 a page). */
    private static View favouritesTab(int... ids) throws Exception {
        // Runs before each favContent call, so the favourites belong to the guest session.
        guest();
        for (int id : ids) {
            AtomicBoolean done = new AtomicBoolean();
            // Favourites through the engine one by one; each call's success sets its own flag
            // before the next id starts.
            VoicePackageEngine.getInstance(MyApplication.instance).favContent(id, new FavCallBack() {
                @Override
                public void success(FavIs info) {
                    done.set(true);
                }

                @Override
                public void fail(String message) {
                    // A failed favourite throws with the server's message rather than leaving the
                    // flag unset.
                    throw new AssertionError(message);
                }
            });
            assertTrue(TestServer.await(done::get));
        }
        // The main activity is built only after all favourites exist, so its first load already
        // sees them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = fragment(main.getSupportFragmentManager(), CollectionFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.fragment_collection_recyclerView);
        // The first load shows at most one page: for 11 ids it waits for 10, for 2 ids it waits
        // for 2.
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == Math.min(ids.length, 10)));
        // The list is measured and laid out by hand, 20000 px tall, so every loaded row is created
        // as a child and getChildAt can reach it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return page;
    }
}
