/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required LinearLayout
 * child with id ll_third_info_setting. Both inflate overloads end in bind, which looks the child
 * up and fails at once if it is absent. It keeps the root and the child in final fields, so
 * callers reach them later without repeating the lookup.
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

public final class LayoutAdFeedbackSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdInfoSetting;

  private LayoutAdFeedbackSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdInfoSetting) {
    this.rootView = rootView;
    this.llThirdInfoSetting = llThirdInfoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFeedbackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it uses parent only to build the root's
    // layout params and returns the layout root itself. Attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_feedback_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdFeedbackSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_third_info_setting;
      LinearLayout llThirdInfoSetting = rootView.findViewById(id);
      if (llThirdInfoSetting == null) {
        break missingId;
      }

      return new LayoutAdFeedbackSettingBinding((LinearLayout) rootView, llThirdInfoSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
