/*
 * Robolectric tests that each row of the user guide list starts the guide page expected at that
 * position, whose back control then finishes it. They also check that each row of the
 * floating-window guide starts the brand page with the row index as its brand extra. The open
 * helper clicks a row, then hands over to Jobs.started, which takes the app's next started intent,
 * checks its class and builds that activity. The row must be clicked before started is called, or
 * there is no intent to take.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.daldero.voice.R;
import com.daldero.voice.ui.ExtraGuid1Activity;
import com.daldero.voice.ui.ExtraGuid2Activity;
import com.daldero.voice.ui.FloatingWinGameGuideActivity;
import com.daldero.voice.ui.FloatingWinOPPOGuideExtraActivity;
import com.daldero.voice.ui.FloatingWindowGuideActivity;
import com.daldero.voice.ui.UserGuideActivity;
import com.daldero.voice.ui.VoicePackageGuidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J24: the user guide list opens each guide page; the floating-window guide opens each brand's page. */
@RunWith(RobolectricTestRunner.class)
public class J24GuidesTest {

    /** Clicks row i of the list and starts the page it opens. */
    private static Activity open(Activity list, int listId, int i, Class<?> expected) {
        ListView rows = list.findViewById(listId);
        // The row view comes from the adapter with no view to reuse, and i is passed as both
        // position and id, so the list's click listener sees row i as if it were tapped.
        rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        // asSubclass throws ClassCastException if expected is not an Activity type.
        return Jobs.started(expected.asSubclass(Activity.class));
    }

    @Test
    public void userGuideOpensEveryGuidePageAndEachGoesBack() {
        Activity guides = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        // pages and backs are parallel arrays: backs[i] is the back control's view id on pages[i],
        // so reordering one without the other breaks the test.
        Class<?>[] pages = {VoicePackageGuidActivity.class, FloatingWindowGuideActivity.class, FloatingWinGameGuideActivity.class,
                FloatingWinOPPOGuideExtraActivity.class, ExtraGuid1Activity.class, ExtraGuid2Activity.class};
        int[] backs = {R.id.activity_user_info_back_iv, R.id.activity_float_window_guide_back_btn, R.id.activity_float_window_guide_back_btn,
                R.id.back, R.id.activity_user_info_back_iv, R.id.activity_user_info_back_iv};
        // Matching the row count to pages keeps the loop from missing extra rows or clicking rows
        // that do not exist.
        assertEquals(pages.length, ((ListView) guides.findViewById(R.id.float_window_guide_listview)).getCount());
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(guides, R.id.float_window_guide_listview, i, pages[i]);
            page.findViewById(backs[i]).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void floatingWindowGuideOpensEachBrandPage() {
        Activity brands = Robolectric.buildActivity(FloatingWindowGuideActivity.class).setup().get();
        // Row i must carry brand i. The default of -1 makes a missing extra fail the check rather
        // than pass as row 0.
        for (int i = 0; i < 5; i++) { // oppo, vivo, huawei, xiaomi, meizu
            Activity page = open(brands, R.id.float_window_guide_listview, i, FloatingWinOPPOGuideExtraActivity.class);
            assertEquals(i, page.getIntent().getIntExtra(FloatingWinOPPOGuideExtraActivity.EXTRA_BRAND, -1));
            page.findViewById(R.id.back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
