/*
 * Callback contract for a scan: a path on success, a code on failure.
 */
package com.daldero.voice.engine.lisener

interface ScanCallBack {
        fun success(path: String)
        fun fail(code: String)
    }
