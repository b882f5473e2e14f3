/*
 * Binds a layout rooted at a LinearLayout that contains one required CheckBox,
 * setting_floating_window_checkbox, and exposes it as a final field alongside the root returned by
 * getRoot.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class LayoutThirdInfoSettingCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CheckBox reference is fixed at bind time; its checked state is neither read nor set here,
   * so callers manage it on the view itself.
   */
  @NonNull
  public final CheckBox settingFloatingWindowCheckbox;

  private LayoutThirdInfoSettingCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox settingFloatingWindowCheckbox) {
    this.rootView = rootView;
    this.settingFloatingWindowCheckbox = settingFloatingWindowCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then has no container-generated
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_info_setting_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_floating_window_checkbox;
      CheckBox settingFloatingWindowCheckbox = rootView.findViewById(id);
      if (settingFloatingWindowCheckbox == null) {
        break missingId;
      }

      return new LayoutThirdInfoSettingCheckboxBinding((LinearLayout) rootView,
          settingFloatingWindowCheckbox);
    }
    // Reached only through a break from the labeled block, at which point id names the one lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
