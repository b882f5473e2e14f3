/*
 * Binds the activity_search layout, giving typed access to its cancel button, search EditText,
 * TabLayout and ViewPager, progress bar, image and several container layouts. The two inflate
 * overloads inflate the layout and pass the result to bind, which resolves all ten children by ID
 * in a fixed order. A missing child aborts binding with a NullPointerException naming its ID, so a
 * returned instance always has every field set. The fields are final and are written only by the
 * private constructor.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldero.voice.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activitySearchCancel;

  @NonNull
  public final LinearLayout activitySearchClean;

  @NonNull
  public final EditText activitySearchEdittext;

  @NonNull
  public final TabLayout activitySearchTabLayout;

  /**
   * The androidx.viewpager.widget.ViewPager class; the element at activity_search_view_pager must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager activitySearchViewPager;

  /**
   * The field type must match the element's declared class, so the assignment in bind succeeds
   * only if fragment_home_search_rl is a LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentHomeSearchRl;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlVipInfo;

  @NonNull
  public final ImageView searchPic;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button activitySearchCancel, @NonNull LinearLayout activitySearchClean,
      @NonNull EditText activitySearchEdittext, @NonNull TabLayout activitySearchTabLayout,
      @NonNull ViewPager activitySearchViewPager, @NonNull LinearLayout fragmentHomeSearchRl,
      @NonNull FrameLayout framlayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlVipInfo, @NonNull ImageView searchPic) {
    this.rootView = rootView;
    this.activitySearchCancel = activitySearchCancel;
    this.activitySearchClean = activitySearchClean;
    this.activitySearchEdittext = activitySearchEdittext;
    this.activitySearchTabLayout = activitySearchTabLayout;
    this.activitySearchViewPager = activitySearchViewPager;
    this.fragmentHomeSearchRl = fragmentHomeSearchRl;
    this.framlayout = framlayout;
    this.progressBar = progressBar;
    this.rlVipInfo = rlVipInfo;
    this.searchPic = searchPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, and attachToRoot stays false so the
   * layout's own root is returned. Attachment is done by addView, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a break leaves it pointing at the missing view for
    // the error message below.
    int id;
    missingId: {
      id = R.id.activity_search_cancel;
      Button activitySearchCancel = rootView.findViewById(id);
      if (activitySearchCancel == null) {
        break missingId;
      }

      id = R.id.activity_search_clean;
      LinearLayout activitySearchClean = rootView.findViewById(id);
      if (activitySearchClean == null) {
        break missingId;
      }

      id = R.id.activity_search_edittext;
      EditText activitySearchEdittext = rootView.findViewById(id);
      if (activitySearchEdittext == null) {
        break missingId;
      }

      id = R.id.activity_search_tab_layout;
      // TabLayout comes from Material Components; the element at this ID must be that class or a
      // subclass, otherwise binding fails with ClassCastException.
      TabLayout activitySearchTabLayout = rootView.findViewById(id);
      if (activitySearchTabLayout == null) {
        break missingId;
      }

      id = R.id.activity_search_view_pager;
      ViewPager activitySearchViewPager = rootView.findViewById(id);
      if (activitySearchViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_rl;
      LinearLayout fragmentHomeSearchRl = rootView.findViewById(id);
      if (fragmentHomeSearchRl == null) {
        break missingId;
      }

      id = R.id.framlayout;
      FrameLayout framlayout = rootView.findViewById(id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Typed ProgressBar, so the layout must declare a ProgressBar or a subclass at progressBar.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      RelativeLayout rlVipInfo = rootView.findViewById(id);
      if (rlVipInfo == null) {
        break missingId;
      }

      id = R.id.search_pic;
      ImageView searchPic = rootView.findViewById(id);
      if (searchPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the cast is evaluated only after all ten
      // lookups succeed.
      return new ActivitySearchBinding((LinearLayout) rootView, activitySearchCancel,
          activitySearchClean, activitySearchEdittext, activitySearchTabLayout, activitySearchViewPager,
          fragmentHomeSearchRl, framlayout, progressBar, rlVipInfo, searchPic);
    }
    // For example, if search_pic is missing, id holds R.id.search_pic and the message ends with
    // id/search_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
