/*
 * Holds the views of the fragment_home_voicepackage_list layout: a LinearLayout root with a
 * RecyclerView and a SmartRefreshLayout. Both inflate methods inflate the layout and pass it to
 * bind. bind looks up the recycler view and then the refresh layout. It builds the holder only if
 * both are found and otherwise throws with the resource name of the first id that failed.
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

public final class FragmentHomeVoicepackageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fragmentHomeVoicePackageRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentHomeVoicepackageListBinding(@NonNull LinearLayout rootView,
                                                @NonNull RecyclerView fragmentHomeVoicePackageRecyclerView,
                                                @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.fragmentHomeVoicePackageRecyclerView = fragmentHomeVoicePackageRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVoicepackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVoicepackageListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; attaching is done
        // by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_voicepackage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVoicepackageListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.fragment_home_voice_package_recyclerView;
            RecyclerView fragmentHomeVoicePackageRecyclerView = rootView.findViewById(id);
            if (fragmentHomeVoicePackageRecyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The result of findViewById is cast to SmartRefreshLayout on assignment, so a view
            // with this id of any other class throws ClassCastException instead of returning null.
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new FragmentHomeVoicepackageListBinding((LinearLayout) rootView,
                    fragmentHomeVoicePackageRecyclerView, refreshLayout);
        }
        // Example: if the recycler view is present but refresh_layout is missing, id holds
        // R.id.refresh_layout and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
