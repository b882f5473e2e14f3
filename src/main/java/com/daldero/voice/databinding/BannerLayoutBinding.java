/*
 * Wraps a FrameLayout-rooted banner layout, exposing a nested FrameLayout, a text view, the app's
 * BannerViewPager and a LinearLayout container as non-null fields. Either inflate overload ends in
 * bind, which looks the four children up in declared order, stops at the first missing one and
 * throws a NullPointerException with its resource name; otherwise it casts the root and builds the
 * instance.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.banner.BannerViewPager;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerBottomView;

  @NonNull
  public final TextView bannerTxt;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout dotContainer;

  private BannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerBottomView, @NonNull TextView bannerTxt,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout dotContainer) {
    this.rootView = rootView;
    this.bannerBottomView = bannerBottomView;
    this.bannerTxt = bannerTxt;
    this.bannerViewPager = bannerViewPager;
    this.dotContainer = dotContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Ids mix camel case (bannerBottomView, bannerViewPager) and snake case (banner_txt,
      // dot_container); each must match the layout exactly or bind fails at that step.
      id = R.id.bannerBottomView;
      FrameLayout bannerBottomView = rootView.findViewById(id);
      if (bannerBottomView == null) {
        break missingId;
      }

      id = R.id.banner_txt;
      TextView bannerTxt = rootView.findViewById(id);
      if (bannerTxt == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // The view at this id must be the app's BannerViewPager or the assignment throws
      // ClassCastException.
      BannerViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dot_container;
      LinearLayout dotContainer = rootView.findViewById(id);
      if (dotContainer == null) {
        break missingId;
      }

      return new BannerLayoutBinding((FrameLayout) rootView, bannerBottomView, bannerTxt,
          bannerViewPager, dotContainer);
    }
    // For example, a layout without dot_container passes the first three lookups and leaves id at
    // R.id.dot_container, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
