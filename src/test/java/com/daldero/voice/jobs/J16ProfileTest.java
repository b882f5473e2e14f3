/*
 * Drives the profile screens in Robolectric against the local test server. One test edits the
 * nickname and intro from the mine tab and checks that both come back to it. One walks the
 * info-collection form through each refusal until it finishes, and one feeds a picked album image
 * to the avatar upload. Each test logs in with its own mobile number first, and results that
 * depend on the server are polled with TestServer.await rather than read at once. The button
 * helper searches a view tree by label, so dialog buttons without known ids can be tapped.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.InfoCollectionActivity;
import com.daldero.voice.ui.DaySignActivity;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.ModifyIntroActivity;
import com.daldero.voice.ui.ModifyNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J16: nickname and intro from the mine tab; info collection with its refusals. */
@RunWith(RobolectricTestRunner.class)
public class J16ProfileTest extends Jobs {

    @Test
    public void nicknameAndIntroShowOnMineTab() throws Exception {
        FragmentActivity host = J15LoginTest.mobileLogin("13800005678");
        host.findViewById(R.id.fragment_setting_user_setting_rl).performClick();
        ModifyNickNameActivity nick = started(ModifyNickNameActivity.class);
        ((EditText) nick.findViewById(R.id.activity_personal_nickname_change_et)).setText("小明");
        nick.findViewById(R.id.activity_modify_nickname_save).performClick();
        // The nickname is saved through the server, so the mine tab's label is polled until it
        // shows the new value instead of being asserted straight away.
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_nick_name_tv).equals("小明")));

        host.findViewById(R.id.fragment_setting_introduce_tv).performClick();
        ModifyIntroActivity intro = started(ModifyIntroActivity.class);
        ((EditText) intro.findViewById(R.id.activity_modify_intro_et)).setText("爱唱歌");
        intro.findViewById(R.id.activity_modify_intro_save).performClick();
        assertTrue(TestServer.await(() -> text(host, R.id.fragment_setting_introduce_tv).equals("爱唱歌")));
        // Checked after the intro change to show that saving the intro does not overwrite the
        // nickname set before it.
        assertEquals("小明", text(host, R.id.fragment_setting_nick_name_tv));
    }

    /**
     * Depth-first search of the tree under v for a Button whose text equals text exactly. Children
     * are visited in index order and the first match wins, so of two buttons with the same label
     * the earlier one in the tree is returned. Returns null when no Button in the tree has that
     * label.
     */
    static Button button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void infoCollectionNeedsBirthdayAndLabel() throws Exception {
        J15LoginTest.mobileLogin("13800009999");
        InfoCollectionActivity a = Robolectric.buildActivity(InfoCollectionActivity.class).setup().get();
        a.findViewById(R.id.btn_enter_app).performClick();
        // An empty form must be refused with the prompt to complete the information, before any
        // other check applies.
        assertTrue(TestServer.await(() -> "请补充完整信息再提交".equals(toast())));
        a.findViewById(R.id.boy_ll).performClick();
        assertEquals("请选择生日", ((TextView) a.findViewById(R.id.tv_birth)).getHint().toString()); // the row shows before a date is picked
        a.findViewById(R.id.ll_birth).performClick();
        // Confirms the date picker opened by the birthday row; the button is found by its label,
        // searched from the window's root view.
        button(a.getWindow().getDecorView(), "确定").performClick();
        // The picked date is written back as four, two and two digits joined by hyphens.
        assertTrue(text(a, R.id.tv_birth).matches("\\d{4}-\\d{2}-\\d{2}"));
        a.findViewById(R.id.btn_enter_app).performClick();
        // With gender and birthday set, the next refusal is for the missing label, so the refusals
        // come in a fixed order.
        assertTrue(TestServer.await(() -> "请选择至少一个标签".equals(toast())));
        RecyclerView labels = a.findViewById(R.id.recycler_view);
        // Labels arrive from the server, so the list is polled until at least one row is bound
        // before its first row is tapped.
        assertTrue(TestServer.await(() -> labels.getChildCount() > 0));
        labels.getChildAt(0).findViewById(R.id.category_name_btn).performClick();
        a.findViewById(R.id.btn_enter_app).performClick();
        assertTrue(TestServer.await(a::isFinishing));
        assertEquals(DaySignActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName()); // today unsigned
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploaded() throws Exception {
        J15LoginTest.mobileLogin("13800009998");
        InfoCollectionActivity a = Robolectric.buildActivity(InfoCollectionActivity.class).setup().get();
        a.findViewById(R.id.iv_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album_select).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File face = new File(a.getCacheDir(), "face.png");
        // Writes just the four leading bytes of the PNG signature into a cache file, so the picked
        // Uri points at a real file.
        Files.write(face.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the album's answer back to the activity as if the picker returned this file, which
        // starts the upload.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        assertTrue(TestServer.await(() -> "头像上传成功！".equals(toast())));
        // The saved avatar must now be a URL from the server rather than the local file path.
        assertTrue(SP.getUserAvatar(a).startsWith("http"));
    }
}
