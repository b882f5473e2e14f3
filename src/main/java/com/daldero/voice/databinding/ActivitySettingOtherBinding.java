/*
 * Holds direct references to a settings layout's RelativeLayout root and its one required
 * LinearLayout, so callers don't repeat lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds the child by id and then either builds the holder or throws. bind
 * can also be called directly on a tree that was inflated elsewhere.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivitySettingOtherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activitySettingBackIv;

    private ActivitySettingOtherBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activitySettingBackIv) {
        this.rootView = rootView;
        this.activitySettingBackIv = activitySettingBackIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout parameters
        // from the parent without adding the view. The view is added on the next line only when
        // asked, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.activity_setting_back_iv;
            LinearLayout activitySettingBackIv = rootView.findViewById(id);
            if (activitySettingBackIv == null) {
                break missingId;
            }

            return new ActivitySettingOtherBinding((RelativeLayout) rootView, activitySettingBackIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
