/*
 * Wraps float_window_no_recode_tip, whose LinearLayout root is the only view it keeps; no children
 * are looked up by ID. inflate creates the tree and bind checks it for null and casts it before
 * the private constructor stores it.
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

public final class FloatWindowNoRecodeTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FloatWindowNoRecodeTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowNoRecodeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root receives no layout parameters until the caller adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowNoRecodeTipBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_no_recode_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowNoRecodeTipBinding bind(@NonNull View rootView) {
        // A null argument raises NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new FloatWindowNoRecodeTipBinding((LinearLayout) rootView);
    }
}
