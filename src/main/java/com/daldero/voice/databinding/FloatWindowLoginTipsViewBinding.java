/*
 * Wraps float_window_login_tips_view, whose root is a single TextView with no child lookups, so
 * bind only checks for null and casts. The result exposes that TextView through getRoot and
 * nothing else.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowLoginTipsViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private FloatWindowLoginTipsViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowLoginTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowLoginTipsViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.float_window_login_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowLoginTipsViewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView rather than later inside the
        // constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new FloatWindowLoginTipsViewBinding((TextView) rootView);
    }
}
