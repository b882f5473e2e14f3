/*
 * Wraps a LinearLayout-rooted layout holding a GridView and a HorizontalScrollView, each resolved
 * once by id in bind and kept as a non-null final field. The inflate overloads inflate
 * R.layout.category_head_navigation, optionally attach it and hand it to bind, which checks the
 * grid first, then the scroll view, and throws on the first one absent.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class CategoryHeadNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final HorizontalScrollView scrollView;

  private CategoryHeadNavigationBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHeadNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHeadNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields layout params that fit parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.category_head_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHeadNavigationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // The field is typed HorizontalScrollView, so a vertical ScrollView at this id would fail
      // the assignment with ClassCastException.
      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CategoryHeadNavigationBinding((LinearLayout) rootView, gridview, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
