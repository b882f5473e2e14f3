/*
 * Binds a LinearLayout-rooted layout that must contain two Buttons, audio_list_item_delete_btn and
 * audio_list_item_rename_btn. bind looks the buttons up in that order, then reuses the root itself
 * as the layoutAudioListviewItemHind field, so that field and getRoot return the same view.
 * Inflation in either overload ends in bind.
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

public final class MineAudioListviewItemHindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioListItemDeleteBtn;

  @NonNull
  public final Button audioListItemRenameBtn;

  /**
   * Set from the root rather than found by id, so it is never null once bind returns and it always
   * equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutAudioListviewItemHind;

  private MineAudioListviewItemHindBinding(@NonNull LinearLayout rootView,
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
  public static MineAudioListviewItemHindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAudioListviewItemHindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_audio_listview_item_hind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAudioListviewItemHindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Delete is searched before rename, so a layout missing both buttons reports
      // audio_list_item_delete_btn.
      id = R.id.audio_list_item_delete_btn;
      Button audioListItemDeleteBtn = rootView.findViewById(id);
      if (audioListItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.audio_list_item_rename_btn;
      Button audioListItemRenameBtn = rootView.findViewById(id);
      if (audioListItemRenameBtn == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed. A root of the wrong type therefore shows
      // up as ClassCastException only for layouts that already contain both buttons; otherwise the
      // missing-view exception comes first. The same cast is repeated in the constructor call.
      LinearLayout layoutAudioListviewItemHind = (LinearLayout) rootView;

      return new MineAudioListviewItemHindBinding((LinearLayout) rootView, audioListItemDeleteBtn,
          audioListItemRenameBtn, layoutAudioListviewItemHind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
