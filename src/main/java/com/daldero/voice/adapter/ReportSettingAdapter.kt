/*
 * Loads one image per string item into iv_icon with Glide, so each row shows either the image at
 * the given source or a fixed bundled picture.
 */
package com.daldero.voice.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daldero.voice.R

class ReportSettingAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_setting) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val ivIcon = holder.getView<AppCompatImageView>(R.id.iv_icon)
        // An empty string is never handed to Glide as a source; the bundled ic_item_report_up
        // mipmap is shown in its place.
        if (item.isEmpty()) {
            Glide.with(ivIcon).load(R.mipmap.ic_item_report_up).into(ivIcon)
        } else {
            Glide.with(ivIcon).load(item).into(ivIcon)
        }
    }

}
