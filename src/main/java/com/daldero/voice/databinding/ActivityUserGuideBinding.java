/*
 * Binds a user-guide layout: a LinearLayout root with a back Button and a ListView. inflate builds
 * the tree and delegates to bind. bind finds both children and wraps them, or throws when either
 * is absent, naming the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityUserGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button activityFloatWindowGuideBackBtn;

    @NonNull
    public final ListView floatWindowGuideListview;

    private ActivityUserGuideBinding(@NonNull LinearLayout rootView,
            @NonNull Button activityFloatWindowGuideBackBtn,
            @NonNull ListView floatWindowGuideListview) {
        this.rootView = rootView;
        this.activityFloatWindowGuideBackBtn = activityFloatWindowGuideBackBtn;
        this.floatWindowGuideListview = floatWindowGuideListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout parameters match it. The view is attached
        // below, and only when requested, so attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserGuideBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The button is checked before the list. If both are missing, the error names the button
        // id, because the block exits at the first null.
        missingId: {
            id = R.id.activity_float_window_guide_back_btn;
            Button activityFloatWindowGuideBackBtn = rootView.findViewById(id);
            if (activityFloatWindowGuideBackBtn == null) {
                break missingId;
            }

            id = R.id.float_window_guide_listview;
            ListView floatWindowGuideListview = rootView.findViewById(id);
            if (floatWindowGuideListview == null) {
                break missingId;
            }

            return new ActivityUserGuideBinding((LinearLayout) rootView,
                    activityFloatWindowGuideBackBtn, floatWindowGuideListview);
        }
        // id still holds the resource that failed, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
