/*
 * Wraps float_window_no_collection_tip, a layout whose root is a LinearLayout and which has no
 * child views bound by ID. bind only rejects null and casts, so the binding's single field is the
 * root returned by getRoot.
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

public final class FloatWindowNoCollectionTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FloatWindowNoCollectionTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowNoCollectionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowNoCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only when attachToParent is true,
        // which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.float_window_no_collection_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowNoCollectionTipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException here.
        return new FloatWindowNoCollectionTipBinding((LinearLayout) rootView);
    }
}
