package com.daldero.library.ad.api

import com.daldero.library.LibraryDebug
import android.util.Log

/** Ad log line, written only when the library's debug flag is on. */
fun AdLog(msg: String) {
    if (LibraryDebug.isDebug) Log.d("AdLog", msg)
}
