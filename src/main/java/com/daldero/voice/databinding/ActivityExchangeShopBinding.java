/*
 * Holds direct references to the exchange shop screen's views: the root LinearLayout, five child
 * views and a nested ItemPageTitleLayoutBinding. inflate builds the tree from
 * activity_exchange_shop and passes its root to bind, and bind can also wrap an existing tree.
 * bind finds each required id in a fixed order and throws on the first one missing, so a returned
 * binding has every field set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class ActivityExchangeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardStatusTv;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityExchangeShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awardStatusTv, @NonNull LinearLayout progressBarLayout,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.awardStatusTv = awardStatusTv;
    this.progressBarLayout = progressBarLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, and bind
    // needs that root. A non-null parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_exchange_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeShopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first missing id. For
      // example, if award_status_tv is found but progress_bar_layout is not, id ends as
      // R.id.progress_bar_layout.
      id = R.id.award_status_tv;
      TextView awardStatusTv = rootView.findViewById(id);
      if (awardStatusTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built from the top_layout view only after the null check above, so
      // it never receives null.
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      // The cast requires rootView to be a LinearLayout; another view type throws
      // ClassCastException even when every child was found.
      return new ActivityExchangeShopBinding((LinearLayout) rootView, awardStatusTv,
          progressBarLayout, progressLayout, recyclerView, refreshLayout, binding_topLayout);
    }
    // getResourceName gives a name of the form package:id/entry for the message. The local may
    // share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
