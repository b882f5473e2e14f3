/*
 * Binds the home_scroll_layout layout, whose root is a CoordinatorLayout, to typed fields for its
 * app bar, toolbar, bottom area, buttons and a progress frame. The two inflate overloads inflate
 * the layout and pass the root to bind. bind checks eight child IDs in order and constructs the
 * instance only when all eight resolve. The private constructor and final fields mean every
 * reference is set once and never changes.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.daldero.voice.R;

public final class HomeScrollLayoutBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a CoordinatorLayout: getRoot returns it
   * as one, and bind casts to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton exchangeStore;

  @NonNull
  public final ImageView floatingActionBtn;

  @NonNull
  public final FrameLayout fragmentHomeProgressFramelayout;

  @NonNull
  public final Button reRequestBtn;

  @NonNull
  public final ImageButton shareIvbtn;

  /**
   * This is the androidx appcompat Toolbar, not the platform one, so the view under the ID toolbar
   * must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private HomeScrollLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageButton exchangeStore, @NonNull ImageView floatingActionBtn,
      @NonNull FrameLayout fragmentHomeProgressFramelayout, @NonNull Button reRequestBtn,
      @NonNull ImageButton shareIvbtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomLayout = bottomLayout;
    this.exchangeStore = exchangeStore;
    this.floatingActionBtn = floatingActionBtn;
    this.fragmentHomeProgressFramelayout = fragmentHomeProgressFramelayout;
    this.reRequestBtn = reRequestBtn;
    this.shareIvbtn = shareIvbtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, with layout params from
    // parent if one is given. Attaching is a separate addView call that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.home_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScrollLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, and on a break it names the first missing one. For
    // example, if appbar_layout resolves but bottomLayout does not, the error names bottomLayout
    // and the remaining six IDs are never checked.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.exchange_store;
      ImageButton exchangeStore = (ImageButton) rootView.findViewById(id);
      if (exchangeStore == null) {
        break missingId;
      }

      id = R.id.floating_action_btn;
      ImageView floatingActionBtn = (ImageView) rootView.findViewById(id);
      if (floatingActionBtn == null) {
        break missingId;
      }

      id = R.id.fragment_home_progress_framelayout;
      FrameLayout fragmentHomeProgressFramelayout = (FrameLayout) rootView.findViewById(id);
      if (fragmentHomeProgressFramelayout == null) {
        break missingId;
      }

      id = R.id.reRequestBtn;
      Button reRequestBtn = (Button) rootView.findViewById(id);
      if (reRequestBtn == null) {
        break missingId;
      }

      id = R.id.share_ivbtn;
      ImageButton shareIvbtn = (ImageButton) rootView.findViewById(id);
      if (shareIvbtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reachable after all eight checks pass. The cast is to CoordinatorLayout, so a
      // different root type fails with ClassCastException.
      return new HomeScrollLayoutBinding((CoordinatorLayout) rootView, appbarLayout, bottomLayout,
          exchangeStore, floatingActionBtn, fragmentHomeProgressFramelayout, reRequestBtn,
          shareIvbtn, toolbar);
    }
    // Converts the numeric ID into its resource name so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
