/*
 * Holds the views of the fragment_recoder_stage layout: a LinearLayout root holding a Button, a
 * RecyclerView, a SmartRefreshLayout, two ImageButtons and a RelativeLayout. The two inflate
 * methods inflate that layout and call bind on it. bind checks the six ids in a fixed order. It
 * constructs the holder only after the last lookup succeeds. The first id that comes back null
 * ends the checks and is thrown as a resource name inside a NullPointerException.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class FragmentRecoderStageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button fragmentVoiceRecodeListBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageButton stageLeft;

    @NonNull
    public final ImageButton stageRight;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private, so instances come only from bind, which has already checked that all six views are
     * non-null.
     */
    private FragmentRecoderStageBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button fragmentVoiceRecodeListBtn, @NonNull RecyclerView recyclerView,
                                        @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageButton stageLeft,
                                        @NonNull ImageButton stageRight, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.fragmentVoiceRecodeListBtn = fragmentVoiceRecodeListBtn;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stageLeft = stageLeft;
        this.stageRight = stageRight;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecoderStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecoderStageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout parameters; attaching is done
        // by addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recoder_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecoderStageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId:
        {
            // The id name fragment_voice_recodeListBtn mixes underscores and camel case, and it
            // must match the layout's id exactly.
            id = R.id.fragment_voice_recodeListBtn;
            Button fragmentVoiceRecodeListBtn = rootView.findViewById(id);
            if (fragmentVoiceRecodeListBtn == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The assignment casts to SmartRefreshLayout, so a view with this id of another class
            // throws ClassCastException instead of reaching the missing-id path.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.stage_left;
            ImageButton stageLeft = rootView.findViewById(id);
            if (stageLeft == null) {
                break missingId;
            }

            id = R.id.stage_right;
            ImageButton stageRight = rootView.findViewById(id);
            if (stageRight == null) {
                break missingId;
            }

            // Here topLayout is cast to RelativeLayout, while the topview binding expects a
            // LinearLayout under the same id, so each layout must declare its own type.
            id = R.id.topLayout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; another root type
            // throws ClassCastException.
            return new FragmentRecoderStageBinding((LinearLayout) rootView,
                    fragmentVoiceRecodeListBtn, recyclerView, refreshLayout, stageLeft, stageRight,
                    topLayout);
        }
        // Example: if stage_left is found but stage_right is not, id holds R.id.stage_right here,
        // topLayout is never looked up, and the message names stage_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
