package com.daldero.library.ad.api

import a.a.a.a.a.a.c.b
import android.util.Log

/** Ad log line, written only when the library's debug flag is on. */
fun AdLog(msg: String) {
    if (b.a) Log.d("AdLog", msg)
}
