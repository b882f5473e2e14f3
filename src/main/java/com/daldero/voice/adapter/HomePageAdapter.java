/*
 * Supplies the main screen's pages in one of three fixed orders. With mIsShow set there are six
 * pages, including MoreFragment and CollectionFragment. Otherwise an MMKV flag picks five pages
 * with RecorderStageFragment or four without it, both using CollectionHomeFragment. The page count
 * comes only from the tab name list, so that list's size must match the chosen order.
 * setPrimaryItem sends an analytics event when the visible page changes, and only when mIsShow is
 * false.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daldero.voice.fragment.BaseFragment;
import com.daldero.voice.fragment.CollectionFragment;
import com.daldero.voice.fragment.CollectionHomeFragment;
import com.daldero.voice.fragment.HomePageFragment;
import com.daldero.voice.fragment.MoreFragment;
import com.daldero.voice.fragment.RecorderStageFragment;
import com.daldero.voice.fragment.SettingFragment;
import com.daldero.voice.fragment.VoiceChangerFragment;
import com.daldero.voice.utils.MMKVConstant;
import com.daldero.voice.utils.UMReportCountUtil;

import java.util.List;

public class HomePageAdapter extends FragmentPagerAdapter {
    private List<String> tabList;
    private boolean mIsShow;
    private Context mContext;
    /**
     * Starts at -1 so the first page made primary is always reported.
     */
    private int mReportedPosition = -1;

    public HomePageAdapter(Context context, FragmentManager fm, List<String> stringList, boolean isShow) {
        super(fm);
        this.mContext = context;
        tabList = stringList;
        this.mIsShow = isShow;
    }

    @Override
    public Fragment getItem(int position) {
        // A position with no case returns null, so the tab list must hold at most 6, 5 or 4 names
        // for the three orders.
        BaseFragment fragment = null;
        if (mIsShow) {
            switch (position) {
                case 0:
                    fragment = new VoiceChangerFragment();
                    break;
                case 1:
                    fragment = new HomePageFragment();
                    break;
                case 2:
                    fragment = new RecorderStageFragment();
                    break;
                case 3:
                    fragment = new CollectionFragment();
                    break;
                case 4:
                    fragment = new MoreFragment();
                    break;
                case 5:
                    fragment = new SettingFragment();
                    break;
            }
        } else {
            // Read on each getItem call rather than once in the constructor.
            if (MMKVConstant.INSTANCE.isEnableRecordPage()) {
                switch (position) {
                    case 0:
                        fragment = new VoiceChangerFragment();
                        break;
                    case 1:
                        fragment = new HomePageFragment();
                        break;
                    case 2:
                        fragment = new RecorderStageFragment();
                        break;
                    case 3:
                        fragment = new CollectionHomeFragment();
                        break;
                    case 4:
                        fragment = new SettingFragment();
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        fragment = new VoiceChangerFragment();
                        break;
                    case 1:
                        fragment = new HomePageFragment();
                        break;
                    case 2:
                        fragment = new CollectionHomeFragment();
                        break;
                    case 3:
                        fragment = new SettingFragment();
                        break;
                }
            }
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem is called repeatedly while the pager lays out and scrolls; the guard
        // reports once per change, so moving from 0 to 2 sends one event.
        if (position != mReportedPosition) {
            mReportedPosition = position;
            reportPageClick(object);
        }
    }

    private void reportPageClick(Object page) {
        // The six-page order sends no events.
        if (mIsShow) {
            return;
        }
        // Matched by fragment type, not index, so the same page reports the same event in the
        // five- and four-page orders; VoiceChangerFragment and HomePageFragment send none.
        if (page instanceof RecorderStageFragment) {
            //录音棚 点击埋点
            UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "recording_studio");
        } else if (page instanceof CollectionHomeFragment) {
            UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "bookmark");
        } else if (page instanceof SettingFragment) {
            //个人中心 点击埋点
            UMReportCountUtil.getInstance().reportUMCountNormal(mContext, "personal");
        }
    }

    @Override
    public int getCount() {
        // A null tab list gives zero pages.
        return tabList != null ? tabList.size() : 0;
    }
}
