/*
 * Sets up the shared OkHttp and RxHttp client, adding the stored headers to each request and
 * decoding any encrypted "encryptData" string in a response body before it is parsed. initHttpSDK
 * has to run before any request, because it installs the client, the debug flag and the base URL.
 * The zuid helpers encode the value with ZJEncrypt and store it in files named by
 * ZuidManagerHolder. They use sdPath when storage permission is granted and saPath otherwise.
 */
package com.daldero.library.net.api

import com.daldero.library.LibraryDebug

import android.app.Application
import android.text.TextUtils

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.reflect.TypeToken
import com.daldero.library.net.encrypt.ZJEncrypt
import com.daldero.library.net.encrypt.ZuidManagerHolder
import com.daldero.library.net.interception.LogInterceptor

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param

object NetManagerHolder {

    /**
     * 初始化
     */
    fun initHttpSDK(
        context: Application,
        baseUrl: String,
        headerMap: Map<String, Any?>?,
        isDebug: Boolean
    ) {
        // A null map leaves the shared header set unchanged.
        if (headerMap != null) {
            NetHttpClient.initHttpHeaders(headerMap)
        }
        // Cookies are kept in a RxHttpCookie file under the external cache directory, and connect,
        // read and write each time out after 20 seconds.
        val client = OkHttpClient.Builder()
            .cookieJar(CookieStore(File(context.externalCacheDir, "RxHttpCookie")))
            .addInterceptor(LogInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
        // The assembly hook reads NetHttpClient's headers again for every request, so headers
        // added later through addHttpHeader reach later requests.
        RxHttpPlugins.init(client)
            .setOnParamAssembly(Function<Param<*>, Param<*>> { p: Param<*>? ->
                p?.apply {
                    val method = method
                    NetHttpClient.getHttpHeaders().forEach {
                        addHeader(
                            it.key,
                            getValueEncoded(it.value.toString())
                        )
                        if (method.isGet || method.isPost) {
                        }
                    }
                }
            })
            .setResultDecoder(Function<String, String> { json: String? ->
                val map = HashMap<String, String>()
                // If a body has no encryptData key, or that key is not a string, the map stays
                // empty and decodeJson takes its removal branch.
                val encryptData = GsonUtils.fromJson<HashMap<String, Any?>>(
                    json,
                    object : TypeToken<HashMap<String, Any?>>() {}.type
                )?.get("encryptData")
                if (encryptData is String) map["encryptData"] = encryptData
                // Every body is parsed as a map first, keeping only a string "encryptData". If it
                // holds ciphertext, that text is swapped for its decoded form before normal parsing.
                map.decodeJson(json)
            })
            .setDebug(isDebug)
        LibraryDebug.isDebug = isDebug
        //同步修改http基础链接
        CommonNetUrl.BASE_URL = baseUrl
        LogUtils.d("网络库-初始化完成")
    }

    /**
     * 添加请求头
     */
    fun addHttpHeader(key: String, value: String) {
        NetHttpClient.addHttpHeader(key, value)
    }

    fun addHttpHeader(headerMap: Map<String, Any?>) {
        // Entries whose value is null are skipped instead of being stored.
        headerMap.forEach { (key, value) ->
            if (value != null) {
                NetHttpClient.addHttpHeader(key, value)
            }
        }
    }

    /**
     * 加密后的json解密
     */
    @Synchronized
    private fun HashMap<String, String>.decodeJson(json: String?): String {
        // The quoted ciphertext is replaced by the decoded text without quotes, so
        // {"encryptData":"X"} becomes {"encryptData":decoded X}, and a decoded object or list then
        // parses in place; with no ciphertext, a "encryptData":"", entry followed by a comma is
        // removed.
        var decodeStr = json
        val encryptData = get("encryptData")
        if (!TextUtils.isEmpty(encryptData)) {
            val value = ZJEncrypt.ZJ_decode(ActivityUtils.getTopActivity(), encryptData)
            val replacData = "\"${encryptData}\""
            decodeStr = decodeStr!!.replace(replacData, value, false)
        } else {
            decodeStr = decodeStr!!.replace("\"encryptData\":\"\",", "", false)
        }
        return decodeStr
    }

    /**
     * string编码
     */
    private fun getValueEncoded(value: String?): String? {
        // A null value becomes the literal text null, so the header still gets a value.
        if (value == null) {
            return "null"
        }
        // Newlines are removed first; if any remaining character is a control code or lies outside
        // 0x20–0x7E, the whole value is URL-encoded as UTF-8 (é becomes %C3%A9), while plain ASCII
        // such as abc is sent unchanged.
        val newValue = value.replace("\n", "", false)
        var needToEncode = false
        var index = 0
        val length = newValue.length
        while (index < length) {
            val c = newValue[index]
            if (c.code <= 0x1F || c.code >= 0x7f) {
                needToEncode = true
                break
            }
            index++
        }
        return if (needToEncode) {
            URLEncoder.encode(newValue, "UTF-8")
        } else {
            newValue
        }
    }

    /**
     * 加密zuid
     */
    fun trySaveEncodeZuid(zuid: String?): Boolean {
        // A null or empty zuid returns false without writing; sdPath is tried only with storage
        // permission, and saPath is written only when that write did not succeed.
        if (null == zuid || zuid.isEmpty()) return false
        val saveFrom = ZuidManagerHolder.instance
        val encodeZuid = ZJEncrypt.ZJ_zuid_encode(ActivityUtils.getTopActivity(), zuid)
        var isSaveOk = false
        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
            isSaveOk = saveFrom.writeZuid(saveFrom.sdPath, encodeZuid)
        }
        isSaveOk = isSaveOk || saveFrom.writeZuid(saveFrom.saPath, encodeZuid)
        return isSaveOk
    }

    /**
     * 获取解密后的zuid
     */
    fun trygetDecodeZuid(): String {
        // sdPath is read when storage is granted and the file exists, otherwise saPath; if neither
        // is found, the result is an empty string.
        val encodeZuid: String
        val saveFrom = ZuidManagerHolder.instance
        encodeZuid = if (PermissionUtils.isGranted(PermissionConstants.STORAGE)
            && FileUtils.isFile(saveFrom.sdPath)
        ) {
            FileIOUtils.readFile2String(saveFrom.sdPath)
        } else if (FileUtils.isFile(saveFrom.saPath)) {
            FileIOUtils.readFile2String(saveFrom.saPath)
        } else {
            ""
        }
        var decodeZuid = ""
        if (encodeZuid.isNotEmpty()) {
            decodeZuid = ZJEncrypt.ZJ_zuid_decode(ActivityUtils.getTopActivity(), encodeZuid)
        }
        return decodeZuid
    }

    /**
     * 删除zuid
     */
    fun deleteZuid() {
        // Both stored copies are deleted, but sdPath only when storage permission is granted.
        val saveFrom = ZuidManagerHolder.instance
        if (PermissionUtils.isGranted(PermissionConstants.STORAGE)
            && FileUtils.isFile(saveFrom.sdPath)
        )
            FileUtils.delete(saveFrom.sdPath)
        if (FileUtils.isFile(saveFrom.saPath)) FileUtils.delete(saveFrom.saPath)
    }

}
