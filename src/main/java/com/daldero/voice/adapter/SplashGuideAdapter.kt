/*
 * Feeds GuideData pages into a Banner. onCreateHolder inflates item_splash_guide and wraps it in
 * BannerViewHolder, which looks up both image views once per created view, and onBindView fills
 * them for each page. The title is set directly as a resource id, while the content is loaded
 * through Glide.
 */
package com.daldero.voice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import com.daldero.voice.R
import com.daldero.voice.entity.GuideData

class SplashGuideAdapter(datas: MutableList<GuideData>) : BannerAdapter<GuideData, SplashGuideAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_splash_guide, parent, false)
        return BannerViewHolder(inflate)
    }

    override fun onBindView(holder: BannerViewHolder?, data: GuideData?, position: Int, size: Int) {
        // The banner library declares holder and data nullable, so binding returns without
        // touching the views if either is null.
        if (null == holder || null == data) return
        holder.ivTitle.setImageResource(data.title)
        Glide.with(holder.ivContent).load(data.content).into(holder.ivContent)
    }

    /**
     * Caches the two image views so that each rebind skips the findViewById lookups.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivTitle: ImageView = view.findViewById(R.id.iv_title)
        var ivContent: ImageView = view.findViewById(R.id.iv_content)
    }
}
