/*
 * Wraps a RelativeLayout-rooted dialog layout with an ImageView, a message TextView and two
 * Buttons, yes and no, held as non-null final fields. Inflating through either overload ends in
 * bind, which resolves ad_iv, message, no and yes in that order. The first one absent stops the
 * lookups and becomes a NullPointerException carrying its resource name.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogAdToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adIv;

  @NonNull
  public final TextView message;

  /**
   * no and yes are both Buttons, so swapping their ids in the layout would still bind without
   * error and only behave swapped.
   */
  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  private DialogAdToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adIv,
      @NonNull TextView message, @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.adIv = adIv;
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_ad_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdToastBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ad_iv;
      ImageView adIv = rootView.findViewById(id);
      if (adIv == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new DialogAdToastBinding((RelativeLayout) rootView, adIv, message, no, yes);
    }
    // For example, a layout lacking only yes passes three lookups and leaves id at R.id.yes, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
