/*
 * Turns a server ad list into one attempt per entry. loadAdAndShow starts at index 0, and each
 * entry gets a wrapping AdCallbacks whose onFail calls load with the next index, so entries are
 * tried one after another on the top activity. The wrapper records shows and clicks before
 * forwarding them, and passes close and native-view events through unchanged. The caller's onFail
 * runs when the last entry fails or when the list is empty.
 */
package com.daldero.library.ad.api

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.interaction.AdInteractionToutiaoHolder
import com.daldero.library.ad.view.nativeexpress.AdNativeExpressKSHolder
import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView
import com.daldero.voice.entity.ADEntity
import com.daldero.voice.utils.SharedPreferencesUtil

/**
 * Loads the server's ad list in order by adType ("video": Pangle full-screen video, "feed":
 * Kuaishou feed ads); a failure moves on to the next entry and only the last failure reaches
 * the caller. Shows and clicks are also buffered in AdLogUtlis.
 */
class AdManagerHolder {

    /**
     * Java callers also get a two-argument overload that asks for one ad.
     */
    @JvmOverloads
    fun loadAdAndShow(list: List<ADEntity.DataBean>?, adCallbacks: AdCallbacks, adCount: Int = 1) {
        // A null list becomes empty, which load answers at once with onFail(0, "no ad", -1).
        load(list.orEmpty(), 0, adCallbacks, adCount)
    }

    private fun load(list: List<ADEntity.DataBean>, index: Int, adCallbacks: AdCallbacks, adCount: Int) {
        // Reached only for an empty list; a failing last entry reports through the wrapper
        // instead.
        if (index >= list.size) {
            adCallbacks.onFail(0, "no ad", -1)
            return
        }
        val bean = list[index]
        // A missing code id becomes empty, which the check below turns into a failure that moves
        // on to the next entry.
        val data = AdContentData(bean.adCodeId ?: "", bean.adLogId)
        val last = index == list.size - 1
        val callbacks = object : AdCallbacks() {
            override fun onAdShow(adLogId: Int) {
                AdLogUtlis.addLog(adLogId, AdLogUtlis.STATUS_SHOW)
                adCallbacks.onAdShow(adLogId)
            }

            override fun onClick(adLogId: Int) {
                AdLogUtlis.addLog(adLogId, AdLogUtlis.STATUS_CLICK)
                adCallbacks.onClick(adLogId)
            }

            override fun onFail(adLogId: Int, msg: String, code: Int) {
                AdLog("ad ${bean.adType} $adLogId failed: $code $msg")
                // Example with three entries: entry 0 failing loads entry 1, and entry 2 failing
                // hands its own log id, message and code to the caller.
                if (last) adCallbacks.onFail(adLogId, msg, code) else load(list, index + 1, adCallbacks, adCount)
            }

            override fun onClose() = adCallbacks.onClose()

            override fun onAdNativeExpress(adList: List<BaseAdNativeExpressView>) =
                adCallbacks.onAdNativeExpress(adList)
        }
        // Without a top activity the entry fails like any other, so the next entry is tried.
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || data.adCodeId.isEmpty()) {
            callbacks.onFail(data.adLogId, "no ad", -1)
            return
        }
        when (bean.adType) {
            TYPE_VIDEO -> AdInteractionToutiaoHolder(activity, data, callbacks).loadInteractionAd()
            // Feed code ids must parse as a Long; "abc" fails here before any holder is built.
            TYPE_FEED -> if (data.adCodeId.toLongOrNull() == null) {
                callbacks.onFail(data.adLogId, "bad code id", -1)
            } else {
                AdNativeExpressKSHolder(activity, data, callbacks, adCount).loadNativeExpressAd()
            }
            else -> callbacks.onFail(data.adLogId, "unsupported ad type ${bean.adType}", -1)
        }
    }

    companion object {
        const val TYPE_VIDEO = "video"
        const val TYPE_FEED = "feed"

        /** Whether download ads ask for confirmation first (server flag isAdConfirm). */
        @JvmStatic
        fun isShowDownloadHint(): Boolean =
            SharedPreferencesUtil.getInstance().getIsShowAdDownloadConfirm(Utils.getApp())
    }
}
