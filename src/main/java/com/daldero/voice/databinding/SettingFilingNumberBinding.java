/*
 * Binds a settings row, rooted in a LinearLayout, to two icons and two text views and exposes the
 * root a second time as a named field. inflate builds the tree and passes it to bind. bind first
 * casts the root, then looks up the four children in order. A missing child id makes bind throw a
 * NullPointerException naming that id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class SettingFilingNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, with no id lookup.
   */
  @NonNull
  public final LinearLayout fragmentSettingFilingLl;

  @NonNull
  public final ImageView iconVersion;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView tvSettingFilingName;

  @NonNull
  public final TextView tvSettingFilingNum;

  private SettingFilingNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFilingLl, @NonNull ImageView iconVersion,
      @NonNull ImageView rightIcon, @NonNull TextView tvSettingFilingName,
      @NonNull TextView tvSettingFilingNum) {
    this.rootView = rootView;
    this.fragmentSettingFilingLl = fragmentSettingFilingLl;
    this.iconVersion = iconVersion;
    this.rightIcon = rightIcon;
    this.tvSettingFilingName = tvSettingFilingName;
    this.tvSettingFilingNum = tvSettingFilingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFilingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFilingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next line and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_filing_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFilingNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched. id is not assigned yet, but no break can
      // occur before the first lookup sets it.
      LinearLayout fragmentSettingFilingLl = (LinearLayout) rootView;

      // From here on each lookup sets id first, so a break leaves id naming the child that
      // returned null.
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

      id = R.id.tv_setting_filing_name;
      TextView tvSettingFilingName = rootView.findViewById(id);
      if (tvSettingFilingName == null) {
        break missingId;
      }

      id = R.id.tv_setting_filing_num;
      TextView tvSettingFilingNum = rootView.findViewById(id);
      if (tvSettingFilingNum == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object, cast twice.
      return new SettingFilingNumberBinding((LinearLayout) rootView, fragmentSettingFilingLl,
          iconVersion, rightIcon, tvSettingFilingName, tvSettingFilingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
