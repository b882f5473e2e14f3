/*
 * Plain list item holding a name, an icon int, a type int and a mutable selection flag that
 * defaults to false.
 */
package com.daldero.voice.entity

data class VoiceChangerTypeData(val itemName: String, val itemIcon: Int, val itemType: Int, var itemSelect: Boolean = false)
