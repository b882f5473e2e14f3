/*
 * Loads adCount feed ads from KsAdSDK and wraps each one in a BaseAdNativeExpressView bound to
 * data.adLogId. Results arrive through a single FeedAdListener. An SDK error, or a null or empty
 * result, goes to adCallbacks.onFail. Otherwise the list of wrapped views is passed to
 * onAdNativeExpress.
 */
package com.daldero.library.ad.view.nativeexpress

import android.app.Activity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.api.AdLog

class AdNativeExpressKSHolder(
    private val context: Activity,
    private val data: AdContentData,
    private var adCallbacks: AdCallbacks,
    private var adCount: Int) {


    /**
     * Never cleared, so a second loadNativeExpressAd appends to the same list and
     * onAdNativeExpress then receives the earlier views as well.
     */
    private val adNativeList : MutableList<BaseAdNativeExpressView> = mutableListOf()

    fun loadNativeExpressAd() {
        val scene: KsScene = KsScene.Builder(data.adCodeId.toLong())
            .adNum(adCount) // 加载信息流广告的数量
            .build()

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String) {
                adCallbacks.onFail(data.adLogId,msg,code)
            }

            override fun onFeedAdLoad(adList: List<KsFeedAd>?) {
               // A null or empty list writes a log line and reports onFail to adCallbacks.
               if (adList!=null && adList.isNotEmpty()){
                   for (ad in adList){
                       this@AdNativeExpressKSHolder.adNativeList.add(BaseAdNativeExpressView(adCallbacks).apply {
                           setExpressADView(ad, data.adLogId)
                       })
                   }
                   // Called once per load with the whole list, after every ad has been wrapped.
                   adCallbacks.onAdNativeExpress(adNativeList)
               }else{
                   AdLog("KS NativeExpressADView Null")
                   adCallbacks.onFail(data.adLogId, "KS NativeExpressADView Null", -1)
               }
            }
        })
    }

}
