/*
 * Exercises the text-to-voice input on MainActivity. An empty tap gives a prompt toast, input is
 * capped at 50 characters, and text with a banned word is refused and cleared. Accepted text
 * starts VoiceTransferActivity with a WAV file whose path, folder and default name travel as
 * extras.
 */
package com.daldero.voice.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.TestServer;
import com.daldero.voice.ui.MainActivity;
import com.daldero.voice.ui.VoiceTransferActivity;
import com.daldero.voice.utils.MMKVConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** J4: text typed on the voice-changer tab passes moderation, becomes a WAV, and opens the transfer screen. */
@RunWith(RobolectricTestRunner.class)
public class J04TextToVoiceTest extends Jobs {
    @Test
    public void textBecomesVoiceOnTheTransferScreen() throws Exception {
        guestWithConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestServer.await(() -> MMKVConstant.INSTANCE.getFreeCount().getValue() == 3));
        EditText input = main.findViewById(R.id.et_text_voice_input);
        TextView go = main.findViewById(R.id.btn_text_to_audio);

        go.performClick();
        assertEquals("请输入需要需要合成的文字!", toast());
        // Sixty characters go in but the counter shows 50/50, so the field keeps only 50.
        input.setText("声".repeat(60));
        assertEquals("50/50", ((TextView) main.findViewById(R.id.tv_text_input_count)).getText().toString());

        input.setText("今晚一起去赌博吧");
        click(go);
        assertTrue(TestServer.await(() -> "文字转语音失败：内容包含违规词“赌博”，请修改后再试".equals(toast())));
        // A refused text also empties the input field.
        assertEquals("", input.getText().toString());

        input.setText("你好，欢迎使用变声器");
        click(go);
        Intent next = awaitNext();
        assertEquals(VoiceTransferActivity.class.getName(), next.getComponent().getClassName());
        File wav = new File(next.getStringExtra("recorder_file_path"));
        // play_file_path is the WAV's folder, ending in a separator.
        assertEquals(wav.getParent() + File.separator, next.getStringExtra("play_file_path"));
        assertEquals("text_voice.wav", next.getStringExtra("play_file_default_name"));
        // ISO-8859-1 maps each byte to one char, so the first four bytes compare directly with the
        // RIFF tag.
        assertEquals("RIFF", new String(Files.readAllBytes(wav.toPath()), 0, 4, "ISO-8859-1"));
    }

    /** The button ignores taps within 500 ms of the last one. */
    private static void click(TextView go) throws InterruptedException {
        // 600 ms clears the 500 ms guard by 100 ms of real time.
        Thread.sleep(600);
        go.performClick();
    }
}
