package com.daldero.library.ad

/**
 * One ad slot to load: the platform code id and the server's log id for show/click reports.
 */
data class AdContentData(val adCodeId: String, val adLogId: Int)
