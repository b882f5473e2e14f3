/*
 * Binds the activity_open_float_window layout, rooted in a LinearLayout, to a CheckBox, a Button
 * and a LinearLayout container. inflate produces the tree and forwards it to bind. bind looks up
 * the three ids in order and returns an instance only when every one is present; otherwise it
 * throws, naming the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * Fields are final and set once; instances come only from bind, so every field refers to a view
 * inside the root returned by getRoot.
 */
public final class ActivityOpenFloatWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activityFloatwindowCheckBox;

  @NonNull
  public final Button activityOpenFloatWindowBackBtn;

  @NonNull
  public final LinearLayout activityOpenFloatWindowGuideLl;

  private ActivityOpenFloatWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activityFloatwindowCheckBox, @NonNull Button activityOpenFloatWindowBackBtn,
      @NonNull LinearLayout activityOpenFloatWindowGuideLl) {
    this.rootView = rootView;
    this.activityFloatwindowCheckBox = activityFloatwindowCheckBox;
    this.activityOpenFloatWindowBackBtn = activityOpenFloatWindowBackBtn;
    this.activityOpenFloatWindowGuideLl = activityOpenFloatWindowGuideLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the returned view is the layout root, which bind
    // needs. Attaching, if asked, happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_open_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFloatWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so after a break id holds the id that was
    // missing. For example, if only the guide container is absent, id is
    // R.id.activity_open_float_window_guide_ll.
    missingId: {
      id = R.id.activity_floatwindow_check_box;
      CheckBox activityFloatwindowCheckBox = rootView.findViewById(id);
      if (activityFloatwindowCheckBox == null) {
        break missingId;
      }

      id = R.id.activity_open_float_window_back_btn;
      Button activityOpenFloatWindowBackBtn = rootView.findViewById(id);
      if (activityOpenFloatWindowBackBtn == null) {
        break missingId;
      }

      id = R.id.activity_open_float_window_guide_ll;
      LinearLayout activityOpenFloatWindowGuideLl = rootView.findViewById(id);
      if (activityOpenFloatWindowGuideLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException after all three lookups pass.
      return new ActivityOpenFloatWindowBinding((LinearLayout) rootView,
          activityFloatwindowCheckBox, activityOpenFloatWindowBackBtn,
          activityOpenFloatWindowGuideLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
