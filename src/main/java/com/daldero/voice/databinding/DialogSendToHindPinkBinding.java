/*
 * Binds the dialog_send_to_hind_pink layout, exposing its root LinearLayout as both getRoot() and
 * sendToTipLayout, the same object. Control runs from inflate to bind to the private constructor.
 * bind only checks for null and casts.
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

public final class DialogSendToHindPinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sendToTipLayout;

  private DialogSendToHindPinkBinding(@NonNull LinearLayout rootView,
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
  public static DialogSendToHindPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToHindPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters at this point. Attachment
    // happens afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_to_hind_pink, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToHindPinkBinding bind(@NonNull View rootView) {
    // The explicit null check keeps both fields non-null, because a cast of null would otherwise
    // succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same root view. A root of another view type fails the cast with
    // ClassCastException.
    LinearLayout sendToTipLayout = (LinearLayout) rootView;

    return new DialogSendToHindPinkBinding((LinearLayout) rootView, sendToTipLayout);
  }
}
