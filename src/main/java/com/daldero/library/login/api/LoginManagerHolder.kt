/*
 * Starts third-party login from one shared instance. openUmLogin adapts UMeng's auth listener to
 * UmLoginCallbacks. openWxLogin only sends the auth request and reports nothing itself; its result
 * arrives outside this class.
 */
package com.daldero.library.login.api

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.login.UmLoginCallbacks
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Third-party sign-in: UMeng platform auth (QQ) and WeChat auth through the WeChat SDK, whose
 * code comes back through the app's WXEntryActivity.
 */
class LoginManagerHolder private constructor() {

    fun openUmLogin(activity: Activity, platform: SHARE_MEDIA, callbacks: UmLoginCallbacks) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, object : UMAuthListener {
            override fun onStart(media: SHARE_MEDIA) = callbacks.onStart(media)

            override fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
                // Copies the platform's string map into a HashMap; a null map gives an empty one.
                callbacks.onComplete(media, HashMap<String, Any>(data.orEmpty()))
            }

            override fun onError(media: SHARE_MEDIA, action: Int, t: Throwable) =
                callbacks.onError(media, action, t)

            override fun onCancel(media: SHARE_MEDIA, action: Int) = callbacks.onCancel(media, action)
        })
    }

    fun openWxLogin() {
        // Passing true asks the SDK to check the app signature.
        val api = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true)
        // Without WeChat a toast is shown and no request is sent.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您未安装微信！")
            return
        }
        // The app is registered with WeChat before the request is sent.
        api.registerApp(WX_APP_ID)
        val req = SendAuth.Req()
        // Asks for the user-info scope of the user's account.
        req.scope = "snsapi_userinfo"
        // WeChat returns this state with the result, so the reply can be matched to this request.
        req.state = "voice_wx_login"
        api.sendReq(req)
    }

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"

        /**
         * Created on the first getInstance; Kotlin's lazy is synchronized by default.
         */
        private val holder by lazy { LoginManagerHolder() }

        fun getInstance(): LoginManagerHolder = holder
    }
}
