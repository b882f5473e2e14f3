/*
 * Binds float_window_fav_list_view, a LinearLayout containing a SmartRefreshLayout and a
 * RecyclerView, to typed fields. bind resolves the two children by ID through findViewById, which
 * also searches nested descendants, and the resulting binding exposes them alongside the root
 * returned by getRoot.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class FloatWindowFavListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView voicePackageListview;

    private FloatWindowFavListViewBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView voicePackageListview) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.voicePackageListview = voicePackageListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowFavListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowFavListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_window_fav_list_view, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowFavListViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its ID in id, so a break jumps to the error path with the ID of
        // the view that was missing; refresh_layout is checked before voice_package_listview, and
        // only the first absence is reported.
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.voice_package_listview;
            RecyclerView voicePackageListview = rootView.findViewById(id);
            if (voicePackageListview == null) {
                break missingId;
            }

            return new FloatWindowFavListViewBinding((LinearLayout) rootView, refreshLayout,
                    voicePackageListview);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
