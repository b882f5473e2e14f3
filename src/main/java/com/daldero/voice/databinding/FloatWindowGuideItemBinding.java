/*
 * Binds float_window_guide_item, a LinearLayout holding a nested LinearLayout and a title
 * TextView. bind finds the two children by ID beneath the supplied root, and callers reach them
 * through the public fields or take the whole tree from getRoot.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowGuideItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityOpenFloatWindowGuideLl;

    @NonNull
    public final TextView floatWindowGuideItemTitle;

    private FloatWindowGuideItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityOpenFloatWindowGuideLl,
            @NonNull TextView floatWindowGuideItemTitle) {
        this.rootView = rootView;
        this.activityOpenFloatWindowGuideLl = activityOpenFloatWindowGuideLl;
        this.floatWindowGuideItemTitle = floatWindowGuideItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater size the root from the
        // parent's layout parameters; the explicit addView below then does the attaching.
        View root = inflater.inflate(R.layout.float_window_guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowGuideItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is reassigned before every lookup, a failed lookup breaks out with id naming
        // exactly that view, e.g. a layout lacking activity_open_float_window_guide_ll fails on
        // the first check and the title is never searched.
        missingId: {
            id = R.id.activity_open_float_window_guide_ll;
            LinearLayout activityOpenFloatWindowGuideLl = rootView.findViewById(id);
            if (activityOpenFloatWindowGuideLl == null) {
                break missingId;
            }

            id = R.id.float_window_guide_item_title;
            TextView floatWindowGuideItemTitle = rootView.findViewById(id);
            if (floatWindowGuideItemTitle == null) {
                break missingId;
            }

            return new FloatWindowGuideItemBinding((LinearLayout) rootView,
                    activityOpenFloatWindowGuideLl, floatWindowGuideItemTitle);
        }
        // Reached only through a break; the NullPointerException message is the fixed prefix
        // followed by the resolved resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
