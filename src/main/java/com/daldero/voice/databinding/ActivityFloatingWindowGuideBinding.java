/*
 * Binds the activity_floating_window_guide layout: a LinearLayout root, a back button and a
 * MyListView. inflate builds the tree and passes its root to bind. bind finds the button and then
 * the list by id and throws on the first one missing, so a returned binding has both fields set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.MyListView;

public final class ActivityFloatingWindowGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityFloatWindowGuideBackBtn;

  @NonNull
  public final MyListView floatWindowGuideListview;

  private ActivityFloatingWindowGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityFloatWindowGuideBackBtn,
      @NonNull MyListView floatWindowGuideListview) {
    this.rootView = rootView;
    this.activityFloatWindowGuideBackBtn = activityFloatWindowGuideBackBtn;
    this.floatWindowGuideListview = floatWindowGuideListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatingWindowGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingWindowGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_floating_window_guide, parent, false);
    // Attaching calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatingWindowGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.activity_float_window_guide_back_btn;
      Button activityFloatWindowGuideBackBtn = rootView.findViewById(id);
      if (activityFloatWindowGuideBackBtn == null) {
        break missingId;
      }

      // Checked after the back button. If the button is found but this list is not, the break
      // leaves id as R.id.float_window_guide_listview.
      id = R.id.float_window_guide_listview;
      // The generic findViewById casts the result to MyListView, so a view of another type under
      // this id throws ClassCastException.
      MyListView floatWindowGuideListview = rootView.findViewById(id);
      if (floatWindowGuideListview == null) {
        break missingId;
      }

      return new ActivityFloatingWindowGuideBinding((LinearLayout) rootView,
          activityFloatWindowGuideBackBtn, floatWindowGuideListview);
    }
    // The message names whichever of the two ids broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
