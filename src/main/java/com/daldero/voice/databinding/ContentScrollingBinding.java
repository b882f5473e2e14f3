/*
 * Wraps a layout rooted in an AndroidX NestedScrollView that holds one RecyclerView, exposing the
 * scroll view through getRoot and the list as a final field. Both inflate overloads end in bind,
 * which looks the RecyclerView up by id, throws a NullPointerException with the id's resource name
 * when it is absent, and otherwise casts the root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView contentDetailRecyclerView;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView contentDetailRecyclerView) {
    this.rootView = rootView;
    this.contentDetailRecyclerView = contentDetailRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type rather than View, so callers can scroll it without a cast.
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it directly.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.content_detail_recyclerView;
      RecyclerView contentDetailRecyclerView = rootView.findViewById(id);
      if (contentDetailRecyclerView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView, such as a plain ScrollView, throws
      // ClassCastException here.
      return new ContentScrollingBinding((NestedScrollView) rootView, contentDetailRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
