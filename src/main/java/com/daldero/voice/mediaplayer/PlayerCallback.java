/*
 * Receives AudioPlayerManager's events: the manager passes its current source string as dataSource
 * and itself as manager. onProgress arrives every 500 ms while audio plays, and after a release no
 * further events come until a new callback is set.
 */
package com.daldero.voice.mediaplayer;

/**
 * Player events from AudioPlayerManager; dataSource is the path or URL being played.
 */
public interface PlayerCallback {
    void onPreparing(Object dataSource, AudioPlayerManager manager);

    void onGetMaxDuration(int maxDuration);

    void onPlaying(Object dataSource, AudioPlayerManager manager);

    void onSeeking(Object dataSource, AudioPlayerManager manager);

    void onPause(Object dataSource, AudioPlayerManager manager);

    void onCompletion(Object dataSource, AudioPlayerManager manager);

    void onStop(Object dataSource, AudioPlayerManager manager);

    void onBufferingUpdate(int percent, AudioPlayerManager manager);

    void onError(String error, Object dataSource, AudioPlayerManager manager);

    void onProgress(int progress, Object dataSource, AudioPlayerManager manager);

    void onRelease(Object dataSource, AudioPlayerManager manager);
}
