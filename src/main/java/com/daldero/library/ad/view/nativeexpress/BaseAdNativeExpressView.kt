/*
 * Wraps one feed ad from whichever of three SDKs supplied it (NativeExpressADView,
 * TTNativeExpressAd or KsFeedAd) and places its view into a FrameLayout. A setExpressADView
 * overload stores the ad, and for TT and KS it also stores the log id used in callbacks. renderAD
 * then clears the container and adds the ad's view only when that view has no parent. Only the TT
 * overload stores the Activity, which the TT guard checks and the KS branch passes to getFeedView.
 */
package com.daldero.library.ad.view.nativeexpress

import android.app.Activity
import android.widget.FrameLayout
import android.view.ViewParent
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kwad.sdk.api.KsFeedAd
import com.qq.e.ads.nativ.NativeExpressADView
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.api.AdLog
import com.daldero.library.ad.api.AdManagerHolder
import com.daldero.library.ad.utils.DownloadConfirmHelper

class BaseAdNativeExpressView(private val adCallbacks: AdCallbacks) {

    private var context:Activity? = null
    private var nativeExpressAD_GDT: NativeExpressADView? = null
    private var nativeExpressAD_TT: TTNativeExpressAd? = null
    private var nativeExpressAD_KS: KsFeedAd? = null
    /**
     * Stays 0 on the GDT path, whose setter takes no log id.
     */
    private var adLogId: Int = 0

    fun setExpressADView(nativeExpressAD: NativeExpressADView){
        this.nativeExpressAD_GDT = nativeExpressAD
    }
    fun setExpressADView(nativeExpressAD: TTNativeExpressAd,context: Activity,adLogId: Int){
        this.nativeExpressAD_TT = nativeExpressAD
        this.context = context
        this.adLogId = adLogId
    }
    fun setExpressADView(nativeExpressAD: KsFeedAd,adLogId: Int){
        this.nativeExpressAD_KS = nativeExpressAD
        this.adLogId = adLogId
    }

    /**
     * Each branch runs when its field is set. If several overloads were called, a later branch can
     * clear and replace what an earlier one added.
     */
    fun renderAD(view: FrameLayout){
        if (nativeExpressAD_GDT != null){
            AdLog("信息流GDT开始渲染")
        }else if (nativeExpressAD_TT != null){
            AdLog("信息流TT开始渲染")
        }else if (nativeExpressAD_KS != null){
            AdLog("信息流KS开始渲染")
        }
        //广点通
        nativeExpressAD_GDT?.apply {
            if(AdManagerHolder.isShowDownloadHint()){ //设置下载类广告弹出二次确认框
                setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER)
            }
            //将广告视图添加到广告位中
            view.removeAllViews()
            // A view already attached elsewhere is neither added nor rendered, which leaves the
            // container empty after removeAllViews.
            if (parent == null){
                view.addView(this)
                //开始渲染广告
                render()
            }
        }
        //穿山甲
        nativeExpressAD_TT?.apply {
            // With no stored Activity, the TT ad gets nothing, not even its listener binding.
            if (context!=null){
                //设置轮播间隔 30s
                setSlideIntervalTime(30 * 1000)
                //给广告对象设置展示的监听
                TouTiaoAdNativeExpressBindAdListener(view,adLogId,adCallbacks).bindAdListener(this)
                //展示广告，并传入广告展示的父容器
                expressAdView?.apply {
                    view.removeAllViews()//先清空，防止重复添加
                    if (parent == null){
                        view.addView(this)
                    }
                }
            }
        }
        //快手
        nativeExpressAD_KS?.apply {
            setAdInteractionListener(object : KsFeedAd.AdInteractionListener{
                override fun onAdClicked() {
                    adCallbacks.onClick(adLogId)
                }

                override fun onAdShow() {
                    adCallbacks.onAdShow(adLogId)
                }

                // Reports the close first, then empties the container the ad was placed in.
                override fun onDislikeClicked() {
                    //移除全部广告视图
                    adCallbacks.onClose()
                    view.removeAllViews()
                }

                override fun onDownloadTipsDialogDismiss() {
                }

                override fun onDownloadTipsDialogShow() {
                }
            })
            getFeedView(context)?.apply {
                // Unlike the other branches, the container is cleared only when the feed view has
                // no parent, so an already attached view leaves the existing children in place.
                if (parent == null){
                    view.removeAllViews()//先清空，防止重复添加
                    view.addView(this)
                }
            }
        }
    }

    /**
     * Returns null both when no GDT ad is stored and when its view is not attached to any parent.
     */
    fun getGDTParent():ViewParent?{
        return nativeExpressAD_GDT?.parent
    }
}
