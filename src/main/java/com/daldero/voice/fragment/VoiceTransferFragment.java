/*
 * Drives a voice-changer screen: holding the record button records through RecodUtil, and tapping
 * an effect button plays the current audio through Utils.fix with an effect type. The save and
 * send buttons either write an effected copy to a fixed path or hand the file to a share dialog
 * activity. mPathSource is the shared state: recording, the file callback and the default set it,
 * while play, save and send read it. Playback and saving run on a cached thread pool, and their
 * results come back as integer codes to mHandler, which updates the views on its looper thread.
 * FMOD is initialised while the widgets are wired and closed in onDestroy, so init must run before
 * any playback.
 */
package com.daldero.voice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.Utils;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.ui.SendTipDigAct;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.record.RecodUtil;
import com.daldero.voice.view.VoiceLineView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fmod.FMOD;

public class VoiceTransferFragment extends BaseFragment {
    /**
     * Set in onCreateView before init(); every toast, the recorder and the send intent use it.
     */
    private Context mContext = null;

    /**
     * 日志修饰符
     */
    private final static String TAG = "tag";
    /**
     * 发送到微信、QQ、抖音按钮
     */
    private Button sendToWechat, sendToQQ, sendToDY;
    /**
     * 变声按钮
     */
    private ImageButton normal, luoli, dashu, jingsong, gaoguai, kongling, robot, chorus;
    /**
     * 自定义播放按钮
     */
    private Button playCustomBtn;
    /**
     * 保存按钮
     */
    private Button saveBtn;
    /**
     * 开始/结束录音按钮
     */
    private Button recode;
    /**
     * 录音列表按钮
     */
    private Button recodeListBtn;
    /**
     * 语音球
     */
    private FrameLayout voiceView;
    /**
     * 当前选中文件文本框
     */
    private TextView playFileNameTextView;
    /**
     * 录音时间
     */
    private Chronometer chronometer;
    /**
     * 音波
     */
    VoiceLineView voiceLineView;
    /**
     * 点击变声播放时发送消息，启动播放音频线程
     */
    private PlayerThread playerThread;
    /**
     * 点击保存后摇发送消息，启动保存音频线程
     */
    private SaveThread saveThread;
    /**
     * 线程管理池
     */
    private ExecutorService edThreadPool;

    /**
     * Id of the recording currently shown, or null when none is selected; the delete and rename
     * callbacks compare against it.
     */
    private Long fileId = null;

    /**
     * 编辑控件
     */
    private SeekBar seekBar1, seekBar2;

    /**
     * 音调和频率
     */
    int pitch = 1;
    /**
     * Passed with pitch to every play and save call; stays 1.0f until seekBar2 is released, and
     * after that is always a whole number.
     */
    float frequency = 1.0f;
    private View mView;
    private List<String> listName = null;

    /**
     * Submitted by changeVoicebtnOnclick on each effect click, after the effect buttons are
     * locked.
     */
    class PlayerThread implements Runnable {

        @Override
        public void run() {
            LogUtils.e("播放 线程 文件路径：" + mPathSource + "文件类型：" + type);
            // This runs on a pool thread and reads pitch and frequency as they stand when the task
            // starts. MODE_PLAY is called with an empty destination. The result goes back through the
            // handler as 666 or 667, and both codes re-enable the effect buttons.
            boolean isPlayFinish = Utils.fix(mPathSource, type,
                    Utils.MODE_PLAY, "", pitch, frequency);
            Log.e(TAG, "播放完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                sendEmptyMsg(666);
            } else {
                // 667 also shows an error toast before the buttons are unlocked.
                sendEmptyMsg(667);
            }
        }
    }

    /**
     * Submitted by the click listener on R.id.save; uses the same type, pitch and frequency as the
     * last play, and reports 103 or 104, which only show a toast.
     */
    class SaveThread implements Runnable {
        @Override
        public void run() {
            LogUtils.e("保存线程 文件路径：" + mPathSource + "文件类型：" + type);
            // MODE_SAVE is called with the fixed destination from setSavePath("").
            boolean isPlayFinish = Utils.fix(mPathSource, type,
                    Utils.MODE_SAVE, setSavePath(""), pitch, frequency);
            Log.e(TAG, "保存完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                sendEmptyMsg(103);
            } else {
                sendEmptyMsg(104);
            }
        }
    }

    /**
     * 音频路径
     */
    private String mPathSource = "file:///android_asset/test_05.mp3";
    /**
     * 音频类型标志
     */
    private int type;

    /**
     * Returns the same fixed destination as the String overload, as a new char array on each call.
     */
    private char[] setSavePath() {
        String mPathDest = "/storage/emulated/0/Music/temp.wav";
        return mPathDest.toCharArray();
    }

    /**
     * The argument is ignored: every call returns the same path, so each save overwrites the
     * previous output.
     */
    private String setSavePath(String path) {
        return "/storage/emulated/0/Music/temp.wav";
    }

    /**
     * Reads mHandler into a local first, so a handler already nulled by onDestroy is skipped; pool
     * tasks finishing after destroy then post nothing.
     */
    private void sendEmptyMsg(int flag) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.sendEmptyMessage(flag);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework,
        // not here.
        mView = inflater.inflate(R.layout.fragment_voice_transfer,
                container, false);
        mContext = getContext();
        // mView must be set before init(), which looks up every widget inside it.
        init();
        return mView;
    }

    /**
     * 初始化
     */
    private void init() {
        /* 初始化控件，添加点击事件 */
        initWidget();
        /* 初始化音波 */
        initVoiceLine();
        /* 初始化录音时间 */
        initChronometer();
        /* 初始化保存按钮 */
        saveVoice();
    }

    /**
     * Binds the listener to R.id.save, not to saveBtn; each click submits a new SaveThread, so
     * this must run after initWidget has created edThreadPool.
     */
    private void saveVoice() {
        mView.findViewById(R.id.save)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveThread = new SaveThread();
                        edThreadPool.execute(saveThread);
                    }
                });
    }

    /**
     * 准备控件，添加点击事件
     */
    private void initWidget() {
        // 发送到按钮
        sendToWechat = (Button) mView.findViewById(R.id.fragment_voice_btn_send_to_wechat);
        sendToQQ = (Button) mView.findViewById(R.id.fragment_voice_btn_send_to_qq);
        sendToDY = (Button) mView.findViewById(R.id.fragment_voice_btn_send_to_douying);
        // 变声按钮获取
        normal = (ImageButton) mView.findViewById(R.id.normal);
        luoli = (ImageButton) mView.findViewById(R.id.luoli);
        dashu = (ImageButton) mView.findViewById(R.id.dashu);
        jingsong = (ImageButton) mView.findViewById(R.id.jingsong);
        gaoguai = (ImageButton) mView.findViewById(R.id.gaoguai);
        kongling = (ImageButton) mView.findViewById(R.id.kongling);
        robot = (ImageButton) mView.findViewById(R.id.robot);
        chorus = (ImageButton) mView.findViewById(R.id.chorus);
        playCustomBtn = (Button) mView.findViewById(R.id.fragment_voice_playCustomBtn);
        // 变声按钮监听

        normal.setOnClickListener(changeVoicebtnOnclick);
        luoli.setOnClickListener(changeVoicebtnOnclick);
        dashu.setOnClickListener(changeVoicebtnOnclick);
        jingsong.setOnClickListener(changeVoicebtnOnclick);
        gaoguai.setOnClickListener(changeVoicebtnOnclick);
        kongling.setOnClickListener(changeVoicebtnOnclick);
        robot.setOnClickListener(changeVoicebtnOnclick);
        chorus.setOnClickListener(changeVoicebtnOnclick);
        playCustomBtn.setOnClickListener(changeVoicebtnOnclick);
        // 音球获取
        voiceView = (FrameLayout) mView.findViewById(R.id.wave_view);
        playFileNameTextView = (TextView) mView.findViewById(R.id.fragment_voice_textview_filename);
        /// 开始/停止 录音和录音文件列表
        recode = (Button) mView.findViewById(R.id.fragment_voice_recodeBtn);
        recodeListBtn = (Button) mView.findViewById(R.id.fragment_voice_recodeListBtn);
        saveBtn = (Button) mView.findViewById(R.id.fragment_voice_btn_save);
        // 监听
        recode.setOnTouchListener(recordTouchListener);
        recodeListBtn.setOnClickListener(btnOnclick);
        saveBtn.setOnClickListener(btnOnclick);
        sendToWechat.setOnClickListener(btnOnclick);
        sendToQQ.setOnClickListener(btnOnclick);
        sendToDY.setOnClickListener(btnOnclick);
        /// 编辑框
        seekBar1 = (SeekBar) mView.findViewById(R.id.fragment_voice_seekBar1);
        seekBar2 = (SeekBar) mView.findViewById(R.id.fragment_voice_seekBar2);
        // Both bars start at progress 2, but pitch and frequency keep 1 and 1.0f until a drag
        // ends, since only onStopTrackingTouch copies the progress into them.
        seekBar1.setProgress(2);
        seekBar1.setSecondaryProgress(2);
        seekBar1.setOnSeekBarChangeListener(new SeekBarListenerImp());
        seekBar2.setProgress(2);
        seekBar2.setSecondaryProgress(2);
        seekBar2.setOnSeekBarChangeListener(new SeekBarListenerImp());
        // 线程管理池
        edThreadPool = Executors.newCachedThreadPool();

        // Paired with FMOD.close in onDestroy; playback through Utils.fix runs after this call.
        FMOD.init(MyApplication.instance);
    }

    private void initVoiceLine() {
        voiceLineView = (VoiceLineView) mView.findViewById(R.id.voicLine);
    }

    private void initChronometer() {
        chronometer = (Chronometer) mView.findViewById(R.id.chronometer);
    }

    /**
     * 录音计时开始
     */
    private void startTime() {
        // Setting the base to the current elapsed time makes the display restart from zero for
        // each recording.
        chronometer.setBase(SystemClock.elapsedRealtime());// 计时器清零
        chronometer.start();
    }

    /**
     * 录音计时停止
     */
    private void stopTime() {
        chronometer.stop();
    }

    /**
     * 录音计时监听
     */
    private void setChronometerTickListener() {
        // On each tick, stops the display once more than 60 000 ms have passed since the base;
        // e.g. with a base of 10 000 it stops at the first tick after 70 000. The recorder itself
        // is not touched here.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            // 设置监听事件
            @Override
            public void onChronometerTick(Chronometer ch) {
                // 如果计时超过一分钟
                if ((SystemClock.elapsedRealtime() - ch.getBase()) > 60 * 1000) {
                    ch.stop();
                }
            }
        });
    }

    /**
     * 设置按钮按下样式
     */
    private void setEnable(int in) {
        // Marks the button for code in (1 to 9, from changeVoicebtnOnclick) as selected and
        // disables the other eight, so another effect cannot be started from them while one plays;
        // the selected button stays enabled. Any other code, such as 0 from an unmatched id,
        // changes nothing.
        switch (in) {
            case 1:
                normal.setSelected(true);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 2:
                luoli.setSelected(true);
                normal.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 3:
                dashu.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);

                break;

            case 4:
                jingsong.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 5:
                gaoguai.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                kongling.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 6:
                kongling.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                playCustomBtn.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 7:
                playCustomBtn.setSelected(true);
                kongling.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;
            case 8:
                robot.setSelected(true);
                playCustomBtn.setEnabled(false);
                kongling.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 9:
                chorus.setSelected(true);
                playCustomBtn.setEnabled(false);
                kongling.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                robot.setEnabled(false);
                break;
            default:

                break;
        }
    }

    /**
     * 设置按钮抬起样式
     */
    private void setEnableTrue() {
        // Reverses setEnable for every code: clears all nine selections and re-enables all nine
        // buttons; the handler calls it on 666 and 667.
        normal.setSelected(false);
        luoli.setSelected(false);
        dashu.setSelected(false);
        jingsong.setSelected(false);
        gaoguai.setSelected(false);
        kongling.setSelected(false);
        playCustomBtn.setSelected(false);
        robot.setSelected(false);
        chorus.setSelected(false);

        normal.setEnabled(true);
        luoli.setEnabled(true);
        dashu.setEnabled(true);
        jingsong.setEnabled(true);
        gaoguai.setEnabled(true);
        kongling.setEnabled(true);
        playCustomBtn.setEnabled(true);
        robot.setEnabled(true);
        chorus.setEnabled(true);
    }

    /**
     * 录音按钮触摸事件
     */
    View.OnTouchListener recordTouchListener = new View.OnTouchListener() {
        // Wall-clock times of the last press and release, kept inside the listener because only it
        // measures hold length.
        private long startTime;
        private long endTime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns true for every action so this view keeps receiving the gesture up to UP or
            // CANCEL.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: //按下
                    recode.setText("松开结束录音");
                    start();
                    startTime = System.currentTimeMillis();
                    endTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_UP: //抬起
                case MotionEvent.ACTION_CANCEL: //取消
                    endTime = System.currentTimeMillis();
                    // Holds longer than 1000 ms keep the recording: pressing at t=5000 and lifting
                    // at t=5800 gives 800, so the toast shows and cancel() discards it, while
                    // lifting at t=6200 gives 1200 and calls stop(). CANCEL is handled like a
                    // lift.
                    if ((endTime - startTime) > 1000) {
                        stop();
                    } else {
                        TipsUtil.getInstance().showToast(mContext, "录音时间过短");
                        cancel();
                    }
                    recode.setText("长按开始录音");
                    break;
                default:
                    Log.e(TAG, "TransferFregment-----onTouch--->" + event.getAction());
                    break;
            }
            return true;
        }
    };

    // 录音开始/结束按钮、录音文件列表按钮监听
    View.OnClickListener btnOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_voice_recodeBtn:
                    if (getString(R.string.recode_start).equals(recode.getText()
                            .toString())) {
                        recode.setText(R.string.recode_stop);
                        start();
                    } else {
                        recode.setText(R.string.recode_start);
                        stop();
                    }
                    break;

                case R.id.fragment_voice_recodeListBtn:
                    // Opens the recording list page, passing 0 as the second argument.
                    ActivityOpenUtil.getInstance().gotoMyRecodePage(mContext, 0);
                    break;

                case R.id.fragment_voice_btn_send_to_wechat://微信
                    // Each send button passes its target app's package name to showSendTipsDig,
                    // which puts it into the intent.
                    showSendTipsDig("com.tencent.mm");
                    break;

                case R.id.fragment_voice_btn_send_to_qq://QQ
                    showSendTipsDig("com.tencent.mobileqq");
                    break;
                case R.id.fragment_voice_btn_send_to_douying://抖音
                    showSendTipsDig("com.ss.android.ugc.aweme");
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * 变声按钮点击事件
     */
    View.OnClickListener changeVoicebtnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no source (null after the current file is deleted, or empty) posts 101 to show
            // a prompt, and no task starts.
            if (TextUtils.isEmpty(mPathSource)) {
                mHandler.sendEmptyMessage(101);
                return;
            }
            int in = 0;
            // type picks the effect for Utils.fix and in picks the button for setEnable; the two
            // numberings differ, e.g. the luoli button gives type 3 but in 2.
            switch (v.getId()) {
                case R.id.normal:
                    type = 0;
                    in = 1;//常态
                    break;

                case R.id.luoli:
                    type = 3;
                    in = 2;//萝莉
                    break;

                case R.id.dashu:
                    type = 2;
                    in = 3;//大叔
                    break;

                case R.id.jingsong:
                    type = 7;
                    in = 4;//惊悚
                    break;

                case R.id.gaoguai:
                    type = 1;
                    in = 5;//搞怪
                    break;

                case R.id.kongling:
                    type = 5;
                    in = 6;//空灵
                    break;
                case R.id.fragment_voice_playCustomBtn:
                    TipsUtil.getInstance().showToast(mContext, "点击了。。。");
                    type = 8;
                    in = 7;//自定义
                    break;
                case R.id.robot:
                    type = 4;
                    in = 8;//机器人
                    break;

                case R.id.chorus:
                    type = 6;
                    in = 9;//合唱

            }
            // Buttons are locked and the voice ball shown while the task runs; the handler undoes
            // both when 666 or 667 arrives.
            setEnable(in);
            playerThread = new PlayerThread();
            edThreadPool.execute(playerThread);
            voiceView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 消息处理器
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 602: // 权限被拒绝
                    TipsUtil.getInstance().showInfo(getActivity(), "请注意", "权限被拒绝，授权放可使用，请重新授权？");
                    break;

                case 666:
                    /* 音频播放完成那个，移除播放动画 */
                    voiceView.setVisibility(View.INVISIBLE);
                    setEnableTrue();
                    break;

                case 667: // 播放出错
                    voiceView.setVisibility(View.INVISIBLE);
                    TipsUtil.getInstance().showToast(mContext, "播放出错！");
                    setEnableTrue();
                    break;

                case 103: // 保存完成
                    TipsUtil.getInstance().showToast(mContext, "录音已保存");
                    break;

                case 104: // 保存失败
                    TipsUtil.getInstance().showToast(mContext, "保存失败");
                    break;

                case 101: // 无音频路径
                    TipsUtil.getInstance().showToast(mContext, "请先录音");
                    break;

                case 102: // 录音结束
                    TipsUtil.getInstance().showToast(mContext, "完成录音");
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 进度条回调，停止拖动时更新音调或频率
     */
    class SeekBarListenerImp implements SeekBar.OnSeekBarChangeListener {

        /**
         * 进度发生变化时回调
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // Only logs; intermediate positions are not applied.
            System.out.println("progress:" + progress + ",fromUser:" + fromUser);
        }

        /**
         * 开始拖动进度条
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            System.out.println("onStart");
        }

        /**
         * 结束拖动进度条
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            System.out.println("onStop");
            // Only the final position is applied: seekBar1 sets pitch and seekBar2 sets frequency,
            // an int progress widened to float, e.g. progress 3 gives 3.0f. The next play or save
            // task reads the new value.
            switch (seekBar.getId()) {
                case R.id.fragment_voice_seekBar1:
                    pitch = seekBar.getProgress();
                    TipsUtil.getInstance().showToast(mContext, seekBar.getProgress() + "seekBar1");
                    break;
                case R.id.fragment_voice_seekBar2:
                    frequency = seekBar.getProgress();
                    TipsUtil.getInstance().showToast(mContext, seekBar.getProgress() + "seekBar2");

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 录音文件回调，更新当前文件显示
     */
    private IFileNmaCallback FileCallBackImple = new IFileNmaCallback() {
        // Keeps mPathSource, fileId and the file label in step with the recording list; the path
        // is filePath followed directly by fileName, so filePath needs a trailing slash, as the
        // one built in stop() has.
        @Override
        public void filePlay(FileRecode mFileRecode) {
            mPathSource = mFileRecode.getFilePath() + mFileRecode.getFileName();
            fileId = mFileRecode.getId();
            playFileNameTextView.setText("当前文件:" + mFileRecode.getFileName());
        }

        @Override
        public void fileDelete(FileRecode mFileRecode) {
            // Only deleting the current file clears the state; mPathSource becomes null, so play
            // and send post 101 until a file is chosen or recorded.
            if (fileId != null && fileId.equals(mFileRecode.getId())) {
                playFileNameTextView.setText("当前无文件");
                fileId = null;
                mPathSource = null;
                saveBtn.setText("保存");
            }
        }

        @Override
        public void fileRename(FileRecode mFileRecode) {
            if (mFileRecode == null) {
                return;
            }
            saveBtn.setText("重命名");
            // With no current file the renamed one is adopted; if it is the current file, its new
            // name and path replace the old ones; renaming any other file only changes the button
            // text.
            if (fileId == null) {
                fileId = mFileRecode.getId();
                playFileName = mFileRecode.getFileName();
                playFilePath = mFileRecode.getFilePath();
                playFileNameTextView.setText("当前文件：" + playFileName);
                mPathSource = playFilePath + playFileName;

            } else if (fileId.equals(mFileRecode.getId())) {
                playFileName = mFileRecode.getFileName();
                playFilePath = mFileRecode.getFilePath();
                playFileNameTextView.setText("当前文件：" + playFileName);
                mPathSource = playFilePath + playFileName;

            }
        }

        @Override
        public void saveSuccess() {

        }
    };
    /**
     * Name and directory of the current file, set by stop() and fileRename; filePlay does not
     * update them.
     */
    private String playFileName;
    private String playFilePath;

    /**
     * Clears fileId so the delete and rename callbacks no longer match an earlier file, resets the
     * save label, starts the wave at a fixed volume of 200 and gives mHandler to the recorder.
     */
    private void start() {
        startTime();
        fileId = null;
        saveBtn.setText("保存");
        voiceLineView.startWave();
        voiceLineView.setVolume(200);
        RecodUtil.getInstance(mContext, mHandler).startRecord();
    }

    private void stop() {
        stopTime();
        // The recorder returns the path of the file it has just written, which becomes the new
        // source.
        mPathSource = RecodUtil.getInstance(mContext, null).stopRecord();/* 停止录音，并且写入音频文件 */
        LogUtils.e("--tag:录音后保存的路径：" + mPathSource);
        voiceLineView.setVolume(0);
        voiceLineView.stopWave();
        // Splits at the last slash: "/x/y/a.wav" gives directory "/x/y/" with the slash kept and
        // name "a.wav"; a path with no slash gives an empty directory and the whole string as the
        // name.
        playFilePath = mPathSource.substring(0, mPathSource.lastIndexOf("/") + 1);
        playFileName = mPathSource.substring(mPathSource.lastIndexOf("/") + 1, mPathSource.length());
        playFileNameTextView.setText("当前文件：" + playFileName);
        // Posted after the label is updated; the handler shows the completion toast.
        mHandler.sendEmptyMessage(102);
    }

    /**
     * Stops the timer and wave like stop(), but discards the recording and leaves mPathSource and
     * the label unchanged, so the previous file stays current while fileId remains cleared by
     * start().
     */
    private void cancel() {
        stopTime();
        voiceLineView.setVolume(0);
        voiceLineView.stopWave();
        RecodUtil.getInstance(mContext, null).cancelRecord();
    }

    @Override
    public void onDestroy() {
        // FMOD.close balances the init in initWidget, the recorder's voice-line thread is stopped,
        // and nulling mHandler makes sendEmptyMsg drop results from pool tasks that finish later.
        super.onDestroy();
        FMOD.close();
        RecodUtil.getInstance(mContext, null).stopVoiceLineThread();
        if (listName != null) {
            listName = null;
        }
        if (mHandler != null) {
            mHandler = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 发送方法
     */
    private void showSendTipsDig(String packageName) {
        // Uses the same 101 guard as the effect buttons, so nothing is sent without a source.
        if (TextUtils.isEmpty(mPathSource)) {
            mHandler.sendEmptyMessage(101);
            return;
        }
        // 发送到抖音、微信，弹出提示框
        Intent intent = new Intent(mContext, SendTipDigAct.class);
        // SendTipDigAct gets the package name under packageName, the current path under file and
        // play_flag 1.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", packageName);
        intent.putExtra("file", mPathSource);
        intent.putExtra("play_flag", 1);
        mContext.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics library times each visible period of
        // this page.
        MobclickAgent.onPageStart("VoiceTransferFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VoiceTransferFragment");
    }
}
