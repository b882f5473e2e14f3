/*
 * Binds a user profile layout: a LinearLayout root with an avatar ImageView and row, a back
 * ImageView, intro and name rows each paired with a TextView, and a ProgressBar. The inflate
 * overloads create the tree and hand it to bind. bind looks up all eight children in field order
 * and builds the holder only when every one is present; otherwise it throws, naming the first
 * missing id. The fields are final and public, so callers hold them for the binding's lifetime.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityUserInfoAvatarIv;

    @NonNull
    public final RelativeLayout activityUserInfoAvatarRl;

    @NonNull
    public final ImageView activityUserInfoBackIv;

    @NonNull
    public final RelativeLayout activityUserInfoIntroRl;

    @NonNull
    public final TextView activityUserInfoIntroTv;

    @NonNull
    public final RelativeLayout activityUserInfoNameRl;

    @NonNull
    public final TextView activityUserInfoNameTv;

    @NonNull
    public final ProgressBar settingCacheProgressBar;

    /**
     * Private, so only bind in this class creates instances, and every instance has all eight
     * child references non-null.
     */
    private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityUserInfoAvatarIv,
            @NonNull RelativeLayout activityUserInfoAvatarRl, @NonNull ImageView activityUserInfoBackIv,
            @NonNull RelativeLayout activityUserInfoIntroRl, @NonNull TextView activityUserInfoIntroTv,
            @NonNull RelativeLayout activityUserInfoNameRl, @NonNull TextView activityUserInfoNameTv,
            @NonNull ProgressBar settingCacheProgressBar) {
        this.rootView = rootView;
        this.activityUserInfoAvatarIv = activityUserInfoAvatarIv;
        this.activityUserInfoAvatarRl = activityUserInfoAvatarRl;
        this.activityUserInfoBackIv = activityUserInfoBackIv;
        this.activityUserInfoIntroRl = activityUserInfoIntroRl;
        this.activityUserInfoIntroTv = activityUserInfoIntroTv;
        this.activityUserInfoNameRl = activityUserInfoNameRl;
        this.activityUserInfoNameTv = activityUserInfoNameTv;
        this.settingCacheProgressBar = settingCacheProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching gives the root matching layout parameters. The
        // add below is optional and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching and breaks on null. For example, if the avatar views
        // and back button exist but intro_rl does not, id becomes R.id.activity_user_info_intro_rl
        // and the later four lookups are skipped.
        missingId: {
            id = R.id.activity_user_info_avatar_iv;
            ImageView activityUserInfoAvatarIv = rootView.findViewById(id);
            if (activityUserInfoAvatarIv == null) {
                break missingId;
            }

            id = R.id.activity_user_info_avatar_rl;
            RelativeLayout activityUserInfoAvatarRl = rootView.findViewById(id);
            if (activityUserInfoAvatarRl == null) {
                break missingId;
            }

            id = R.id.activity_user_info_back_iv;
            ImageView activityUserInfoBackIv = rootView.findViewById(id);
            if (activityUserInfoBackIv == null) {
                break missingId;
            }

            id = R.id.activity_user_info_intro_rl;
            RelativeLayout activityUserInfoIntroRl = rootView.findViewById(id);
            if (activityUserInfoIntroRl == null) {
                break missingId;
            }

            id = R.id.activity_user_info_intro_tv;
            TextView activityUserInfoIntroTv = rootView.findViewById(id);
            if (activityUserInfoIntroTv == null) {
                break missingId;
            }

            id = R.id.activity_user_info_name_rl;
            RelativeLayout activityUserInfoNameRl = rootView.findViewById(id);
            if (activityUserInfoNameRl == null) {
                break missingId;
            }

            id = R.id.activity_user_info_name_tv;
            TextView activityUserInfoNameTv = rootView.findViewById(id);
            if (activityUserInfoNameTv == null) {
                break missingId;
            }

            // This is the last check. Passing it means all eight children were found and
            // construction can proceed.
            id = R.id.setting_cache_progressBar;
            ProgressBar settingCacheProgressBar = rootView.findViewById(id);
            if (settingCacheProgressBar == null) {
                break missingId;
            }

            // The top view must be a LinearLayout. A different root type throws ClassCastException
            // here instead of reaching the missing-view message.
            return new ActivityUserInfoBinding((LinearLayout) rootView, activityUserInfoAvatarIv,
                    activityUserInfoAvatarRl, activityUserInfoBackIv, activityUserInfoIntroRl,
                    activityUserInfoIntroTv, activityUserInfoNameRl, activityUserInfoNameTv,
                    settingCacheProgressBar);
        }
        // id names the first missing view, so the exception text points at that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
