/*
 * Binds the dialog_share_or_buy_vip layout, giving typed access to an ImageButton under
 * close_iv_btn and Buttons under vip_buy_btn and vip_got_by_share_btn. inflate builds the view
 * tree without attaching it, attaches it only on request, and hands the root to bind. bind
 * resolves the controls in a fixed order and constructs the binding only when all three are
 * present. A missing id ends in a NullPointerException naming that id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogShareOrBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeIvBtn;

  @NonNull
  public final Button vipBuyBtn;

  @NonNull
  public final Button vipGotByShareBtn;

  private DialogShareOrBuyVipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeIvBtn, @NonNull Button vipBuyBtn,
      @NonNull Button vipGotByShareBtn) {
    this.rootView = rootView;
    this.closeIvBtn = closeIvBtn;
    this.vipBuyBtn = vipBuyBtn;
    this.vipGotByShareBtn = vipGotByShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareOrBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareOrBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root in every case. That root is
    // what bind casts and stores.
    View root = inflater.inflate(R.layout.dialog_share_or_buy_vip, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareOrBuyVipBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the failing resource id.
    missingId: {
      // The order is close, buy, share. For example, if only vip_got_by_share_btn is absent, the
      // first two checks pass and the exception names vip_got_by_share_btn.
      id = R.id.close_iv_btn;
      ImageButton closeIvBtn = rootView.findViewById(id);
      if (closeIvBtn == null) {
        break missingId;
      }

      id = R.id.vip_buy_btn;
      Button vipBuyBtn = rootView.findViewById(id);
      if (vipBuyBtn == null) {
        break missingId;
      }

      id = R.id.vip_got_by_share_btn;
      Button vipGotByShareBtn = rootView.findViewById(id);
      if (vipGotByShareBtn == null) {
        break missingId;
      }

      // This line runs only when all three views were found. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogShareOrBuyVipBinding((LinearLayout) rootView, closeIvBtn, vipBuyBtn,
          vipGotByShareBtn);
    }
    // Resolves the failing id to its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
