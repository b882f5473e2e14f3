/*
 * Binds the dialog_save layout: an EditText for a file name plus cancel and save buttons, under a
 * LinearLayout root. The inflate overloads and direct calls to bind all reach the same ID lookups.
 * The holder is created only when every child exists. Reading the entered name means going through
 * digEditFilename, and the two button fields carry the dialog's actions.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button digCancelBtn;

  /**
   * The only editable field here; its text is whatever the user typed, and this class neither
   * reads nor checks it.
   */
  @NonNull
  public final EditText digEditFilename;

  @NonNull
  public final Button digSaveBtn;

  private DialogSaveBinding(@NonNull LinearLayout rootView, @NonNull Button digCancelBtn,
      @NonNull EditText digEditFilename, @NonNull Button digSaveBtn) {
    this.rootView = rootView;
    this.digCancelBtn = digCancelBtn;
    this.digEditFilename = digEditFilename;
    this.digSaveBtn = digSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView after it depends on parent being non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    // IDs are looked up as written in the layout, dig_cancelBtn, dig_edit_filename and
    // dig_saveBtn, in that order.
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

      // This line is reached only with all three views found. The root must be a LinearLayout for
      // the cast to succeed.
      return new DialogSaveBinding((LinearLayout) rootView, digCancelBtn, digEditFilename,
          digSaveBtn);
    }
    // If only dig_saveBtn is absent, id holds R.id.dig_saveBtn here, and the thrown message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
