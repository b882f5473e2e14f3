/*
 * A response envelope whose encryptData field carries the decoded payload of type T.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

data class ApiEncryptResponse<T> (
    var code : Int = 0,
    var encryptData : T,
    var message : String = "",
    ) : Serializable
