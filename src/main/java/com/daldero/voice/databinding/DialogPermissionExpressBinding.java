/*
 * Binds the dialog_permission_express layout, which holds a title and no and yes buttons but no
 * message view. Both inflate overloads feed bind. bind resolves the three children in a fixed
 * order and wraps them with the RelativeLayout root in an immutable holder. Callers use the button
 * fields to attach their own click handling.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogPermissionExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Private, so every instance comes from bind and has passed its null checks.
   */
  private DialogPermissionExpressBinding(@NonNull RelativeLayout rootView, @NonNull Button no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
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
  public static DialogPermissionExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only to create layout parameters. If attachToParent is
    // true, parent cannot be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_permission_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExpressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no, title, yes. The first one that returns null breaks out of the
    // block with its ID still held in id.
    missingId: {
      id = R.id.no;
      Button no = rootView.findViewById(id);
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

      // This line is reached only when all three lookups succeeded. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new DialogPermissionExpressBinding((RelativeLayout) rootView, no, title, yes);
    }
    // For a layout missing only title, id holds R.id.title here, and the exception message ends
    // with that resource's package:id/title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
