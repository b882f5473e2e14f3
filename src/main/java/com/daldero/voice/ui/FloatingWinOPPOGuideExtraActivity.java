/*
 * Picks one of five static permission-guide layouts from an int extra, inflates that binding and
 * wires its back view to finish the activity. Each case stores both the binding and its back
 * button, so the shared code after the switch can set the content view and the listener without
 * knowing which brand was chosen. Values outside 1 to 4, including a missing extra, fall to the
 * default layout.
 */
package com.daldero.voice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.databinding.ActivityFloatingWinHuaweiGuideBinding;
import com.daldero.voice.databinding.ActivityFloatingWinMeizuGuideBinding;
import com.daldero.voice.databinding.ActivityFloatingWinOppoGuideBinding;
import com.daldero.voice.databinding.ActivityFloatingWinVivoGuideBinding;
import com.daldero.voice.databinding.ActivityFloatingWinXiaomiGuideBinding;

/**
 * Static floating-window permission guide for one phone brand. Without the extra it is the OPPO
 * page; FloatingWindowGuideActivity passes the brand row (0 oppo, 1 vivo, 2 huawei, 3 xiaomi,
 * 4 meizu).
 */
public class FloatingWinOPPOGuideExtraActivity extends BaseActivity {

    /**
     * Intent extra key read as an int; FloatingWindowGuideActivity writes the tapped list row
     * position under it.
     */
    public static final String EXTRA_BRAND = "brand";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        ViewBinding binding;
        Button back;
        // getIntExtra returns 0 when the extra is absent, which lands in default, the same as any
        // unknown value such as 5 or -1.
        switch (getIntent().getIntExtra(EXTRA_BRAND, 0)) {
            case 1: {
                ActivityFloatingWinVivoGuideBinding b = ActivityFloatingWinVivoGuideBinding.inflate(inflater);
                binding = b;
                back = b.back;
                break;
            }
            case 2: {
                ActivityFloatingWinHuaweiGuideBinding b = ActivityFloatingWinHuaweiGuideBinding.inflate(inflater);
                binding = b;
                back = b.back;
                break;
            }
            case 3: {
                ActivityFloatingWinXiaomiGuideBinding b = ActivityFloatingWinXiaomiGuideBinding.inflate(inflater);
                binding = b;
                back = b.back;
                break;
            }
            case 4: {
                ActivityFloatingWinMeizuGuideBinding b = ActivityFloatingWinMeizuGuideBinding.inflate(inflater);
                binding = b;
                back = b.back;
                break;
            }
            default: {
                ActivityFloatingWinOppoGuideBinding b = ActivityFloatingWinOppoGuideBinding.inflate(inflater);
                binding = b;
                back = b.back;
            }
        }
        // Both locals are definitely assigned because every branch, including default, sets them;
        // a new case must set both or this will not compile.
        setContentView(binding.getRoot());
        back.setOnClickListener(v -> finish());
    }
}
