/*
 * Binds the fragementt_collection_list_item_hind layout, exposing its LinearLayout root and two
 * Buttons. Unlike the Buttons, layoutAudioListviewItemHind is not looked up: bind stores the root
 * itself in that field, so it and getRoot() always return the same view.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragementtCollectionListItemHindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioListItemDeleteBtn;

  @NonNull
  public final Button audioListItemRenameBtn;

  /**
   * Same object as rootView, so a change made through either field, such as visibility, shows
   * through the other.
   */
  @NonNull
  public final LinearLayout layoutAudioListviewItemHind;

  private FragementtCollectionListItemHindBinding(@NonNull LinearLayout rootView,
      @NonNull Button audioListItemDeleteBtn, @NonNull Button audioListItemRenameBtn,
      @NonNull LinearLayout layoutAudioListviewItemHind) {
    this.rootView = rootView;
    this.audioListItemDeleteBtn = audioListItemDeleteBtn;
    this.audioListItemRenameBtn = audioListItemRenameBtn;
    this.layoutAudioListviewItemHind = layoutAudioListviewItemHind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementtCollectionListItemHindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementtCollectionListItemHindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's root view. Passing
    // true would return the parent instead, and the casts in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.fragementt_collection_list_item_hind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementtCollectionListItemHindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.audio_list_item_delete_btn;
      Button audioListItemDeleteBtn = rootView.findViewById(id);
      if (audioListItemDeleteBtn == null) {
        break missingId;
      }

      // Reached only after the delete button was found; if this lookup fails, id holds the rename
      // button's ID for the exception.
      id = R.id.audio_list_item_rename_btn;
      Button audioListItemRenameBtn = rootView.findViewById(id);
      if (audioListItemRenameBtn == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast throws a ClassCastException
      // when rootView is not a LinearLayout, before the constructor's identical cast is reached.
      LinearLayout layoutAudioListviewItemHind = (LinearLayout) rootView;

      return new FragementtCollectionListItemHindBinding((LinearLayout) rootView,
          audioListItemDeleteBtn, audioListItemRenameBtn, layoutAudioListviewItemHind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
