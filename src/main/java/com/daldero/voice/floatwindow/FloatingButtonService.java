/*
 * Keeps a draggable image button floating over other apps and, when it is tapped, opens a
 * FloatingWindow in its place. The system starts the service, and onCreate makes it a foreground
 * service on Android O and later and sets isStarted. Each onStartCommand then makes sure the
 * button is added to the window manager. The inner FloatButton owns the overlay view and its
 * layout params, moves the view while it is dragged and tells a short, near-still touch apart from
 * a drag. The button and the window swap visibility through showWindow, the setFloatingWindow
 * methods and the IVisibleCallBack passed to the window. The window size must be set through
 * setFloatWindowSize before the first tap creates the window.
 */
package com.daldero.voice.floatwindow;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.daldero.voice.R;

public class FloatingButtonService extends Service {

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at the service being
     * destroyed; read through getInstance.
     */
    private static FloatingButtonService instance;

    private FloatButton floatButton;
    private FloatingWindow floatingWindow;
    /**
     * Size handed to FloatingWindow when it is first built; changing it later does not resize a
     * window that already exists.
     */
    static int mFloatwinWidth;
    static int mFloatwinHeight;

    /**
     * Assigned by the FloatButton constructor, so it stays null until the first button is created.
     */
    private WindowManager wm;
    /**
     * True from onCreate to onDestroy, except when onCreate returns early because no
     * NotificationManager was found.
     */
    public static boolean isStarted = false;


    //回调
    private IVisibleCallBack visibleCallBack = new IVisibleCallBack() {
        @Override
        public void setGone() {
            if (floatButton != null) {
                floatButton.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // From Android O on, the service runs in the foreground on a low-importance channel, and
        // the channel id passed to the builder has to match the one created here. Before O no
        // notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("xxx", "xxx", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager=(NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            if(manager==null) {
                // Returning here skips startForeground and also leaves isStarted false.
                return ;
            }
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, "xxx")
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .build();
            startForeground(100, notification);
        }
        isStarted = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request; the button is built once, and later calls only re-add it if
        // close has removed it.
        showFloatingButton();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 设置窗口长宽值
     *
     * @method setFloatWindowSize
     * @param: w
     * @param: h
     * @return: void
     */
    public static void setFloatWindowSize(int w, int h) {
        mFloatwinWidth = w;
        mFloatwinHeight = h;
    }

    /**
     * 显示悬浮按钮
     */
    private void showFloatingButton() {
        if (floatButton == null) {
            floatButton = new FloatButton(getApplicationContext());
        }
        floatButton.show();

    }

    /**
     * 显示悬浮窗
     */
    private void showFloatingWindow() {
        // The window is built on first use with the size from setFloatWindowSize; later calls
        // reuse it and only toggle it.
        if(floatingWindow==null){
            floatingWindow=new FloatingWindow(FloatingButtonService.this,visibleCallBack,mFloatwinWidth,mFloatwinHeight);
        }
       showWindow();
    }

    /**
     * Toggles the window, showing it when it is not showing and hiding it when it is. Does nothing
     * before the first tap has created it.
     */
    public void showWindow() {
        if (floatingWindow == null) {
            return;
        }
        if (!floatingWindow.isShowing()) {
            floatingWindow.setWindowVisibility(View.VISIBLE);
        } else {
            floatingWindow.setWindowVisibility(View.GONE);
        }
    }

    /**
     * Returns the service set in onCreate; when none is set it constructs a plain instance and
     * keeps it.
     */
    public static FloatingButtonService getInstance() {
        if (instance == null) {
            instance = new FloatingButtonService();
        }
        return instance;
    }

    /**
     * Requires the button to exist, so onStartCommand must have run first; the window is toggled
     * rather than forced into a state.
     */
    public  void setFloatingWindowHind(){
        floatButton.setVisibility(View.GONE);
        showWindow();
    }
    public void setFloatingWindowShow(){
        floatButton.setVisibility(View.VISIBLE);
        showWindow();
    }


    /**
     * Only mContentView is added to the window manager. This ImageButton subclass is never
     * attached itself and holds the overlay view, its params and its touch state.
     */
    class FloatButton extends androidx.appcompat.widget.AppCompatImageButton {
        private static final String TAG = "FloatView";

        public android.widget.ImageButton mContentView;

        private WindowManager.LayoutParams wmParams;
        private int mWidth;
        private int mHeight;
        private int wmX = 0;
        private int wmY = 0;

        private long mLastTime;
        private long mCurrentTime;
        /**
         * mPrevX/mPrevY track the last raw position for each drag step, while mStartX/mStartY keep
         * the press position for tap detection.
         */
        private float mPrevX, mPrevY;
        private float mLastX, mLastY;
        private float mStartX, mStartY;
        /**
         * Keeps addView and removeViewImmediate paired, since WindowManager rejects adding the
         * same view twice.
         */
        private boolean mHasShown;

        private Context mContext;

        public FloatButton(Context context) {
            super(context);

            // Fills the service's shared wm field, which every window call in this file goes
            // through.
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wmParams == null) {
                wmParams = new WindowManager.LayoutParams();
            }
            mContext = context;

            initLayout();
            // create adds the view at once and sets mHasShown, so the first show call after
            // construction does not add it again.
            create();
        }


        public void removeAllViews() {
            wm.removeViewImmediate(mContentView);
        }


        public void initLayout() {
            mWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            mHeight = mContext.getResources().getDisplayMetrics().heightPixels;
            android.widget.ImageButton iv = new android.widget.ImageButton(mContext);
            android.graphics.drawable.Drawable drawable = getResources().getDrawable(R.drawable.floating_button);
            iv.setBackground((drawable));

            mContentView = iv;

            mContentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:

                            mLastTime = System.currentTimeMillis();
                            mStartX = mPrevX = event.getRawX();
                            mStartY = mPrevY = event.getRawY();

                            break;

                        case MotionEvent.ACTION_MOVE:
                            final float x = event.getRawX();
                            final float y = event.getRawY();


                            // Gravity is RIGHT|TOP, so x is an offset from the right edge and
                            // moving the finger right must lower it: prev 500 and now 520 give dx
                            // -20, and the button moves 20 px right. y is measured from the top,
                            // so it follows the finger directly.
                            final float dx = mPrevX - x;
                            final float dy = y - mPrevY;


                            // Compound assignment casts the float sum back to int and drops the
                            // fraction on each step: x 100 plus -0.7 becomes 99.
                            wmParams.x += dx;
                            wmParams.y += dy;
                            // A failed layout update is only logged, so the drag keeps going.
                            try {
                                updateViewPosition();
                            } catch (Exception e) {
                                Log.d(TAG, e.toString());
                            }

                            mPrevX = x;
                            mPrevY = y;

                            break;
                        case MotionEvent.ACTION_UP:
                            mLastX = mPrevX = event.getRawX();
                            mLastY = mPrevY = event.getRawY();
                            mCurrentTime = System.currentTimeMillis();
                            // A tap is a press shorter than 300 ms that ends within 10 px of where
                            // it began on both axes. For example, a press at (200,300) that ends
                            // at (205,296) after 150 ms opens the window; anything else counts as
                            // a drag.
                            if (mCurrentTime - mLastTime < 300) {
                                if ((Math.abs(mStartX - mLastX) < 10) && (Math.abs(mStartY - mLastY) < 10)) {
                                    showFloatingWindow();
                                    floatButton.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
                    // Consuming every event keeps the MOVE and UP events coming to this listener.
                    return true;
                }
            });
        }

        private void updateViewPosition() {
            wm.updateViewLayout(mContentView, wmParams);
        }

        public void create() {

            if (mContentView != null) {
                // Overlay window type by platform level: TYPE_APPLICATION_OVERLAY from O,
                // TYPE_PHONE for 23 to 25, and TYPE_SYSTEM_ALERT below 23.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                } else {
                    wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }

                wmParams.gravity = Gravity.RIGHT | Gravity.TOP;

                wmParams.format = PixelFormat.RGBA_8888;

                // Not focusable, so key input keeps going to the app underneath while the button
                // floats.
                wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

                wmParams.alpha = 1.0f;

                // Starts at the top-right corner; drags then change these params directly.
                wmParams.x = wmX;
                wmParams.y = wmY;

                wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                wm.addView(mContentView, wmParams);

                mHasShown = true;
            }
        }


        /**
         * Re-adds the view only after close has removed it.
         */
        public void show() {
            if (!mHasShown) {
                wm.addView(mContentView, wmParams);
            }
            mHasShown = true;
        }


        public void close() {
            if (mHasShown) {
                wm.removeViewImmediate(mContentView);
            }
            mHasShown = false;
        }

        /**
         * Routed to mContentView because that is the view on screen; any value other than GONE,
         * INVISIBLE included, shows it.
         */
        @Override
        public void setVisibility(int visibility) {
            if (View.GONE == visibility) {
                mContentView.setVisibility(GONE);
            } else {
                mContentView.setVisibility(VISIBLE);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted=false;
        // Only clears the static reference if no newer service has replaced it.
        if (instance == this) {
            instance = null;
        }
        // Both overlays are removed so that no views stay attached to the window manager after the
        // service ends.
        if (floatingWindow != null) {
            floatingWindow.removeAllViews();
        }
        if (floatButton != null) {
            floatButton.removeAllViews();
        }
    }

    private void FloatingButtonService() {}

}
