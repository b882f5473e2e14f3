/*
 * Binds float_window_default_content_view, whose root is itself the bound ListView. inflate builds
 * it and calls bind, which casts the root without any id lookup. As a result, getRoot and listview
 * return the same object.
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

public final class FloatWindowDefaultContentViewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listview;

  /**
   * From bind, both arguments are the same ListView.
   */
  private FloatWindowDefaultContentViewBinding(@NonNull ListView rootView,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static FloatWindowDefaultContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowDefaultContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_default_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowDefaultContentViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so it is rejected here with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ListView.
    ListView listview = (ListView) rootView;

    return new FloatWindowDefaultContentViewBinding((ListView) rootView, listview);
  }
}
