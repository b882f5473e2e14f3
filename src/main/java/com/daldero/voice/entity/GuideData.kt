package com.daldero.voice.entity

/**
 * One page of the splash guide: title is a drawable shown directly, content an image loaded with Glide.
 */
data class GuideData(val title: Int, val content: Int)
