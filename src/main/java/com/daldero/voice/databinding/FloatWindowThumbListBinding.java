/*
 * Wraps float_window_thumb_list, a layout consisting of one ListView that serves as both root and
 * the public thumbListview field. inflate inflates it and calls bind, which rejects null, casts
 * the root and stores the same object twice.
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

public final class FloatWindowThumbListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    /**
     * Identical object to rootView, so changes through either reference affect the one list.
     */
    @NonNull
    public final ListView thumbListview;

    private FloatWindowThumbListBinding(@NonNull ListView rootView,
            @NonNull ListView thumbListview) {
        this.rootView = rootView;
        this.thumbListview = thumbListview;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowThumbListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowThumbListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since the view is added to it
        // explicitly after inflation.
        View root = inflater.inflate(R.layout.float_window_thumb_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowThumbListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ListView thumbListview = (ListView) rootView;

        return new FloatWindowThumbListBinding((ListView) rootView, thumbListview);
    }
}
