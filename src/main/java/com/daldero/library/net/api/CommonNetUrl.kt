package com.daldero.library.net.api

/**
 * Base URL of the RxHttp requests, set by NetManagerHolder.initHttpSDK.
 */
object CommonNetUrl {
    @JvmField
    var BASE_URL: String = ""
}
