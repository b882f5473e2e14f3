package com.daldero.library.login

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Result of a third-party sign-in through UMeng; data holds the platform's user fields.
 */
interface UmLoginCallbacks {

    fun onStart(platform: SHARE_MEDIA)

    fun onComplete(platform: SHARE_MEDIA, data: HashMap<String, Any>)

    fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable)

    fun onCancel(platform: SHARE_MEDIA, action: Int)
}
