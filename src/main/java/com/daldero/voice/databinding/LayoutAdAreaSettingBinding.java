/*
 * Binds the ad area setting layout: a LinearLayout root containing one inner LinearLayout found by
 * ID. bind returns a binding only when that inner layout exists and otherwise throws a
 * NullPointerException naming it. Both inflate overloads end in bind.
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

public final class LayoutAdAreaSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdAreaSetting;

  private LayoutAdAreaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdAreaSetting) {
    this.rootView = rootView;
    this.llThirdAreaSetting = llThirdAreaSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ad_area_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdAreaSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_third_area_setting;
      // findViewById checks the root itself as well as its descendants, so a root carrying this ID
      // would be returned here as the inner layout.
      LinearLayout llThirdAreaSetting = rootView.findViewById(id);
      if (llThirdAreaSetting == null) {
        break missingId;
      }

      return new LayoutAdAreaSettingBinding((LinearLayout) rootView, llThirdAreaSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
