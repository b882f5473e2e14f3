/*
 * Wraps the gridview_item_discount_vip layout, whose single required child is the TextView
 * vip_pay_type_name_tv under a LinearLayout root. The inflate overloads inflate the layout and
 * pass its root to bind, which finds that child and builds the instance, or throws if it is
 * absent.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class GridviewItemDiscountVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipPayTypeNameTv;

  private GridviewItemDiscountVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipPayTypeNameTv) {
    this.rootView = rootView;
    this.vipPayTypeNameTv = vipPayTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemDiscountVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemDiscountVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root itself, with layout params taken from
    // parent when one is given. Attachment, if asked for, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gridview_item_discount_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemDiscountVipBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the ID constant is read again below to name
    // the view in the error.
    TextView vipPayTypeNameTv = (TextView) rootView.findViewById(R.id.vip_pay_type_name_tv);
    if (vipPayTypeNameTv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.vip_pay_type_name_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
    return new GridviewItemDiscountVipBinding((LinearLayout) rootView, vipPayTypeNameTv);
  }
}
