/*
 * Binds the VIP store item layout: a LinearLayout root and three TextViews for the name, price and
 * price hint. bind casts the root first, then looks up the three texts and throws naming the first
 * missing ID. inflate supplies freshly inflated views to bind.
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

public final class ItemVipStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPriceHint;

  private ItemVipStoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice, @NonNull TextView tvPriceHint) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvPriceHint = tvPriceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipStoreBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // a missing child can be reported.
    LinearLayout llRoot = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = rootView.findViewById(id);
      if (tvPriceHint == null) {
        break missingId;
      }

      // llRoot is passed twice because the root doubles as the llRoot field, so getRoot() and
      // llRoot refer to one view.
      return new ItemVipStoreBinding(llRoot, llRoot, tvItemName, tvItemPrice, tvPriceHint);
    }
    // id holds tv_item_name, tv_item_price or tv_price_hint, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
