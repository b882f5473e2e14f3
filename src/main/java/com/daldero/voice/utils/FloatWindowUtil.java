package com.daldero.voice.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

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
     * Starts the overlay button service (a foreground service from Android O on).
     */
    public void startService(Context context) {
        Intent intent = new Intent(context, FloatingButtonService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public void stopService(Context context) {
        context.stopService(new Intent(context, FloatingButtonService.class));
    }
}
