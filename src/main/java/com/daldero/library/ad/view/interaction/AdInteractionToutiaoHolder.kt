/*
 * Requests a full-screen video ad from TTAdSdk and shows it as soon as the SDK reports it cached.
 * loadInteractionAd builds the slot, creates both listeners and then starts the load. The load
 * listener stores each returned ad in mTTFullScreenVideoAd. The cached callback that carries an ad
 * attaches the interaction listener and shows the ad on the holder's Activity. Load errors go to
 * adCallbacks.onFail, and show and bar clicks are forwarded with data.adLogId, while close is
 * forwarded without it.
 */
package com.daldero.library.ad.view.interaction

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.AdContentData
import com.daldero.library.ad.view.BaseAdHolder

/**
 * Loads one full-screen video ad from TTAdSdk for data.adCodeId, shows it once cached, and reports
 * show, click, close and load errors to adCallbacks under data.adLogId.
 */
class AdInteractionToutiaoHolder(context: Activity, private val data: AdContentData, private var adCallbacks: AdCallbacks) : BaseAdHolder(context) {

    /**
     * Assigned by initListeners, which runs just before loadFullScreenVideoAd, so the listener
     * handed to the SDK is already set.
     */
    private var mFullScreenVideoListener: FullScreenVideoAdListener? = null
    private var mFullScreenVideoAdInteractionListener: FullScreenVideoAdInteractionListener? = null
    /**
     * Holds the most recent ad from either the load or the cached callback, and
     * showInterstitialFullAd reads it.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    fun loadInteractionAd() {
        loadInterstitialFullAd()//加载插屏全屏广告

    }



    /**
     * 加载插屏全屏广告
     */
    private fun loadInterstitialFullAd() {
        val adSlot = AdSlot.Builder()
                .setCodeId(data.adCodeId)
                .setOrientation(1)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setMuted(true)//广告是否静音
                        .setVolume(0.7f)//广告起始音量
                        .setBidNotify(true)//是否接收ad在竞价广告下的输赢结果通知
                        .build())
                .build()
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        // Must precede the load call, or mFullScreenVideoListener would still be null when it is
        // passed to loadFullScreenVideoAd.
        initListeners()
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener)
    }

    private fun initListeners() {
        mFullScreenVideoListener = object : FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                adCallbacks.onFail(data.adLogId, message, code)
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mTTFullScreenVideoAd = ad
            }

            // Only this overload, which receives the ad, triggers showing. The no-argument
            // overload below does nothing.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                mTTFullScreenVideoAd = ad
                showInterstitialFullAd(context)
            }

            override fun onFullScreenVideoCached() {
            }
        }
        mFullScreenVideoAdInteractionListener = object : FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                adCallbacks.onAdShow(data.adLogId)
            }

            override fun onAdVideoBarClick() {
                adCallbacks.onClick(data.adLogId)
            }

            override fun onAdClose() {
                adCallbacks.onClose()
            }

            override fun onSkippedVideo() {}
            override fun onVideoComplete() {}
        }
    }

    /**
     * Nothing is shown while no ad is stored. The interaction listener is set before
     * showFullScreenVideoAd so that the show event reaches adCallbacks.
     */
    private fun showInterstitialFullAd(context: Activity) {
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener)
            mTTFullScreenVideoAd!!.showFullScreenVideoAd(context)
        }
    }

    /**
     * Only delegates to BaseAdHolder, and the stored ad and listeners are left as they are.
     */
    override fun onDestroyX(owner: LifecycleOwner) {
        super.onDestroyX(owner)
    }
}
