/*
 * Binds the dialog_save_night layout. It uses the same three IDs as the plain save dialog, a
 * file-name EditText and cancel and save buttons, and adds a title text view and a RelativeLayout
 * root. Code written for the plain save dialog's three fields can work with this class the same
 * way, but the root types differ. The inflate overloads delegate to bind, which finds all four
 * children before the holder is built.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSaveNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button digCancelBtn;

  /**
   * Shares the dig_edit_filename ID with the plain save dialog, so both layouts expose the entered
   * name under the same field name.
   */
  @NonNull
  public final EditText digEditFilename;

  @NonNull
  public final Button digSaveBtn;

  @NonNull
  public final TextView title;

  private DialogSaveNightBinding(@NonNull RelativeLayout rootView, @NonNull Button digCancelBtn,
      @NonNull EditText digEditFilename, @NonNull Button digSaveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.digCancelBtn = digCancelBtn;
    this.digEditFilename = digEditFilename;
    this.digSaveBtn = digSaveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns a RelativeLayout, where the plain save dialog's binding returns a LinearLayout. Code
    // that needs the concrete root type must match the binding it holds.
    return rootView;
  }

  @NonNull
  public static DialogSaveNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout parameters; addView below performs
    // the actual attach.
    View root = inflater.inflate(R.layout.dialog_save_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveNightBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in the order dig_cancelBtn, dig_edit_filename, dig_saveBtn, title. A missing
    // title is checked last, so it is reported only when the other three exist.
    missingId: {
      id = R.id.dig_cancelBtn;
      Button digCancelBtn = rootView.findViewById(id);
      if (digCancelBtn == null) {
        break missingId;
      }

      id = R.id.dig_edit_filename;
      EditText digEditFilename = rootView.findViewById(id);
      if (digEditFilename == null) {
        break missingId;
      }

      id = R.id.dig_saveBtn;
      Button digSaveBtn = rootView.findViewById(id);
      if (digSaveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the night layout's root is
      // changed to another type.
      return new DialogSaveNightBinding((RelativeLayout) rootView, digCancelBtn, digEditFilename,
          digSaveBtn, title);
    }
    // The ID of the first view that was not found becomes a readable resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
