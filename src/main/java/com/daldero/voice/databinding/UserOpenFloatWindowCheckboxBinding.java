/*
 * Binds the user_open_float_window_checkbox layout, a LinearLayout root holding a CheckBox with id
 * setting_floating_window_checkbox. inflate builds the tree and hands it to bind. bind finds the
 * checkbox and returns a binding holding it, or throws naming the id if it is absent.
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

public final class UserOpenFloatWindowCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly, so callers read and change the checked state through this reference.
   */
  @NonNull
  public final CheckBox settingFloatingWindowCheckbox;

  private UserOpenFloatWindowCheckboxBinding(@NonNull LinearLayout rootView,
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
  public static UserOpenFloatWindowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOpenFloatWindowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root. The manual addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_open_float_window_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOpenFloatWindowCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup assigns to CheckBox. A view with this id but of an unrelated type would throw
      // ClassCastException here, not the missing-view exception.
      CheckBox settingFloatingWindowCheckbox = rootView.findViewById(R.id.setting_floating_window_checkbox);
      if (settingFloatingWindowCheckbox == null) {
        id = R.id.setting_floating_window_checkbox;
        break missingId;
      }
      // Reached only when the checkbox was found. The root is cast to LinearLayout at this point.
      return new UserOpenFloatWindowCheckboxBinding((LinearLayout) rootView,
          settingFloatingWindowCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
