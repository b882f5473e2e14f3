/*
 * A response envelope whose encryptData holds a list of items, together with paging info.
 */
package com.daldero.library.net.entity.base

import com.daldero.voice.entity.PageInfo
import java.io.Serializable

data class ApiEncryptPageResponse<T> (
    var code: Int = 0,
    var encryptData: ArrayList<T>,
    var message: String = "",
    val pageInfo: PageInfo
) : Serializable{

}
