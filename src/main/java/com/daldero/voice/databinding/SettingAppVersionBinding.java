/*
 * Binds a settings row for the app version to its views: a RelativeLayout container, two text
 * views and two icons under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind searches the given root for each child in a fixed order. If a child is absent, bind throws
 * a NullPointerException with that id's resource name instead of returning a partly filled
 * binding, so every public field is non-null once construction succeeds.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class SettingAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root, not the root itself, so a layout that put this id on the root
   * would still match, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout fragmentSettingVersionRl;

  @NonNull
  public final TextView fragmentSettingVersionTv;

  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView version;

  private SettingAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentSettingVersionRl, @NonNull TextView fragmentSettingVersionTv,
      @NonNull ImageView iconVersion, @NonNull ImageView rightIcon, @NonNull TextView version) {
    this.rootView = rootView;
    this.fragmentSettingVersionRl = fragmentSettingVersionRl;
    this.fragmentSettingVersionTv = fragmentSettingVersionTv;
    this.iconVersion = iconVersion;
    this.rightIcon = rightIcon;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the freshly inflated root is added to parent here, so a null
    // parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.setting_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAppVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the view just
    // sought. For example, with fragment_setting_version_tv missing, the thrown message names that
    // id, not fragment_setting_version_rl.
    missingId: {
      id = R.id.fragment_setting_version_rl;
      RelativeLayout fragmentSettingVersionRl = rootView.findViewById(id);
      if (fragmentSettingVersionRl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_version_tv;
      TextView fragmentSettingVersionTv = rootView.findViewById(id);
      if (fragmentSettingVersionTv == null) {
        break missingId;
      }

      id = R.id.icon_version;
      ImageView iconVersion = rootView.findViewById(id);
      if (iconVersion == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout gives
      // ClassCastException even though all five children exist.
      return new SettingAppVersionBinding((LinearLayout) rootView, fragmentSettingVersionRl,
          fragmentSettingVersionTv, iconVersion, rightIcon, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
