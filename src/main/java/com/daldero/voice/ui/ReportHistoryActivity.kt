/*
 * Collects a report made of a text description, an 11-character phone number and up to six
 * screenshots, then sends it through FeedbackEngine. The adapter's list is the shared state: it
 * holds the chosen image paths followed by one empty string that acts as the add-image slot.
 * Tapping that slot opens the gallery, and the gallery result inserts the paths before the slot.
 * The slot is dropped once six images fill the list. Submitting validates the inputs, strips the
 * slot from a copy, shows a loading popup and closes the screen only on success.
 */
package com.daldero.voice.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.daldero.voice.R
import com.daldero.voice.adapter.ReportSettingAdapter
import com.daldero.voice.engine.FeedbackEngine
import com.daldero.voice.engine.lisener.FeedBackCallBack
import com.daldero.voice.utils.ext.clickNoRepeat
import com.zylib.onlinelibrary.glide.GlideEngine
import java.io.File
import java.util.ArrayList

class ReportHistoryActivity : BaseActivity() {
    private val rlvList: RecyclerView by lazy { findViewById(R.id.rlv_list) }
    private val btnConfirm: Button by lazy { findViewById(R.id.btn_confirm) }
    private val etInputText: AppCompatEditText by lazy { findViewById(R.id.et_input_text) }
    private val etInputNumber: AppCompatEditText by lazy { findViewById(R.id.et_input_number) }
    private val ivBack: LinearLayout by lazy {
        findViewById(R.id.ivBack)
    }
    /**
     * Only the empty-string entry reacts to taps, and image entries ignore clicks. Without storage
     * permission, a confirm dialog explains the need first, and the gallery opens only after the
     * user confirms.
     */
    private val mAdapter: ReportSettingAdapter by lazy {
        ReportSettingAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (this.data[position].isEmpty()) {
                    if (!XXPermissions.isGranted(this@ReportHistoryActivity, Permission.Group.STORAGE)) {
                        XPopup.Builder(ActivityUtils.getTopActivity())
                                .asConfirm("提示", "使用相册相关功能，APP可能会申请SD卡相关权限，如果您拒绝，你无法使用相册相关功能，但是不影响其他功能使用！") { this@ReportHistoryActivity.openAlbum() }
                                .show()
                    } else {
                        this@ReportHistoryActivity.openAlbum()
                    }
                }
            }

        }
    }
    /**
     * Created lazily on first use and reused for every submission.
     */
    private val showLoadingView: BasePopupView by lazy { XPopup.Builder(this@ReportHistoryActivity).asLoading("提交中...") }

    companion object {
        /**
         * Defaults to the top activity, so callers can open the screen without passing one.
         */
        fun actionStart(activity: Activity = ActivityUtils.getTopActivity()) {
            ActivityUtils.startActivity(activity, Intent(activity, ReportHistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_setting)
        initView()
    }

    private fun initView() {
        rlvList.run {
            layoutManager = GridLayoutManager(this@ReportHistoryActivity, 3)
            adapter = mAdapter
        }
        ivBack.setOnClickListener {
            finish()
        }
        // Seeds the add-image slot, so the grid starts with this single empty entry.
        mAdapter.addData("")
        btnConfirm.clickNoRepeat { setUserFeedbackFile() }
    }


    private fun openAlbum() {
        // The list holds one slot plus the images, so 7 minus its size leaves room for six images
        // in total. For example, with two images the list has 3 entries and 4 more may be picked.
        val requestCount = 7 - mAdapter.data.size
        // Request code 188 must match the branch in onActivityResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setMaxSelectNum(requestCount)
                .setFilterMinFileSize(100)
                .isDisplayCamera(false)
                .forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            when (requestCode) {
                188 -> {
                    // onResult Callback
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val paths = ArrayList<String>()
                    for (i in selectList.indices) {
                        val media = selectList[i]
                        // Takes the first usable path in this order: compressed, available,
                        // original, real, then the plain path. Empty results are skipped.
                        val path: String = if (media.isCompressed) {
                            media.compressPath
                        } else if (!TextUtils.isEmpty(media.availablePath)) {
                            media.availablePath
                        } else if (media.isOriginal) {
                            media.originalPath
                        } else if (!TextUtils.isEmpty(media.realPath)) {
                            media.realPath
                        } else {
                            media.path
                        }
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(path)
                        }
                    }
                    //截图
                    mAdapter.addData(mAdapter.data.size - 1, paths)
                    // Paths are inserted before the slot, so reaching 7 entries means six images
                    // plus the slot. The slot is then removed so no further picks are offered.
                    if (mAdapter.data.size == 7) {
                        mAdapter.notifyItemRemoved(mAdapter.data.size - 1)
                        mAdapter.data.removeAt(mAdapter.data.size - 1)
                    }
                }
            }
        }
    }


    private fun setUserFeedbackFile() {
        val inputText = etInputText.text.toString().trim()
        // Lengths are measured after trimming, so surrounding spaces do not count. A 6-character
        // report is rejected and a 7-character one is accepted.
        if (inputText.length < 7) {
            ToastUtils.showLong("举报内容必须7个字以上，请完整描述诉求!")
            return
        }
        val inputNumber = etInputNumber.text.toString().trim()
        // Only the length is checked, not which characters were entered.
        if (inputNumber.length != 11) {
            ToastUtils.showLong("手机号码格试不正确，请重新输入!")
            return
        }
        val uploadImages = mAdapter.data.toMutableList()
        // A single empty entry means only the slot is present, so no image was chosen.
        if (uploadImages.size == 1 && uploadImages[0].isEmpty()) {
            ToastUtils.showLong("请上传需要举报的截图!最多6张图片")
            return
        } else {
            // uploadImages is a copy of the adapter's list, so the grid keeps its placeholder if
            // the upload fails.
            if (uploadImages[uploadImages.size - 1].isEmpty()) {
                // With six images the slot is already gone, so this removal runs only when fewer
                // were chosen.
                uploadImages.removeAt(uploadImages.size - 1)
            }
        }
        // "type" is sent as the fixed value "2", and "files" as File objects built from the kept
        // paths.
        val params = mutableMapOf<String, Any>().apply {
            put("contacts", inputNumber)
            put("type", "2")
            put("data", inputText)
            put("files", uploadImages.map { File(it) })
        }
        // The popup stays up until one of the callbacks dismisses it.
        showLoadingView.show()
        FeedbackEngine.getInstance(this).userFeedbackFile(params, object : FeedBackCallBack {
            // Success tells the user the report was sent and closes the screen.
            override fun success() {
                ToastUtils.showLong("您的举报已提交!后续将有客服联系您，请保持电话畅通!")
                showLoadingView.dismiss()
                finish()
            }

            // Failure keeps the screen open with the inputs intact, so the user can submit again.
            override fun failure(code: String) {
                ToastUtils.showLong("提交失败：${code}")
                showLoadingView.dismiss()
            }

        })
    }

    /**
     * Touching the lazy popup here creates it if no submission happened, then dismisses it before
     * the activity is destroyed.
     */
    override fun onDestroy() {
        showLoadingView.dismiss()
        super.onDestroy()
    }

}
