/*
 * Wraps float_window_no_script_tip, holding only its LinearLayout root and no views looked up by
 * ID. Both inflate forms end in bind, which checks for null, casts the root and passes it to the
 * private constructor.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowNoScriptTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FloatWindowNoScriptTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowNoScriptTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowNoScriptTipBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout parameters from it
        // without adding the view; addView on the next line does the attaching.
        View root = inflater.inflate(R.layout.float_window_no_script_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowNoScriptTipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new FloatWindowNoScriptTipBinding((LinearLayout) rootView);
    }
}
