/*
 * Wraps float_window_thumb_list_detial_view, whose root is a ListView exposed both through getRoot
 * and through thumbDetailListview. Views reach bind either from inflate or directly from a caller
 * holding an already inflated tree; bind checks for null, casts once for the field and once for
 * the root, and builds the binding.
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

public final class FloatWindowThumbListDetialViewBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    @NonNull
    public final ListView thumbDetailListview;

    private FloatWindowThumbListDetialViewBinding(@NonNull ListView rootView,
            @NonNull ListView thumbDetailListview) {
        this.rootView = rootView;
        this.thumbDetailListview = thumbDetailListview;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowThumbListDetialViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the list is inflated detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowThumbListDetialViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_thumb_list_detial_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowThumbListDetialViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-ListView root throws ClassCastException here before any binding exists.
        ListView thumbDetailListview = (ListView) rootView;

        return new FloatWindowThumbListDetialViewBinding((ListView) rootView, thumbDetailListview);
    }
}
