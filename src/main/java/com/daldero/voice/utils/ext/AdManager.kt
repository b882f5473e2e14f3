/*
 * Decides per key whether to show an ad: a global switch read from MMKVConstant.isEnableAD, then a
 * flag map that setAdConfig parses from a JSON string.
 */
package com.daldero.voice.utils.ext

import com.google.gson.Gson
import com.daldero.voice.utils.MMKVConstant

/**
 * 广告相关功能管理类
 */
object AdManager {

    /**
     * Read once on first access, so later changes to the stored setting are not seen.
     */
    val isShowAllAd: Boolean by lazy {
        MMKVConstant.isEnableAD
    }

    var adConfigData: MutableMap<String, Int>? = null

    fun setAdConfig(adConfig: String) {
        adConfigData = Gson().fromJson(adConfig, MutableMap::class.java) as MutableMap<String, Int>
    }

    /**
     * 判断是否需要显示广告
     *
     * @param key 广告管理的键
     */
    fun isShowAd(key: String): Boolean {
        return if (isShowAllAd) {
            adConfigData?.let {
                if (it[key] != null) {
                    return@let it[key]!! == 1
                }
                return@let false
            } ?: false
        } else {
            false
        }
    }


}
