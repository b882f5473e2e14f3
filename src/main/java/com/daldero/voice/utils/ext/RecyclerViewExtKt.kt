/*
 * Sets a linear vertical, linear horizontal or grid layout manager on a RecyclerView and marks its
 * size as fixed, returning the same view so calls can be chained.
 */
package com.daldero.voice.utils.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表扩展:简化配置
 */
fun RecyclerView.vertical() = apply {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
}

fun RecyclerView.horizontal() = apply {
    layoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    setHasFixedSize(true)
}

fun RecyclerView.grid(count: Int) = apply {
    layoutManager = GridLayoutManager(context, count)
    setHasFixedSize(true)
}
