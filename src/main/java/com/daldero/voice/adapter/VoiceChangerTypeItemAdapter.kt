/*
 * Shows each VoiceChangerTypeData as its icon and name, with the iv_item_select mark visible only
 * while itemSelect is true. A changed flag appears only after that row is rebound.
 */
package com.daldero.voice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daldero.voice.R
import com.daldero.voice.entity.VoiceChangerTypeData

class VoiceChangerTypeItemAdapter :
    BaseQuickAdapter<VoiceChangerTypeData, BaseViewHolder>(R.layout.item_voice_changer_type_item) {
    override fun convert(holder: BaseViewHolder, item: VoiceChangerTypeData) {
        holder.setImageResource(R.id.iv_item_icon, item.itemIcon)
            .setText(R.id.tv_item_str, item.itemName)
            .setGone(R.id.iv_item_select, !item.itemSelect)

    }

}
