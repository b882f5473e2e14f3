package com.daldero.voice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.daldero.library.net.api.NetManagerHolder;
import com.daldero.voice.db.greendao.DaoMaster;
import com.daldero.voice.db.greendao.DaoSession;

/**
 * The application: the process-wide context, the greenDAO session and whether any activity is on screen.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    private static DaoSession daoSession;

    /** Activities between onStart and onStop. */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        daoSession = null;
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // RxHttp only fetches absolute URLs (the text-to-voice file); the base is the voice host.
        NetManagerHolder.INSTANCE.initHttpSDK(this, "http://app.example", null, false);
    }

    /** True when no activity of the app is started (the app is in the background). */
    public boolean isAppBackground() {
        return startedActivities <= 0;
    }

    /** The session over the app's database, opened on first use. */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, "voice.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
