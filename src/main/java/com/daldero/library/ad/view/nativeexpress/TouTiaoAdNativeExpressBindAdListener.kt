/*
 * Wires one express ad to the app's callbacks: bindAdListener installs a listener that forwards
 * clicks and shows, turns render failures into onFail and places a successful render into
 * container, and then starts rendering.
 */
package com.daldero.library.ad.view.nativeexpress

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.daldero.library.ad.AdCallbacks
import com.daldero.library.ad.api.AdLog

/**
 * Passes a Pangle express ad's events to adCallbacks under adLogId, renders it, and puts the
 * rendered view into container.
 */
class TouTiaoAdNativeExpressBindAdListener(
    private val container: FrameLayout,
    private val adLogId: Int,
    private val adCallbacks: AdCallbacks
) {

    fun bindAdListener(ad: TTNativeExpressAd) {
        // Set before render so that the render result reaches this listener.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                adCallbacks.onClick(adLogId)
            }

            override fun onAdShow(view: View?, type: Int) {
                adCallbacks.onAdShow(adLogId)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                AdLog("TT NativeExpress render fail: $code $msg")
                // A null message becomes empty, so onFail always receives a string.
                adCallbacks.onFail(adLogId, msg ?: "", code)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // A view already attached elsewhere is left alone, since adding a view that has a
                // parent throws; otherwise it replaces whatever the container held.
                if (view != null && view.parent == null) {
                    container.removeAllViews()
                    container.addView(view)
                }
            }
        })
        // Starts rendering; the outcome arrives in onRenderSuccess or onRenderFail.
        ad.render()
    }
}
