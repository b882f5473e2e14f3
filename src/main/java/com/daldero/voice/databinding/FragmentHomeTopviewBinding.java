/*
 * Holds the views of the fragment_home_topview layout: a LinearLayout root holding a BannerView, a
 * RecyclerView, a RelativeLayout and a nested LinearLayout. The two inflate methods both go
 * through bind, and bind can also be called on a view inflated elsewhere. bind checks the four ids
 * in a fixed order: banner, recycler view, search layout, then top layout. The first id whose
 * lookup returns null stops the checks and is reported in the thrown exception, and no holder is
 * built.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.banner.BannerView;

public final class FragmentHomeTopviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BannerView bannerIv;

    @NonNull
    public final RecyclerView fragmentHomeRecyclerView;

    @NonNull
    public final RelativeLayout fragmentHomeSearchRl;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Private, so instances come only from bind, after every field has been checked as non-null.
     */
    private FragmentHomeTopviewBinding(@NonNull LinearLayout rootView,
                                       @NonNull BannerView bannerIv, @NonNull RecyclerView fragmentHomeRecyclerView,
                                       @NonNull RelativeLayout fragmentHomeSearchRl, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.bannerIv = bannerIv;
        this.fragmentHomeRecyclerView = fragmentHomeRecyclerView;
        this.fragmentHomeSearchRl = fragmentHomeSearchRl;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTopviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTopviewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so parent only provides layout parameters; the root
        // is attached afterwards by addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_home_topview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTopviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The id variable is overwritten before each lookup, so at a break it holds the id
            // that was being searched for.
            id = R.id.banner_iv;
            BannerView bannerIv = rootView.findViewById(id);
            if (bannerIv == null) {
                break missingId;
            }

            id = R.id.fragment_home_recycler_view;
            RecyclerView fragmentHomeRecyclerView = rootView.findViewById(id);
            if (fragmentHomeRecyclerView == null) {
                break missingId;
            }

            id = R.id.fragment_home_search_rl;
            RelativeLayout fragmentHomeSearchRl = rootView.findViewById(id);
            if (fragmentHomeSearchRl == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; another root type
            // throws ClassCastException.
            return new FragmentHomeTopviewBinding((LinearLayout) rootView, bannerIv,
                    fragmentHomeRecyclerView, fragmentHomeSearchRl, topLayout);
        }
        // Example: if banner_iv and fragment_home_recycler_view are found but
        // fragment_home_search_rl is not, id equals R.id.fragment_home_search_rl here, and
        // topLayout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
