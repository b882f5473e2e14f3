/*
 * Binds the dialog_send_to_hind_night layout in the same way as the plain hind binding. The root
 * LinearLayout is exposed both through getRoot() and as sendToTipLayout, which is the same
 * instance. bind performs no findViewById calls.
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

public final class DialogSendToHindNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sendToTipLayout;

  private DialogSendToHindNightBinding(@NonNull LinearLayout rootView,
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
  public static DialogSendToHindNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToHindNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the root returned to bind is always the layout's own
    // LinearLayout. The optional parent is still used for its layout parameters.
    View root = inflater.inflate(R.layout.dialog_send_to_hind_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToHindNightBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding whose fields are
    // null despite their annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the layout's root carries this role. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout sendToTipLayout = (LinearLayout) rootView;

    return new DialogSendToHindNightBinding((LinearLayout) rootView, sendToTipLayout);
  }
}
