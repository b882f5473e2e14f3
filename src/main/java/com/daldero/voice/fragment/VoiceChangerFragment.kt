/*
 * Records the user's voice while a button is held, or turns typed text into speech, and then opens
 * a transfer page with the resulting audio file. A four-column grid of voice types reads and
 * writes its selection in the shared CommonData list and index. The touch listener checks each
 * press against guest login, free uses or VIP, and permission before starting RecodUtil and a
 * one-second tick timer. On release it either posts message 102 to RecordHandler, which stops the
 * recorder, scans the file through VoicePackageEngine and navigates on success, or cancels presses
 * of one second or less. The free-use label follows the observable MMKVConstant.freeCount.
 */
package com.daldero.voice.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.daldero.voice.R
import com.daldero.voice.adapter.VoiceChangerTypeItemAdapter
import com.daldero.voice.constant.CommonData
import com.daldero.voice.databinding.FragmentVoiceChangerBinding
import com.daldero.voice.engine.VoicePackageEngine
import com.daldero.voice.engine.lisener.GetTextToVoiceCallBack
import com.daldero.voice.engine.lisener.ScanCallBack
import com.daldero.voice.utils.ActivityOpenUtil
import com.daldero.voice.utils.AudioPermissionsCallBack
import com.daldero.voice.utils.MMKVConstant
import com.daldero.voice.utils.PermissionsExt
import com.daldero.voice.utils.SharedPreferencesUtil
import com.daldero.voice.utils.TipsUtil
import com.daldero.voice.utils.VipIsValidUtil
import com.daldero.voice.utils.ext.clickNoRepeat
import com.daldero.voice.utils.ext.formatDownTime
import com.daldero.voice.utils.record.RecodUtil

import java.lang.ref.WeakReference

import me.jessyan.autosize.utils.AutoSizeUtils

class VoiceChangerFragment : BaseFragment<FragmentVoiceChangerBinding>() {

    /**
     * Elapsed recording time in milliseconds shown in the hint. It is reset to 0 when a recording
     * starts and raised by 1000 on each timer tick.
     */
    internal var voiceTime: Long = 0
    /**
     * Set when recording really starts. A value of 0 on release means this press never started
     * recording, and release always resets it to 0.
     */
    private var startTime: Long = 0
    /**
     * Cached permission state, set when the view is created, on a later press when a recheck finds
     * all permissions granted, or when a request grants them all.
     */
    internal var isPermission = false
    private var endTime: Long = 0
    private var isVip = 0
    /**
     * Screen bounds of the record button, taken on ACTION_DOWN. For example, a button at (100,
     * 800) sized 200×120 gives right 300 and bottom 920.
     */
    private var viewLeft:Float = 0f
    private var viewTop:Float = 0f
    private var viewRight:Float = 0f
    private var viewBottom:Float = 0f

    /**
     * Pink pill background with a 22dp radius, used when the input holds non-blank text. It is
     * lazy, so context is read only on first use, after the fragment is attached.
     */
    private val mTextToVoiceSelect: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 22f).toFloat())
            .setSolidColor(Color.parseColor("#FFE97BF6")).build()
    }

    /**
     * Grey counterpart, applied when the input is empty or only whitespace.
     */
    private val mTextToVoiceUnSelect: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 22f).toFloat())
            .setSolidColor(Color.parseColor("#FFE6E6E6")).build()
    }

    /**
     * Both the list and the selected index live in CommonData rather than in this fragment, so the
     * selection outlives this instance and is redrawn by fragmentVisible.
     */
    private val mAdapter by lazy {
        VoiceChangerTypeItemAdapter().apply {
            setNewInstance(CommonData.mVoiceChangerTypeData)
            setOnItemClickListener { _, _, position ->
                if(position == CommonData.mVoiceChangerTypePosition){
                    // The early return matters: with equal indices the two lines below would set
                    // and then clear the same item, leaving nothing selected.
                    return@setOnItemClickListener
                }else{
                    CommonData.mVoiceChangerTypeData[position].itemSelect = true
                    CommonData.mVoiceChangerTypeData[CommonData.mVoiceChangerTypePosition].itemSelect = false
                    CommonData.mVoiceChangerTypePosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Used to count up rather than down: each tick adds 1000 to voiceTime and shows whole seconds
     * through formatDownTime. After three ticks voiceTime is 3000 and 3 is formatted. The timer
     * runs at most 60 seconds, and onFinish takes no action.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object: CountDownTimer(60*1000,1000){
            override fun onTick(millisUntilFinished: Long) {
                voiceTime += 1000
                LogUtils.d(voiceTime)
                mViewBind.tvRecordHint.text = formatDownTime(voiceTime / 1000, ":")
            }

            override fun onFinish() {

            }
        }
    }

    /**
     * Built on the first recording start, with the activity and the CommonData type position at
     * that moment. Nothing in this file updates that position afterwards.
     */
    private val mHandler: RecordHandler by lazy{
        RecordHandler(
            requireActivity(),
            CommonData.mVoiceChangerTypePosition
        )
    }

    /**
     * Dispatches on msg.what: 101 and 103 only show toasts, and 102 finishes a recording. The
     * loading popup is built from activity, while the other calls use mActivityReference.get().
     */
    class RecordHandler(val activity: Activity,var position:  Int) : Handler() {
        var mActivityReference: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                101 -> {
                    TipsUtil.getInstance().showToast(mActivityReference.get(), "请先录音")
                }
                102 -> {
                    // stopRecord returns the recorded file path, which is both scanned and later
                    // split into a directory and a file name.
                    val mPathSource = RecodUtil.getInstance(mActivityReference.get(), null).stopRecord()
                    LogUtils.a(mPathSource)
                    // A blocking loading popup that back presses and outside taps cannot close, so
                    // it stays up until one of the scan callbacks dismisses it.
                    val popup = XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asLoading("录音生成中...").show()
                    VoicePackageEngine.getInstance(null).scanVoice(mPathSource,object : ScanCallBack{
                        override fun success(path: String) {
                            TipsUtil.getInstance().showToast(mActivityReference.get(), "完成录音")
                            // Splits at the last slash: "/a/b/rec.mp3" gives localPath "/a/b/"
                            // (keeping the trailing slash) and voiceName "rec.mp3".
                            val localPath = mPathSource.substring(0,mPathSource.lastIndexOf("/") + 1)
                            val voiceName = mPathSource.substring(mPathSource.lastIndexOf("/")+1,mPathSource.length)
                            popup?.run {
                                if(isShow){
                                    dismiss()
                                }
                            }
                            // Passes the original recorded path onward, not the path argument
                            // delivered by the scan.
                            ActivityOpenUtil.getInstance().gotoVoiceTransferPage(mActivityReference.get(),mPathSource,localPath,voiceName)
                        }

                        override fun fail(code: String) {
                            popup?.run {
                                if(isShow){
                                    dismiss()
                                }
                            }
                            ToastUtils.showLong("${code}")
                        }
                    })
                }
                103 -> {
                    TipsUtil.getInstance().showToast(mActivityReference.get(),  "录音已保存")
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run once per view creation, after the base class has set up the binding.
        iniView()
        initAdapter()
    }

    private fun iniView() {
        isPermission = XXPermissions.isGranted(context!!, permissions)
        mViewBind.tvVoiceChangerHint.text = String.format("请遵守中国相关法律法规,禁止利用%s从事违法犯罪相关活动!",  getString(R.string.app_name))

        mViewBind.etTextVoiceInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts trimmed characters, so "  ab " shows 2/50. The 50 is only display text
                // here; this listener enforces no limit.
                mViewBind.tvTextInputCount.text = String.format("%d/50",s?.trim()?.length ?: 0)
                // Greys the button for blank input. The click handler still rechecks the text, so
                // the styling alone blocks nothing.
                if(s?.trim()?.isEmpty() == true){
                    mViewBind.btnTextToAudio.setTextColor(Color.parseColor("#FF999999"))
                    mViewBind.btnTextToAudio.background = mTextToVoiceUnSelect
                }else{
                    mViewBind.btnTextToAudio.setTextColor(Color.parseColor("#FFFFFFFF"))
                    mViewBind.btnTextToAudio.background = mTextToVoiceSelect
                }
            }
        })
        // Bound to the view lifecycle. The label is hidden for a valid VIP, when getIsShow returns
        // 0, or when the count is 0 or less. Otherwise it shows the count, for example 3.
        MMKVConstant.freeCount.observe(viewLifecycleOwner, { count ->
            if(VipIsValidUtil.getInstance(context).vipIsValid()){
                mViewBind.tvFreeCount.visibility = View.GONE
            } else {
                if (SharedPreferencesUtil.getInstance().getIsShow(context) == 0) {
                    mViewBind.tvFreeCount.visibility = View.GONE
                } else{
                    if (count > 0) {
                        mViewBind.tvFreeCount.visibility = View.VISIBLE
                        mViewBind.tvFreeCount.text = String.format("免费试用:%d次", count)
                    } else {
                        mViewBind.tvFreeCount.visibility = View.GONE
                    }
                }
            }
        })
        // Called only after the observer above is attached.
        VoicePackageEngine.getInstance(null).getUserFreeCount()
    }

    private fun initAdapter() {
        mViewBind.rlvList.run {
            layoutManager = GridLayoutManager(context,4)
            adapter = mAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewClick() {
        // Runs its checks on every touch event in this order: guest login redirect, free-use gate,
        // then permission. Every path returns true, so the button consumes all events.
        mViewBind.btnStartRecording.setOnTouchListener { v: View, event: MotionEvent ->
            if (MMKVConstant.isEnableFreeLogin && MMKVConstant.isGuestUser) {
                ActivityOpenUtil.getInstance().gotoLoginPage(context, 0)
                return@setOnTouchListener true
            }
            if (1 == SharedPreferencesUtil.getInstance().getIsShow(context) && !VipIsValidUtil.getInstance(
                    context
                ).vipIsValid()
            ) {
                // For a non-VIP user with getIsShow equal to 1, zero or fewer free uses opens the
                // VIP page instead of recording.
                if (MMKVConstant.freeCount.value!! <= 0) {
                    ActivityOpenUtil.getInstance().gotoVIPPage(context, "voice_changer_vip")
                    return@setOnTouchListener true
                }
            }
            if (isPermission) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val location = IntArray(2)
                        v.getLocationOnScreen(location)
                        viewLeft = location[0].toFloat()
                        viewTop = location[1].toFloat()
                        viewRight = viewLeft + v.width
                        viewBottom = viewTop + v.height
                        mViewBind.btnRecording.setText("录音中...")
                        startRecodeAction()
                    }
                    // UP and CANCEL end a press the same way. Holding 1500 ms calls stop, while
                    // 800 ms shows a too-short toast and cancels the recording.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->  {
                        setRecordAnimation(false)
                        endTime = System.currentTimeMillis()
                        if (startTime == 0L) {
                            // Recording never started on this press, so there is nothing to end.
                        } else if (endTime - startTime > 1000) {
                            stop()
                        } else {
                            TipsUtil.getInstance().showToast(context,"录音时间过短")
                            cancel()
                        }
                        // These resets run on every branch, so the next press starts with a
                        // stopped timer and startTime 0.
                        countDownTimer.cancel()
                        startTime = 0
                        mViewBind.btnRecording.setText("长按开始录音")
                    }
                    else -> {
                        Log.e("tag", "TransferFregment-----onTouch--->" + event.action)
                    }
                }
            } else {
                // Only ACTION_DOWN reacts. If the recheck finds permission already granted, this
                // press only sets the flag, and recording begins on the next press.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (XXPermissions.isGranted(context!!, permissions)) {
                        isPermission = true
                    } else {
                        requestPermission()
                    }
                }
            }
            return@setOnTouchListener true
        }

        // The text-to-speech flag decides whether the button and input area exist at all.
        if(MMKVConstant.isEnableTTS){
            mViewBind.btnTextToAudio.visibility = View.VISIBLE
            mViewBind.btnTextToAudio.clickNoRepeat{
                val txt = mViewBind.etTextVoiceInput.text.toString().trim()
                if (txt.isEmpty()){
                    ToastUtils.showLong( "请输入需要需要合成的文字!")
                    return@clickNoRepeat
                }
                if (1 == SharedPreferencesUtil.getInstance().getIsShow(context) && !VipIsValidUtil.getInstance(
                        context
                    ).vipIsValid()
                ) {
                    if (MMKVConstant.freeCount.value!! <= 0) {
                        ActivityOpenUtil.getInstance().gotoVIPPage(context, "voice_changer_vip")
                        return@clickNoRepeat
                    }
                }
                // The loading popup cannot be dismissed by the user and is closed in both
                // callbacks.
                val popup = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading("文字转语音中...").show()
                // Both outcomes clear the input. On success, FileUtils splits the returned path
                // into a directory and a file name for the transfer page.
                VoicePackageEngine.getInstance(context).scanText(txt,object : GetTextToVoiceCallBack{
                    override fun success(path: String) {
                        popup.dismiss()
                        mViewBind.etTextVoiceInput.setText("")
                        ActivityOpenUtil.getInstance().gotoVoiceTransferPage(context,path,FileUtils.getDirName(path),FileUtils.getFileName(path))
                    }

                    override fun fail(message: String) {
                        popup.dismiss()
                        mViewBind.etTextVoiceInput.setText("")
                        ToastUtils.showLong("文字转语音失败：${message}")
                    }

                })
            }
        } else{
            mViewBind.btnTextToAudio.visibility = View.GONE
            mViewBind.rlInputRoot.visibility = View.GONE
        }

    }

    /**
     * With true, the input area is swapped for an animation loaded through Glide. With false, the
     * input area is restored according to the TTS flag, and resource 0 clears the image.
     */
    private fun setRecordAnimation(isShow: Boolean) {
        if (isShow) {
            mViewBind.ivVoideAnimation.visibility = View.VISIBLE
            mViewBind.rlInputRoot.visibility = View.GONE
            Glide.with(this).load(R.drawable.icon_voide_animation)
                .into( mViewBind.ivVoideAnimation)
        } else {
            if(MMKVConstant.isEnableTTS){
                mViewBind.rlInputRoot.visibility = View.VISIBLE
            } else{
                mViewBind.rlInputRoot.visibility = View.GONE
            }
            mViewBind.ivVoideAnimation.visibility = View.GONE
            mViewBind.ivVoideAnimation.setImageResource(0)
        }
    }


    /**
     * With no session id, the user is sent to login and startTime stays 0, so the later release
     * takes the empty branch.
     */
    private fun startRecodeAction() {
        if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance().getSessionId(context))) {
            TipsUtil.getInstance().showToast(context,"请登录后再使用！")
            ActivityOpenUtil.getInstance().gotoLoginPage(context, 0)
        } else {
            // startTime is set last, after the timer and the recorder start, so the one-second
            // check measures from the actual start.
            setRecordAnimation(true)
            isVip = 1
            voiceTime = 0
            countDownTimer.start()
            start()
            startTime = System.currentTimeMillis()
            endTime = System.currentTimeMillis()
        }
    }

    private fun start() {
        if (activity != null) {
            // The recorder receives mHandler so it can post messages back to RecordHandler.
            RecodUtil.getInstance(context, mHandler).startRecord()
        }
    }

    private fun stop() {
        // Stopping goes through the handler, so the stop, scan and navigation code all lives in
        // RecordHandler.
        mHandler.sendEmptyMessage(102)
    }

    private fun cancel() {
        // Passes no handler, because a cancelled recording needs no follow-up messages.
        RecodUtil.getInstance(context,null).cancelRecord()
    }

    /**
     * XXPermissions.isGranted with this array is true only when all three permissions are granted.
     */
    private val permissions = arrayOf(Permission.RECORD_AUDIO, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)

    /**
     * An explanation dialog from PermissionsExt comes first, and the system request runs only
     * after onConfirm. A partial grant or a denial stores false through setIsShowAutoPermissions
     * and leaves isPermission unchanged. A permanent denial also opens the permission settings
     * screen.
     */
    private fun requestPermission() {
        PermissionsExt.isShowAudioPermissions(object : AudioPermissionsCallBack {
            override fun onConfirm() {
                XXPermissions.with(context!!).permission(*permissions).request(object : OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all)  {
                            SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(),false)
                            return
                        } else {
                            isPermission = true
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        SharedPreferencesUtil.getInstance().setIsShowAutoPermissions(ActivityUtils.getTopActivity(),false)
                        if (never) {
                            TipsUtil.getInstance().showToast(context, "被永久拒绝授权，请手动授予存储和录音权限")
                            XXPermissions.startPermissionActivity(context!!,permissions)
                        } else {
                            TipsUtil.getInstance().showToast(context, "获取SD卡和录音系统权限失败，该功能需要系统权限才能使用!")
                        }
                    }

                })
            }

            override fun onCancel() {

            }
        })
    }

    override fun fragmentVisible(isVisible: Boolean) {
        // On becoming visible, the status bar setup is reapplied and the grid is redrawn from the
        // current CommonData selection.
        if (isVisible) {
            initImmersionBar()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        // Pushes the header below the status bar, uses dark status icons and enables the
        // keyboard-aware layout.
        ImmersionBar.with(this,false)
            .titleBarMarginTop(mViewBind.llHeaderView)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }
}
