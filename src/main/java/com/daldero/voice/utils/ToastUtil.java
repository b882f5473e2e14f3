/*
 * Shows a centred toast with a custom layout. show() displays it once for the short duration.
 * show(duration) starts a one-second countdown that rewrites the text with the seconds left, and
 * meanwhile re-shows the toast through a handler loop. When the countdown finishes, hide cancels
 * the toast and sets canceled, which ends the loop.
 */
package com.daldero.voice.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daldero.voice.R;

public class ToastUtil {
    /**
     * Handler() binds to the looper of the thread that builds the object, so instances must be
     * created on a thread with a looper.
     */
    private Handler mHandler = new Handler();
    private Toast mToast;
    private TimeCount timeCount;
    /**
     * 是否取消
     */
    private boolean canceled = true;
    private TextView mTextView;
    private String message;

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is cut to whole seconds: 4,500 ms left shows 4.
            mTextView.setText(message + ": " + millisUntilFinished / 1000 + "s后消失");
        }

        @Override
        public void onFinish() {
            hide();
        }
    }

    public ToastUtil(Context context, String msg) {
        message = msg;
        //加载Toast布局
        View toastRoot = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_mine, null);
        //初始化布局控件
        mTextView = (TextView) toastRoot.findViewById(R.id.message);
        //为控件设置属性
        mTextView.setText(msg);
        //Toast的初始化
        if (mToast == null) {
            mToast = new Toast(context);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(toastRoot);
    }

    //显示
    public void show() {
        if (mToast != null)
            mToast.show();
    }

    /**
     * 设置显示时间
     *
     * @param duration 毫秒
     */
    public void show(int duration) {

        // The timer ticks every second for the given milliseconds and calls hide when it ends.
        timeCount = new TimeCount(duration, 1000);
        if (canceled) {
            timeCount.start();
            canceled = false;
            showUntilCancel();
        }
    }

    //隐藏
    private void hide() {
        if (mToast != null)
            mToast.cancel();
        canceled = true;
    }

    private void showUntilCancel() {
        if (canceled) {
            return;
        }
        mToast.show();
        // Re-posts itself every millisecond and calls show each time to keep the toast visible
        // until hide sets canceled.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showUntilCancel();
            }
        }, 1);
    }
}
