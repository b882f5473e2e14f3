/*
 * Gives typed access to the user_setting layout: its root LinearLayout and the ll_setting_other
 * child. Both inflate overloads build the view tree and hand it to bind. bind looks up the child
 * and throws unless it finds it, so an instance never holds a null view.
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

public final class UserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingOther;

  private UserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingOther) {
    this.rootView = rootView;
    this.llSettingOther = llSettingOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it separately below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_setting_other;
      LinearLayout llSettingOther = rootView.findViewById(id);
      if (llSettingOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new UserSettingBinding((LinearLayout) rootView, llSettingOther);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
