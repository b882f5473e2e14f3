/*
 * Wraps a layout with a LinearLayout root and keeps typed references to seven children: a plain
 * divider view, a LinearLayout, a NestedScrollView, a TabLayout, a RelativeLayout, a TextView and
 * a ViewPager. The inflate overloads create the tree and pass it to bind. bind resolves the seven
 * IDs one after another and either returns a complete binding or throws, naming the first ID it
 * could not find.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daldero.voice.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with the line ID can fill this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMemberProtocol;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout linearBack, @NonNull NestedScrollView nestedscrollview,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvMemberProtocol, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.linearBack = linearBack;
    this.nestedscrollview = nestedscrollview;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.tvMemberProtocol = tvMemberProtocol;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no container, leaving the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout parameters without adding the
    // view. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if tab_layout is missing, line, linear_back and
    // nestedscrollview were already found, id holds R.id.tab_layout, and that name goes into the
    // exception.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = rootView.findViewById(id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_member_protocol;
      TextView tvMemberProtocol = rootView.findViewById(id);
      if (tvMemberProtocol == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with this ID that is not a ViewPager throws ClassCastException on this assignment,
      // rather than being reported as missing.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityVipBinding((LinearLayout) rootView, line, linearBack, nestedscrollview,
          tabLayout, topLayout, tvMemberProtocol, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
