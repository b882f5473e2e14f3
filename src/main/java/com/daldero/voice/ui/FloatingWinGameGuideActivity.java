/*
 * Shows a fixed guide screen about using the floating window in games, built from its view
 * binding, where the only action is the back button, which finishes the activity.
 */
package com.daldero.voice.ui;

import android.os.Bundle;

import com.daldero.voice.databinding.ActivityFloatingWinGameGuideBinding;

/**
 * Static guide page for the floating window in games; back only.
 */
public class FloatingWinGameGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFloatingWinGameGuideBinding binding = ActivityFloatingWinGameGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.activityFloatWindowGuideBackBtn.setOnClickListener(v -> finish());
    }
}
