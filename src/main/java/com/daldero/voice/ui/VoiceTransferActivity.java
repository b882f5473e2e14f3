/*
 * Previews a recorded audio file with a chosen voice effect, then saves or shares the result.
 * Setup reads the source path from the launching intent and the last effect from the shared
 * CommonData selection, binds the views, starts a cached thread pool and initialises FMOD. Effect
 * picks set the shared fields type and flag; PlayerThread, SaveThread and ShareThread read them
 * and call Utils.fix on the pool. Each worker reports back through mHandler, which updates the UI
 * on the main thread. FMOD is initialised in initWidget and closed in onDestroy, so Utils.fix is
 * only valid between those two calls.
 */
package com.daldero.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.Utils;
import com.daldero.voice.adapter.VoiceChangerTypeItemAdapter;
import com.daldero.voice.constant.CommonData;
import com.daldero.voice.engine.VoicePackageEngine;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.entity.VoiceChangerTypeData;
import com.daldero.voice.ui.dialog.DialogMain;
import com.daldero.voice.ui.dialog.DialogMainPink;
import com.daldero.voice.ui.popup.PopupShareVoiceDialog;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.VipIsValidUtil;
import com.daldero.voice.utils.record.RecodUtil;
import com.daldero.voice.view.VoiceLineView;
import com.zylib.onlinelibrary.eventbus.Eve;
import com.zylib.onlinelibrary.eventbus.EveBusUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jaygoo.widget.wlv.WaveLineView;

import org.fmod.FMOD;

/**
 * Holds one editing session. The flags isPlaying and isPlayRun, the effect fields, and the single
 * output file from setSavePath are shared between the UI thread and the pool workers.
 */
public class VoiceTransferActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so any code that runs after destruction sees null.
     */
    private Context mContext = null;
    VoiceLineView voiceLineView;
    //原始音频存储路径
    private String mPathSource = "file:///android_asset/test_05.mp3";
    //变声或者是dac格式文件播放路径
    private String playFilePath;
    /**
     * Name of the unprocessed file. It is used when flag is 1, because then nothing is rendered.
     */
    private String defaultName = "recodeVoice.wav";
    /**
     * File name of the rendered output. Save and share both write to this same name.
     */
    private String afterName = "temp.wav";
    /**
     * Nothing in this class assigns it, so showDialogSave always receives null.
     */
    private Long fileId = null;
    /**
     * Length of the source audio in milliseconds. It is 0 when the path is empty or reading it
     * fails, which makes the playback countdown end immediately.
     */
    long audioDuration;
    private LinearLayout llVoiceTransferPlay;//播放布局
    private ImageButton playBtn,//播放按钮
            normal, //原声
            luoli, //萝莉
            dashu, //大叔
            jingsong,//惊悚
            gaoguai,//搞怪
            kongling,//空灵
            robot,//机器人
            chorus;//合唱
    private RecyclerView rlvList;
    /**
     * pitch and frequency keep their initial value of 1 here and are passed to every Utils.fix
     * call.
     */
    int pitch = 1;
    float frequency = 1;
    /**
     * Effect index starting at 1, used by setChecked and setEnable. The value 1 is the original
     * voice, so saving and sharing skip rendering for it.
     */
    int flag = 1;
    private VoiceChangerTypeItemAdapter mItemAdapter;
    /**
     * Only cleared in onDestroy; nothing in this class fills it.
     */
    private List<String> listName = null;
    //播放显示的时长计时
    private TextView countTimeTxT;
    //保存等待布局
    private LinearLayout saveLoadinglLayout;
    //存储编辑顶部标题
    private ImageView backBtn;
    private TextView saveBtn, deleteBtn, btnShare;

    /**
     * Effect code passed to Utils.fix. It is set independently of flag: for example, the robot
     * button gives type 7 but flag 4.
     */
    private int type;
    private PlayerThread playerThread;//播放，设置变声文件
    private SaveThread saveThread;//保存，处理变声文件
    private ShareThread mShareThread;//分享，处理变声文件
    private ExecutorService edThreadPool;
    private WaveLineView mWlvView;
    private TextView mTvPreviewTypeName;//音效预览
    private View mViewLine;

    //处理完成后的statue设置
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler is created during field initialisation on the main thread, so these
            // cases run there. The codes come from the three workers (103, 106, 107, 666, 667) or
            // from UI checks (101).
            switch (msg.what) {
                case 106://变声文件-处理完毕 主线程
                    dismissProgress();
                    // The share path renders first, so it opens the send screen for the rendered
                    // output file rather than the source recording.
                    startShareVoice(mShareType, setSavePath());
                    break;
                case 107://变声文件-处理出现问题
                    dismissProgress();
                    // Failure from either save or share only hides the progress layout and shows
                    // no message.
                    break;
                case 101://还没有录一段文件
                    TipsUtil.getInstance().showToast(mContext, "请先录音");
                    break;
                case 102://完成录音
                    TipsUtil.getInstance().showToast(mContext, "完成录音");
                    break;
                // SaveThread sends 103 only when fix succeeded, so the save-name dialog opens
                // only for a rendered file.
                case 103://变声文件处理结束，弹窗并设置保存名称
                    LogUtils.e("tag-- 变声后文件-保存成功~~~");
                    dismissProgress();
                    setSaveFileName();
                    break;
                case 602:
                    TipsUtil.getInstance().showInfo(VoiceTransferActivity.this, "请注意", "权限被拒绝，授权放可使用，请重新授权？");
                    break;
                // This and 667 clear isPlaying and re-enable playBtn. Until one of them
                // arrives, runPlay ignores further requests.
                case 666:
                    //播放完毕后 停止播放动画 设置可用 参数
                    mWlvView.stopAnim();
                    playBtn.setSelected(false);
                    playBtn.setEnabled(true);
                    isPlaying = false;
                    setEnableTrue();
                    cancelTimeCount();
                    break;
                case 667:
                    //播放失败，停止播放
                    mWlvView.stopAnim();
                    TipsUtil.getInstance().showToast(mContext, "播放出错！");
                    playBtn.setSelected(false);
                    playBtn.setEnabled(true);
                    isPlaying = false;
                    setEnableTrue();
                    cancelTimeCount();
                    break;
            }

        }
    };

    /**
     * True only while PlayerThread is inside Utils.fix. The effect grid ignores taps during that
     * time, so type and flag cannot change mid-render.
     */
    private boolean isPlayRun = false;
    /**
     * 分享类型
     */
    private int mShareType = 0;
    boolean isPlaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_transfer);
        mContext = this;
        report_UM("voice_changer_edit");
        init();
    }

    /**
     * Returns the same path on every call, for example <external files>/Music/temp.wav. Each save
     * or share therefore overwrites the previous output.
     */
    private String setSavePath() {
        String playFilePath = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), afterName).getPath();//新的文件路径
        LogUtils.e("--tag 变声文件储存路径：" + playFilePath);
        return playFilePath;
    }

    /**
     * a.过滤无效线程
     * b.防止空指针异常
     */
    private void sendEmptyMsg(int message) {
        // onDestroy sets mHandler to null, so results from workers that finish after destruction
        // are dropped here instead of reaching freed views.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(message);
        }
    }

    private void init() {
        initData();
        initWidget();
        initVoiceLine();
        initAdapter();
    }

    /**
     * Builds the effect grid. Tapping an item moves the selection, updates type, flag and the
     * preview label, stores the position in CommonData, and starts a preview.
     */
    private void initAdapter() {
        mItemAdapter = new VoiceChangerTypeItemAdapter();
        mItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignored while a preview render is running. Otherwise the worker would read a type
            // that changed part-way through.
            if (isPlayRun) {
                return;
            }
            // Tapping the item that is already selected does nothing, including not replaying it.
            if (CommonData.INSTANCE.getMVoiceChangerTypePosition() == position) {
                return;
            }
            // Clears the old item's highlight before marking the new one, so only one item shows
            // as selected.
            VoiceChangerTypeData voiceChangerTypeData = mItemAdapter.getData().get(CommonData.INSTANCE.getMVoiceChangerTypePosition());
            voiceChangerTypeData.setItemSelect(false);

            voiceChangerTypeData = mItemAdapter.getData().get(position);
            voiceChangerTypeData.setItemSelect(true);
            String itemName = voiceChangerTypeData.getItemName();
            mTvPreviewTypeName.setText("音效预览：" + itemName);

            type = voiceChangerTypeData.getItemType();
            // Grid position 0 becomes flag 1 (original voice), and position 2 becomes flag 3.
            // Positions past 8 give flags that setEnable does not handle, so no buttons are locked
            // for them.
            flag = position + 1;
            // The position is stored in the CommonData singleton, so the next launch of this
            // screen starts on the same effect.
            CommonData.INSTANCE.setMVoiceChangerTypePosition(position);
            mItemAdapter.notifyDataSetChanged();
            // runPlay starts nothing if a preview is already playing. The new effect is heard only
            // on the next play.
            runPlay();
        });

        mItemAdapter.setNewInstance(CommonData.INSTANCE.getMVoiceChangerTypeData());

        // Four columns, so item positions run left to right and then wrap to the next row.
        rlvList.setLayoutManager(new GridLayoutManager(this, 4));
        rlvList.setAdapter(mItemAdapter);

    }

    /**
     * 初始化与传递的数据有关的内容
     */
    private void initData() {
        try {
            Intent intent = getIntent();
            // No null check here. A missing extra leaves mPathSource null, and the effect buttons
            // and the save dialog check for that.
            mPathSource = intent.getStringExtra("recorder_file_path");
            playFilePath = intent.getStringExtra("play_file_path");
            if (intent.hasExtra("play_file_default_name")) {
                // Without this extra, the default name recodeVoice.wav stays in place.
                defaultName = intent.getStringExtra("play_file_default_name");
            }
            flag = CommonData.INSTANCE.getMVoiceChangerTypePosition() + 1;
            // type comes from the stored grid item, so it matches flag only when the item list
            // order is the same as before.
            type = CommonData.INSTANCE.getMVoiceChangerTypeData().get(CommonData.INSTANCE.getMVoiceChangerTypePosition()).getItemType();

            if (!TextUtils.isEmpty(mPathSource)) {
                audioDuration = getAudieDuration(mPathSource);
            }

            // The free-use grant runs only when the VIP prompt is enabled (getIsShow is 1) and the
            // user is not a valid VIP. It also requires the free count to be 0 or more.
            if (1 == SharedPreferencesUtil.getInstance().getIsShow(this) && !VipIsValidUtil.getInstance(this).vipIsValid()) {
                if (MMKVConstant.INSTANCE.getFreeCount().getValue() >= 0) {
                    VoicePackageEngine.getInstance(null).addUserFree();
                }
            }
        } catch (Exception e) {
        }
    }

    private void saveVoice() {
        // For the original voice, the unprocessed file at playFilePath is offered straight away.
        // Every other effect is first rendered on the pool, and the 103 message then opens the
        // name dialog.
        if (1 == flag) {
            String playFileName = RecodUtil.getInstance(mContext, null).fileNameTimes(flag);
            TipsUtil.getInstance().showDialogSave(this, defaultName, playFileName, playFilePath, fileId, FileCallBackImple);
        } else {
            showProgress();
            saveThread = new SaveThread();
            edThreadPool.execute(saveThread);
        }
    }

    private void shareVoice(int type) {
        com.blankj.utilcode.util.LogUtils.d(flag);
        mShareType = type;
        if (1 == flag) {
            // The path is built by plain string joining with no separator added. playFilePath must
            // therefore already end with one for the result to point at defaultName.
            startShareVoice(mShareType, playFilePath + defaultName);
        } else {
            showProgress();
            mShareThread = new ShareThread();
            edThreadPool.execute(mShareThread);
        }
    }

    /**
     * 打开发送页面
     */
    private void startShareVoice(int shareType, String filePath) {
        // Logs whether the unprocessed file exists, whatever filePath is being shared.
        LogUtils.d("" + FileUtils.isFileExists(playFilePath + defaultName));
        String packageName;
        // Share types other than the two named constants all fall through to the third package
        // name.
        if (shareType == PopupShareVoiceDialog.Companion.getSHARE_WX()) {//微信
            packageName = "com.tencent.mm";
        } else if (shareType == PopupShareVoiceDialog.Companion.getSHARE_QQ()) {//qq
            packageName = "com.tencent.mobileqq";
        } else {//抖音
            packageName = "com.ss.android.ugc.aweme";
        }
        // SendTipDigAct receives the target package, the file path, and play_flag 1. Opening the
        // chosen app is handled there.
        Intent intent = new Intent(mContext, SendTipDigAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", packageName);
        intent.putExtra("file", filePath);
        intent.putExtra("play_flag", 1);
        mContext.startActivity(intent);
    }

    /**
     * 设置保存时文件名称
     */
    private void setSaveFileName() {
        // The null check guards against a launch without a source path. In that case the prompt is
        // shown directly and again through handler message 101.
        if (mPathSource != null) {
            LogUtils.e("tag-- 变声后文件成功--弹窗设置保存名称！！~~~");
            // RecodUtil builds the suggested file name from the current flag. afterName is passed
            // as the existing file, because this runs only after a render.
            String playFileName = RecodUtil.getInstance(mContext, null).fileNameTimes(flag);
            TipsUtil.getInstance().showDialogSave(this, afterName, playFileName, playFilePath, fileId, FileCallBackImple);
        } else {
            TipsUtil.getInstance().showToast(mContext, "请先录音");
            mHandler.sendEmptyMessage(101);
        }
    }

    /**
     * 初始化View
     */
    private void initWidget() {
        countTimeTxT = (TextView) findViewById(R.id.count_time_tv);
        saveLoadinglLayout = findViewById(R.id.save_progress_ll);

        // These fixed buttons offer a second way to pick an effect. They share
        // changeVoicebtnOnclick, which updates type, flag and the highlight but does not start
        // playback.
        normal = (ImageButton) findViewById(R.id.normal);
        luoli = (ImageButton) findViewById(R.id.luoli);
        dashu = (ImageButton) findViewById(R.id.dashu);
        jingsong = (ImageButton) findViewById(R.id.jingsong);
        gaoguai = (ImageButton) findViewById(R.id.gaoguai);
        kongling = (ImageButton) findViewById(R.id.kongling);
        robot = (ImageButton) findViewById(R.id.robot);
        chorus = findViewById(R.id.chorus);
        rlvList = findViewById(R.id.rlv_list);
        mTvPreviewTypeName = findViewById(R.id.tv_preview_type_name);
        mWlvView = findViewById(R.id.wlv_view);
        mViewLine = findViewById(R.id.view_line);
        normal.setOnClickListener(changeVoicebtnOnclick);
        // The normal button starts highlighted even when the stored grid selection is a different
        // effect.
        normal.setSelected(true);
        luoli.setOnClickListener(changeVoicebtnOnclick);
        dashu.setOnClickListener(changeVoicebtnOnclick);
        jingsong.setOnClickListener(changeVoicebtnOnclick);
        gaoguai.setOnClickListener(changeVoicebtnOnclick);
        kongling.setOnClickListener(changeVoicebtnOnclick);
        robot.setOnClickListener(changeVoicebtnOnclick);
        chorus.setOnClickListener(changeVoicebtnOnclick);

        playBtn = (ImageButton) findViewById(R.id.activity_voice_transfer_playBtn);
        llVoiceTransferPlay = findViewById(R.id.ll_voice_transfer_play);
        backBtn = (ImageView) findViewById(R.id.activity_voice_transfer_back);
        saveBtn = (TextView) findViewById(R.id.tv_save);
        deleteBtn = (TextView) findViewById(R.id.delete);
        // The play button and its surrounding layout share one handler, so tapping either starts a
        // preview.
        btnShare = (TextView) findViewById(R.id.tv_share);

        //播放按键点击
        playBtn.setOnClickListener(btnOnclick);
        llVoiceTransferPlay.setOnClickListener(btnOnclick);
        backBtn.setOnClickListener(btnOnclick);
        saveBtn.setOnClickListener(btnOnclick);
        deleteBtn.setOnClickListener(btnOnclick);
        btnShare.setOnClickListener(btnOnclick);

        // A cached pool creates threads on demand, so play, save and share runnables can overlap.
        // Their shared field type is read while they run.
        edThreadPool = Executors.newCachedThreadPool();

        //fmod声音播放初始化
        FMOD.init(MyApplication.instance);
        // The label is taken from the persisted selection, so it matches the highlighted grid item
        // when the screen opens.
        String itemName = CommonData.INSTANCE.getMVoiceChangerTypeData().get(CommonData.INSTANCE.getMVoiceChangerTypePosition()).getItemName();
        mTvPreviewTypeName.setText("音效预览：" + itemName);

    }

    /**
     * 波纹动画
     */
    private void initVoiceLine() {
        voiceLineView = (VoiceLineView) findViewById(R.id.voicLine);

    }

    /**
     * 变声播放
     */
    private void runPlay() {
        // Repeated taps while playing are dropped here instead of queuing another render.
        if (!isPlaying) {
            startPlay();
        }
    }

    /**
     * Order matters here. Buttons are locked and playBtn disabled before the worker starts, and
     * isPlaying is set last. Together these keep a second start from racing the first until 666
     * or 667 arrives.
     */
    private void startPlay() {
        // Hides the static divider so the wave animation takes its place during playback.
        if (mViewLine.getVisibility() == View.VISIBLE) {
            mViewLine.setVisibility(View.GONE);
        }
        mWlvView.startAnim();
        //锁定其他音效按钮 播放按钮设为停止按钮
        setEnable(flag);
        //开始播放
        playerThread = new PlayerThread();
        edThreadPool.execute(playerThread);

        playBtn.setSelected(true);
        playBtn.setEnabled(false);
        //开始计时
        initTimeCount(audioDuration);
        isPlaying = true;
    }

    /**
     * Stops playback through Utils and resets only the play button and isPlaying. The animation,
     * the countdown and the effect buttons are left as they are.
     */
    private void stopPlay() {
        Utils.stopPlay();

        playBtn.setSelected(false);
        playBtn.setEnabled(true);
        isPlaying = false;
    }

    /**
     * 退出或删除确认弹窗
     */
    private void showCancelTips(String title, String message) {
        // Used by both back and delete. Confirming only finishes the activity; nothing here
        // removes a file.
        DialogMainPink dialog = new DialogMainPink(mContext);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setYesOnclickListener("确定", new DialogMainPink.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNoOnclickListener("取消", new DialogMainPink.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 顶部按钮及播放按钮点击
     */
    View.OnClickListener btnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.activity_voice_transfer_playBtn://播放按键点击事件
                case R.id.ll_voice_transfer_play:
                    report_UM("voice_changer_edit_play");
                    runPlay();
                    break;

                case R.id.activity_voice_transfer_back://返回
                    showCancelTips("取消编辑", "您还没保存录音，确定要返回吗？");
                    break;

                case R.id.delete://删除
                    showCancelTips("删除录音", "您还没有保存，确定要删除录音吗?");
                    break;

                case R.id.tv_save://保存
                    report_UM("voice_changer_edit_preservation");

                    // An empty session id counts as logged out. Saving then sends the user to the
                    // login page instead.
                    String session = SharedPreferencesUtil.getInstance().getSessionId(mContext);
                    if (TextUtils.isEmpty(session)) {
                        TipsUtil.getInstance().showToast(mContext, "请先登录！");
                        ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0, "voice_changer_vip");
                    } else {
                        // 如果提示存在，则判断该用户是否为vip
                        if (1 == SharedPreferencesUtil.getInstance().getIsShow(mContext)) {
                            VipIsValidUtil.getInstance(mContext).getVipInfo();
                            if (VipIsValidUtil.getInstance(mContext).vipIsValid()) {
                                saveVoice();
                            } else {//不是vip的时候 必须开通vip
                                vipTips();
                            }
                        } else {
                            saveVoice();
                        }
                    }
                    break;
                case R.id.tv_share://分享
                    // The popup reports the picked share type through onConfirm, which starts the
                    // render or the direct share.
                    new XPopup.Builder(VoiceTransferActivity.this)
                            .asCustom(new PopupShareVoiceDialog(VoiceTransferActivity.this, new PopupShareVoiceDialog.ShareVoiceCallback() {
                                @Override
                                public void onConfirm(int shareType) {
                                    shareVoice(shareType);
                                }
                            }))
                            .show();
                    break;

                default:
                    break;
            }
        }

    };



    DialogMainPink dialog = null;

    /**
     * 变声类型选择
     */
    View.OnClickListener changeVoicebtnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a source path there is nothing to render. Message 101 asks the user to
            // record first.
            if (TextUtils.isEmpty(mPathSource)) {
                mHandler.sendEmptyMessage(101);
                return;
            }
            switch (v.getId()) {
                case R.id.normal://原声
                    // type is the code sent to Utils.fix, and flag is the button's position used
                    // by setChecked and setEnable. An id not listed here leaves both unchanged.
                    type = 0;
                    flag = 1;
                    break;
                case R.id.luoli://萝莉
                    type = 3;
                    flag = 2;
                    break;
                case R.id.dashu://大叔
                    type = 2;
                    flag = 3;
                    break;
                case R.id.robot://机器人
                    type = 7;
                    flag = 4;
                    break;
                case R.id.jingsong://惊悚
                    type = 1;
                    flag = 5;
                    break;
                case R.id.gaoguai://搞怪
                    type = 5;
                    flag = 6;
                    break;
                case R.id.kongling://空灵
                    type = 4;
                    flag = 7;
                    break;
                case R.id.chorus://合唱
                    type = 6;
                    flag = 8;
                    break;
            }

            // Only the highlight changes; CommonData and the grid selection are not updated from
            // these buttons.
            setChecked(flag);
        }
    };

    /**
     * Only saveSuccess acts. It posts the home-page event and then closes this screen, so saving
     * ends the editing session.
     */
    private IFileNmaCallback FileCallBackImple = new IFileNmaCallback() {
        @Override
        public void filePlay(FileRecode fileRecode) {
        }

        @Override
        public void fileRename(FileRecode fileRecode) {
        }

        @Override
        public void fileDelete(FileRecode fileRecode) {
        }

        @Override
        public void saveSuccess() {
            //保存成功通知首页切换页面，并关闭当前界面
            LogUtils.e("--tag 收到保存成功回调，应当关闭界面");
            EveBusUtil.post(new Eve<>("Tag_Home_Currentitem"));
            finish();
        }
    };

    /**
     * 按钮选中态设置
     */
    private void setChecked(int flag) {
        normal.setSelected(false);
        luoli.setSelected(false);
        dashu.setSelected(false);
        robot.setSelected(false);
        jingsong.setSelected(false);
        gaoguai.setSelected(false);
        kongling.setSelected(false);
        chorus.setSelected(false);
        switch (flag) {
            case 1:
                normal.setSelected(true);
                break;
            case 2:
                luoli.setSelected(true);
                break;
            case 3:
                dashu.setSelected(true);
                break;
            case 4:
                robot.setSelected(true);
                break;
            case 5:
                jingsong.setSelected(true);
                break;
            case 6:
                gaoguai.setSelected(true);
                break;
            case 7:
                kongling.setSelected(true);
                break;
            case 8:
                chorus.setSelected(true);
                break;
            default:
                normal.setSelected(true);
                break;
        }
    }

    /**
     * 复选框选中可用设置
     */
    private void setEnable(int flag) {
        switch (flag) {
            case 1:
                normal.setSelected(true);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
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
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 4:
                robot.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                jingsong.setEnabled(false);
                chorus.setEnabled(false);
                break;

            case 5:
                jingsong.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                gaoguai.setEnabled(false);
                kongling.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;
            case 6:
                gaoguai.setSelected(true);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                kongling.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;
            case 7:
                kongling.setSelected(true);
                robot.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                chorus.setEnabled(false);
                break;
            case 8:
                chorus.setSelected(true);
                kongling.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                robot.setEnabled(false);
                break;
            case 9:
                kongling.setEnabled(false);
                normal.setEnabled(false);
                luoli.setEnabled(false);
                dashu.setEnabled(false);
                jingsong.setEnabled(false);
                gaoguai.setEnabled(false);
                robot.setEnabled(false);
                chorus.setEnabled(false);
                break;
        }
    }

    private void setEnableTrue() {
        normal.setEnabled(true);
        luoli.setEnabled(true);
        dashu.setEnabled(true);
        jingsong.setEnabled(true);
        gaoguai.setEnabled(true);
        kongling.setEnabled(true);
        robot.setEnabled(true);
        chorus.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭fmod库
        FMOD.close();
        if (listName != null) {
            listName = null;
        }
        // Setting this to null makes sendEmptyMsg drop late worker results.
        if (mHandler != null) {
            mHandler = null;
        }
        // Stops the countdown so its ticks no longer write to the text view.
        cancelTimeCount();
        if (mContext != null) {
            mContext = null;
        }
    }

    /**
     * 发送文件提示pop
     *
     * @param packageName 微信，qq，抖音包名
     */
    private void showSendTipsDig(String packageName) {
        // Sends the unprocessed source file, not the rendered output, to the share screen.
        if (TextUtils.isEmpty(mPathSource)) {
            mHandler.sendEmptyMessage(101);
            return;
        }
        Intent intent = new Intent(mContext, SendTipDigAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", packageName);
        intent.putExtra("file", mPathSource);
        intent.putExtra("play_flag", 1);
        mContext.startActivity(intent);
    }

    //隐藏保存等待布局
    private void dismissProgress() {
        // The null check covers a layout with no save_progress_ll view. The visibility check makes
        // repeated calls harmless.
        if (saveLoadinglLayout != null) {
            if (saveLoadinglLayout.getVisibility() == View.VISIBLE) {
                saveLoadinglLayout.setVisibility(View.GONE);
            }
        }
    }

    //显示保存等待布局
    private void showProgress() {
        if (saveLoadinglLayout != null) {
            if (View.GONE == saveLoadinglLayout.getVisibility()) {
                saveLoadinglLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取音频文件时长
     */
    private long getAudieDuration(String filePatch) {
        // Returns milliseconds from MediaPlayer, or 0 if the source cannot be opened or prepared.
        // The player is released in every case.
        long duration = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePatch);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
            LogUtils.e("--tag 获取音频文件时长：" + mediaPlayer.getDuration());
        } catch (Exception e) {
        } finally {
            mediaPlayer.release();
        }
        return duration;
    }

    private DialogMain vipDialog = null;

    /**
     * Offered when the save gate finds no valid VIP. Buying opens the VIP page with the same
     * voice_changer_vip source tag as the login redirect.
     */
    private void vipTips() {
        vipDialog = new DialogMain(mContext);
        vipDialog.setTitle("VIP专属特权");
        vipDialog.setMessage("变声保存功能是VIP专属功能，请您先开通VIP，谢谢支持~");
        vipDialog.setYesOnclickListener("去购买", new DialogMain.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                ActivityOpenUtil.getInstance().gotoVIPPage(mContext, "voice_changer_vip");
                vipDialog.dismiss();
            }
        });
        vipDialog.setNoOnclickListener("放 弃", new DialogMain.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                vipDialog.dismiss();
            }
        });
        vipDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are paired across resume and pause, so each visible period is
        // counted as one page view.
        MobclickAgent.onPageStart("VoiceTransferFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VoiceTransferFragment");
    }

    /**
     * 退出提示
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and replaced by the confirmation dialog, so the screen closes
        // only when the user confirms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelTips("取消编辑", "您还没保存录音，确定要返回吗？");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TimeCount time;

    /**
     * The argument is milliseconds. For example, 65000 counts down from about 01:05, and onTick
     * refreshes the text once a second.
     */
    private void initTimeCount(long min) {
        //按音频时长倒计时，每隔1s回调一次onTick刷新显示
        time = new TimeCount(min, 1000);
        time.start();
    }

    private void cancelTimeCount() {
        // The text resets to 00:00 only if a timer existed. The field is always cleared, so
        // calling this twice is harmless.
        if (time != null) {
            time.cancel();
            countTimeTxT.setText("00:00");
        }
        time = null;
    }

    /**
     * Replaces any running countdown with a fixed 2-second one; resetTimeCount below does the same
     * with 5 seconds.
     */
    private void updateTimeCount() {
        cancelTimeCount();
        time = new TimeCount(2000, 1000);
        time.start();
    }

    private void resetTimeCount() {
        cancelTimeCount();
        time = new TimeCount(5000, 1000);
        time.start();
    }

    //定时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            //millisUntilFinished    还剩下的毫秒数
            countTimeTxT.setText(formatTime(millisUntilFinished));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            countTimeTxT.setText("00:00");
        }
    }

    //毫秒转换为分钟 冒号 秒
    public String formatTime(long time) {
        // Integer division drops fractions: 65400 ms gives 65 s, which is 1 minute and 5 seconds,
        // shown as "01:05". 754000 ms gives "12:34". Minutes are not capped, so 6000000 ms gives
        // "100:00".
        long totalSeconds = time / 1000;
        int minute = (int) (totalSeconds / 60);
        int second = (int) (totalSeconds % 60);
        // 分秒补0操作
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":0" + second;
            } else {
                return minute + ":" + second;
            }
        }

    }

    /**
     * Only prints seek bar events and changes no state.
     */
    class SeekBarListenerImp implements SeekBar.OnSeekBarChangeListener {

        /**
         * progress表示当前的值 fromUser表示用户滑动和程序设置
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            System.out.println("progress:" + progress + ",fromUser:" + fromUser);
        }

        /**
         * 从按下开始
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            System.out.println("onStart");
        }

        /**
         * 到放开时结束
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            System.out.println("onStop");
            seekBar.getId();
        }

    }

    //播放，设置变声文件
    class PlayerThread implements Runnable {
        @Override
        public void run() {
            LogUtils.e("播放 线程 文件路径：" + mPathSource + "文件类型：" + type);
            // isPlayRun is set before the render and cleared after it, so grid taps are blocked
            // for the whole preview.
            isPlayRun = true;
            // MODE_PLAY with an empty output path plays the effect without writing a file. The
            // worker is occupied for the whole call, and the result selects 666 or 667.
            boolean isPlayFinish = Utils.fix(mPathSource, type, Utils.MODE_PLAY, "", pitch, frequency);
            isPlayRun = false;
            Log.e("tag", "播放完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                sendEmptyMsg(666);
            } else {
                sendEmptyMsg(667);
            }
        }
    }


    //保存，处理完文件
    class SaveThread implements Runnable {
        @Override
        public void run() {
            LogUtils.e("保存线程 文件路径：" + mPathSource + "文件类型：" + type);
            // MODE_SAVE with setSavePath writes the processed file. Share does the same, so
            // both must not run at once.
            boolean isPlayFinish = Utils.fix(mPathSource, type, Utils.MODE_SAVE, setSavePath(), pitch, frequency);

            Log.e("tag", "保存完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                // Success opens the save-name dialog through 103. Failure posts 107, which only
                // hides the progress layout.
                sendEmptyMsg(103);
            } else {
                sendEmptyMsg(107);
            }
        }
    }

    //分享，处理完文件
    class ShareThread implements Runnable {
        @Override
        public void run() {
            LogUtils.e("分享线程 文件路径：" + mPathSource + "文件类型：" + type);
            // Renders the same way as SaveThread and to the same file, so the output can be handed
            // to the share screen.
            boolean isPlayFinish = Utils.fix(mPathSource, type, Utils.MODE_SAVE, setSavePath(), pitch, frequency);

            Log.e("tag", "分享完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                // 106 makes the handler open the send screen for the file at setSavePath.
                sendEmptyMsg(106);
            } else {
                sendEmptyMsg(107);
            }
        }
    }

    /**
     * Sends a named counter event to the analytics library. The source screens are told apart by
     * these event names.
     */
    private void report_UM(String UM) {
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, UM);
    }
}
