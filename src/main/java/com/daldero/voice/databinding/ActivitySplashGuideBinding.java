/*
 * Binds a splash guide layout with a RelativeLayout root holding a banner, three ImageViews, a
 * LinearLayout, two nested RelativeLayouts, a RecyclerView, a TextView and a video layout. The
 * inflate overloads create the view tree and delegate to bind. bind fetches all ten children by id
 * in a fixed order, then either returns a holder with every field set or throws at the first
 * absent one. The fields are final and public, so callers read views straight from the holder once
 * it exists.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.daldero.voice.R;

import egolabsapps.basicodemine.videolayout.VideoLayout;

public final class ActivitySplashGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView btnFinish;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView ivVipDetails;

    @NonNull
    public final LinearLayout llVipRoot;

    /**
     * Found by its own id, so it is a separate object from rootView unless the top view itself
     * carries this id, because findViewById also checks the view it is called on.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlVideoRoot;

    @NonNull
    public final RecyclerView rlvStoreList;

    @NonNull
    public final TextView tvMemberProtocol;

    @NonNull
    public final egolabsapps.basicodemine.videolayout.VideoLayout videoLayout;

    private ActivitySplashGuideBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView btnFinish, @NonNull ImageView btnNext,
            @NonNull ImageView ivVipDetails, @NonNull LinearLayout llVipRoot,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlVideoRoot,
            @NonNull RecyclerView rlvStoreList, @NonNull TextView tvMemberProtocol,
            @NonNull egolabsapps.basicodemine.videolayout.VideoLayout videoLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnFinish = btnFinish;
        this.btnNext = btnNext;
        this.ivVipDetails = ivVipDetails;
        this.llVipRoot = llVipRoot;
        this.rlRoot = rlRoot;
        this.rlVideoRoot = rlVideoRoot;
        this.rlvStoreList = rlvStoreList;
        this.tvMemberProtocol = tvMemberProtocol;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that layout parameters come from it. Attaching happens
        // below, and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.activity_splash_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashGuideBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in field order and stop at the first null. For example, if banner and
        // btn_finish are found but btn_next is missing, the block breaks with id equal to
        // R.id.btn_next and the remaining seven ids are never searched. Reordering these steps
        // changes which view a broken layout reports.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_finish;
            ImageView btnFinish = rootView.findViewById(id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_vip_details;
            ImageView ivVipDetails = rootView.findViewById(id);
            if (ivVipDetails == null) {
                break missingId;
            }

            id = R.id.ll_vip_root;
            LinearLayout llVipRoot = rootView.findViewById(id);
            if (llVipRoot == null) {
                break missingId;
            }

            id = R.id.rl_root;
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rl_video_root;
            RelativeLayout rlVideoRoot = rootView.findViewById(id);
            if (rlVideoRoot == null) {
                break missingId;
            }

            id = R.id.rlv_store_list;
            RecyclerView rlvStoreList = rootView.findViewById(id);
            if (rlvStoreList == null) {
                break missingId;
            }

            id = R.id.tv_member_protocol;
            TextView tvMemberProtocol = rootView.findViewById(id);
            if (tvMemberProtocol == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            // The local uses the imported short name while the field spells out the full package.
            // Both name the same class, so the assignment needs no cast.
            VideoLayout videoLayout = rootView.findViewById(id);
            if (videoLayout == null) {
                break missingId;
            }

            // The top view must be a RelativeLayout. A layout with a different root type fails
            // here with a ClassCastException rather than the missing-view message.
            return new ActivitySplashGuideBinding((RelativeLayout) rootView, banner, btnFinish,
                    btnNext, ivVipDetails, llVipRoot, rlRoot, rlVideoRoot, rlvStoreList, tvMemberProtocol, videoLayout);
        }
        // Only reached through a break, so id always holds the resource of the first view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
