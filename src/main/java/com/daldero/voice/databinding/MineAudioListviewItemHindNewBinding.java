/*
 * Holds typed references to the views of one LinearLayout-rooted layout: a delete button, three
 * share buttons and the root itself. Callers get an instance from inflate, which builds the view
 * tree, or from bind, which wraps a tree that already exists. Both paths end in bind. bind looks
 * up each required child by id and throws a NullPointerException that names the first one it
 * cannot find. Because two fields hold the root, changing one through either field changes the
 * same view.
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

public final class MineAudioListviewItemHindNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioListItemDeleteBtn;

  /**
   * Same object as rootView. bind casts the root to fill this field instead of searching for a
   * child with its own id.
   */
  @NonNull
  public final LinearLayout layoutAudioListviewItemHindNew;

  @NonNull
  public final Button sendToDouying;

  @NonNull
  public final Button sendToQQ;

  @NonNull
  public final Button sendToWechat;

  private MineAudioListviewItemHindNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button audioListItemDeleteBtn, @NonNull LinearLayout layoutAudioListviewItemHindNew,
      @NonNull Button sendToDouying, @NonNull Button sendToQQ, @NonNull Button sendToWechat) {
    this.rootView = rootView;
    this.audioListItemDeleteBtn = audioListItemDeleteBtn;
    this.layoutAudioListviewItemHindNew = layoutAudioListviewItemHindNew;
    this.sendToDouying = sendToDouying;
    this.sendToQQ = sendToQQ;
    this.sendToWechat = sendToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAudioListviewItemHindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params that suit that parent type, but
   * never lets the inflater attach it; attaching is done by addView below. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static MineAudioListviewItemHindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_audio_listview_item_hind_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAudioListviewItemHindNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, if the delete button is found but send_to_douying is not, id is
    // R.id.send_to_douying and the message ends in a resource name of the form
    // "com.daldero.voice:id/send_to_douying".
    missingId: {
      id = R.id.audio_list_item_delete_btn;
      Button audioListItemDeleteBtn = rootView.findViewById(id);
      if (audioListItemDeleteBtn == null) {
        break missingId;
      }

      LinearLayout layoutAudioListviewItemHindNew = (LinearLayout) rootView;

      id = R.id.send_to_douying;
      Button sendToDouying = rootView.findViewById(id);
      if (sendToDouying == null) {
        break missingId;
      }

      id = R.id.send_to_QQ;
      Button sendToQQ = rootView.findViewById(id);
      if (sendToQQ == null) {
        break missingId;
      }

      id = R.id.send_to_Wechat;
      Button sendToWechat = rootView.findViewById(id);
      if (sendToWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new MineAudioListviewItemHindNewBinding((LinearLayout) rootView,
          audioListItemDeleteBtn, layoutAudioListviewItemHindNew, sendToDouying, sendToQQ,
          sendToWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
