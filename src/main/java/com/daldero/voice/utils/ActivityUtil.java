package com.daldero.voice.utils;

import android.app.Activity;

public class ActivityUtil {
    private static ActivityUtil instance;

    public static synchronized ActivityUtil getInstance() {
        if (instance == null) {
            instance = new ActivityUtil();
        }
        return instance;
    }

    /**
     * True when the activity is gone or going, so no image load or dialog should start on it.
     */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
