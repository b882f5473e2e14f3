/*
 * Hosts two swipeable pages, a collection list and a voice list, and keeps a two-item header in
 * step with them. The indexPosition field is the shared state. The pager's page-change listener
 * and the header clicks both write it, and selectTab reads it to restyle the header. A header
 * click also moves the pager, so taps and swipes end in the same tab state. Status-bar styling is
 * reapplied each time the fragment becomes visible.
 */
package com.daldero.voice.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.daldero.voice.adapter.CollectionHomePageAdapter
import com.daldero.voice.databinding.FragmentCollectionHomeBinding
import com.daldero.voice.utils.ext.setOnclickNoRepeat

class CollectionHomeFragment : BaseFragment<FragmentCollectionHomeBinding>() {
    /**
     * Index of the selected page: 0 is the collection page and 1 is the voice page, matching the
     * order of the list given to the adapter.
     */
    private var indexPosition = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBind.apply {
            // The order of this list fixes the page indices that indexPosition and selectTab rely
            // on.
            val list= mutableListOf<Fragment>(CollectFragment(),MyVoiceListFragment())
            viewPager.adapter=CollectionHomePageAdapter(activity,childFragmentManager,list)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Swipes reach the header through this callback, so the header keeps matching the
                // visible page.
                override fun onPageSelected(position: Int) {
                    indexPosition=position
                    selectTab()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            // Maps the tapped header item to its page index, then moves the pager there and
            // restyles the header.
            setOnclickNoRepeat(mViewBind.llMyCollectionList,mViewBind.llMyVoiceList){
                if(it==mViewBind.llMyVoiceList){
                    indexPosition=1
                }else if(it==mViewBind.llMyCollectionList){
                    indexPosition=0
                }
                viewPager.currentItem=indexPosition
                selectTab()
            }

        }
    }
    /**
     * Runs on every visibility change but only styles the status bar when the fragment is shown.
     * It places the title bar below the status bar and uses dark status icons.
     */
    override fun fragmentVisible(isVisible: Boolean) {
        if(isVisible){
            ImmersionBar.with(this)
                .titleBarMarginTop(mViewBind.llTitle)
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * Index 0 highlights the collection item and shows its indicator. Any other index highlights
     * the voice item, so only two pages are handled.
     */
    private fun selectTab(){
        mViewBind.apply {
            if(indexPosition==0){
                tvMyCollectionName.setTextColor(Color.parseColor("#E97BF6"))
                tvMyVoiceName.setTextColor(Color.parseColor("#383838"))
                ivMyVoiceSelect.visibility = View.INVISIBLE
                ivMyCollectionSelect.visibility = View.VISIBLE
            }else{
                tvMyVoiceName.setTextColor(Color.parseColor("#E97BF6"))
                tvMyCollectionName.setTextColor(Color.parseColor("#383838"))
                ivMyVoiceSelect.visibility = View.VISIBLE
                ivMyCollectionSelect.visibility = View.INVISIBLE
            }
        }
    }
}
