package com.daldero.voice.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments. The plain super(fm) keeps the setUserVisibleHint calls the
 * pages rely on for lazy loading.
 */
public class CollectionHomePageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public CollectionHomePageAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
