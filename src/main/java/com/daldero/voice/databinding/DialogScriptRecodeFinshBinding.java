/*
 * Binds the dialog_script_recode_finsh layout, which pairs a file-name EditText and save button
 * with two count text views. Its cancel control is typed as a TextView rather than a Button. All
 * five children sit under a LinearLayout root. The inflate overloads and direct bind calls all run
 * the same ID lookups and either return a complete holder or throw. Callers fill the two count
 * views and read the name through these fields.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogScriptRecodeFinshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although it shares the dig_cancelBtn ID with the save dialogs. Because
   * Button extends TextView, the layout may use either widget here, but callers get only TextView
   * methods.
   */
  @NonNull
  public final TextView digCancelBtn;

  @NonNull
  public final EditText digEditFilename;

  @NonNull
  public final Button digSaveBtn;

  /**
   * The two count fields are plain text views; this class sets no text on them, so the values come
   * from whatever code holds the binding.
   */
  @NonNull
  public final TextView digScriptCountTv;

  @NonNull
  public final TextView digVoiceCountTv;

  private DialogScriptRecodeFinshBinding(@NonNull LinearLayout rootView,
      @NonNull TextView digCancelBtn, @NonNull EditText digEditFilename, @NonNull Button digSaveBtn,
      @NonNull TextView digScriptCountTv, @NonNull TextView digVoiceCountTv) {
    this.rootView = rootView;
    this.digCancelBtn = digCancelBtn;
    this.digEditFilename = digEditFilename;
    this.digSaveBtn = digSaveBtn;
    this.digScriptCountTv = digScriptCountTv;
    this.digVoiceCountTv = digVoiceCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScriptRecodeFinshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScriptRecodeFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_script_recode_finsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScriptRecodeFinshBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dig_cancelBtn, dig_edit_filename, dig_saveBtn, dig_script_count_tv,
    // dig_voice_count_tv; the first null breaks out with its ID in id.
    missingId: {
      id = R.id.dig_cancelBtn;
      // A Button under dig_cancelBtn also passes this TextView cast, so switching that widget
      // between the two types keeps binding working.
      TextView digCancelBtn = rootView.findViewById(id);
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

      id = R.id.dig_script_count_tv;
      TextView digScriptCountTv = rootView.findViewById(id);
      if (digScriptCountTv == null) {
        break missingId;
      }

      id = R.id.dig_voice_count_tv;
      TextView digVoiceCountTv = rootView.findViewById(id);
      if (digVoiceCountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All five children are non-null at this
      // point.
      return new DialogScriptRecodeFinshBinding((LinearLayout) rootView, digCancelBtn,
          digEditFilename, digSaveBtn, digScriptCountTv, digVoiceCountTv);
    }
    // If both count views are missing, only dig_script_count_tv is named, because it is checked
    // before dig_voice_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
