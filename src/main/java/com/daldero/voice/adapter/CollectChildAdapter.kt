/*
 * Binds each VoiceChildData row to show its file title, a name colour and icon pair that switch on
 * isShowAnimation, and an expandable area that is visible only while isExpand is true.
 */
package com.daldero.voice.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daldero.voice.R
import com.daldero.voice.entity.VoiceChildData

class CollectChildAdapter : BaseQuickAdapter<VoiceChildData, BaseViewHolder>(R.layout.layout_item_collect_child) {
    override fun convert(holder: BaseViewHolder, item: VoiceChildData) {
        // When isShowAnimation is true, the name uses text_playing, iv_voice_play_start is hidden
        // and animation_iv is shown. When it is false the reverse holds, so exactly one of the two
        // icons is visible.
        holder.setText(R.id.tv_name, item.voiceFile.title)
            .setTextColor(
                R.id.tv_name, ColorUtils.getColor(
                    if (item.isShowAnimation) R.color.text_playing else R.color.text_default
                )
            )
            .setGone(R.id.iv_voice_play_start, item.isShowAnimation)
            .setGone(R.id.animation_iv, !item.isShowAnimation)
            .setGone(R.id.layout_audio_listview_item_hind_new, !item.isExpand)
    }
}
