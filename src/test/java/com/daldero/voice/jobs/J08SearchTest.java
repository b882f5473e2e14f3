/*
 * Drives SearchActivity by typing a word and sending Enter, with a shadow that makes the input
 * method report itself active. Searching before login gives a login toast and starts
 * LoginActivity. After guest(), a blank word is refused and real words fill the package and file
 * lists. The second test searches the same word twice and checks that load-more restarts from page
 * 1.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/** J8: a word and Enter show the matching packages and voice files on the two tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = J08SearchTest.KeyboardUp.class)
public class J08SearchTest extends Jobs {

    /** The soft keyboard is up while the person types (Robolectric's input method is never active). */
    @Implements(InputMethodManager.class)
    public static class KeyboardUp extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean isActive() {
            // Only the no-argument isActive is replaced, and it answers true on every call.
            return true;
        }
    }

    private static void search(EditText edit, String word) {
        edit.setText(word);
        // Only a key-down is sent; the search fires from that event.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchBothTabs() throws Exception {
        // The activity is built before guest(), so the login check happens at search time, not at
        // creation.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.activity_search_edittext);
        search(edit, "御姐");
        assertTrue(TestServer.await(() -> "请先登录！".equals(toast())));
        assertEquals("com.daldero.voice.ui.LoginActivity", nextName());

        guest();
        // A single space counts as empty.
        search(edit, " ");
        assertTrue(TestServer.await(() -> "搜索内容为空！".equals(toast())));
        RecyclerView packages = activity.findViewById(R.id.fragment_search_result_content_rv);
        RecyclerView files = activity.findViewById(R.id.fragment_search_result_file_rv);
        TextView packageCount = activity.findViewById(R.id.fragment_search_result_content_size);
        search(edit, "御姐");
        // One search fills both tabs: 1 package and 3 files for this word.
        assertTrue(TestServer.await(() -> packages.getAdapter().getItemCount() == 1 && files.getAdapter().getItemCount() == 3));
        assertEquals("共搜索到1个语音包", packageCount.getText().toString());
        search(edit, "晚安");
        // A new word replaces both lists: 2 packages and 4 files.
        assertTrue(TestServer.await(() -> packages.getAdapter().getItemCount() == 2 && files.getAdapter().getItemCount() == 4));
    }

    /** The same word searched again starts at page 1, so load-more brings page 2 again. */
    @Test
    @Config(qualifiers = "h800dp")
    public void searchAgainLoadsMoreFromPageOne() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        guest();
        EditText edit = activity.findViewById(R.id.activity_search_edittext);
        RecyclerView files = activity.findViewById(R.id.fragment_search_result_file_rv);
        // The file list's parent is its refresh layout.
        View refresh = (View) files.getParent();
        search(edit, "音");
        assertTrue(TestServer.await(() -> files.getAdapter().getItemCount() == 10));
        pull(refresh, files, -1);
        // Load-more adds 3 to the first 10.
        assertTrue(TestServer.await(() -> files.getAdapter().getItemCount() == 13));
        search(edit, "音");
        assertTrue(TestServer.await(() -> files.getAdapter().getItemCount() == 10));
        pull(refresh, files, -1);
        // 13 again: the repeated search reset paging, so load-more fetched page 2 once more.
        assertTrue(TestServer.await(() -> files.getAdapter().getItemCount() == 13));
    }
}
