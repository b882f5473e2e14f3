/*
 * Gives typed access to the view_task_progressbar layout: a FrameLayout root holding two
 * LinearLayouts, two ImageViews, two TextViews and a SpringProgressView. inflate builds the tree
 * and passes it to bind, which finds each child by id in a fixed order. The first lookup that
 * fails stops the rest and is the one reported, so a built instance always has all seven children.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.SpringProgressView;

public final class ViewTaskProgressbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final ImageView progressIv1;

  @NonNull
  public final ImageView progressIv2;

  @NonNull
  public final TextView progressTv01;

  @NonNull
  public final TextView progressTv02;

  /**
   * Held as the project's SpringProgressView type, so the view with id spring_progress must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpringProgressView springProgress;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ViewTaskProgressbarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull ImageView progressIv1, @NonNull ImageView progressIv2,
      @NonNull TextView progressTv01, @NonNull TextView progressTv02,
      @NonNull SpringProgressView springProgress) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.progressIv1 = progressIv1;
    this.progressIv2 = progressIv2;
    this.progressTv01 = progressTv01;
    this.progressTv02 = progressTv02;
    this.springProgress = springProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_task_progressbar, parent, false);
    // With attachToParent true the root is added to parent before binding; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not just direct children. The order
      // here decides which id is reported when several are missing: with both line1 and line2
      // absent, only line1 is named.
      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progress_iv1;
      ImageView progressIv1 = rootView.findViewById(id);
      if (progressIv1 == null) {
        break missingId;
      }

      id = R.id.progress_iv2;
      ImageView progressIv2 = rootView.findViewById(id);
      if (progressIv2 == null) {
        break missingId;
      }

      id = R.id.progress_tv01;
      TextView progressTv01 = rootView.findViewById(id);
      if (progressTv01 == null) {
        break missingId;
      }

      id = R.id.progress_tv02;
      TextView progressTv02 = rootView.findViewById(id);
      if (progressTv02 == null) {
        break missingId;
      }

      id = R.id.spring_progress;
      SpringProgressView springProgress = rootView.findViewById(id);
      if (springProgress == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout root; any other type throws ClassCastException here.
      return new ViewTaskProgressbarBinding((FrameLayout) rootView, line1, line2, progressIv1,
          progressIv2, progressTv01, progressTv02, springProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
