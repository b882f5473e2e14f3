/*
 * Exercises the mine tab's cards and the other-settings pages in Robolectric. One test taps each
 * card in turn and checks the dialog or page it opens. The other toggles the checkbox on each of
 * three ad-settings pages and reopens the page to show that the value was stored. Pages are
 * reached by clicking rows and picked up through the inherited started helper, so each click is
 * followed by its matching started call in the same order.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.SettingOtherActivity;
import com.daldero.voice.ui.dialog.DialogScore;
import com.daldero.voice.ui.dialog.DialogUpdateCheck;
import com.daldero.voice.ui.statement.ADAreaSettingActivity;
import com.daldero.voice.ui.statement.ADFeedbackSettingActivity;
import com.daldero.voice.ui.statement.ADPersonalSettingActivity;
import com.daldero.voice.ui.statement.ThirdStatementActivity;
import com.daldero.voice.ui.statement.UserProtocolActivity;
import com.daldero.voice.ui.statement.UserStatementActivity;
import com.daldero.voice.view.YStarView;
import com.zylib.onlinelibrary.activity.FeedChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J17: the mine tab's cards: update check, protocol/statement pages, other settings, rate app; other settings opens the ad settings pages, whose checkboxes persist. */
@RunWith(RobolectricTestRunner.class)
public class J17SettingsTest extends Jobs {

    @Test
    public void mineTabCards() throws Exception {
        FragmentActivity host = mineTab();
        host.findViewById(R.id.fragment_setting_version_rl).performClick();
        assertTrue(TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdateCheck));
        Dialog update = ShadowDialog.getLatestDialog();
        // The test server reports no newer build, so the update dialog shows the up-to-date
        // message; it is closed with its no button before the next card is tapped.
        assertEquals("当前已是最新版本", ((TextView) update.findViewById(R.id.message)).getText().toString());
        update.findViewById(R.id.no).performClick();

        host.findViewById(R.id.fragment_user_protocol_ll).performClick();
        started(UserProtocolActivity.class);
        host.findViewById(R.id.fragment_user_statement_ll).performClick();
        started(UserStatementActivity.class);
        host.findViewById(R.id.ll_setting_other).performClick();
        // Other settings is its own page, so the third-party statement row is clicked on that
        // started page, not on the host.
        started(SettingOtherActivity.class).findViewById(R.id.ll_third_statement).performClick();
        started(ThirdStatementActivity.class);

        host.findViewById(R.id.fragment_setting_use_prize_ll).performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        assertTrue(score instanceof DialogScore);
        // Confirming before any star is set must be refused with a toast and must leave the dialog
        // open.
        score.findViewById(R.id.yes).performClick();
        assertTrue(TestServer.await(() -> "请先评星".equals(toast())));
        ((YStarView) score.findViewById(R.id.starBar)).setStarCount(2);
        score.findViewById(R.id.yes).performClick();
        // With two stars set, confirming closes the dialog and opens the feedback chat page.
        assertTrue(!score.isShowing());
        started(FeedChatActivity.class);
    }

    @Test
    public void adSettingsPersist() {
        SettingOtherActivity other = Robolectric.buildActivity(SettingOtherActivity.class).setup().get();
        // rows and pages are parallel arrays: the row at index i must open the page class at index
        // i.
        int[] rows = {R.id.ll_third_area_setting, R.id.ll_third_info_setting, R.id.ll_third_personal_setting};
        Class<? extends Activity>[] pages = new Class[]{ADAreaSettingActivity.class, ADFeedbackSettingActivity.class, ADPersonalSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            other.findViewById(rows[i]).performClick();
            CheckBox box = started(pages[i]).findViewById(R.id.setting_floating_window_checkbox);
            boolean was = box.isChecked();
            // Flips the box once. A fresh page opened from the same row must read the flipped
            // value back, which holds only if the change was stored and not just kept in the first
            // page's view.
            box.performClick();
            other.findViewById(rows[i]).performClick();
            CheckBox again = started(pages[i]).findViewById(R.id.setting_floating_window_checkbox);
            // The page's simple name is the failure message, so a failing run says which of the
            // three pages lost its setting.
            assertNotEquals(pages[i].getSimpleName(), was, again.isChecked());
        }
    }
}
