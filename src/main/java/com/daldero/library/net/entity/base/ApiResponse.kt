/*
 * A plain response envelope with a payload, a status code and message text.
 */
package com.daldero.library.net.entity.base

data class ApiResponse<T>(
    var data: T,
    var code: Int = 0,
    var message: String = ""
)
