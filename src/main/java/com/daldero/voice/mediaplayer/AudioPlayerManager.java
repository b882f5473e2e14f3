/*
 * Plays one audio source at a time through a single, lazily created MediaPlayer held by a
 * process-wide instance. Callers pick a source with setDataSource, attach a PlayerCallback and
 * then call start. Preparation runs asynchronously, and onPrepared starts playback at once. The
 * prepared and preparing flags guard the control calls, so pause, resume, seek and stop do nothing
 * in the wrong state. While audio plays, a Runnable on the main looper reports the position every
 * 500 ms until playback pauses, stops, completes or fails.
 */
package com.daldero.voice.mediaplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One shared MediaPlayer for previews: a new data source stops the previous one (its callback
 * gets onStop), and progress is reported every half second while playing.
 */
public class AudioPlayerManager implements IPlayer, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener {

    private static AudioPlayerManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String dataSource = "";
    private PlayerCallback callback;
    private boolean prepared;
    private boolean preparing;

    /**
     * Re-posts itself only while still playing, so the chain of ticks ends by itself once playback
     * halts, even if nothing removes it.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                if (callback != null) {
                    callback.onProgress(player.getCurrentPosition(), dataSource, AudioPlayerManager.this);
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    private AudioPlayerManager() {
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances.
     */
    public static synchronized AudioPlayerManager get(Context context) {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public AudioPlayerManager setDataSource(String source) {
        // Stops the current source first, so onStop reports the old path to whichever callback is
        // set at that moment. Set the callback after this call if the old listener should get that
        // onStop.
        stop();
        dataSource = source == null ? "" : source;
        return this;
    }

    public AudioPlayerManager setCallback(PlayerCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void start() {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                player.setOnPreparedListener(this);
                player.setOnCompletionListener(this);
                player.setOnErrorListener(this);
                player.setOnBufferingUpdateListener(this);
                player.setOnSeekCompleteListener(this);
            }
            // reset() returns a reused player to the idle state, the only state in which
            // setDataSource is allowed.
            player.reset();
            prepared = false;
            player.setDataSource(dataSource);
            if (callback != null) {
                callback.onPreparing(dataSource, this);
            }
            preparing = true;
            player.prepareAsync();
        } catch (Exception e) {
            prepared = false;
            preparing = false;
            if (callback != null) {
                callback.onError(String.valueOf(e.getMessage()), dataSource, this);
            }
        }
    }

    @Override
    public void pause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTask);
            if (callback != null) {
                callback.onPause(dataSource, this);
            }
        }
    }

    @Override
    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            onStarted();
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(progressTask);
        // An idle player gets no onStop. A prepared player is stopped, while one that is still
        // preparing is reset instead, because MediaPlayer does not allow stop() in the preparing
        // state.
        if (player != null && (prepared || preparing)) {
            if (prepared) {
                player.stop();
            } else {
                player.reset();
            }
            prepared = false;
            preparing = false;
            if (callback != null) {
                callback.onStop(dataSource, this);
            }
        }
    }

    @Override
    public void release() {
        releaseEveryThing();
    }

    @Override
    public void seekTo(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
        }
    }

    /**
     * Back to the idle state, keeping the player for the next start().
     */
    public void reset() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        preparing = false;
        if (player != null) {
            player.reset();
        }
    }

    /**
     * Stops and frees the player; the next start() makes a new one.
     */
    public void releaseEveryThing() {
        stop();
        if (player != null) {
            player.release();
            player = null;
        }
        // The callback is cleared before onRelease runs, so calls made from inside onRelease no
        // longer reach it.
        PlayerCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onRelease(dataSource, this);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // MediaPlayer gives the duration in milliseconds. Playback starts here right away, with no
        // separate start() call needed.
        preparing = false;
        prepared = true;
        if (callback != null) {
            callback.onGetMaxDuration(mp.getDuration());
        }
        mp.start();
        onStarted();
    }

    private void onStarted() {
        if (callback != null) {
            callback.onPlaying(dataSource, this);
        }
        // Removing the task first keeps a single chain of ticks when playing is reported twice;
        // post runs the first tick without delay.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // prepared stays true here, so resume() can start the finished source again.
        handler.removeCallbacks(progressTask);
        if (callback != null) {
            callback.onCompletion(dataSource, this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(progressTask);
        prepared = false;
        preparing = false;
        if (callback != null) {
            callback.onError("MediaPlayer error " + what + "/" + extra, dataSource, this);
        }
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion. The text reads, for example, "MediaPlayer error 1/-1004".
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (callback != null) {
            callback.onBufferingUpdate(percent, this);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (callback != null) {
            callback.onSeeking(dataSource, this);
        }
    }
}
