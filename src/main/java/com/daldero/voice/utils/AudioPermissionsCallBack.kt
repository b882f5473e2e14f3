/*
 * Reports the outcome of the permission explanation dialog shown by PermissionsExt.
 */
package com.daldero.voice.utils

interface AudioPermissionsCallBack {
    fun onConfirm()
    fun onCancel()

}
