/*
 * Controls FloatingButtonService from any context. Starting it depends on the overlay permission,
 * which is a runtime setting only from Android M on; stopping needs no check.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.daldero.voice.floatwindow.FloatingButtonService;

public class FloatWindowUtil {
    private static FloatWindowUtil instance;

    public static synchronized FloatWindowUtil getInstance() {
        if (instance == null) {
            instance = new FloatWindowUtil();
        }
        return instance;
    }

    /**
     * Without the overlay permission opens its settings page; otherwise sizes the panel, starts the
     * overlay button service (a foreground service from Android O on) and marks the window open.
     */
    public void startService(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            TipsUtil.getInstance().showToast(context, "请允许悬浮窗权限");
            // NEW_TASK is added because the context passed in may be a service or the application
            // rather than an activity.
            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The sizes are in density-independent units: at density 3.0 this sets 900 by 1050 pixels,
        // and the casts drop any fraction.
        FloatingButtonService.setFloatWindowSize((int) (300 * dm.density), (int) (350 * dm.density));
        SharedPreferencesUtil.getInstance().setFloatingWindowIsOpen(context, true);
        Intent intent = new Intent(context, FloatingButtonService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon after starting, or the
            // system stops it with an error.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, FloatingButtonService.class));
    }
}
