/*
 * Binds the ad feedback setting layout, a LinearLayout root holding one included title section.
 * bind finds the top_layout view and wraps it in an ItemPageTitleLayoutBinding, so the title views
 * are reached as fields of topLayout; inflate creates the layout and then calls bind.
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

public final class ActivityAdFeedbackSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityAdFeedbackSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ad_feedback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFeedbackSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // With a single lookup, reaching the code after this block means top_layout was missing.
    missingId: {
      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives a null view.
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      return new ActivityAdFeedbackSettingBinding((LinearLayout) rootView, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
