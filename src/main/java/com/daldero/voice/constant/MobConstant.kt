/*
 * Names the analytics events the app reports and sends them through Umeng's MobclickAgent. Callers
 * pass one of these string constants to onEvent, and the string itself is the event id that gets
 * sent. Changing a value therefore reports under a different id rather than the old one.
 */
package com.daldero.voice.constant

import com.blankj.utilcode.util.ActivityUtils
import com.umeng.analytics.MobclickAgent

object MobConstant {
    const val GUIDE_VIDEO_CLOSE = "guide_video_close"

    const val GUIDE_VIDEO_STAR = "guide_video_star"
    const val GUIDE_VIDEO = "guide_video"
    const val GUIDE01 = "guide01"
    const val GUIDE02 = "guide02"
    const val GUIDE03 = "guide03"

    const val HOME = "home"
    const val HOME_VOICE = "home_voice"
    const val HOME_REALTIMEVOICE = "home_realtimevoice"

    const val VOICECHANGER = "voicechanger"
    const val VOICECHANGER_FEMALE = "voicechanger_female"
    const val VOICECHANGER_MAN = "voicechanger_man"
    const val VOICECHANGER_FEMALE_CONSERVE = "voicechanger_female_conserve"

    const val PAYMENT = "payment"
    const val PAYMENT_ORDER = "payment_order"
    const val PAYMENT_ORDER_SUCCESS = "payment_order_success"

    const val COLLECTION = "collection"
    const val COURSE = "course"
    const val AIDUB = "AIdub"
    const val AIDUB_PLAY = "AIdub_play"
    const val AIDUB_CONSERVE = "AIdub_conserve"
    const val PRIVACY = "privacy"
    const val PRIVACY_AGREE = "privacy_agree"

    const val PRIVACY_DISAGREE = "privacy_disagree"
    const val SUSPENDEDWINDOW = "suspendedwindow"

    fun onEvent(event: String) {
        // The context passed along is whatever activity ActivityUtils reports as topmost when the
        // call runs, not necessarily the caller's own activity.
        MobclickAgent.onEvent(ActivityUtils.getTopActivity(), event)
    }


}
