/*
 * Exposes the three controls of the dialog_share_failure layout: an ImageButton under close_iv_btn
 * and Buttons under create_vip_btn and re_share_btn. inflate builds the tree and passes it to
 * bind. bind finds each control by id and constructs the binding only when all three exist.
 * Otherwise bind throws NullPointerException naming the first missing id, so callers never receive
 * a partly filled binding.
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

public final class DialogShareFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeIvBtn;

  @NonNull
  public final Button createVipBtn;

  @NonNull
  public final Button reShareBtn;

  private DialogShareFailureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeIvBtn, @NonNull Button createVipBtn, @NonNull Button reShareBtn) {
    this.rootView = rootView;
    this.closeIvBtn = closeIvBtn;
    this.createVipBtn = createVipBtn;
    this.reShareBtn = reShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent. bind
    // relies on this because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_share_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFailureBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id is kept outside the block so it still identifies the failed lookup after any break.
    missingId: {
      // The checks run close, create, re-share. A tree lacking create_vip_btn and re_share_btn
      // breaks at create_vip_btn, and only that id is reported.
      id = R.id.close_iv_btn;
      // findViewById returns a generic View subtype. If close_iv_btn belongs to a view that is not
      // an ImageButton, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      ImageButton closeIvBtn = rootView.findViewById(id);
      if (closeIvBtn == null) {
        break missingId;
      }

      id = R.id.create_vip_btn;
      Button createVipBtn = rootView.findViewById(id);
      if (createVipBtn == null) {
        break missingId;
      }

      id = R.id.re_share_btn;
      Button reShareBtn = rootView.findViewById(id);
      if (reShareBtn == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned non-null. The root must also be a
      // LinearLayout, or the cast throws.
      return new DialogShareFailureBinding((LinearLayout) rootView, closeIvBtn, createVipBtn,
          reShareBtn);
    }
    // The numeric id is converted to its package:type/entry name, so the message names the XML id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
