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

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.fragment.CollectionFragment;
import com.daldero.voice.ui.ContentDetailActivity;
import com.daldero.voice.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J9: favourite packages are listed on the favourites tab and deleted by a long press. */
@RunWith(RobolectricTestRunner.class)
public class J09FavouritePackagesTest extends Jobs {

    @Test
    public void listAndDeleteFavourites() throws Exception {
        guest();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View page = fragment(main.get().getSupportFragmentManager(), CollectionFragment.class).getView();
        View empty = page.findViewById(R.id.layout_empty);
        assertTrue(TestServer.await(() -> empty.getVisibility() == View.VISIBLE));
        empty.findViewById(R.id.btn_open).performClick();
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.view_pager)).getCurrentItem());

        for (int id : new int[]{101, 102}) {
            ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class,
                    new Intent().putExtra("contentId", id)).setup().get();
            TextView fav = detail.findViewById(R.id.activity_content_detail_fav_count_tv);
            assertTrue(TestServer.await(() -> "收藏".equals(fav.getText().toString())));
            fav.performClick();
            assertTrue(TestServer.await(() -> "已收藏".equals(fav.getText().toString())));
        }
        main.pause().resume();
        RecyclerView list = page.findViewById(R.id.fragment_collection_recyclerView);
        TextView count = page.findViewById(R.id.fragment_collection_voicePackageSize_tv);
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("你一共收藏了2语音包(长按可取消收藏)", count.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestServer.await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("你一共收藏了1语音包(长按可取消收藏)", count.getText().toString());
        assertEquals("取消收藏成功！", toast());
    }
}
