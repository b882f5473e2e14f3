/*
 * Gives typed access to the activity_floating_win_meizu_guide layout: its LinearLayout root and a
 * button found by id back. Callers use inflate to build and bind the views, or bind to wrap a tree
 * that already exists. A missing button makes bind throw.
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

public final class ActivityFloatingWinMeizuGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  private ActivityFloatingWinMeizuGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatingWinMeizuGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingWinMeizuGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than parent depends on attachToRoot being false; parent
    // still lends layout params.
    View root = inflater.inflate(R.layout.activity_floating_win_meizu_guide, parent, false);
    // parent must not be null on this path since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatingWinMeizuGuideBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Any break from this block leaves id as R.id.back, the sole lookup.
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ActivityFloatingWinMeizuGuideBinding((LinearLayout) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
