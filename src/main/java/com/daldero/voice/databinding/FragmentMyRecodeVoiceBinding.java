/*
 * Holds the views of the fragment_my_recode_voice layout: a FrameLayout root holding a ListView
 * and two TextViews. The two inflate methods end in bind, which looks up the list view, the list
 * text view and tvTip in that order. The holder is returned only when all three are found.
 * Otherwise bind throws with the resource name of the first id that is absent.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentMyRecodeVoiceBinding implements ViewBinding {
    /**
     * Typed FrameLayout, so getRoot returns a FrameLayout, and bind's cast requires the layout's
     * root element to be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView activityRecodeListMineListview;

    @NonNull
    public final TextView activityRecodeListMineTv;

    @NonNull
    public final TextView tvTip;

    private FragmentMyRecodeVoiceBinding(@NonNull FrameLayout rootView,
                                         @NonNull ListView activityRecodeListMineListview, @NonNull TextView activityRecodeListMineTv,
                                         @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.activityRecodeListMineListview = activityRecodeListMineListview;
        this.activityRecodeListMineTv = activityRecodeListMineTv;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyRecodeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyRecodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only provides layout parameters; addView then
        // attaches the root, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_recode_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyRecodeVoiceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.activity_recode_list_mine_listview;
            ListView activityRecodeListMineListview = rootView.findViewById(id);
            if (activityRecodeListMineListview == null) {
                break missingId;
            }

            id = R.id.activity_recode_list_mine_tv;
            TextView activityRecodeListMineTv = rootView.findViewById(id);
            if (activityRecodeListMineTv == null) {
                break missingId;
            }

            // The id name tvTip is used as it stands; a rename in the layout needs the same rename
            // here.
            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, even after all
            // three lookups have succeeded.
            return new FragmentMyRecodeVoiceBinding((FrameLayout) rootView,
                    activityRecodeListMineListview, activityRecodeListMineTv, tvTip);
        }
        // Example: with the list view present but activity_recode_list_mine_tv missing, id holds
        // that id and tvTip is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
