/*
 * Binds the dialog_main_pink layout with the same field names and types as the plain main dialog:
 * message and title text views, no and yes buttons, and a RelativeLayout root. Both inflate
 * overloads end in bind, which finds every child by ID before any holder exists. A partly bound
 * object is therefore never returned. If the pink layout loses or renames one of these IDs,
 * binding fails with an exception rather than leaving a null field.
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

public final class DialogMainPinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogMainPinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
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
  public static DialogMainPinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching; the caller places getRoot() wherever the
    // dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the main dialog's binding. Inflating with attach set
    // to false and then calling addView gives the same tree as attaching directly, but returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_main_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainPinkBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants. A child can therefore sit at any
    // depth in the layout and still be found.
    missingId: {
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

      // The constructor receives only views that passed the null checks, which keeps the NonNull
      // promise on every field.
      return new DialogMainPinkBinding((RelativeLayout) rootView, message, no, title, yes);
    }
    // getResourceName turns the numeric ID left in id into a readable name for the message. The
    // exception type is NullPointerException even though no null has been dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
