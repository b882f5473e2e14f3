/*
 * Binds the dialog_send_to layout, which exposes a single ImageView, dig_send_to_iv_show, under a
 * RelativeLayout root. Both inflate overloads reach bind, which either returns a holder with that
 * image view or throws naming the missing ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSendToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView digSendToIvShow;

  private DialogSendToBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView digSendToIvShow) {
    this.rootView = rootView;
    this.digSendToIvShow = digSendToIvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a window or view to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_send_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can be reported here is dig_send_to_iv_show.
    missingId: {
      id = R.id.dig_send_to_iv_show;
      ImageView digSendToIvShow = rootView.findViewById(id);
      if (digSendToIvShow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogSendToBinding((RelativeLayout) rootView, digSendToIvShow);
    }
    // The ID's resource name is put into the message so a layout missing the image view fails
    // right at bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
