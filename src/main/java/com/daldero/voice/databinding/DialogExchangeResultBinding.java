/*
 * Binds the five child views of the dialog_exchange_result layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes the root to bind. bind looks up each id in a fixed order and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id. Every field is final and non-null once construction completes.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogExchangeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView message;

  /**
   * Bound as an ImageButton, so the view with id no in this layout must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageButton no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogExchangeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull TextView message, @NonNull ImageButton no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent; parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // If several views are missing, the error names the first one in this order; with both title
    // and yes absent, it names title.
    missingId: {
      id = R.id.dialog;
      RelativeLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      ImageButton no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other class makes this cast throw.
      return new DialogExchangeResultBinding((RelativeLayout) rootView, dialog, message, no, title,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
