/*
 * Binds the float_window_tips layout: a LinearLayout root holding one ImageButton and two Buttons,
 * each kept in a final field once bind has found it. Both inflate overloads end in bind, so a view
 * built here passes the same checks as one bound from an existing root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeIvBtn;

  @NonNull
  public final Button requestFloatWindowPermission;

  @NonNull
  public final Button showGuide;

  /**
   * Private, so every instance comes from bind, which has already checked that all arguments were
   * found and none is null.
   */
  private FloatWindowTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeIvBtn,
      @NonNull Button requestFloatWindowPermission, @NonNull Button showGuide) {
    this.rootView = rootView;
    this.closeIvBtn = closeIvBtn;
    this.requestFloatWindowPermission = requestFloatWindowPermission;
    this.showGuide = showGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build layout params
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_window_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close_iv_btn;
      // findViewById searches rootView and its descendants, and its result is cast on assignment.
      // A view of another class under this ID fails with a ClassCastException instead of the
      // missing-view error.
      ImageButton closeIvBtn = rootView.findViewById(id);
      if (closeIvBtn == null) {
        break missingId;
      }

      id = R.id.request_float_window_permission;
      Button requestFloatWindowPermission = rootView.findViewById(id);
      if (requestFloatWindowPermission == null) {
        break missingId;
      }

      id = R.id.show_guide;
      Button showGuide = rootView.findViewById(id);
      if (showGuide == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new FloatWindowTipsBinding((LinearLayout) rootView, closeIvBtn,
          requestFloatWindowPermission, showGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
