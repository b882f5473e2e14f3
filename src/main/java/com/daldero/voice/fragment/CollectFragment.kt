/*
 * Hosts two favourite lists in a ViewPager, with CollectionFragment at index 0 and
 * CollectChildFragment at index 1, and two buttons acting as tabs. A tap on either button moves
 * the pager and restyles both buttons through setTabUI. The first tab is styled as selected when
 * the view is created.
 */
package com.daldero.voice.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.noober.background.drawable.DrawableCreator
import com.daldero.voice.adapter.CollectionHomePageAdapter
import com.daldero.voice.databinding.FragmentCollectBinding
import com.daldero.voice.utils.ext.setOnclick

import me.jessyan.autosize.utils.AutoSizeUtils

class CollectFragment : BaseFragment<FragmentCollectBinding>() {
    /**
     * One rounded, translucent background built lazily and shared by both buttons, since setTabUI
     * gives it only to the selected one.
     */
    private val mSelectTabBg by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(context, 11f).toFloat())
            .setSolidColor(Color.parseColor("#26E97BF6"))
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*默认选中第一个标签*/
        setTabUI(0)
        initViewPage()
    }

    override fun onBindViewClick() {
        with(mViewBind) {
            setOnclick(btnVoiceChild, btnVoiceGroup) { view ->
                if (view == btnVoiceGroup || view == btnVoiceChild) {
                    // btnVoiceGroup maps to page 0 and btnVoiceChild to page 1, matching the
                    // fragment order in initViewPage.
                    val index = if (view == btnVoiceGroup) 0 else 1
                    viewPager.currentItem = index
                    setTabUI(index)
                }
            }
        }
    }


    /**
     * For index 1, btnVoiceChild gets the highlight background and colour, while btnVoiceGroup
     * loses its background and turns grey.
     */
    fun setTabUI(index: Int) {
        mViewBind.btnVoiceGroup.setBackground(if (index == 0) mSelectTabBg else null)
        mViewBind.btnVoiceChild.setBackground(if (index == 1) mSelectTabBg else null)
        mViewBind.btnVoiceGroup.setTextColor(Color.parseColor(if (index == 0) "#FFE97BF6" else "#FF999999"))
        mViewBind.btnVoiceChild.setTextColor(Color.parseColor(if (index == 1) "#FFE97BF6" else "#FF999999"))
    }

    private fun initViewPage() {
        mViewBind.viewPager.adapter = CollectionHomePageAdapter(
            activity as Context,
            childFragmentManager,
            listOf(CollectionFragment(), CollectChildFragment())
        )
    }
}
