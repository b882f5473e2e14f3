package com.daldero.library.net.encrypt

import android.os.Environment
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where the encoded device id (zuid) is kept: sdPath on shared storage survives a reinstall,
 * saPath is the app's own copy.
 */
class ZuidManagerHolder private constructor() {

    val sdPath: String
        get() = File(Environment.getExternalStorageDirectory(), ".daldero/zuid").absolutePath

    val saPath: String
        get() = File(Utils.getApp().filesDir, "zuid").absolutePath

    fun writeZuid(path: String, value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        return FileIOUtils.writeFileFromString(path, value)
    }

    companion object {
        @JvmStatic
        val instance: ZuidManagerHolder by lazy { ZuidManagerHolder() }
    }
}
