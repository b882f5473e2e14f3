/*
 * Binds the activity_my_script_detail layout, rooted in a RelativeLayout, to a RecyclerView, an
 * ImageButton, a ProgressBar and the binding of an included title layout. bind resolves the three
 * plain views directly. It then finds the included layout's root view and hands it to
 * ItemPageTitleLayoutBinding.bind, so the nested binding is built from the same tree and exposed
 * as topLayout. A missing view here ends in an exception rather than a partly filled instance.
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

public final class ActivityMyScriptDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myScriptDetailRecyclerView;

  @NonNull
  public final ImageButton scriptDetailReRecode;

  @NonNull
  public final ProgressBar scriptProgressBar;

  /**
   * Holds a binding object, not a view; it is built from the sub-tree found under top_layout in
   * this layout.
   */
  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityMyScriptDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myScriptDetailRecyclerView, @NonNull ImageButton scriptDetailReRecode,
      @NonNull ProgressBar scriptProgressBar, @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.myScriptDetailRecyclerView = myScriptDetailRecyclerView;
    this.scriptDetailReRecode = scriptDetailReRecode;
    this.scriptProgressBar = scriptProgressBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so inflate returns the RelativeLayout root. When attachToParent
    // is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_my_script_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScriptDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_script_detail_recyclerView;
      RecyclerView myScriptDetailRecyclerView = rootView.findViewById(id);
      if (myScriptDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.script_detail_re_recode;
      ImageButton scriptDetailReRecode = rootView.findViewById(id);
      if (scriptDetailReRecode == null) {
        break missingId;
      }

      id = R.id.script_progressBar;
      ProgressBar scriptProgressBar = rootView.findViewById(id);
      if (scriptProgressBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View and passed whole to the nested binding below, which works from
      // this view.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after top_layout is found; if the nested bind throws, that exception propagates
      // out of this method instead of the missing-id one below.
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      return new ActivityMyScriptDetailBinding((RelativeLayout) rootView, myScriptDetailRecyclerView,
          scriptDetailReRecode, scriptProgressBar, binding_topLayout);
    }
    // Reached only by a break, where id still holds the first of the four ids not found. For
    // example, if the recycler view and the script_detail_re_recode button exist but the progress
    // bar does not, id is R.id.script_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
