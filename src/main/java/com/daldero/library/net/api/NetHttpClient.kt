package com.daldero.library.net.api

/**
 * Headers added to every RxHttp request (read afresh for each request).
 */
object NetHttpClient {

    private val headers = LinkedHashMap<String, Any?>()

    @Synchronized
    fun initHttpHeaders(headerMap: Map<String, Any?>) {
        headers.clear()
        headers.putAll(headerMap)
    }

    @Synchronized
    fun addHttpHeader(key: String, value: Any) {
        headers[key] = value
    }

    @Synchronized
    fun getHttpHeaders(): Map<String, Any?> = LinkedHashMap(headers)
}
