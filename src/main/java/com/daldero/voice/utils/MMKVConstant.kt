/*
 * Key-value settings kept in the MMKV instance with id "voice". Each delegated property reads and
 * writes its own key and returns the given default until a value is stored.
 */
package com.daldero.voice.utils

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.asLiveData
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString

object MMKVConstant: MMKVOwner("voice"){
    var filingName by mmkvString("")
    var filingNumber by mmkvString("")
    var serviceweixin by mmkvString("")
    var isEnableScanText by mmkvBool(false)
    var isEnableScanVoice by mmkvBool(false)
    var isGuestUser by mmkvBool(true)
    var isEnableRecordPage by mmkvBool(true)
    var isEnableAD by mmkvBool(false)
    var isEnableTTS by mmkvBool(false)
    /**
     * Exposed as LiveData so that changes can be observed.
     */
    val freeCount by  mmkvInt(0).asLiveData()
    var isEnableFreeLogin by mmkvBool(false)
    var isFreeUnlock by mmkvBool(false)
}
