/*
 * Holds references to a splash layout's RelativeLayout root and its two FrameLayout children.
 * inflate creates the tree and hands it to bind. bind looks each child up in field order and
 * builds the holder only when both are found; otherwise it throws, naming the first one that is
 * missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivitySplashAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout splashDefaultFf;

    @NonNull
    public final FrameLayout splashPicContainer;

    private ActivitySplashAdBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout splashDefaultFf, @NonNull FrameLayout splashPicContainer) {
        this.rootView = rootView;
        this.splashDefaultFf = splashDefaultFf;
        this.splashPicContainer = splashPicContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id set to the view that was not found. For example, if splash_default_ff exists but
        // splash_pic_container does not, id ends as the container's id and the second view is the
        // one reported.
        missingId: {
            id = R.id.splash_default_ff;
            FrameLayout splashDefaultFf = rootView.findViewById(id);
            if (splashDefaultFf == null) {
                break missingId;
            }

            id = R.id.splash_pic_container;
            FrameLayout splashPicContainer = rootView.findViewById(id);
            if (splashPicContainer == null) {
                break missingId;
            }

            return new ActivitySplashAdBinding((RelativeLayout) rootView, splashDefaultFf,
                    splashPicContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
