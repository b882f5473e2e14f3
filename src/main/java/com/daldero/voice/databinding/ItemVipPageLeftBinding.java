/*
 * Binds the left VIP page layout. Its LinearLayout root holds a commit button, two MyGridView
 * grids, a FrameLayout, a ProgressBar, a RelativeLayout with two TextViews, and an inner
 * LinearLayout. inflate produces the view tree and hands it to bind, which looks up the nine
 * children in field order and throws naming the first absent ID. A returned binding therefore has
 * all nine fields set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.MyGridView;

public final class ItemVipPageLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityVipCommitBtn;

  @NonNull
  public final MyGridView activityVipPayTypeGrid;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDownRoot;

  @NonNull
  public final TextView tvDownMs;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final LinearLayout vipTypeLayout;

  private ItemVipPageLeftBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityVipCommitBtn, @NonNull MyGridView activityVipPayTypeGrid,
      @NonNull FrameLayout framlayout, @NonNull MyGridView gridview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDownRoot,
      @NonNull TextView tvDownMs, @NonNull TextView tvDownTime, @NonNull LinearLayout vipTypeLayout) {
    this.rootView = rootView;
    this.activityVipCommitBtn = activityVipCommitBtn;
    this.activityVipPayTypeGrid = activityVipPayTypeGrid;
    this.framlayout = framlayout;
    this.gridview = gridview;
    this.progressBar = progressBar;
    this.rlDownRoot = rlDownRoot;
    this.tvDownMs = tvDownMs;
    this.tvDownTime = tvDownTime;
    this.vipTypeLayout = vipTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; attaching happens by hand below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_page_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPageLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches the root's subtree and breaks on null. Adding a view means
    // adding a step here, a field, and a constructor parameter and argument in matching positions.
    missingId: {
      id = R.id.activity_vip_commit_btn;
      Button activityVipCommitBtn = rootView.findViewById(id);
      if (activityVipCommitBtn == null) {
        break missingId;
      }

      id = R.id.activity_vip_pay_type_grid;
      // findViewById returns its result through a generic cast, so the element with this ID must
      // be a MyGridView or a subclass, or this assignment throws ClassCastException.
      MyGridView activityVipPayTypeGrid = rootView.findViewById(id);
      if (activityVipPayTypeGrid == null) {
        break missingId;
      }

      id = R.id.framlayout;
      FrameLayout framlayout = rootView.findViewById(id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.gridview;
      MyGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_down_root;
      RelativeLayout rlDownRoot = rootView.findViewById(id);
      if (rlDownRoot == null) {
        break missingId;
      }

      id = R.id.tv_down_ms;
      TextView tvDownMs = rootView.findViewById(id);
      if (tvDownMs == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.vip_type_layout;
      LinearLayout vipTypeLayout = rootView.findViewById(id);
      if (vipTypeLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two MyGridView and two
      // TextView parameters share types, so swapping them still compiles but binds the wrong view
      // to a field.
      return new ItemVipPageLeftBinding((LinearLayout) rootView, activityVipCommitBtn,
          activityVipPayTypeGrid, framlayout, gridview, progressBar, rlDownRoot, tvDownMs,
          tvDownTime, vipTypeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
