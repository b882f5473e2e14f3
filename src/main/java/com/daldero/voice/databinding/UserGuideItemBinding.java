/*
 * Binds the user_guide_item layout: a LinearLayout root with a LinearLayout container
 * activity_open_float_window_guide_ll and a TextView float_window_guide_item_title. inflate builds
 * the tree and passes it to bind. bind looks up both children in that order and returns a binding
 * only when both exist. Otherwise it throws naming the first missing id.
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

public final class UserGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityOpenFloatWindowGuideLl;

  @NonNull
  public final TextView floatWindowGuideItemTitle;

  private UserGuideItemBinding(@NonNull LinearLayout rootView,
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
  public static UserGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the returned view is its own root. Attaching, when
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.user_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If several views share this id, findViewById returns the first match in the tree, so only
      // one of them is bound.
      LinearLayout activityOpenFloatWindowGuideLl = rootView.findViewById(R.id.activity_open_float_window_guide_ll);
      if (activityOpenFloatWindowGuideLl == null) {
        id = R.id.activity_open_float_window_guide_ll;
        break missingId;
      }

      // Checked second, so when both views are absent the error names
      // activity_open_float_window_guide_ll, not this id.
      TextView floatWindowGuideItemTitle = rootView.findViewById(R.id.float_window_guide_item_title);
      if (floatWindowGuideItemTitle == null) {
        id = R.id.float_window_guide_item_title;
        break missingId;
      }

      // The cast of the root to LinearLayout comes after both lookups have succeeded.
      return new UserGuideItemBinding((LinearLayout) rootView, activityOpenFloatWindowGuideLl,
          floatWindowGuideItemTitle);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
