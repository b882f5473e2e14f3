/*
 * Builds a two-tab pager from IndicatorAdapter, links the tab strip to the pager so the tabs take
 * their titles from the adapter, and selects the tab named by the type_flag extra.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.view.View;

import com.daldero.voice.adapter.IndicatorAdapter;
import com.daldero.voice.databinding.ActivityRecodeListBinding;

import java.util.Arrays;

/**
 * "My recordings": tabs for my changed voices and my recorded scripts. Extra type_flag picks the
 * first tab shown (0 voices, 1 scripts).
 */
public class RecodeListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecodeListBinding binding = ActivityRecodeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());

        IndicatorAdapter adapter = new IndicatorAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The order of these two titles fixes the page indexes: voices are page 0 and scripts are
        // page 1, which is what type_flag selects.
        adapter.setList(Arrays.asList("我的变声", "我的剧本"));

        int type = getIntent().getIntExtra("type_flag", 0);
        // Only 1 selects the second tab; 0, a missing extra, or any other value such as 2 gives
        // the first.
        binding.viewPager.setCurrentItem(type == 1 ? 1 : 0);
        binding.framlayout.setVisibility(View.GONE);
    }
}
