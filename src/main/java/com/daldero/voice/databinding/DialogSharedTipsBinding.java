/*
 * Binds the dialog_shared_tips layout, exposing an ImageButton under close_btn and a Button under
 * spend_vip_btn. inflate creates the tree and optionally attaches it to a parent before calling
 * bind. bind resolves both controls and constructs the binding only if neither is missing.
 * Otherwise it throws NullPointerException with the missing view's resource name.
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

public final class DialogSharedTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button spendVipBtn;

  private DialogSharedTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull Button spendVipBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.spendVipBtn = spendVipBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the layout root that bind expects,
    // with the parent used only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_shared_tips, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharedTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id outlives the block, so after a break it still identifies the view whose lookup failed.
    missingId: {
      // close_btn is checked before spend_vip_btn. If both are absent, only close_btn is reported.
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.spend_vip_btn;
      Button spendVipBtn = rootView.findViewById(id);
      if (spendVipBtn == null) {
        break missingId;
      }

      // This line runs only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogSharedTipsBinding((LinearLayout) rootView, closeBtn, spendVipBtn);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
