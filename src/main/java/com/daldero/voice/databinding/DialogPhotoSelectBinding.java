/*
 * Binds the dialog_photo_select layout: three text views, album_select, cancel and photograph,
 * under a LinearLayout root. Both inflate overloads pass the new tree to bind. bind resolves the
 * three children in a fixed order and returns a holder whose fields never change. Callers handle
 * taps by attaching listeners to these text views.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button; any view in the layout that extends TextView satisfies this
   * lookup.
   */
  @NonNull
  public final TextView albumSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView photograph;

  private DialogPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView albumSelect,
      @NonNull TextView cancel, @NonNull TextView photograph) {
    this.rootView = rootView;
    this.albumSelect = albumSelect;
    this.cancel = cancel;
    this.photograph = photograph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout here, not RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order album_select, cancel, photograph decides which ID is named when more than one is
    // missing.
    missingId: {
      id = R.id.album_select;
      TextView albumSelect = rootView.findViewById(id);
      if (albumSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.photograph;
      TextView photograph = rootView.findViewById(id);
      if (photograph == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPhotoSelectBinding((LinearLayout) rootView, albumSelect, cancel, photograph);
    }
    // The missing ID is turned into its resource name, for example package:id/cancel, and thrown
    // as a NullPointerException so the broken layout is found at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
