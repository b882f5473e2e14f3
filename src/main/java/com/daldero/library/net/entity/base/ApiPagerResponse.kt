/*
 * One page of results: over marks the last page, and offset 0 marks a refresh.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {
    fun hasMore(): Boolean = !over
    fun isRefresh() = offset == 0
    fun isEmpty() = datas.size == 0
}
