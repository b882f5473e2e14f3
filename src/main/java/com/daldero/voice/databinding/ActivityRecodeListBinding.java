/*
 * Binds the activity_recode_list layout, rooted in a LinearLayout, to a back container, a
 * FrameLayout, a ProgressBar, a TabLayout and a ViewPager. inflate creates the tree and hands its
 * root to bind. bind finds all five views in a fixed order and builds the instance, or throws
 * naming the first id it could not find.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldero.voice.R;

public final class ActivityRecodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the androidx ViewPager; bind assigns the view_pager lookup to this type, so the
   * layout's view there must be a ViewPager or a subclass of it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityRecodeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull FrameLayout framlayout, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.framlayout = framlayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout_* attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root. Attaching, when
    // requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecodeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, with back and framlayout present but progressBar absent, id is R.id.progressBar.
    missingId: {
      id = R.id.back;
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.framlayout;
      FrameLayout framlayout = rootView.findViewById(id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast; it runs only after all five views
      // are found.
      return new ActivityRecodeListBinding((LinearLayout) rootView, back, framlayout, progressBar,
          tabLayout, viewPager);
    }
    // Only reached via a break; getResourceName gives the id's "package:id/name" text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
