package com.daldero.library.ad

import com.daldero.library.ad.view.nativeexpress.BaseAdNativeExpressView

/**
 * Ad events for one load: override what is needed; every method does nothing by default.
 */
open class AdCallbacks {

    open fun onAdShow(adLogId: Int) {}

    open fun onClick(adLogId: Int) {}

    open fun onFail(adLogId: Int, msg: String, code: Int) {}

    open fun onClose() {}

    open fun onAdNativeExpress(adList: List<BaseAdNativeExpressView>) {}
}
