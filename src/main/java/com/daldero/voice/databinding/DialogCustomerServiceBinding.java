/*
 * Binds the dialog_customer_service layout: a RelativeLayout root holding two copy buttons, two
 * text views and a LinearLayout named no. inflate creates the tree and passes its root to bind.
 * bind fetches the five views by id in order and builds the binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button copyMobileBtn;

  @NonNull
  public final Button copyWechatBtn;

  @NonNull
  public final TextView mobileTv;

  /**
   * The id no is shared with the other dialog bindings. Here it must resolve to a LinearLayout,
   * while the exchange dialogs bind the same id as an ImageButton.
   */
  @NonNull
  public final LinearLayout no;

  @NonNull
  public final TextView wechatTv;

  private DialogCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button copyMobileBtn, @NonNull Button copyWechatBtn, @NonNull TextView mobileTv,
      @NonNull LinearLayout no, @NonNull TextView wechatTv) {
    this.rootView = rootView;
    this.copyMobileBtn = copyMobileBtn;
    this.copyWechatBtn = copyWechatBtn;
    this.mobileTv = mobileTv;
    this.no = no;
    this.wechatTv = wechatTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent, because attachToRoot is false; parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    // attachToParent true with a null parent would fail at addView, so a parent must be supplied
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Order matters only for the error message: with mobile_tv and wechat_tv both absent, id holds
    // R.id.mobile_tv when the block exits.
    missingId: {
      id = R.id.copy_mobile_btn;
      Button copyMobileBtn = rootView.findViewById(id);
      if (copyMobileBtn == null) {
        break missingId;
      }

      id = R.id.copy_wechat_btn;
      Button copyWechatBtn = rootView.findViewById(id);
      if (copyWechatBtn == null) {
        break missingId;
      }

      id = R.id.mobile_tv;
      TextView mobileTv = rootView.findViewById(id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.wechat_tv;
      TextView wechatTv = rootView.findViewById(id);
      if (wechatTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogCustomerServiceBinding((RelativeLayout) rootView, copyMobileBtn,
          copyWechatBtn, mobileTv, no, wechatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
