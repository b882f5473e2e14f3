/*
 * Wraps the layout float_window_fav_list_detial_view, whose root is itself a ListView, so the
 * binding holds that one view twice: as the private root and as the public list field. Callers
 * either inflate the layout through inflate, which delegates to bind, or pass an already inflated
 * view to bind directly.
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

public final class FloatWindowFavListDetialViewBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast of the root.
     */
    @NonNull
    public final ListView voicePackageDetialListview;

    private FloatWindowFavListDetialViewBinding(@NonNull ListView rootView, @NonNull ListView voicePackageDetialListview) {
        this.rootView = rootView;
        this.voicePackageDetialListview = voicePackageDetialListview;
    }

    @Override
    @NonNull
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowFavListDetialViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowFavListDetialViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout parameters without adding the
        // view; attaching happens only on the next line, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.float_window_fav_list_detial_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowFavListDetialViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ListView voicePackageDetialListview = (ListView) rootView;

        return new FloatWindowFavListDetialViewBinding((ListView) rootView, voicePackageDetialListview);
    }
}
