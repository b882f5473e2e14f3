/*
 * Binds the user_guide layout, a LinearLayout root that must contain a LinearLayout with id
 * fragment_setting_use_guid_ll. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up that child and either returns the binding or throws with the id's name.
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

public final class UserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingUseGuidLl;

  private UserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingUseGuidLl) {
    this.rootView = rootView;
    this.fragmentSettingUseGuidLl = fragmentSettingUseGuidLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the view it is called on, so a root carrying this id would itself
      // satisfy the lookup.
      LinearLayout fragmentSettingUseGuidLl = rootView.findViewById(R.id.fragment_setting_use_guid_ll);
      if (fragmentSettingUseGuidLl == null) {
        id = R.id.fragment_setting_use_guid_ll;
        break missingId;
      }
      // The root is cast to LinearLayout after the lookup, so a root of another type throws
      // ClassCastException here.
      return new UserGuideBinding((LinearLayout) rootView, fragmentSettingUseGuidLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
