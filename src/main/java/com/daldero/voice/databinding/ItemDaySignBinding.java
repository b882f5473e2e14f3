/*
 * Binds the item_day_sign layout, a LinearLayout root with a background frame, two images and two
 * text views, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds fl_bg, iv_sign_pic, iv_sun, tv_no and tv_sign_award in that order and builds the
 * instance only when all five exist.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemDaySignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivSignPic;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSignAward;

  private ItemDaySignBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivSignPic, @NonNull ImageView ivSun, @NonNull TextView tvNo,
      @NonNull TextView tvSignAward) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivSignPic = ivSignPic;
    this.ivSun = ivSun;
    this.tvNo = tvNo;
    this.tvSignAward = tvSignAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind. A given parent only shapes
    // the root's layout params, unless attachToParent asks for addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySignBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, and a break leaves it at the first missing view. For example,
    // a layout lacking iv_sun reports iv_sun even if tv_no is also absent.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = (FrameLayout) rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_sign_pic;
      ImageView ivSignPic = (ImageView) rootView.findViewById(id);
      if (ivSignPic == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = (ImageView) rootView.findViewById(id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sign_award;
      TextView tvSignAward = (TextView) rootView.findViewById(id);
      if (tvSignAward == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemDaySignBinding((LinearLayout) rootView, flBg, ivSignPic, ivSun, tvNo,
          tvSignAward);
    }
    // The exception message carries the resource name of that ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
