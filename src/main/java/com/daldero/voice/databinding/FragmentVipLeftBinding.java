/*
 * Wraps the fragment_vip_left layout, whose RelativeLayout root is its only exposed view, since no
 * children are looked up. inflate builds the tree and passes the root to bind, which checks it for
 * null and casts it.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentVipLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentVipLeftBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vip_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipLeftBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView. Without this check, a null root
    // would pass the cast and produce a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting requires the layout's outer view to be a RelativeLayout, and any other type throws
    // ClassCastException.
    return new FragmentVipLeftBinding((RelativeLayout) rootView);
  }
}
