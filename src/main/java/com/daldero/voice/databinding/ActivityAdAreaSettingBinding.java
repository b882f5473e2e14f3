/*
 * Binds the ad area setting layout, whose root is a LinearLayout, to typed fields for the back
 * icon, page title, floating-window checkbox and title bar. Callers either go through inflate,
 * which then calls bind, or pass an already inflated view to bind. bind looks each view up by id
 * in a fixed order and throws on the first one it cannot find, so a returned binding holds all
 * four views.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityAdAreaSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final CheckBox settingFloatingWindowCheckbox;

  @NonNull
  public final RelativeLayout titleBarRl;

  private ActivityAdAreaSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView pageTitle, @NonNull CheckBox settingFloatingWindowCheckbox,
      @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.back = back;
    this.pageTitle = pageTitle;
    this.settingFloatingWindowCheckbox = settingFloatingWindowCheckbox;
    this.titleBarRl = titleBarRl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout parameters; attaching
    // is done by hand below, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ad_area_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdAreaSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block; e.g. if page_title is absent, id still holds
    // R.id.page_title, and that name is what the exception reports.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.setting_floating_window_checkbox;
      CheckBox settingFloatingWindowCheckbox = rootView.findViewById(id);
      if (settingFloatingWindowCheckbox == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = rootView.findViewById(id);
      if (titleBarRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind raises ClassCastException if given a root of
      // another type.
      return new ActivityAdAreaSettingBinding((LinearLayout) rootView, back, pageTitle,
          settingFloatingWindowCheckbox, titleBarRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
