/*
 * Plays one audio file at a time from a foreground service. startService sends the path and
 * position as intent extras, onStartCommand hands them to iniMediaPlayerFile to reset and
 * synchronously prepare the shared MediaPlayer, and playMusic then starts it unless mSkipStart was
 * set. A request for the position that is already playing stops playback instead of restarting it.
 * Completion resets the player and notifies the static callbacks, which must be set through the
 * static setters before playback to receive events.
 */
package com.daldero.voice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.PlayAnimationtCallback;
import com.daldero.voice.engine.lisener.PlayCountCallback;

/**
 * 播放音乐前台服务
 */
public class MusicService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Set in onCreate; stopService sends a stop request only once this is true.
     */
    private static boolean isStarted = false;
    private MediaPlayer mediaPlayer; //音频播放器
    private static PlayCountCallback mPlayCountCallback;
    private static PlayAnimationtCallback playAnimationtCallback;
    private NotificationManager mNotificationManager;
    /**
     * Position of the last loaded or finished item, -1 before any; iniMediaPlayerFile compares it
     * with the requested position to detect a repeat request.
     */
    private int mPositionDefault = -1;
    int position;
    /**
     * One-shot flag set by iniMediaPlayerFile when playback must not start (same-position stop or
     * a prepare failure); onStartCommand reads it and then clears it.
     */
    private boolean mSkipStart = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started with startForegroundService on O+ must call startForeground
            // promptly, so it is done on creation; 6 * 1024 = 6144 serves as the notification id,
            // which must be nonzero.
            startForeground(6 * 1024, createForegroundNotification());
        }
        isStarted = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String pathname = null;
            try {
                pathname = intent.getStringExtra("pathname");
                // A missing extra yields -1.
                position = intent.getIntExtra("position", -1);
            } catch (Exception e) {
                System.err.print("播放音乐资源出错。。。。");
                e.printStackTrace();
            }
            iniMediaPlayerFile(pathname, position);
        }

        // Starts the prepared player unless a skip was requested; on a skip the animation callback
        // is stopped so the UI matches the stopped player.
        if (!mSkipStart) {
            playMusic();
        } else if (playAnimationtCallback != null) {
            playAnimationtCallback.stop();
        }
        // Clearing here limits the flag to the command that set it.
        mSkipStart = false;
        // After the process is killed the system may restart the service with a null intent, which
        // the null check above handles.
        return START_STICKY;
    }

    private Notification createForegroundNotification() {
        this.mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationImportance : 设置 Notification 默认的通知行为，例如可设置震动，是否悬挂，状态栏等
            int importance = NotificationManager.IMPORTANCE_DEFAULT;// 设置 Notification 的 id 和 Channel Id，Channel id 保持和 Notification 相同
            // Must equal the channel id given to the builder below; on versions before O
            // NotificationCompat ignores it.
            String notificationChannelId = "notification_channel_id_01";
            String notificationChannelName = "Foreground Service Notification";
            NotificationChannel mChannel = new NotificationChannel(notificationChannelId, notificationChannelName, importance);
            mChannel.setDescription("Channel description");
            mChannel.enableVibration(true);
            if (this.mNotificationManager != null) this.mNotificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "notification_channel_id_01");
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle("语音包变声器");
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // After completion the player is not playing, so the next request takes the reset branch
        // of iniMediaPlayerFile and a repeat of this position plays again.
        mPositionDefault = position;
        mp.reset();
        if (mPlayCountCallback != null) {
            mPlayCountCallback.setPlayCount();
        }
        if (playAnimationtCallback != null) {
            playAnimationtCallback.stop();
        }
    }

    public void playMusic() {
        mediaPlayer.start();
    }

    public void pauseMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 释放音乐资源
     */
    public void closeMedia() {
        // After release the player cannot be reused; here this runs only from onDestroy.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pauseMusic();
        closeMedia();
        stopSelf();
    }


    private synchronized void iniMediaPlayerFile(String pathname, int position) {
        try {
            if (TextUtils.isEmpty(pathname)) {
                return;
            }
            // Example: position 3 is playing; a new request for 3 stops it and skips start, while
            // a request for 5 resets and loads 5.
            if (mediaPlayer.isPlaying()) {
                if (mPositionDefault == position) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mSkipStart = true;
                    return;
                }
                mediaPlayer.reset();
            } else {
                mediaPlayer.reset();
            }
            // Recorded before prepare, so it holds the new position even if preparing fails.
            mPositionDefault = position;
            mediaPlayer.setDataSource(pathname);
            // prepare blocks the calling thread until the file is ready, so playMusic can start
            // immediately afterwards.
            mediaPlayer.prepare();

        } catch (Exception e) {
            Log.e("tag", "设置资源，准备阶段出错");
            // Skipping start keeps playMusic from calling start on an unprepared player.
            mSkipStart = true;
            e.printStackTrace();
        }
    }

    public static void setPlayCountCallback(PlayCountCallback playCountCallback) {
        mPlayCountCallback = playCountCallback;
    }

    public static void setPlayAnimation(PlayAnimationtCallback callback) {
        playAnimationtCallback = callback;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("tag", "播放错误监听");
        mp.reset();
        // Returning false makes MediaPlayer also call onCompletion, so an error still resets the
        // player and fires the play-count and stop callbacks.
        return false;
    }

    public static void startService(Context context, String path, int position) {
        Intent intent = new Intent();
        intent.setClass(context, MusicService.class);
        intent.putExtra("pathname", path);
        intent.putExtra("position", position);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O+ this must be paired with the startForeground call in onCreate.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stopService(Context context) {
        if (isStarted) {
            Intent intent = new Intent(context, MusicService.class);
            context.stopService(intent);
        }
    }
}
