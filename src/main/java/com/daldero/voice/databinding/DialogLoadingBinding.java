/*
 * Binds the mTv text view and the progressbar of the dialog_loading layout under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind finds both views by id before
 * calling the private constructor. A missing id ends in a NullPointerException carrying its
 * resource name, so a returned binding always has both fields set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final ProgressBar progressbar;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView mTv,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.mTv = mTv;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; with true, inflate would return
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // mTv is checked before progressbar, so if both are absent the error names mTv.
    missingId: {
      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root class throws ClassCastException here.
      return new DialogLoadingBinding((LinearLayout) rootView, mTv, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
