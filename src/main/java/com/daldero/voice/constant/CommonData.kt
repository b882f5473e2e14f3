/*
 * Holds process-wide voice-changer state: a lazily built list of eight selectable types and a
 * mutable selected position. Both live in a singleton object, so every screen that reads or
 * changes them sees the same values for as long as the process runs. Nothing here links the
 * position to the itemSelect flags; callers must keep the two consistent.
 */
package com.daldero.voice.constant

import com.daldero.voice.R
import com.daldero.voice.entity.VoiceChangerTypeData

object CommonData {

    /**
     * Built once on first access and shared app-wide, so edits to itemSelect persist. List order
     * is display order: itemType differs from position, e.g. position 1 has value 3.
     */
    val mVoiceChangerTypeData: MutableList<VoiceChangerTypeData> by lazy {
        // Only the first entry, with itemType 0, sets itemSelect to true; the others take the
        // constructor's default. The itemType values 0 to 7 each appear exactly once, so a type
        // maps to a single entry.
        mutableListOf(
            VoiceChangerTypeData(
                itemName = "普通原声",
                itemIcon = R.mipmap.icon_voice_changer_type_1,
                itemType = 0,
                itemSelect = true,
            ),
            VoiceChangerTypeData(
                itemName = "软萌甜妹",
                itemIcon = R.mipmap.icon_voice_changer_type_2,
                itemType = 3,
            ),
            VoiceChangerTypeData(
                itemName = "成熟稳重",
                itemIcon = R.mipmap.icon_voice_changer_type_3,
                itemType = 2,
            ),
            VoiceChangerTypeData(
                itemName = "高级电流",
                itemIcon = R.mipmap.icon_voice_changer_type_4,
                itemType = 4,
            ),
            VoiceChangerTypeData(
                itemName = "惊悚诡异",
                itemIcon = R.mipmap.icon_voice_changer_type_5,
                itemType = 7,
            ),
            VoiceChangerTypeData(
                itemName = "憨憨女生",
                itemIcon = R.mipmap.icon_voice_changer_type_6,
                itemType = 1,
            ),
            VoiceChangerTypeData(
                itemName = "空灵清澈",
                itemIcon = R.mipmap.icon_voice_changer_type_7,
                itemType = 5,
            ),
            VoiceChangerTypeData(
                itemName = "余音绕梁",
                itemIcon = R.mipmap.icon_voice_changer_type_8,
                itemType = 6,
            ),

            )

    }

    /**
     * Starts at 0, which matches the entry created with itemSelect true. After that it changes
     * only when some caller assigns it.
     */
    var mVoiceChangerTypePosition = 0
}
