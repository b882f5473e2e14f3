/*
 * Binds the user_prize layout, a LinearLayout root that must contain a LinearLayout with id
 * fragment_setting_use_prize_ll. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up that child and returns the binding or throws naming the id.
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

public final class UserPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingUsePrizeLl;

  private UserPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingUsePrizeLl) {
    this.rootView = rootView;
    this.fragmentSettingUsePrizeLl = fragmentSettingUsePrizeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, which is what bind expects.
    // The parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this id would pass the
      // lookup.
      LinearLayout fragmentSettingUsePrizeLl = rootView.findViewById(R.id.fragment_setting_use_prize_ll);
      if (fragmentSettingUsePrizeLl == null) {
        id = R.id.fragment_setting_use_prize_ll;
        break missingId;
      }
      // The root is cast to LinearLayout only after the lookup succeeded.
      return new UserPrizeBinding((LinearLayout) rootView, fragmentSettingUsePrizeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
