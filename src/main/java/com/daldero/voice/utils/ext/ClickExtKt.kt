package com.daldero.voice.utils.ext

import android.view.View

/**
 * 上次点击时间
 */
var lastClickTime: Long = 0

/**
 * 设置点击事件（防重复点击）
 *
 * @param interval 时间间隔
 * @param action 回调方法
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is one shared value, so a click on any view blocks clicks on every guarded
        // view for the interval in ms.
        if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
            lastClickTime = currentTime
            action(it)
        }
    }
}

/**
 * 多个点击事件（防重复点击）
 *
 * @param interval 时间间隔
 * @param onClick 回调方法
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (view: View) -> Unit) {
    // Null views are skipped. All the listed views share one debounce window.
    views.forEach { it?.clickNoRepeat(interval) { view -> onClick(view) } }
}

/**
 * 点击事件
 * @param views 控件
 * @param onClick 点击回调
 */
fun setOnclick(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach { it?.setOnClickListener { onClick(it) } }
}
