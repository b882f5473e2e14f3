/*
 * Binds the feedback layout, whose LinearLayout root holds one required child,
 * fragment_setting_feedback_ll. inflate builds the tree from that layout and calls bind. With only
 * one lookup, bind checks it directly instead of using a labeled block, and throws with that
 * view's resource name if it is missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingFeedbackLl;

  /**
   * Private; only bind creates instances.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFeedbackLl) {
    this.rootView = rootView;
    this.fragmentSettingFeedbackLl = fragmentSettingFeedbackLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so a root with this id would also be found.
    LinearLayout fragmentSettingFeedbackLl =
        rootView.findViewById(R.id.fragment_setting_feedback_ll);
    if (fragmentSettingFeedbackLl == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_setting_feedback_ll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new FeedbackBinding((LinearLayout) rootView, fragmentSettingFeedbackLl);
  }
}
