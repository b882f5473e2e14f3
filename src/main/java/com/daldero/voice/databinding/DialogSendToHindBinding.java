/*
 * Binds the dialog_send_to_hind layout, whose root LinearLayout is the only exposed view.
 * sendToTipLayout and getRoot() refer to the same object. inflate creates the tree and bind wraps
 * it, with no child lookups.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSendToHindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sendToTipLayout;

  private DialogSendToHindBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sendToTipLayout) {
    this.rootView = rootView;
    this.sendToTipLayout = sendToTipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToHindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToHindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_to_hind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToHindBinding bind(@NonNull View rootView) {
    // The cast below would let a null through. This explicit check stops the binding from storing
    // null in its non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tip layout is the root itself, not a child. A root of any other view type throws
    // ClassCastException here.
    LinearLayout sendToTipLayout = (LinearLayout) rootView;

    return new DialogSendToHindBinding((LinearLayout) rootView, sendToTipLayout);
  }
}
