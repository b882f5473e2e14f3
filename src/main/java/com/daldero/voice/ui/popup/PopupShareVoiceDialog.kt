/*
 * Bottom popup that offers three share targets and reports the tapped one to its callback as an
 * integer code from the companion object, then dismisses itself. The binding is created on first
 * use in onCreate, after the layout named by getImplLayoutId has been inflated into popupImplView.
 */
package com.daldero.voice.ui.popup

import android.app.Activity
import com.lxj.xpopup.core.BottomPopupView
import com.daldero.voice.R
import com.daldero.voice.databinding.PopupDialogShareVoiceBinding
import com.daldero.voice.utils.ext.setOnclickNoRepeat

class PopupShareVoiceDialog(activity: Activity, val callback: ShareVoiceCallback) : BottomPopupView(activity) {

    private val mViewBind: PopupDialogShareVoiceBinding by lazy {
        PopupDialogShareVoiceBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_dialog_share_voice
    }

    override fun onCreate() {
        super.onCreate()

        mViewBind.run {
            setOnclickNoRepeat(tvShareWx, tvShareQq, tvShareDouyin) {
                when (it) {
                    tvShareWx -> {
                        callback.onConfirm(SHARE_WX)
                    }
                    tvShareQq -> {
                        callback.onConfirm(SHARE_QQ)
                    }
                    tvShareDouyin -> {
                        callback.onConfirm(SHARE_DOUYIN)
                    }
                    else -> {
                        // Any other clicked view falls back to the SHARE_WX code.
                        callback.onConfirm(SHARE_WX)
                    }
                }
                // Dismissal comes after the callback, so the callback runs while the popup is
                // still shown.
                this@PopupShareVoiceDialog.dismiss()
            }
        }

    }


    interface ShareVoiceCallback {
        fun onConfirm(type: Int)
    }

    companion object {
        val SHARE_QQ = 1
        val SHARE_WX = 2
        val SHARE_DOUYIN = 3
    }
}
