/*
 * Shows a dialog of delay buttons for sending a voice clip into another app. Choosing a delay
 * opens the target app named in the launching intent and, if it opens, plays the clip after that
 * many seconds. The package name, file path, file id and play flag are read from the intent in
 * onCreate. A click acts only if the package name and file are present and the flag is not -1.
 * With play flag 2 and a valid file id, the voice package engine is also told which file is
 * playing.
 */
package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.daldero.voice.R;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.utils.MusicManager;
import com.daldero.voice.utils.PackageUtil;
import com.daldero.voice.utils.UMReportCountUtil;

public class SendTipDigAct extends Activity {

    private Context mContext;
    private ImageView showHide;
    private Button delayNo,delay2s,delay4s,delay6s,delay8s,delay10s;
    private String mOpenApp, mPlayFile;
    /**
     * Play flag from the intent, -1 when absent; the value 2 adds the voice package engine
     * notification on playback.
     */
    private int FLAG;
    /**
     * File id from the intent, -1 when absent.
     */
    private int mFileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_to);
        mContext = this;
        try {
            Intent intent = getIntent();
            // With no intent, onCreate returns before the widgets are set up, leaving a dialog
            // whose buttons have no listeners.
            if (intent == null) {
                return;
            }
            mOpenApp = intent.getStringExtra("packageName");
            mPlayFile = intent.getStringExtra("file");
            mFileId = intent.getIntExtra("fileId",-1);
            FLAG = intent.getIntExtra("play_flag",-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initWidget();
        setOnClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the dialog and still passes the event on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    View.OnClickListener onClickListenerImp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Seconds of delay chosen by the button; an unmatched id keeps 0.
            int delayTime = 0;
            switch (v.getId()) {
                case R.id.dig_sent_to_btn_delay_no:
                    delayTime = 0;
                    break;
                case R.id.dig_sent_to_btn_delay_2s:
                    delayTime = 2;
                    break;
                case R.id.dig_sent_to_btn_delay_4s:
                    delayTime = 4;
                    break;
                case R.id.dig_sent_to_btn_delay_6s:
                    delayTime = 6;
                    break;
                case R.id.dig_sent_to_btn_delay_8s:
                    delayTime = 8;
                    break;
                case R.id.dig_sent_to_btn_delay_10s:
                    delayTime = 10;
                    break;
            }

            // If any of the three inputs is missing, the click is ignored and the dialog stays
            // open.
            if (mOpenApp != null && mPlayFile != null && -1 != FLAG) {
                UMReportCountUtil.getInstance().reportUMCountSendTarget(mContext, mOpenApp);

                // Playback is scheduled only if the app opened, but the dialog finishes either
                // way.
                if (PackageUtil.getInstance().openApp(mContext,mOpenApp)) {
                    // Converts seconds to milliseconds, so the 6s button gives 6000.
                    playBackground(delayTime * 1000);
                }
                finish();
            }
        }
    };

    /********************************************************************************************************
     * @method  播放
     */
    private void playBackground(int delay) {
        // The handler uses the calling thread's looper, here the main thread. Nothing removes the
        // posted task, so playback still fires after the dialog has finished.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 播放文件
                MusicManager.getInstance().start(mContext, mPlayFile,0);
                //音频包界面播放显示打开状态
                if(2 == FLAG && -1 != mFileId) {
                    VoicePackageEngine.getInstance(mContext).playFile(mFileId);
                }
            }
        }, delay);
    }

    /********************************************************************************************************
     * @method  实例化布局
     */
    private void initWidget() {
        showHide = (ImageView) findViewById(R.id.dig_send_to_iv_show);
        delayNo = (Button) findViewById(R.id.dig_sent_to_btn_delay_no);
        delay2s = (Button) findViewById(R.id.dig_sent_to_btn_delay_2s);
        delay4s = (Button) findViewById(R.id.dig_sent_to_btn_delay_4s);
        delay6s = (Button) findViewById(R.id.dig_sent_to_btn_delay_6s);
        delay8s = (Button) findViewById(R.id.dig_sent_to_btn_delay_8s);
        delay10s = (Button) findViewById(R.id.dig_sent_to_btn_delay_10s);
    }

    /********************************************************************************************************
     * @method  设置点击事件
     */
    private void setOnClick() {
        showHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        delayNo.setOnClickListener(onClickListenerImp);
        delay2s.setOnClickListener(onClickListenerImp);
        delay4s.setOnClickListener(onClickListenerImp);
        delay6s.setOnClickListener(onClickListenerImp);
        delay8s.setOnClickListener(onClickListenerImp);
        delay10s.setOnClickListener(onClickListenerImp);
    }
}
