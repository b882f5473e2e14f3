package com.daldero.library.ad.api

import org.json.JSONArray
import org.json.JSONObject

/**
 * Buffer of ad events for the periodic report: status 1 = click, 2 = show. Reading the JSON
 * hands the events out once and empties the buffer.
 */
object AdLogUtlis {

    const val STATUS_CLICK = 1
    const val STATUS_SHOW = 2

    private val logs = mutableListOf<Pair<String, Int>>()

    @Synchronized
    fun addLog(logId: Int, status: Int) {
        logs.add(logId.toString() to status)
    }

    @Synchronized
    fun getAdSize(): Int = logs.size

    @Synchronized
    fun getAdLogJson(): String {
        val array = JSONArray()
        logs.forEach { array.put(JSONObject().put("logId", it.first).put("status", it.second)) }
        logs.clear()
        return array.toString()
    }
}
