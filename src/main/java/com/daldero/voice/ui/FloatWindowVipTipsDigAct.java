package com.daldero.voice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.daldero.voice.databinding.FloatWindowVipTipsBinding;
import com.daldero.voice.utils.ActivityOpenUtil;

/**
 * Dialog-style notice that the floating window is for VIP members: open the VIP page, read the
 * game guide, or close.
 */
public class FloatWindowVipTipsDigAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloatWindowVipTipsBinding binding = FloatWindowVipTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeIvBtn.setOnClickListener(v -> finish());
        binding.becomeVip.setOnClickListener(v -> {
            ActivityOpenUtil.getInstance().gotoVIPPage(this, "float_window_vip");
            finish();
        });
        binding.showGameGuide.setOnClickListener(v ->
                startActivity(new Intent(this, FloatingWinGameGuideActivity.class)));
    }
}
