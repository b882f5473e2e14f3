/*
 * Turns tab labels into search and personal list pages. Each page fragment is chosen by exact
 * label and gets that label under the key "name". setList replaces all labels and notifies the
 * pager. getItemPosition marks every page as changed, so the pager drops old fragments. getItemId
 * builds an id from the label and its repeat count, so a fragment is tied to its label rather than
 * its index.
 */
package com.daldero.voice.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daldero.voice.fragment.MyScriptListFragment;
import com.daldero.voice.fragment.MyVoiceListFragment;
import com.daldero.voice.fragment.SearchFragmentContent;
import com.daldero.voice.fragment.SearchFragmentFile;

import java.util.ArrayList;
import java.util.List;

public class IndicatorAdapter extends FragmentPagerAdapter {
    private List<String> names;

    public IndicatorAdapter(FragmentManager fm) {
        super(fm);
        // Owned list, filled by copying in setList, so later changes to the caller's list do not
        // reach the pager.
        names = new ArrayList<>();
    }

    /**
     * 加载名称数据
     *
     * @param lists 名称列表
     */
    public void setList(List<String> lists) {
        names.clear();
        names.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("name", names.get(position));
        // Labels are compared exactly; a label matching none of the four returns null.
        if ("语音包".equals(names.get(position))) {
            SearchFragmentContent searchFragmentContent = new SearchFragmentContent();
            searchFragmentContent.setArguments(bundle);
            return searchFragmentContent;
        } else if ("语音文件".equals(names.get(position))) {
            SearchFragmentFile searchFragmentFile = new SearchFragmentFile();
            searchFragmentFile.setArguments(bundle);
            return searchFragmentFile;
        } else if ("我的变声".equals(names.get(position))) {
            MyVoiceListFragment myVoiceListFragment = new MyVoiceListFragment();
            myVoiceListFragment.setArguments(bundle);
            return myVoiceListFragment;
        } else if ("我的剧本".equals(names.get(position))) {
            MyScriptListFragment myScriptListFragment = new MyScriptListFragment();
            myScriptListFragment.setArguments(bundle);
            return myScriptListFragment;
        }
        return null;
    }

    @Override
    public int getCount() {

        return names.size();
    }

    @Override
    public long getItemId(int position) {
        String name = names.get(position);
        int occurrence = 0;
        for (int i = 0; i < position; i++) {
            if (TextUtils.equals(name, names.get(i))) {
                occurrence++;
            }
        }
        // Label hash in the high 32 bits, repeat count in the low 32. For ["a","b","a"], position
        // 2 counts one earlier "a" and gets hash("a") << 32 | 1. String.valueOf turns a null label
        // into "null", so it does not throw.
        return ((long) String.valueOf(name).hashCode() << 32) | occurrence;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed on notifyDataSetChanged, so pages are rebuilt after
        // setList.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String s = names.get(position);
        // A null label shows as an empty title.
        if (s == null) {
            s = "";
        }
        return s;
    }

}
