/*
 * Binds the user_report_layout layout, a LinearLayout root that must contain a LinearLayout with
 * id fragment_setting_report. inflate builds the tree and passes it to bind. bind looks up that
 * child and either returns the binding or throws naming the missing id.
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

public final class UserReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingReport;

  private UserReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingReport) {
    this.rootView = rootView;
    this.fragmentSettingReport = fragmentSettingReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root rather than parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.user_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id appears more than once in the tree, findViewById returns the first match, and
      // only that view is bound.
      LinearLayout fragmentSettingReport = rootView.findViewById(R.id.fragment_setting_report);
      if (fragmentSettingReport == null) {
        id = R.id.fragment_setting_report;
        break missingId;
      }
      return new UserReportLayoutBinding((LinearLayout) rootView, fragmentSettingReport);
    }
    // Reached only after the break, so id holds fragment_setting_report. getResourceName turns it
    // into the full package:id/fragment_setting_report name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
