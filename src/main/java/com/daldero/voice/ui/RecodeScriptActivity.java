/*
 * Runs a screen that records one voice clip per line of a script, lets the user step back and
 * forth through the lines, play the clip back with a chosen voice effect, and save it to a local
 * database under a parent record identified by thumbId. Intent extras supply the script and the
 * starting line: initParams builds itemList, and initPreSaveParams creates or refreshes the parent
 * record. Recording goes through RecodeScriptUtil and stops automatically after 60 seconds via
 * mHandler. Effect playback and effect saving run Utils.fix on a cached thread pool and report
 * back to mHandler on the UI thread. currentRecodeCount and saveRecodeCount together decide
 * whether finishing, leaving or moving to another line is allowed without a prompt.
 */
package com.daldero.voice.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.daldero.voice.MyApplication;
import com.daldero.voice.R;
import com.daldero.voice.Utils;
import com.daldero.voice.db.greendao.RecodeThumbUtil;
import com.daldero.voice.engine.lisener.DeleteScriptCallback;
import com.daldero.voice.engine.lisener.IChangeItemCallback;
import com.daldero.voice.engine.lisener.IFileNmaCallback;
import com.daldero.voice.engine.lisener.IPageClose;
import com.daldero.voice.engine.lisener.IcloseWebPage;
import com.daldero.voice.engine.lisener.PlayAnimationtCallback;
import com.daldero.voice.entity.FileRecode;
import com.daldero.voice.entity.RecodeItem;
import com.daldero.voice.entity.RecodeThumb;
import com.daldero.voice.entity.ScriptDetail;
import com.daldero.voice.entity.ScriptItem;
import com.daldero.voice.utils.ActivityOpenUtil;
import com.daldero.voice.utils.AudioPermissionsCallBack;
import com.daldero.voice.utils.LogUtils;
import com.daldero.voice.utils.PermissionsExt;
import com.daldero.voice.utils.SharedPreferencesUtil;
import com.daldero.voice.utils.TipsScriptUtil;
import com.daldero.voice.utils.TipsUtil;
import com.daldero.voice.utils.UMReportCountUtil;
import com.daldero.voice.utils.record.FileUtil;
import com.daldero.voice.utils.record.RecodUtil;
import com.daldero.voice.utils.record.RecodeScriptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fmod.FMOD;

/**
 * Description:剧本录制
 **/
public class RecodeScriptActivity extends BaseActivity {

    /**
     * Besides closing the page, this view acts as the recording lock: setClickEnable disables it
     * while recording, and onKeyDown only reacts to the hardware back key while it is enabled.
     */
    private LinearLayout back;

    private TextView pageNameTxt;
    private Button pageRightBtn;

    private TextView delete;
    private TextView save;

    private ImageView recodeStatusPic;
    private LinearLayout startRecode;
    private TextView recodeStatusTxt;

    private ImageView tryStatusPic;
    private LinearLayout startTry;
    private TextView tryStatusTxt;

    private LinearLayout lastItem;
    private LinearLayout nextItem;

    private TextView scriptContentTxt;

    private TextView scriptNoTxt;
    private TextView scriptRecodeCountTxt;
    private TextView scriptProgressCountTxt;
    private LinearLayout finishLayout;

    /**
     * Database id of the parent record. The intent default of 0 means none exists yet, and
     * initPreSaveParams replaces it with the id of the inserted record; onDestroy sets it to null
     * after isExistThumb has used it.
     */
    private Long thumbId;
    private String thumbTitle;
    private String thumbImgUrl;
    private int thumbDetailId;

    /**
     * Only forwarded to insertOrUpData when the parent record is created or updated; it is not a
     * count of recordings.
     */
    private int recodeCount;//剧本浏览数

    private Activity mContext;

    /**
     * Set true when an existing parent record was refreshed in initPreSaveParams, or in
     * fileNameCallback.saveSuccess. While false, backTips asks before leaving, and onDestroy
     * deletes the parent record.
     */
    boolean isSave = false;//是否保存当前剧本（该剧本的第一条大于是否点击了保存）

    /**
     * Zero-padded to at least three digits in initDefaultValues, e.g. 12 lines give "012". It
     * stays "" when the script has no lines.
     */
    private String totalCount = "";//当前剧本共几条

    /**
     * Incremented in stopRecode and decremented in delete and dealChange. When it exceeds
     * saveRecodeCount, the current clip is unsaved, and the finish button refuses to continue.
     */
    private int currentRecodeCount;//当前包已经录制剧本数（录制的就加一，删一条就减一）
    /**
     * Seeded from the parent record's voice count in initPreSaveParams and incremented only after
     * a successful database insert. Zero blocks the finish button.
     */
    private int saveRecodeCount;//当前包已经保存剧本数（保存一条加一，删一条减一）
    /**
     * dealSave compares currentRecodeCount against this before it lets a save start.
     */
    private final int MAX_RECODE_COUNT = 150;//一个剧本包最多能录多少条

    /**
     * Static, so it is set from outside through setActivityCloseCallback before this screen exists
     * and outlives each instance; setActivityClose invokes it when the pack is finished.
     */
    private static IcloseWebPage mCloseCallback;//关闭回调

    /**
     * Effect code passed to Utils.fix as its second argument, set together with flag in
     * changeVoicebtnOnclick. The values differ from flag for the same button: luoli gives type 3
     * but flag 2, and normal gives type 0 with flag 1.
     */
    private int type;

    /**
     * Zero-based index into itemList. It starts from the "script_position" extra (default 0), and
     * showLastItem and showNextItem move it one step at a time.
     */
    private int mClickPosition;//剧本分集的index

    private LinearLayout progressBar;


    /**
     * Raw items from the intent; only their titles are copied into itemList.
     */
    List<ScriptDetail.DataBean.ItemsBean> itemsBeanList;
    List<ScriptItem> itemList = new ArrayList<>();

    private int itemCount;//剧本总数
    private String itemTitle;
    private String itemNo;//剧本序号

    /**
     * Directory part of the last recording with its trailing slash, derived in stopRecode.
     * SaveThread and the file helpers build full paths by plain concatenation, so the slash is
     * required.
     */
    private String playFilePath;//剧本目录
    /**
     * Empty when there is no current clip. It is set at recording start, rewritten in stopRecode,
     * and replaced by the prefixed name after an effect save. Navigation, delete and save all key
     * off whether it is empty.
     */
    private String playFileName;//剧本名

    /**
     * start sets startTime and stop sets endTime; their difference decides whether a recording is
     * kept or cancelled as too short.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mContext is assigned before report_UM because the report call passes it to the analytics
        // helper.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recode_script);
        mContext = this;
        report_UM("script_changer_edit");
        init();
    }

    /**
     * Order matters here. initParams fills itemList and thumbId, and initView binds the views and
     * creates the thread pool. initDefaultValues reads both of those. initPreSaveParams writes the
     * saved count into scriptRecodeCountTxt, so it must come after initView.
     */
    private void init() {
        initParams();
        initView();
        initDefaultValues();
        initPreSaveParams();
    }

    /**
     * Returns true when there is no current clip, or when the current clip has both a database row
     * and a file on disk, meaning it was saved. Otherwise the navigation buttons first ask through
     * showDigUnSave.
     */
    private boolean isCanShowNext() {
        if (TextUtils.isEmpty(playFileName)) {//如果当前没有录制，则没有在录制区录制，可以直接显示下一首了
            return true;
        } else {
            RecodeItem item = RecodeThumbUtil.getInstance().findRecodeItemByName(playFileName);
            boolean isFileExist = FileUtil.getInstance().isContains(playFilePath, playFileName);
            return item != null && isFileExist;
        }
    }

    /**
     * 初始化跳转intent传入的参数
     */
    private void initParams() {
        // Any exception here leaves the fields as they were set so far. A failure part-way can
        // therefore leave thumbId set but itemList empty or partly filled.
        try {
            Intent intent = getIntent();
            // 0 is the default when the extra is absent, and initPreSaveParams treats 0 as having
            // no parent record yet.
            thumbId = intent.getLongExtra("script_thumb_id", 0);
            ScriptDetail scriptDetail = (ScriptDetail) intent.getSerializableExtra("script_content");
            mClickPosition = intent.getIntExtra("script_position", 0);

            if (scriptDetail != null) {
                ScriptDetail.DataBean data = scriptDetail.getData();
                if (data != null) {
                    recodeCount = data.getViewCount();
                    thumbTitle = data.getTitle();
                    thumbImgUrl = data.getImage();
                    thumbDetailId = data.getId();
                    itemsBeanList = data.getItems();
                    if (itemsBeanList.size() > 0) {
                        for (int i = 0; i < itemsBeanList.size(); i++) {
                            ScriptItem item = new ScriptItem();
                            // Ids are 1-based and padded to three digits: index 0 gives "001",
                            // index 11 gives "012", and index 149 gives "150". Numbers above 999
                            // are used as they are.
                            int id = i + 1;
                            if (id <= 9) {
                                item.setId("00" + id);
                            } else if (id <= 99) {
                                item.setId("0" + id);
                            } else {
                                item.setId(id + "");
                            }
                            item.setTitle(itemsBeanList.get(i).getTitle());
                            itemList.add(item);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        back = findViewById(R.id.ivBack);
        back.setOnClickListener(onClickListener);

        progressBar = findViewById(R.id.progressBar);

        pageNameTxt = findViewById(R.id.page_name_tv);
        if (pageNameTxt != null) {
            pageNameTxt.setText("剧本录制");
        }
        pageRightBtn = findViewById(R.id.top_right_btn);
        pageRightBtn.setVisibility(View.VISIBLE);
        pageRightBtn.setText("完成录制");
        pageRightBtn.setTextColor(getResources().getColor(R.color.txt_script_top_right));
        // There are three outcomes. With nothing saved, or with an unsaved clip still pending
        // (currentRecodeCount greater than saveRecodeCount), the user gets a notice. Otherwise
        // recodeScriptFinish runs with fileNameCallback, whose saveSuccess closes the page.
        pageRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveRecodeCount == 0) {
                    TipsUtil.getInstance().showInfo(mContext, "注意", "请先录音并保存");
                } else {
                    if (currentRecodeCount > saveRecodeCount) {
                        TipsUtil.getInstance().showInfo(mContext, "注意", "完成录制前，请先保存当前录音");
                    } else {
                        TipsScriptUtil.getInstance().recodeScriptFinish(mContext, thumbTitle, itemCount, saveRecodeCount, thumbId, fileNameCallback);
                    }
                }
            }
        });
        finishLayout = findViewById(R.id.recode_finis_layout);
        delete = findViewById(R.id.script_recode_delete);
        delete.setOnClickListener(onClickListener);
        save = findViewById(R.id.script_recode_save);
        save.setOnClickListener(onClickListener);

        recodeStatusPic = findViewById(R.id.script_recode_start);
        startRecode = findViewById(R.id.script_recode_start_llayout);
        startRecode.setOnClickListener(onClickListener);
        recodeStatusTxt = findViewById(R.id.script_recode_status);


        tryStatusPic = findViewById(R.id.script_try);
        startTry = findViewById(R.id.script_try_llayout);
        startTry.setOnClickListener(onClickListener);
        tryStatusTxt = findViewById(R.id.script_try_status);

        lastItem = findViewById(R.id.script_left_llayout);
        lastItem.setOnClickListener(onClickListener);
        nextItem = findViewById(R.id.script_right_llayout);
        nextItem.setOnClickListener(onClickListener);

        scriptContentTxt = findViewById(R.id.script_content);
        scriptNoTxt = findViewById(R.id.script_no);
        scriptRecodeCountTxt = findViewById(R.id.script_recode_count);
        scriptProgressCountTxt = findViewById(R.id.script_progress_count);

        // This binds the eight effect buttons and creates edThreadPool, which startPlay and
        // saveVoice need; it also initialises FMOD.
        initVoiceChangeCategory();
    }

//================变声功能start=================================

    private LinearLayout saveLoadinglLayout;

    /**
     * A cached pool, so each PlayerThread or SaveThread gets a thread without waiting for another
     * to finish.
     */
    private ExecutorService edThreadPool;//变声功能线程池

    /**
     * Full path returned by stopRecord. It is empty until the first successful recording, and
     * changeVoicebtnOnclick refuses to pick an effect while it is empty. Both worker threads read
     * it as the input file.
     */
    private String mPathSource = "";//母带录音文件路径

    /**
     * pitch and frequency are handed unchanged to Utils.fix by both worker threads; no code here
     * assigns them again.
     */
    int pitch = 1;//变声功能默认参数
    float frequency = 1.0f;//变声功能默认参数
    private ImageButton normal;
    private ImageButton luoli;
    private ImageButton dashu;
    private ImageButton jingsong;
    private ImageButton gaoguai;
    private ImageButton kongling;
    private ImageButton robot;
    private ImageButton chorus;

    /**
     * Identifies the selected effect button, from 1 to 8, for setChecked and setEnable. A value of
     * 1 makes saveVoice insert the raw recording directly, without running Utils.fix.
     */
    int flag = 1;//正常
    /**
     * Fixed name inside playFilePath that SaveThread writes to through setSavePath;
     * saveVoiceChange then renames it to the final name.
     */
    private String voiceChangeAfterName = "temp.wav";//变声后文件名
    private PlayerThread playerThread;
    private SaveThread saveThread;

    /**
     * Set at recording start to playFileName plus ".pcm". deleteTempFile removes that file after
     * saves, deletes and discards.
     */
    private String tempFileName;
    /**
     * Guards tryListen against queuing a second PlayerThread. It is cleared only by the 666 and
     * 667 messages.
     */
    boolean isPlaying = false;

    /**
     * Created on the UI thread, so the worker threads deliver results here. 103 means the effect
     * file was written, 666 means playback finished, 667 means playback failed and 101 means no
     * recording yet.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 104 is sent by SaveThread when Utils.fix returns false; only the progress overlay is
            // hidden, and the counters stay unchanged.
            switch (msg.what) {
                case 103:
                    LogUtils.e("tag-- 变声后文件-保存成功~~~");
                    dismissSaveProgress();
                    saveVoiceChange();
                    break;
                case 666:
                    startTry.setSelected(false);
                    startTry.setEnabled(true);
                    isPlaying = false;
                    setEnableTrue();
                    setPlayStatus(getResources().getString(R.string.script_recode_try), R.drawable.script_try_listen);

                    break;
                case 667:
                    TipsUtil.getInstance().showToast(mContext, "播放出错！");
                    startTry.setSelected(false);
                    startTry.setEnabled(true);
                    isPlaying = false;
                    setEnableTrue();
                    setPlayStatus(getResources().getString(R.string.script_recode_try), R.drawable.script_try_listen);
                    break;
                case 104:
                    dismissSaveProgress();
                    TipsUtil.getInstance().showToast(mContext, "保存失败！");
                    break;
                case 101:
                    TipsUtil.getInstance().showToast(mContext, "请先录音");
                    break;
            }
        }
    };

    /**
     * Runs on the UI thread after message 103. The new name is the effect prefix from
     * fileNameScript(flag) in front of the current playFileName, placed in the same directory. If
     * the rename fails it returns without notice, leaving the counters and playFileName unchanged.
     * A database row is inserted only after a successful rename.
     */
    private void saveVoiceChange() {

        if (mPathSource != null) {

            String saveName = RecodUtil.getInstance(mContext, null).fileNameScript(flag) + playFileName;
            LogUtils.e("script--name-- 变声后文件成功--弹窗设置保存名称！！saveName~~~" + saveName);
            //新文件路径
            String newFilePath = playFilePath + saveName;

            //原文件路径
            String oldFilePath = playFilePath + voiceChangeAfterName;

            boolean isRename = FileUtil.getInstance().renameFile(oldFilePath, newFilePath);//旧文件重命名后删除
            if (!isRename) {
                return;
            }
            // Switching to the renamed file makes isCanShowNext, delete and a repeated save all
            // refer to the effect file instead of the raw recording.
            playFileName = saveName;
            //刷新新文件进数据库
            RecodeItem item = new RecodeItem();
            item.setPath(playFilePath);
            item.setName(saveName);
            item.setThumbId(thumbId);
            RecodeItem itemId = RecodeThumbUtil.getInstance().insertData(item);
            if (itemId != null) {
                TipsUtil.getInstance().showToast(mContext, "保存成功！");
                saveRecodeCount++;
                dealSaveSuccess();
            }
        } else {
            TipsUtil.getInstance().showToast(mContext, "请先录音");
            mHandler.sendEmptyMessage(101);
        }
    }

    /**
     * 页面按钮点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivBack:
                    backTips();
                    break;
                case R.id.script_left_llayout:
                    // When the current clip is unsaved, the user confirms through showDigUnSave,
                    // and dealChange discards the clip before the line changes.
                    if (isCanShowNext()) {
                        showLastItem();
                    } else {
                        TipsScriptUtil.getInstance().showDigUnSave(mContext, new IChangeItemCallback() {
                            @Override
                            public void change() {
                                dealChange();//切换后不保存
                                showLastItem();
                            }
                        });
                    }
                    break;

                case R.id.script_right_llayout:
                    if (isCanShowNext()) {
                        showNextItem();
                    } else {
                        TipsScriptUtil.getInstance().showDigUnSave(mContext, new IChangeItemCallback() {
                            @Override
                            public void change() {
                                dealChange();//切换未保存
                                showNextItem();
                            }
                        });
                    }
                    break;
                case R.id.script_recode_start_llayout://开始录制
                    report_UM("script_start");
                    //申请录音权限，检查权限是否全部获取
                    if (!XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO) ||
                            !XXPermissions.isGranted(mContext, Permission.Group.STORAGE)) {
                        requestPermission();
                    } else {
                        startRecodeAction();
                    }
                    break;
                case R.id.script_try_llayout://立即试听
                    tryListen();
                    break;
                case R.id.script_recode_delete://删除
                    delete();
                    break;
                case R.id.script_recode_save://保存
                    report_UM("script_preservation_once");
                    dealSave();
                    break;
            }
        }
    };

    /**
     * The same array is used for the request and for the check in onActivityResult.
     */
    private String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private void startRecodeAction() {
        // An empty session id from preferences sends the user to login instead of recording.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(mContext))) {
            TipsUtil.getInstance().showToast(mContext, "请登录后再使用！");
            ActivityOpenUtil.getInstance().gotoLoginPage(mContext, 0);
        } else {
            // The same button toggles recording, and its label is the state: matching the start
            // string means idle. setRecodeStatus must therefore restore that exact string whenever
            // recording ends or is cancelled.
            if (recodeStatusTxt.getText().equals(getResources().getString(R.string.script_recode_start))) {
                start();///开始录制
            } else {//正在录制，点击关闭
                stop();
            }
        }
    }


    /**
     * The request is made only after the user confirms the explanatory dialog from PermissionsExt;
     * cancelling does nothing. Both a partial grant and a denial store setIsShowAutoPermissions as
     * false. A permanent denial opens the settings page, whose return is handled in
     * onActivityResult.
     */
    private void requestPermission() {
        //判断沒有录音权限弹中间提示框
        PermissionsExt.INSTANCE.isShowAudioPermissions(new AudioPermissionsCallBack() {
            @Override
            public void onConfirm() {
                XXPermissions.with(mContext)//权限请求申请
                        .permission(permissions)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    startRecodeAction();
                                } else {
                                    TipsUtil.getInstance().showToast(mContext, "部分权限未允许~");
                                    //不再询问
                                    SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(), false);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(), false);
                                if (never) {
                                    TipsUtil.getInstance().showToast(mContext, "被永久拒绝授权，请手动授予存储和录音权限");
                                    XXPermissions.startPermissionActivity(mContext, permissions);//跳转到应用程序信息界面
                                } else {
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

    /**
     * 调用变声函数进行变声操作
     */
    private void tryListen() {
        // Clicks during playback are ignored here, and startTry is also disabled by startPlay.
        if (!isPlaying) {
            startPlay();
        }
    }

    private void startPlay() {
        // The other effect buttons are disabled before the thread starts, so flag and type cannot
        // change mid-playback. The handler re-enables them on 666 or 667.
        setEnable(flag);

        playerThread = new PlayerThread();
        edThreadPool.execute(playerThread);
        startTry.setSelected(true);
        startTry.setEnabled(false);
        isPlaying = true;
        setPlayStatus(getResources().getString(R.string.script_recode_try_stop), R.drawable.script_recode_stop);
    }

    private void stopPlay() {
        // Unlike the handler path for 666 and 667, this resets only the listen button and label
        // and leaves the effect buttons as they are.
        Utils.stopPlay();
        startTry.setSelected(false);
        startTry.setEnabled(true);
        isPlaying = false;
        setPlayStatus(getResources().getString(R.string.script_recode_try), R.drawable.script_try_listen);
    }

    /**
     * Keeps the chosen button selected and disables the other seven. Flag 9 disables all eight and
     * selects none. The mapping of 4 to robot and 5 to jingsong matches setChecked and
     * changeVoicebtnOnclick.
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

    /**
     * Only the enabled state is restored; which button is selected is left to setChecked.
     */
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

    private void dismissSaveProgress() {
        // Only the GONE and VISIBLE states are toggled. If the overlay were INVISIBLE,
        // showSaveProgress would leave it hidden.
        if (saveLoadinglLayout != null && saveLoadinglLayout.getVisibility() == View.VISIBLE) {
            saveLoadinglLayout.setVisibility(View.GONE);
        }
    }

    private void showSaveProgress() {
        if (saveLoadinglLayout != null && View.GONE == saveLoadinglLayout.getVisibility()) {
            saveLoadinglLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置保存变声后文件
     *
     * @return 变声文件储存路径
     */
    private String setSavePath() {
        // Called from SaveThread on a worker thread. For example, a playFilePath of "/a/b/" gives
        // "/a/b/temp.wav".
        String filePath = playFilePath + voiceChangeAfterName;
        LogUtils.e("--tag 变声文件储存路径：" + filePath);
        return filePath;
    }

    private void sendEmptyMsg(int what) {
        // Called from the worker threads; the Handler was created on the UI thread, so the message
        // is handled there.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

//========================变声功能end==============================

    /**
     * 返回按钮点击效果
     */
    private void backTips() {
        // While isSave is false, the close prompt appears whenever currentRecodeCount is at least
        // saveRecodeCount, including a fresh pack with both at 0. Only when fewer were recorded
        // than saved does it finish directly. When isSave is true, it always finishes directly.
        if (!isSave) {
            if (currentRecodeCount > saveRecodeCount || currentRecodeCount == saveRecodeCount) {//你录制完了但是没有保存
                TipsScriptUtil.getInstance().closeTip(mContext, new IPageClose() {
                    @Override
                    public void closeActivity() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * 删除
     */
    private void delete() {
        // After the confirmation dialog reports success, only currentRecodeCount is decremented,
        // and saveRecodeCount is left as it is. The record button comes back, and the name is
        // cleared so navigation no longer warns.
        if (TextUtils.isEmpty(playFileName)) {//没有录制不能删除
            return;
        } else {
            TipsScriptUtil.getInstance().deleteScriptRecodeItem(mContext, playFilePath, playFileName, new DeleteScriptCallback() {
                @Override
                public void deleteSuccess() {
                    TipsUtil.getInstance().showToast(mContext, "删除成功");
                    currentRecodeCount--;
                    showRecodeLayout();
                    playFileName = "";//删除后路径名称为空
                    deleteTempFile();//同时删除可能存在的没有保存的变声文件
                }
            });
        }
    }

    /**
     * 删除录音
     */
    private void deleteSilence() {
        // Removes the clip file without a prompt and without touching the database, then clears
        // the name so isCanShowNext passes.
        if (!TextUtils.isEmpty(playFileName)) {//没有录制不能删除
            FileUtil.getInstance().DeleteFile(playFilePath, playFileName);
            playFileName = "";
        }
        deleteTempFile();//同时删除可能存在的没有保存的变声文件
    }


    private void deleteTempFile() {
        //        删除未保存成功的变声文件
        try {
            //时刻检测pcm文件是否存在，如果存在则删除
            if (TextUtils.isEmpty(tempFileName)) {
                return;
            }
            FileUtil.getInstance().DeleteFile(playFilePath, tempFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存
     */
    private void dealSave() {
        // Requires a current clip, then the count limit, and only then picks the plain or effect
        // path in saveVoice.
        if (TextUtils.isEmpty(playFileName)) {
            TipsUtil.getInstance().showInfo(mContext, "提示", "你还未录音！");
        } else {
            if (currentRecodeCount > MAX_RECODE_COUNT) {//如果录制条数大于最大值
                TipsUtil.getInstance().showInfo(mContext, "注意", "最多可录制" + MAX_RECODE_COUNT + "条！");
            } else {
                saveVoice();
            }
        }
    }


    private void saveVoice() {
        // Flag 1 saves synchronously on the UI thread. Any other effect shows the overlay and runs
        // SaveThread, whose result arrives as message 103 or 104.
        if (1 == flag) {
            //普通正常声音直接保存
            saveNormal();
        } else {
            //先进行异步变声，然后保存，提供保存成功回调
            showSaveProgress();
            saveThread = new SaveThread();
            edThreadPool.execute(saveThread);
        }
    }

    /**
     * 保存 普通默认正常直接保存，不需要异步线程
     */
    private void saveNormal() {
        try {

            //如果已保存过，给提示
            RecodeItem item = RecodeThumbUtil.getInstance().findRecodeItemByName(playFileName);
            LogUtils.e("script--保存查询的名字:" + playFileName);
            if (item != null) {//如果已保存
                TipsUtil.getInstance().showToast(mContext, "您已经保存过了！");
            } else {
                RecodeItem newItem = new RecodeItem();
                newItem.setPath(playFilePath);
                newItem.setName(playFileName);
                newItem.setThumbId(thumbId);
                RecodeItem itemId = RecodeThumbUtil.getInstance().insertData(newItem);
                if (itemId != null) {
                    TipsUtil.getInstance().showToast(mContext, "保存成功！");
                    saveRecodeCount++;
                    dealSaveSuccess();
                }
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    private void dealSaveSuccess() {
        // The label is refreshed from currentRecodeCount, not from saveRecodeCount.
        showRecodeLayout();//保存完毕后直接显示播放的layout
        setRecodeCount();
        deleteTempFile();
    }

    private void setRecodeCount() {
        if (scriptRecodeCountTxt != null) {
            scriptRecodeCountTxt.setText("已录制：" + currentRecodeCount + "条");
        }
    }

    /**
     * 显示录制layout
     */
    private void showRecodeLayout() {
        if (finishLayout != null) {
            finishLayout.setVisibility(View.GONE);
        }
        if (startRecode != null) {
            startRecode.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 显示录制后layout
     */
    private void showSaveLayout() {
        startRecode.setVisibility(View.GONE);
        if (finishLayout != null) {
            finishLayout.setVisibility(View.VISIBLE);
        }

    }

    private void dealChange() {
        if (!TextUtils.isEmpty(playFileName)) {
            // The decrement must come before deleteSilence, which clears playFileName; afterwards
            // there would be no way to tell that a clip existed.
            currentRecodeCount--;
        }
        deleteSilence();
        showRecodeLayout();
    }

    /**
     * 显示上一个剧本层
     */
    private void showLastItem() {
        // Clearing playFileName first means the next isCanShowNext call passes without a prompt.
        // For example, at index 1 with three lines this moves to index 0, shows "001/003" and
        // hides the previous button, so the UI cannot step below 0.
        playFileName = "";
        if (itemCount == 0) {
            return;
        }
        mClickPosition--;
        if (mClickPosition >= 0) {
            nextItem.setVisibility(View.VISIBLE);
            scriptContentTxt.setText(itemList.get(mClickPosition).getTitle());
            itemNo = itemList.get(mClickPosition).getId();
            scriptNoTxt.setText(itemNo);
            scriptProgressCountTxt.setText(itemNo + "/" + totalCount);
        }
        if (mClickPosition == 0) {
            lastItem.setVisibility(View.GONE);
        }
    }

    /**
     * 显示下一个剧本层
     */
    private void showNextItem() {
        // For example, with itemCount 3 at index 1, this moves to index 2, shows "003/003" and
        // hides the next button. With an empty script it returns before changing the index.
        playFileName = "";
        if (itemCount == 0) {
            return;
        }
        mClickPosition++;
        if (mClickPosition > 0 && mClickPosition <= itemCount - 1) {
            lastItem.setVisibility(View.VISIBLE);
            scriptContentTxt.setText(itemList.get(mClickPosition).getTitle());
            itemNo = itemList.get(mClickPosition).getId();
            scriptNoTxt.setText(itemNo);
            scriptProgressCountTxt.setText(itemNo + "/" + totalCount);
        }
        if (mClickPosition == itemCount - 1) {
            nextItem.setVisibility(View.GONE);
        }
    }

    /**
     * 开始录制
     */
    private void start() {
        // The pending auto-stop runnable calls stop after LIMITED_TIME; stop removes it, so a
        // manual stop cancels the timer.
        startTime = System.currentTimeMillis();//记录此时录音开始时间

        startRecode();

        autoStopRunnable = new Runnable() {
            @Override
            public void run() {
                stop();
            }
        };
        mHandler.postDelayed(autoStopRunnable, LIMITED_TIME);

    }

    private void startRecode() {
        if (itemList != null && itemList.size() > 0) {
            // itemTitle feeds the generated file name. mClickPosition must be a valid index here,
            // or get throws.
            itemTitle = itemList.get(mClickPosition).getTitle();
        }

        playFileName = RecodeScriptUtil.getInstance(mContext).fileNameTimes(itemTitle);
        tempFileName = playFileName + ".pcm";//时刻检测pcm文件是否存在，如果存在，则删除

        RecodeScriptUtil.getInstance(mContext).startRecord(playFileName);
        setRecodeStatus(getResources().getString(R.string.script_recode_stop), R.drawable.script_recode_stop);
        // Disables back, finish and line navigation while recording, and shows the progress bar.
        setClickEnable(false);
        ctrlProgress(true);
    }

    private Runnable autoStopRunnable;

    /**
     * 60 seconds in milliseconds, the longest a single recording runs before the auto stop fires.
     */
    private final long LIMITED_TIME = 60 * 1000;

    /**
     * 停止录制
     */
    private void stop() {
        endTime = System.currentTimeMillis();//记录结束时间
        mHandler.removeCallbacks(autoStopRunnable);
        // The limit is strict: a recording of exactly 1000 ms counts as too short and goes to
        // cancel.
        if (endTime - startTime > 1000) {//大于1000豪秒才算录音算成功，否则录音失败
            stopRecode();
        } else {
            TipsUtil.getInstance().showToast(mContext, "录音时间过短");
            cancel();
        }
    }

    /**
     * 取消保存
     */
    private void cancel() {
        // Restores the start label, which startRecodeAction reads as the idle state, and
        // re-enables the controls. Counters are not changed.
        RecodeScriptUtil.getInstance(mContext).cancelRecord();//录制失败
        setRecodeStatus(getResources().getString(R.string.script_recode_start), R.drawable.script_recode_start);
        setClickEnable(true);
        ctrlProgress(false);
    }

    /**
     * 停止录制
     */
    private void stopRecode() {
        // Counting happens here, before any save, which is how an unsaved clip shows up as
        // currentRecodeCount being larger than saveRecodeCount.
        currentRecodeCount++;

        mPathSource = RecodeScriptUtil.getInstance(mContext).stopRecord(playFileName);//录制成功，保存播放文件地址
        playFilePath = mPathSource;
        // Splits at the last slash: "/d/e/f.wav" gives the path "/d/e/" and the name "f.wav".
        // Without any slash, lastIndexOf returns -1, giving an empty path and the whole string as
        // the name.
        playFilePath = playFilePath.substring(0, playFilePath.lastIndexOf("/") + 1);
        playFileName = mPathSource.substring(mPathSource.lastIndexOf("/") + 1);
        LogUtils.e("script--path--" + playFilePath);
        LogUtils.e("script--name--" + playFileName);
        setRecodeStatus(getResources().getString(R.string.script_recode_start), R.drawable.script_recode_start);
        showSaveLayout();
        setClickEnable(true);
        ctrlProgress(false);
    }

    /**
     * 设置当前录制状态
     *
     * @param status
     */
    private void setRecodeStatus(String status, int resId) {
        if (recodeStatusTxt != null) {
            recodeStatusTxt.setText(status);
        }
        // Passing 0 updates only the text and keeps the current picture.
        if (resId == 0)
            return;

        if (recodeStatusPic != null) {
            recodeStatusPic.setBackgroundResource(resId);
        }
    }

    private void setPlayStatus(String status, int resId) {
        if (tryStatusTxt != null) {
            tryStatusTxt.setText(status);
        }
        if (resId == 0)
            return;

        if (tryStatusPic != null) {
            tryStatusPic.setBackgroundResource(resId);
        }
    }

    /**
     * 进度条展示 不展示
     *
     * @param flag
     */
    private void ctrlProgress(boolean flag) {
        if (progressBar == null) {
            return;
        }
        if (flag) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * 录制过程中按钮无法点击
     *
     * @param enable
     */
    private void setClickEnable(boolean enable) {
        // Only back, finish and line navigation are switched; the effect, delete and save buttons
        // keep their state.
        if (back != null) {
            back.setEnabled(enable);
        }
        if (pageRightBtn != null) {
            pageRightBtn.setEnabled(enable);
        }
        if (lastItem != null) {
            lastItem.setEnabled(enable);
        }
        if (nextItem != null) {
            nextItem.setEnabled(enable);
        }

    }

    /**
     * 退出activity时，如果当前剧本剧本集未保存录音，则删除
     */
    private void isExistThumb() {
        // The parent record is deleted only while isSave is false, so packs reopened from an
        // existing record, or finished through saveSuccess, survive.
        if (!isSave) {
            if (thumbId != null) {
                RecodeThumbUtil.getInstance().deleteThumbById(thumbId);
            }
        }
    }

    private void initVoiceChangeCategory() {
        saveLoadinglLayout = findViewById(R.id.save_progress_ll);
        normal = findViewById(R.id.normal);
        luoli = findViewById(R.id.luoli);
        dashu = findViewById(R.id.dashu);
        jingsong = findViewById(R.id.jingsong);
        gaoguai = findViewById(R.id.gaoguai);
        kongling = findViewById(R.id.kongling);
        robot = findViewById(R.id.robot);
        chorus = findViewById(R.id.chorus);
        normal.setOnClickListener(changeVoicebtnOnclick);
        normal.setSelected(true);
        luoli.setOnClickListener(changeVoicebtnOnclick);
        dashu.setOnClickListener(changeVoicebtnOnclick);
        jingsong.setOnClickListener(changeVoicebtnOnclick);
        gaoguai.setOnClickListener(changeVoicebtnOnclick);
        kongling.setOnClickListener(changeVoicebtnOnclick);
        robot.setOnClickListener(changeVoicebtnOnclick);
        chorus.setOnClickListener(changeVoicebtnOnclick);
        // FMOD is initialised with the application instance, and onDestroy pairs this with
        // FMOD.close.
        edThreadPool = Executors.newCachedThreadPool();
        FMOD.init(MyApplication.instance);
    }

    private void initDefaultValues() {
        // These visibility checks run before the empty-list return. With no lines, the previous
        // button is hidden, and the navigation handlers return early because itemCount is 0.
        if (mClickPosition == 0) {
            if (lastItem != null) {
                lastItem.setVisibility(View.GONE);
            }
        }
        if (mClickPosition == itemList.size() - 1) {
            if (lastItem != null) {
                nextItem.setVisibility(View.GONE);
            }
        }

        itemCount = itemList.size();
        if (itemCount == 0) {
            return;
        }

        if (itemCount <= 9) {
            totalCount = "00" + itemCount;
        } else if (itemCount <= 99) {
            totalCount = "0" + itemCount;
        } else {
            totalCount = itemCount + "";
        }

        // mClickPosition from the intent must be below itemCount, or this get throws.
        itemNo = itemList.get(mClickPosition).getId();

        if (scriptNoTxt != null) {
            scriptNoTxt.setText(itemNo);
        }

        if (scriptProgressCountTxt != null) {
            scriptProgressCountTxt.setText(itemNo + "/" + totalCount);
        }

        if (scriptContentTxt != null)
            scriptContentTxt.setText(itemList.get(mClickPosition).getTitle());
    }

    private void initPreSaveParams() {
        try {
            // Comparing with 0L unboxes thumbId. With 0, a new record is inserted with a null id.
            // Otherwise the existing record is updated and its voice count becomes both counters,
            // so reopened packs start with nothing unsaved.
            if (0L == thumbId) {//没有保存过表层，需要先保存
                RecodeThumb newThumb = RecodeThumbUtil.getInstance().insertOrUpData(null, thumbTitle, thumbImgUrl, thumbDetailId, recodeCount);
                if (newThumb != null) {
                    thumbId = newThumb.getId();
                }
            } else {//保存过表层，表层背点击，需要更新
                RecodeThumb upDataThumb = RecodeThumbUtil.getInstance().insertOrUpData(thumbId, thumbTitle, thumbImgUrl, thumbDetailId, recodeCount);
                if (upDataThumb != null) {
                    isSave = true;
                    thumbId = upDataThumb.getId();
                    saveRecodeCount = upDataThumb.getVoiceCount();
                    currentRecodeCount = saveRecodeCount;
                    setRecodeCount();
                }

            }
            LogUtils.e("script--thumbId=" + thumbId);

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置关闭activity的回调接口
     *
     * @param closeCallback
     */
    public static void setActivityCloseCallback(IcloseWebPage closeCallback) {
        mCloseCallback = closeCallback;
    }

    private void setActivityClose() {
        if (mCloseCallback != null) {
            mCloseCallback.closeActivity();
        }
    }

    PlayAnimationtCallback playAnimationtCallback = new PlayAnimationtCallback() {
        @Override
        public void buffer() {

        }

        @Override
        public void play() {

        }

        @Override
        public void stop() {
            // Only stop has an effect: it restores the listen label and icon.
            setPlayStatus(getResources().getString(R.string.script_recode_try), R.drawable.script_try_listen);
        }
    };

    IFileNmaCallback fileNameCallback = new IFileNmaCallback() {
        @Override
        public void filePlay(FileRecode fileRecode) {

        }

        @Override
        public void saveSuccess() {//保存成功
            // isSave is set before finish so that onDestroy's isExistThumb keeps the parent
            // record. The registered close callback runs first, then the my-recordings page opens
            // with argument 1.
            report_UM("script_preservation_voice_packet");
            isSave = true;
            setActivityClose();
            ActivityOpenUtil.getInstance().gotoMyRecodePage(mContext, 1);//跳转到我的录制页
            finish();
        }

        @Override
        public void fileRename(FileRecode fileRecode) {

        }

        @Override
        public void fileDelete(FileRecode fileRecode) {

        }
    };

    /**
     * 按返回键监听
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. While recording, back is disabled, so the key does
        // nothing instead of leaving mid-recording.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (back.isEnabled()) {
                    backTips();
                }
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isExistThumb must run before thumbId is cleared, because it deletes by that id.
        isExistThumb();
        thumbId = null;
        //释放变声FMOD
        FMOD.close();
        if (mContext != null) {
            mContext = null;
        }
    }

//==============================  变音方法 ===================================

    private void setChecked(int type) {
        // All eight buttons are cleared first so exactly one ends up selected; unknown values fall
        // back to normal.
        normal.setSelected(false);
        luoli.setSelected(false);
        dashu.setSelected(false);
        robot.setSelected(false);
        jingsong.setSelected(false);
        gaoguai.setSelected(false);
        kongling.setSelected(false);
        chorus.setSelected(false);
        switch (type) {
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

        }
    }

    View.OnClickListener changeVoicebtnOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Choosing an effect only records type and flag and updates the selection. Nothing
            // plays until the listen button is pressed, and nothing is written until save.
            if (TextUtils.isEmpty(mPathSource)) {
                mHandler.sendEmptyMessage(101);//调用通用handler
            } else {
                switch (v.getId()) {
                    case R.id.luoli:
                        type = 3;
                        flag = 2;
                        break;
                    case R.id.dashu:
                        type = 2;
                        flag = 3;
                        break;
                    case R.id.robot:
                        type = 7;
                        flag = 4;
                        break;
                    case R.id.jingsong:
                        type = 1;
                        flag = 5;
                        break;
                    case R.id.gaoguai:
                        type = 5;
                        flag = 6;
                        break;
                    case R.id.kongling:
                        type = 4;
                        flag = 7;
                        break;
                    case R.id.chorus:
                        type = 6;
                        flag = 8;
                        break;
                    case R.id.normal:
                        type = 0;
                        flag = 1;
                        break;
                    default:
                        break;
                }
                setChecked(flag);
            }
        }
    };

    //提交友盟事件
    private void report_UM(String clickType) {
        // mContext is null after onDestroy, so this must not be called after that.
        UMReportCountUtil.getInstance().reportUMCountNormal(mContext, clickType);
    }

    //  ==================================  线 程 方 法 ===================================

    class SaveThread implements Runnable {//保存线程

        @Override
        public void run() {
            // Runs off the UI thread and reads mPathSource, type and playFilePath when it runs,
            // not when it was queued.
            LogUtils.e("保存线程 文件路径：" + mPathSource + "文件类型：" + type);
            // The save thread calls Utils.fix with MODE_SAVE and an output path. The play thread
            // passes MODE_PLAY and an empty path.
            boolean isPlayFinish = Utils.fix(mPathSource, type, Utils.MODE_SAVE, setSavePath(), pitch, frequency);
            Log.e("tag", "保存完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                sendEmptyMsg(103);
            } else {
                sendEmptyMsg(104);
            }

        }
    }

    class PlayerThread implements Runnable {//播放线程

        @Override
        public void run() {
            // The boolean from Utils.fix decides whether the UI thread gets 666 or 667; both reset
            // the listen controls.
            LogUtils.e("播放 线程 文件路径：" + mPathSource + "文件类型：" + type);
            boolean isPlayFinish = Utils.fix(mPathSource, type, Utils.MODE_PLAY, "", pitch, frequency);
            Log.e("tag", "播放完毕--->" + isPlayFinish);
            if (isPlayFinish) {
                sendEmptyMsg(666);
            } else {
                sendEmptyMsg(667);
            }
        }
    }


    //权限返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only reports the result of the settings page. It does not start recording, so the user
        // has to press record again.
        if (requestCode == XXPermissions.REQUEST_CODE) {//录音和存储权限
            if (!XXPermissions.isGranted(mContext, permissions)) {//如果权限没有获取
                TipsUtil.getInstance().showToast(mContext, "您没有在权限设置页授予权限");
            } else {//权限获取成功
                TipsUtil.getInstance().showToast(mContext, "授权成功，可以开始体验啦~~");
            }
        }
    }
}
