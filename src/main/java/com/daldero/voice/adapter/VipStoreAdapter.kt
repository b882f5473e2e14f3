/*
 * Renders each VIP price option as a row with a rounded, outlined background built in code, its
 * name and remark, and a formatted price. Stroke and fill colours follow item.isSelect, so a
 * selection change appears only after the row is bound again.
 */
package com.daldero.voice.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.daldero.voice.R
import com.daldero.voice.entity.VipPriceInfo
import com.daldero.voice.utils.MathUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class VipStoreAdapter : BaseQuickAdapter<VipPriceInfo.DataBean.VipTypesBean, BaseViewHolder>(R.layout.item_vip_store) {
    override fun convert(holder: BaseViewHolder, item: VipPriceInfo.DataBean.VipTypesBean) {
        // A fresh drawable is built on every bind. The 1dp stroke and 8dp corner radius are
        // converted to pixels for the device by AutoSizeUtils, and each of the two colours has a
        // selected and an unselected value.
        val drawable = DrawableCreator.Builder()
            .setStrokeColor(Color.parseColor(if (item.isSelect) "#8F7BF6" else "#57457D"))
            .setStrokeWidth(AutoSizeUtils.dp2px(context, 1F))
            .setCornersRadius(AutoSizeUtils.dp2px(context, 8f).toFloat())
            .setSolidColor(Color.parseColor(if (item.isSelect) "#645090" else "#301B5C"))
            .build()
        holder.getView<LinearLayout>(R.id.ll_root).background = drawable
        holder.setText(R.id.tv_item_name, item.name)
            .setText(R.id.tv_price_hint, item.remark)
        // The price text is the yuan sign at 13sp, followed in bold by MathUtil's division of
        // discountPrice by "100" with 2 as its last argument. Both operands are passed as strings.
        SpanUtils.with(holder.getView(R.id.tv_item_price))
            .append("￥ ")
            .setFontSize(13, true)
            .append(
                MathUtil.getInstance().div(
                    item.discountPrice.toString(),
                    "100",
                    2
                )
            )
            .setBold()
            .create()
    }

}
