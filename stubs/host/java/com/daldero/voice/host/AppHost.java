// The host's part (not the app's, not a test): starts the app under Robolectric the way a device would,
// from the activity the manifest marks MAIN/LAUNCHER, and follows the screens it opens. For each screen it
// prints the visible text and saves a PNG (Robolectric native graphics) under target/screens/. Where a screen
// waits for a person, it taps the button a first-time user taps to go on. Run: see README ("Start the app").
package com.daldero.voice.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** Ids of the buttons that move a first-run user on, in the order they are tried. */
    private static final List<String> GO_ON = Arrays.asList("yes", "agree", "btn_agree", "next", "btn_finish", "btn_next", "tv_next", "skip", "close");
    private int shots;

    @Test
    public void run() throws Exception {
        Activity activity = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        for (int step = 0; step < 20; step++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                grant(activity, next);
                continue;
            } else if (next != null && next.getComponent() == null) {
                System.out.println("== outside the app: " + next);
            } else if (next != null) {
                activity = start(next);
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean inDialog = dialog != null && dialog.isShowing();
            View root = inDialog ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            show(root, activity.getClass().getSimpleName() + (inDialog ? "-dialog" : ""));
            if (!inDialog && activity.getClass().getSimpleName().equals("MainActivity")) {
                TabLayout tabs = activity.findViewById(id(activity, "tab_layout"));
                for (int t = 1; t < tabs.getTabCount(); t++) {
                    tabs.getTabAt(t).select();
                    idle();
                    show(activity.getWindow().getDecorView(), "MainActivity-tab" + t);
                }
                return;
            } else if (!tapGoOn(activity, root)) {
                return;
            }
        }
    }

    /** Plays the system's permission dialog: the user allows everything asked for. */
    private static void grant(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("== system permission dialog, allowed: " + Arrays.toString(names));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
    }

    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static boolean tapGoOn(Activity activity, View root) {
        for (String name : GO_ON) {
            View button = root.findViewById(id(activity, name));
            if (button != null && button.isShown()) {
                return button.performClick();
            }
        }
        return false;
    }

    /** Lets the screen run for about 6 s of its clock, with real time for the network between. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private void show(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        collect(root, 0, 0, text);
        System.out.println("== screen " + (++shots) + ": " + name + "\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, shots + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The text of the views shown on the screen (x, y: the view's place on it; pager pages beside it are left out). */
    private static void collect(View view, int x, int y, StringBuilder text) {
        if (!view.isShown() || x >= 1080 || y >= 1920 || x + view.getWidth() <= 0 || y + view.getHeight() <= 0) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                collect(child, x + child.getLeft() - view.getScrollX(), y + child.getTop() - view.getScrollY(), text);
            }
        }
    }
}
