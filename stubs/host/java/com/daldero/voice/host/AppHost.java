// The host's part (not the app's, not a test): starts the app under Robolectric the way a device would,
// from the activity the manifest marks MAIN/LAUNCHER, and follows the screens it opens. For each screen it
// prints the visible text and saves a PNG (Robolectric native graphics) under target/screens/. Where a screen
// waits for a person, it taps the button a first-time user taps to go on. Run: see README ("Start the app").
package com.daldero.voice.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** Ids of the buttons that move a first-run user on, in the order they are tried. */
    private static final List<String> GO_ON = Arrays.asList("yes", "agree", "btn_agree", "next", "btn_next", "btn_finish", "skip", "close");
    private int shots;

    @Test
    public void run() throws Exception {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int i = 0; i < 12 && next != null; i++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            show(activity);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activity.getClass().getSimpleName().equals("MainActivity")) {
                TabLayout tabs = activity.findViewById(activity.getResources().getIdentifier("tab_layout", "id", activity.getPackageName()));
                for (int t = 1; t < tabs.getTabCount(); t++) {
                    tabs.getTabAt(t).select();
                    idle();
                    show(activity);
                }
                return;
            }
            for (int tries = 0; next == null && tries < GO_ON.size(); tries++) {
                View button = activity.findViewById(activity.getResources().getIdentifier(GO_ON.get(tries), "id", activity.getPackageName()));
                if (button != null && button.isShown()) {
                    button.performClick();
                    idle();
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== screen " + (++shots) + ": " + activity.getClass().getSimpleName() + "\n" + text);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, shots + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
