/*
 * Binds the activity_scrolling layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, a toolbar, a recycler view, a progress bar and a FrameLayout at
 * ad_banner_container. bind looks each child up by ID in a fixed order and throws on the first one
 * missing, naming it. The private constructor then keeps the results in final fields. The root is
 * exposed twice, through getRoot and through clRoot, and both refer to the same object.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldero.voice.R;

public final class ActivityScrollingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar activityDetailProgressBar;

  @NonNull
  public final FrameLayout adBannerContainer;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching the tree for
   * it.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final RecyclerView contentDetailRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityScrollingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar activityDetailProgressBar, @NonNull FrameLayout adBannerContainer,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clRoot,
      @NonNull RecyclerView contentDetailRecyclerView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.activityDetailProgressBar = activityDetailProgressBar;
    this.adBannerContainer = adBannerContainer;
    this.appBar = appBar;
    this.clRoot = clRoot;
    this.contentDetailRecyclerView = contentDetailRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params; attachToRoot is false so the inflated root, not the
   * parent, reaches bind. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_detail_progressBar;
      // findViewById also matches the root itself when its ID equals the one sought, before it
      // searches descendants.
      ProgressBar activityDetailProgressBar = rootView.findViewById(id);
      if (activityDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_banner_container;
      FrameLayout adBannerContainer = rootView.findViewById(id);
      if (adBannerContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup and no null check here, because the view passed in is used directly; the only
      // failure possible is a ClassCastException if it is not a CoordinatorLayout.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.content_detail_recyclerView;
      RecyclerView contentDetailRecyclerView = rootView.findViewById(id);
      if (contentDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX Toolbar, not android.widget.Toolbar; the layout must declare
      // androidx.appcompat.widget.Toolbar or a subclass at this ID, or the assignment fails with
      // ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is cast twice, here and for clRoot, so both fields hold the same reference.
      return new ActivityScrollingBinding((CoordinatorLayout) rootView, activityDetailProgressBar,
          adBannerContainer, appBar, clRoot, contentDetailRecyclerView, toolbar, toolbarLayout);
    }
    // For example, a missing toolbar_layout leaves id at R.id.toolbar_layout, and the message ends
    // with id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
