/*
 * Binds a layout rooted at a LinearLayout whose one required child, ll_third_personal_setting, is
 * resolved once in bind and exposed as a final field. Both inflate overloads end in bind, so a
 * layout lacking that id fails when the binding is created rather than at first use.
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

public final class LayoutAdPersonalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdPersonalSetting;

  private LayoutAdPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdPersonalSetting) {
    this.rootView = rootView;
    this.llThirdPersonalSetting = llThirdPersonalSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, so the
    // caller has to supply them when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_third_personal_setting;
      LinearLayout llThirdPersonalSetting = rootView.findViewById(id);
      if (llThirdPersonalSetting == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutAdPersonalSettingBinding((LinearLayout) rootView, llThirdPersonalSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
