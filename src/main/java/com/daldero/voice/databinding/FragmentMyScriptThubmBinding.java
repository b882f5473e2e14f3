/*
 * Holds the views of the fragment_my_script_thubm layout: a LinearLayout root holding two
 * TextViews, a nested LinearLayout and a RecyclerView. Both inflate methods inflate the layout and
 * call bind on it. bind checks the text view, the progress layout, the recycler view and tvTip in
 * that order. It builds the holder only if every lookup succeeds and throws with the first missing
 * id's resource name otherwise.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentMyScriptThubmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityRecodeListMineTv;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTip;

    private FragmentMyScriptThubmBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView activityRecodeListMineTv, @NonNull LinearLayout progressLayout,
                                         @NonNull RecyclerView recyclerView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.activityRecodeListMineTv = activityRecodeListMineTv;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyScriptThubmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyScriptThubmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters; addView then does
        // the attaching, and parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_script_thubm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyScriptThubmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.activity_recode_list_mine_tv;
            TextView activityRecodeListMineTv = rootView.findViewById(id);
            if (activityRecodeListMineTv == null) {
                break missingId;
            }

            // The result is cast to LinearLayout on assignment, so a view with this id of another
            // class throws ClassCastException instead of taking the missing-id path.
            id = R.id.progress_layout;
            LinearLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, separate from
            // progressLayout, which is only a child.
            return new FragmentMyScriptThubmBinding((LinearLayout) rootView, activityRecodeListMineTv,
                    progressLayout, recyclerView, tvTip);
        }
        // Example: if recycler_view is missing, the text and progress lookups have already
        // succeeded, id holds R.id.recycler_view, and tvTip is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
