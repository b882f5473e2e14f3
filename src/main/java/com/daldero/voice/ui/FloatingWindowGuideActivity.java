/*
 * Lists phone brands through FloatWindowGuideAdapter and, on a row tap, opens
 * FloatingWinOPPOGuideExtraActivity with the row position as its brand extra. The adapter's row
 * order and that activity's switch cases must therefore stay aligned. The back button finishes the
 * activity.
 */
package com.daldero.voice.ui;

import android.content.Intent;
import android.os.Bundle;

import com.daldero.voice.adapter.FloatWindowGuideAdapter;
import com.daldero.voice.databinding.ActivityFloatingWindowGuideBinding;

/**
 * Floating-window guide: a list of phone brands, each opening its permission guide.
 */
public class FloatingWindowGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFloatingWindowGuideBinding binding = ActivityFloatingWindowGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.activityFloatWindowGuideBackBtn.setOnClickListener(v -> finish());
        // The row position is passed unchanged, so tapping the third row (position 2) opens the
        // huawei layout.
        binding.floatWindowGuideListview.setAdapter(new FloatWindowGuideAdapter(this));
        // Rows follow FloatWindowGuideAdapter's order: oppo, vivo, huawei, xiaomi, meizu.
        binding.floatWindowGuideListview.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, FloatingWinOPPOGuideExtraActivity.class)
                        .putExtra(FloatingWinOPPOGuideExtraActivity.EXTRA_BRAND, position)));
    }
}
