/*
 * Binds the user_open_float_window layout, a LinearLayout root that must contain a LinearLayout
 * with id fragment_setting_float_window_ll. Both inflate overloads inflate and pass the tree to
 * bind. bind looks up that one child and returns a binding or throws naming the missing id.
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

public final class UserOpenFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingFloatWindowLl;

  private UserOpenFloatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFloatWindowLl) {
    this.rootView = rootView;
    this.fragmentSettingFloatWindowLl = fragmentSettingFloatWindowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOpenFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOpenFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_open_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOpenFloatWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. With a duplicated id, only the first
      // match is bound.
      LinearLayout fragmentSettingFloatWindowLl = rootView.findViewById(R.id.fragment_setting_float_window_ll);
      if (fragmentSettingFloatWindowLl == null) {
        id = R.id.fragment_setting_float_window_ll;
        break missingId;
      }
      // The cast to LinearLayout happens only after the lookup succeeded, so a wrong root type
      // surfaces here as ClassCastException.
      return new UserOpenFloatWindowBinding((LinearLayout) rootView, fragmentSettingFloatWindowLl);
    }
    // The message carries the full resource name, such as
    // package:id/fragment_setting_float_window_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
