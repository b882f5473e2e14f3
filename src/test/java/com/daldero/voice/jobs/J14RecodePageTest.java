package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.daldero.voice.R;
import com.daldero.voice.ui.LoginActivity;
import com.daldero.voice.ui.RecodeActivity;
import com.daldero.voice.ui.RecodeListActivity;
import com.daldero.voice.ui.VoiceTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** J14: the plain recording page: hold to record opens the transfer screen; the top button opens the recordings. */
@RunWith(RobolectricTestRunner.class)
public class J14RecodePageTest extends Jobs {
    @Test
    public void holdToRecordThenRecordings() throws Exception {
        guestWithConfig();
        RecodeActivity a = Robolectric.buildActivity(RecodeActivity.class).setup().get();
        View button = a.findViewById(R.id.fragment_voice_recodeBtn);
        microphone();
        press(button, 1500);
        Intent next = awaitNext();
        assertEquals(VoiceTransferActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(next.getStringExtra("recorder_file_path")).length() > 44 + 44100);

        a.findViewById(R.id.top_right_btn).performClick();
        assertEquals(RecodeListActivity.class.getName(), awaitNext().getComponent().getClassName());

        // Logged out, a new press goes to the login page and does not reopen the last take.
        SP.putSessionId(a, "");
        press(button, 1500);
        assertEquals(LoginActivity.class.getName(), awaitNext().getComponent().getClassName());
        settle();
        assertNull(next());
    }
}
