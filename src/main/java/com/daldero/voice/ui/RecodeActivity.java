/*
 * Press-and-hold voice recording screen. Pressing the record button checks the record-audio and
 * storage permissions, and with a stored session id it starts the chronometer, a GIF animation and
 * RecodUtil recording. Releasing either stops or cancels the recording, depending on how long the
 * button was held. A kept recording's path is split into folder and file name, and
 * HANDLER_RECODE_FINISH is posted so mHandler opens the voice transfer page with them. isRecording
 * links each press to its release. onDestroy closes FMOD, stops RecodUtil's voice-line thread and
 * drops the Handler, so later sendEmptyMsg calls do nothing.
 */
package com.daldero.voice.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldero.voice.R;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.AudioPermissionsCallBack;
import com.daldero.voice.utils.PermissionsExt;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.record.RecodUtil;

import java.util.List;

import org.fmod.FMOD;

/*
 * 录音页面
 * */
public class RecodeActivity extends BaseActivity {


    private static final String TAG = "tag";
    private Activity mContext;
    /**
     * Starts as an asset URL and is replaced in stop() by the path RecodUtil returns. It is passed
     * to the transfer page together with its split folder and file name.
     */
    private String mPathSource = "file:///android_asset/test_05.mp3";//正确的格式
    private Long fileId = null;
    private List<String> listName = null;
    //缓存录音文件夹路径,播放路径
    private String playFilePath;
    //缓存录音文件名称,播放名称
    private String playFileName;
    private TextView pageNameTxt;

    /**
     * Only HANDLER_RECODE_FINISH is posted from this class, through sendEmptyMsg in stop();
     * mHandler itself is also handed to RecodUtil in start().
     */
    private static final int HANDLER_CLIP_FILE_SUCCESS = 101;
    private static final int HANDLER_RECODE_FINISH = 102;
    private static final int HANDLER_LIST_FILE_SUCCESS = 103;

    /**
     * Wall-clock milliseconds of press and release. Their difference decides stop versus cancel: a
     * press at 10000 and a release at 10800 gives 800, which is too short, while a release at
     * 11500 gives 1500, which is kept.
     */
    private long startTime, endTime;
    private TextView recodeStatusTxT;
    private ImageButton recode;
    private LinearLayout back;
    private Button pageRightBtn;
    private ImageView recodeAnim, recodeAnimDefault;
    private Chronometer chronometer;

    //message机制发送消息。
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_CLIP_FILE_SUCCESS:
                    TipsUtil.getInstance().showToast(mContext, "请先录音");
                    break;
                case HANDLER_RECODE_FINISH:
                    if (chronometer != null) {
                        // Setting the base to the current elapsed time makes the chronometer show
                        // zero again once a recording has finished.
                        chronometer.setBase(SystemClock.elapsedRealtime());
                    }
                    TipsUtil.getInstance().showToast(mContext, "完成录音");
                    //  跳转配音完成页面
                    ActivityOpenUtil.getInstance().gotoVoiceTransferPage(mContext, mPathSource, playFilePath, playFileName);
                    break;
                case HANDLER_LIST_FILE_SUCCESS:
                    TipsUtil.getInstance().showToast(mContext, "录音已保存");
                    break;
            }
        }
    };

    //向Handler发送空消息
    private void sendEmptyMsg(int what) {
        // mHandler is set to null in onDestroy, so a message requested after that is silently
        // dropped.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_voice_recoder);
        mContext = this;
        init();
    }


    /**
     * All three are requested together in requestPermission. The touch handler and
     * onActivityResult check RECORD_AUDIO plus the library's STORAGE group rather than this array.
     */
    private String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    //初始页面按钮
    private void init() {
        initWidget();
        initVoiceLine();
        initChronometer();
    }

    // 初始化话标题栏和录音按钮
    private void initWidget() {
        back = findViewById(R.id.ivBack);
        back.setOnClickListener(btnOnclick);
        pageNameTxt = findViewById(R.id.page_name_tv);
        if (pageNameTxt != null) {
            pageNameTxt.setText("变声器");
        }
        pageRightBtn = findViewById(R.id.top_right_btn);
        pageRightBtn.setVisibility(View.VISIBLE);
        pageRightBtn.setText("录音文件");
        pageRightBtn.setOnClickListener(btnOnclick);

        recodeStatusTxT = findViewById(R.id.recode_status_tv);

        recode = findViewById(R.id.fragment_voice_recodeBtn);
        // A touch listener is used instead of a click listener because recording needs the
        // separate press and release events.
        recode.setOnTouchListener(recordTouchListener);
    }

    private void initVoiceLine() {
        recodeAnim = findViewById(R.id.recode_animation);
        recodeAnimDefault = findViewById(R.id.recode_anim_iv);
        // This static image is shown while idle; startAnim and stopAnim swap its visibility with
        // the animated view.
        recodeAnimDefault.setBackground(mContext.getResources().getDrawable(R.drawable.recode_gif_default));
    }

    /**
     * 1 between a successful start and its release, 0 otherwise. It is set only in
     * startRecodeAction and reset after each handled release.
     */
    private int isRecording = 0;

    // 开始或结束声音录制
    View.OnTouchListener recordTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without both permissions the press only starts the permission flow. The user
                    // has to press again after granting, because no recording is started from the
                    // callback.
                    if (XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO) &&
                            XXPermissions.isGranted(mContext, Permission.Group.STORAGE)
                    ) {
                        // 开始录音
                        startRecodeAction();
                    } else {
                        requestPermission();
                    }

                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ending runs only after startRecodeAction has set isRecording to 1, which
                    // needs a session id. A release without a session or without permissions does
                    // nothing here.
                    if (1 == isRecording && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO) &&
                            XXPermissions.isGranted(mContext, Permission.Group.STORAGE)
                    ) {
                        // 结束录音
                        endTime = System.currentTimeMillis();
                        // Holds of exactly one second or less are discarded through cancel(), so
                        // no file path reaches the transfer page.
                        if (endTime - startTime > 1000) {
                            stop();
                        } else {
                            TipsUtil.getInstance().showToast(mContext, "录音时间过短");
                            cancel();
                        }
                        // Reset on both branches, so a second release or a cancel event cannot
                        // stop the same recording twice.
                        isRecording = 0;
                        recodeStatusTxT.setText("长按开始录音");
                    }
                    break;
                default:
                    Log.e(TAG, "TransferFregment-----onTouch--->" + event.getAction());
                    break;
            }

            // Returning true consumes every event, which is what lets the later ACTION_UP and
            // ACTION_CANCEL reach this listener.
            return true;

        }
    };

    //按钮点击
    View.OnClickListener btnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves both the back view and the top-right button, dispatching on view
            // id.
            int i = v.getId();
            if (i == R.id.ivBack) {
                finish();

            } else if (i == R.id.top_right_btn) {
                mContext.startActivity(new Intent(mContext, RecodeListActivity.class));

            }
        }
    };

    //录音动画开启、关闭
    private void startAnim() {
        recodeAnimDefault.setVisibility(View.GONE);
        recodeAnim.setVisibility(View.VISIBLE);
        // Glide decodes the animated GIF resource into recodeAnim, and stopAnim later reads that
        // drawable back.
        Glide.with(mContext).load(R.drawable.recoder_gif).into(recodeAnim);
    }

    private void stopAnim() {
        GifDrawable gd = null;
        try {
            // If the drawable is not a GifDrawable the cast throws and is caught, leaving gd null;
            // the views are still swapped back to the idle image below.
            gd = (GifDrawable) recodeAnim.getDrawable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (gd != null) {
            if (gd.isRunning()) {
                gd.stop();
            }
        }
        recodeAnimDefault.setVisibility(View.VISIBLE);
        recodeAnim.setVisibility(View.GONE);

    }

    private void initChronometer() {
        chronometer = findViewById(R.id.chronometer);
    }

    //设置计时器开始计时
    private void startTime() {
        // 重置为0
        chronometer.setBase(SystemClock.elapsedRealtime());
        // 开始计时
        chronometer.start();
    }

    //设置计时器结束计时
    private void stopTime() {
        chronometer.stop();
    }

    // 设置监听，录音时间大于60s时自动停止计时
    private void setChronometerTickListener() {
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {

                // The limit is more than 60000 ms since the base set in startTime(). Only the
                // chronometer display stops here; the recorder keeps running.
                if (SystemClock.elapsedRealtime() - chronometer.getBase() > 1000 * 60) {
                    chronometer.stop();
                }
            }
        });
    }

    // 点击录音按钮，录音启动、动画开启、计时器启动
    private void startRecodeAction() {
        // An empty session id means no recording starts and isRecording is not changed, so the
        // matching release is ignored.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            TipsUtil.getInstance().showToast(mContext, "请登录后再使用！");
            // With no session id nothing is started, so the chronometer, animation and recorder
            // stay idle and the user is sent to the login page.
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext,0);
        } else {
            isRecording = 1;
            recodeStatusTxT.setText("松开结束录音");
            start();
            // startTime is taken after start() returns, so the time spent starting the timer,
            // animation and recorder does not count toward the one-second minimum.
            startTime = System.currentTimeMillis();
            endTime = System.currentTimeMillis();
        }
    }

    private void start() {
        // 开始计时
        startTime();
        // Cleared on every new recording before RecodUtil is started with mHandler.
        fileId = null;
        startAnim();
        // 开始录音
        RecodUtil.getInstance(mContext, mHandler).startRecord();
    }


    // 录音完成、动画停止、计时器停止
    private void stop() {
        // 停止录音
        stopTime();
        // RecodUtil is fetched without a handler here, and the returned string becomes the new
        // source path.
        mPathSource = RecodUtil.getInstance(mContext, null).stopRecord();
        stopAnim();
        // The split keeps the trailing slash on the folder: "/a/rec/x.mp3" gives "/a/rec/" and
        // "x.mp3". A path with no slash gives an empty folder and the whole string as the name.
        playFilePath = mPathSource.substring(0, mPathSource.lastIndexOf("/") + 1);
        playFileName = mPathSource.substring(mPathSource.lastIndexOf("/") + 1, mPathSource.length());
        // Navigation is posted through the Handler rather than called directly, so it runs after
        // stop() has finished updating the UI.
        sendEmptyMsg(HANDLER_RECODE_FINISH);
    }

    private void cancel() {
        stopTime();//录音计时停止
        stopAnim();//录音动画停止
        // The recording is abandoned through RecodUtil instead of stopped, so no path is read
        // back.
        RecodUtil.getInstance(mContext, null).cancelRecord();
    }

    // 退出页面，释放资源
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 关闭fmod.
        FMOD.close();
        // Called after FMOD.close() with a null handler to end the thread RecodUtil runs for the
        // voice line.
        RecodUtil.getInstance(mContext, null).stopVoiceLineThread();
        if (listName != null) {
            listName = null;
        }
        if (mHandler != null) {
            mHandler = null;
        }
    }

    private void requestPermission() {
        // PermissionsExt first shows its own confirmation. Only onConfirm leads to the system
        // request, and onCancel leaves permissions as they were.
        PermissionsExt.INSTANCE.isShowAudioPermissions(new AudioPermissionsCallBack() {
            @Override
            public void onConfirm() {
                XXPermissions.with(mContext)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    // A partial grant stores false through
                                    // setIsShowAutoPermissions for the current top activity.
                                    SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(), false);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(), false);
                                // never is true for permanent denial. The settings page opened
                                // here reports back through onActivityResult with
                                // XXPermissions.REQUEST_CODE.
                                if (never) {
                                    TipsUtil.getInstance().showToast(mContext, "被永久拒绝授权，请手动授予存储和录音权限");
                                    // 获取xxx权限失败，需要到设置页面手动授权
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    // 获取xxx权限失败
                                    TipsUtil.getInstance().showToast(mContext, "获取权限失败");
                                }
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // After returning from settings, both permissions are checked again and the result is
            // only reported by toast; recording still waits for the next press.
            if (XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO) &&
                    XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                TipsUtil.getInstance().showToast(mContext, "授权成功，可以开始录音啦~~");
            } else {
                TipsUtil.getInstance().showToast(mContext, "您没有在权限设置页授予权限");
            }
        }
    }
}
