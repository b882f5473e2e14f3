package com.daldero.voice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.daldero.voice.service.MusicService;

/**
 * Plays a file or URL through MusicService, which keeps playing while the app is in the background.
 */
public class MusicManager {
    private static MusicManager instance;

    public static synchronized MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    public void start(Context context, String path, int position) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        MusicService.startService(context, path, position);
    }
}
