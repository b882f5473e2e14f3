/*
 * Pager adapter for the VIP screen. setList supplies the tab titles, and each title decides which
 * fragment getItem builds. "开通VIP" yields a LeftFragment that also carries the report name, "用户评价"
 * yields a RightFragment, and both receive the title under "name". A title matching neither yields
 * null.
 */
package com.daldero.voice.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daldero.voice.fragment.vip_tab.LeftFragment;
import com.daldero.voice.fragment.vip_tab.RightFragment;

import java.util.ArrayList;
import java.util.List;

public class VipTabAdapter extends FragmentPagerAdapter {

    private List<String> names = new ArrayList<>();
    private String umeng_type;

    public VipTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the titles into the owned list and notifies the pager. The argument must be non-null.
     */
    public void setList(List<String> lists) {
        names.clear();
        names.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Must be set before the LeftFragment page is created, because getItem copies the current
     * value into that fragment's arguments.
     */
    public void setUMReportName(String name) {
        umeng_type = name;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", names.get(position));

        if ("开通VIP".equals(names.get(position))) {
            bundle.putString("umeng_type", umeng_type);
            LeftFragment leftFragment = new LeftFragment();
            leftFragment.setArguments(bundle);
            return leftFragment;
        } else if ("用户评价".equals(names.get(position))) {
            RightFragment rightFragment = new RightFragment();
            rightFragment.setArguments(bundle);
            return rightFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = names.get(position);
        // A null title becomes empty. A title longer than 15 characters is cut to its first 15
        // characters plus "...", e.g. a 20-character title shows 15 characters and "...".
        if (title == null) title = "";
        else if (title.length() > 15) title = title.substring(0, 15) + "...";

        return title;
    }

}
