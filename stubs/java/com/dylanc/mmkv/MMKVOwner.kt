// Stand-in for com.dylanc.mmkv (MMKV-KTX, not served here; MMKV itself loads a native library):
// property delegates kept in the SharedPreferences file named by the owner's mmapID.
package com.dylanc.mmkv

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(val mmapID: String) {
    val kv: SharedPreferences by lazy { Utils.getApp().getSharedPreferences(mmapID, Context.MODE_PRIVATE) }
}

private class MMKVProperty<V>(
    private val read: SharedPreferences.(String) -> V,
    private val write: SharedPreferences.Editor.(String, V) -> Unit
) : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = thisRef.kv.read(property.name)

    /**
     * SharedPreferences.apply() updates the in-memory map at once and writes the file later, while
     * MMKV puts each value into its memory-mapped file as it is set.
     */
    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) =
        thisRef.kv.edit().apply { write(property.name, value) }.apply()
}

fun MMKVOwner.mmkvString(default: String = ""): ReadWriteProperty<MMKVOwner, String> =
    MMKVProperty({ getString(it, default) ?: default }, { k, v -> putString(k, v) })

fun MMKVOwner.mmkvBool(default: Boolean = false): ReadWriteProperty<MMKVOwner, Boolean> =
    MMKVProperty({ getBoolean(it, default) }, { k, v -> putBoolean(k, v) })

fun MMKVOwner.mmkvInt(default: Int = 0): ReadWriteProperty<MMKVOwner, Int> =
    MMKVProperty({ getInt(it, default) }, { k, v -> putInt(k, v) })

/** A MutableLiveData that starts with the stored value and stores each value set on it. */
fun <V> ReadWriteProperty<MMKVOwner, V>.asLiveData(): ReadOnlyProperty<MMKVOwner, MutableLiveData<V>> =
    object : ReadOnlyProperty<MMKVOwner, MutableLiveData<V>> {
        private var liveData: MutableLiveData<V>? = null

        override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): MutableLiveData<V> =
            liveData ?: object : MutableLiveData<V>(this@asLiveData.getValue(thisRef, property)) {
                override fun setValue(value: V) {
                    this@asLiveData.setValue(thisRef, property, value)
                    super.setValue(value)
                }
            }.also { liveData = it }
    }
