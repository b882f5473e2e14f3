/*
 * Binds a script screen layout with a RelativeLayout root, a RecyclerView, an ImageButton, a
 * ProgressBar and an included title block. The title block is a nested binding: bind finds its
 * container view and hands it to ItemPageTitleLayoutBinding.bind, so the outer holder exposes that
 * inner binding object instead of the raw view. inflate creates the tree and defers to bind. A
 * missing direct child stops construction with an exception that names its id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityStageScriptBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView contentDetailRecyclerView;

    @NonNull
    public final ImageButton scriptDetailStartRecode;

    @NonNull
    public final ProgressBar scriptProgressBar;

    /**
     * Holds the binding built from the view with id top_layout, not the view itself.
     */
    @NonNull
    public final ItemPageTitleLayoutBinding topLayout;

    private ActivityStageScriptBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView contentDetailRecyclerView,
            @NonNull ImageButton scriptDetailStartRecode, @NonNull ProgressBar scriptProgressBar,
            @NonNull ItemPageTitleLayoutBinding topLayout) {
        this.rootView = rootView;
        this.contentDetailRecyclerView = contentDetailRecyclerView;
        this.scriptDetailStartRecode = scriptDetailStartRecode;
        this.scriptProgressBar = scriptProgressBar;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStageScriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStageScriptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_stage_script, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStageScriptBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.content_detail_recyclerView;
            RecyclerView contentDetailRecyclerView = rootView.findViewById(id);
            if (contentDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.script_detail_start_recode;
            ImageButton scriptDetailStartRecode = rootView.findViewById(id);
            if (scriptDetailStartRecode == null) {
                break missingId;
            }

            id = R.id.script_progressBar;
            ProgressBar scriptProgressBar = rootView.findViewById(id);
            if (scriptProgressBar == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // Looked up as a plain View because only its presence is checked here. The concrete
            // type is left to the nested bind on the next line.
            View topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            // The nested bind runs only after the null check passes. Any exception it throws is
            // not caught here and propagates directly, so it never reaches the missing-id message
            // below.
            ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

            return new ActivityStageScriptBinding((RelativeLayout) rootView,
                    contentDetailRecyclerView, scriptDetailStartRecode, scriptProgressBar,
                    binding_topLayout);
        }
        // Reached only by a break. For example, if the progress bar is absent, id is
        // R.id.script_progressBar and the top_layout lookup never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
