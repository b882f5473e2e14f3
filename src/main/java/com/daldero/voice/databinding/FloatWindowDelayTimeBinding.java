/*
 * Binds float_window_delay_time, whose root is itself the bound ListView. inflate builds it and
 * calls bind, which casts the root instead of searching by id. As a result, delayTimeListview and
 * getRoot return the same object.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowDelayTimeBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView delayTimeListview;

  /**
   * bind passes the same ListView for both arguments.
   */
  private FloatWindowDelayTimeBinding(@NonNull ListView rootView,
      @NonNull ListView delayTimeListview) {
    this.rootView = rootView;
    this.delayTimeListview = delayTimeListview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FloatWindowDelayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowDelayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent=true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.float_window_delay_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowDelayTimeBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ListView.
    ListView delayTimeListview = (ListView) rootView;

    return new FloatWindowDelayTimeBinding((ListView) rootView, delayTimeListview);
  }
}
