/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so the binding carries
 * only that root. Either inflate overload ends in bind, which checks for null and casts.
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

public final class ActivityVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVipTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTipsBinding bind(@NonNull View rootView) {
    // There is no id to search for, so the only failures are a null view, reported as a
    // NullPointerException named rootView, and a root that is not a LinearLayout, which fails the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVipTipsBinding((LinearLayout) rootView);
  }
}
