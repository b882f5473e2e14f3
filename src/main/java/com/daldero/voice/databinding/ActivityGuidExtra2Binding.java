/*
 * Wraps the activity_guid_extra2 layout, exposing its LinearLayout root and the Button with id
 * activity_user_info_back_iv. Callers use inflate to build and bind the tree, or bind on an
 * existing one. bind throws if that button is absent.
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

public final class ActivityGuidExtra2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityUserInfoBackIv;

  private ActivityGuidExtra2Binding(@NonNull LinearLayout rootView,
      @NonNull Button activityUserInfoBackIv) {
    this.rootView = rootView;
    this.activityUserInfoBackIv = activityUserInfoBackIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidExtra2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidExtra2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; a given
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.activity_guid_extra2, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidExtra2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.activity_user_info_back_iv;
      Button activityUserInfoBackIv = rootView.findViewById(id);
      if (activityUserInfoBackIv == null) {
        break missingId;
      }

      // Reached only when the button was found; the cast needs rootView to be a LinearLayout.
      return new ActivityGuidExtra2Binding((LinearLayout) rootView, activityUserInfoBackIv);
    }
    // Only one id is checked, so a missing view is always reported as activity_user_info_back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
