/*
 * Wraps float_window_recode_list, whose root view is itself a ListView, so bind needs no lookups
 * by ID: it casts the root and stores it in both the private root and the public recodeListview
 * field. inflate creates that tree and delegates to bind.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowRecodeListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    /**
     * Refers to the same ListView that getRoot returns.
     */
    @NonNull
    public final ListView recodeListview;

    private FloatWindowRecodeListBinding(@NonNull ListView rootView,
            @NonNull ListView recodeListview) {
        this.rootView = rootView;
        this.recodeListview = recodeListview;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowRecodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_recode_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowRecodeListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a ListView; the same cast is repeated for
        // the constructor's first argument.
        ListView recodeListview = (ListView) rootView;

        return new FloatWindowRecodeListBinding((ListView) rootView, recodeListview);
    }
}
