/*
 * Exposes the controls of the dialog_share_success layout: an ImageButton under close_btn and
 * Buttons under continue_vip_btn and start_use_btn. inflate produces the tree and optionally
 * attaches it, then calls bind. bind looks up each control and builds the binding only when all
 * are present. Note that the close control here uses R.id.close_btn, not the close_iv_btn id used
 * by the failure and buy-or-share bindings.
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

public final class DialogShareSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button continueVipBtn;

  @NonNull
  public final Button startUseBtn;

  private DialogShareSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull Button continueVipBtn, @NonNull Button startUseBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.continueVipBtn = continueVipBtn;
    this.startUseBtn = startUseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The inflater returns the layout
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_share_success, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSuccessBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Once the block is left by a break, id holds the id of the view that was not found.
    missingId: {
      // The lookup order is close_btn, continue_vip_btn, start_use_btn. A tree missing
      // start_use_btn passes two checks and then reports start_use_btn.
      id = R.id.close_btn;
      // If close_btn belongs to a view that is not an ImageButton, this assignment throws
      // ClassCastException instead of reaching the missing-view message.
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.continue_vip_btn;
      Button continueVipBtn = rootView.findViewById(id);
      if (continueVipBtn == null) {
        break missingId;
      }

      id = R.id.start_use_btn;
      Button startUseBtn = rootView.findViewById(id);
      if (startUseBtn == null) {
        break missingId;
      }

      // This line is reached only when no lookup returned null. The root cast still requires a
      // LinearLayout.
      return new DialogShareSuccessBinding((LinearLayout) rootView, closeBtn, continueVipBtn,
          startUseBtn);
    }
    // The error message uses the resource name instead of the integer id, so it matches the id
    // written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
