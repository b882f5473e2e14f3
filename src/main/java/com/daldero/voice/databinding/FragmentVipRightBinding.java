/*
 * Exposes the buy TextView and the PhotoView of the fragment_vip_right layout, which has a
 * RelativeLayout root. inflate creates the tree and delegates to bind, which can also be used on
 * an existing root. bind looks up both children by id and returns an instance only if both exist.
 * Otherwise it throws with the missing view's resource name.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.daldero.voice.R;

public final class FragmentVipRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomVipBuyTv;

  @NonNull
  public final PhotoView photoView;

  private FragmentVipRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomVipBuyTv, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.bottomVipBuyTv = bottomVipBuyTv;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only provides layout params, and the addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRightBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The TextView is checked first. If both views are absent, the message names
    // bottom_vip_buy_tv, because the block is left before photo_view is searched.
    missingId: {
      id = R.id.bottom_vip_buy_tv;
      TextView bottomVipBuyTv = rootView.findViewById(id);
      if (bottomVipBuyTv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // The result is assigned to a PhotoView local, so a view of another class under photo_view
      // throws ClassCastException instead of counting as missing.
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only with both children present. The root must be a RelativeLayout for the cast to
      // succeed.
      return new FragmentVipRightBinding((RelativeLayout) rootView, bottomVipBuyTv, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
