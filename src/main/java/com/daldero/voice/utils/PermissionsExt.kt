/*
 * Shows an explanation dialog before storage and microphone permissions are requested, gated by a
 * flag kept through SharedPreferencesUtil. Accepting forwards to call.onConfirm, while declining
 * clears the flag, shows a long toast and calls call.onCancel. Once the flag is cleared, later
 * calls skip the dialog and go straight to the toast and onCancel.
 */
package com.daldero.voice.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object PermissionsExt {
    fun isShowAudioPermissions(call: AudioPermissionsCallBack) {
            var isShowAutoPermissions =
                SharedPreferencesUtil.getInstance().isShowAutoPermissions(ActivityUtils.getTopActivity())
            if (isShowAutoPermissions) {

                // The final false argument keeps the cancel button visible.
                XPopup.Builder(ActivityUtils.getTopActivity()).asConfirm(
                    "权限申请说明:",
                    "为了录制和存储您的录音文件，需要获取您的存储和麦克风权限",
                    "不同意",
                    "去获取",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            call.onConfirm()

                        }

                    }, object : OnCancelListener {
                        override fun onCancel() {

                            // Clearing the flag here is what sends later calls to the else branch.
                            SharedPreferencesUtil.getInstance()
                                .setIsShowAutoPermissions(ActivityUtils.getTopActivity(), false)
                            ToastUtils.showLong("您已拒绝获取存储或麦克风权限，该功能无法使用，您可去设置里开启权限，或使用app内其他功能")
                            call.onCancel()
                        }

                    }, false
                ).show()

            } else {
                ToastUtils.showLong("您已拒绝获取存储或麦克风权限，该功能无法使用，您可去设置里开启权限，或使用app内其他功能")
            call.onCancel()

            }

    }
}
