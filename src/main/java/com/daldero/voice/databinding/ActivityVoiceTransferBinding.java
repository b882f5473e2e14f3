/*
 * Gives typed, non-null access to the thirteen child views of a FrameLayout-rooted screen layout,
 * among them a RecyclerView list and a WaveLineView from the imported jaygoo package. Both inflate
 * overloads inflate R.layout.activity_voice_transfer and pass the root to bind, which is also the
 * entry point for views inflated elsewhere. bind resolves every child by id in field order, and
 * the first one it cannot find ends the lookups with a NullPointerException carrying that id's
 * resource name. Only after all lookups succeed is the root cast and the instance built, so a
 * constructed binding never holds a null field.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

import jaygoo.widget.wlv.WaveLineView;

public final class ActivityVoiceTransferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityVoiceTransferBack;

  @NonNull
  public final ImageButton activityVoiceTransferPlayBtn;

  @NonNull
  public final TextView countTimeTv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout llVoiceTransferPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final LinearLayout saveProgressLl;

  @NonNull
  public final TextView tvPreviewTypeName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed only as View, so callers get no widget-specific methods, and bind accepts any view type
   * at this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * bind assigns whatever view carries wlv_view to this type, so the layout must declare a
   * WaveLineView there or the assignment throws ClassCastException.
   */
  @NonNull
  public final WaveLineView wlvView;

  private ActivityVoiceTransferBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityVoiceTransferBack,
      @NonNull ImageButton activityVoiceTransferPlayBtn, @NonNull TextView countTimeTv,
      @NonNull TextView delete, @NonNull LinearLayout llVoiceTransferPlay,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rlvList,
      @NonNull LinearLayout saveProgressLl, @NonNull TextView tvPreviewTypeName,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull View viewLine,
      @NonNull WaveLineView wlvView) {
    this.rootView = rootView;
    this.activityVoiceTransferBack = activityVoiceTransferBack;
    this.activityVoiceTransferPlayBtn = activityVoiceTransferPlayBtn;
    this.countTimeTv = countTimeTv;
    this.delete = delete;
    this.llVoiceTransferPlay = llVoiceTransferPlay;
    this.progressBar = progressBar;
    this.rlvList = rlvList;
    this.saveProgressLl = saveProgressLl;
    this.tvPreviewTypeName = tvPreviewTypeName;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
    this.wlvView = wlvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent's
    // type; the separate addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTransferBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order and stop at the first absent view, so a layout missing both
    // count_time_tv and tv_save reports only count_time_tv; each findViewById searches the root
    // and all its descendants.
    missingId: {
      id = R.id.activity_voice_transfer_back;
      ImageView activityVoiceTransferBack = rootView.findViewById(id);
      if (activityVoiceTransferBack == null) {
        break missingId;
      }

      id = R.id.activity_voice_transfer_playBtn;
      ImageButton activityVoiceTransferPlayBtn = rootView.findViewById(id);
      if (activityVoiceTransferPlayBtn == null) {
        break missingId;
      }

      id = R.id.count_time_tv;
      TextView countTimeTv = rootView.findViewById(id);
      if (countTimeTv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ll_voice_transfer_play;
      LinearLayout llVoiceTransferPlay = rootView.findViewById(id);
      if (llVoiceTransferPlay == null) {
        break missingId;
      }

      // The progressBar id is also looked up by the progress dialog binding; findViewById here
      // searches only under this root, so the shared name does not mix the two layouts.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.save_progress_ll;
      LinearLayout saveProgressLl = rootView.findViewById(id);
      if (saveProgressLl == null) {
        break missingId;
      }

      id = R.id.tv_preview_type_name;
      TextView tvPreviewTypeName = rootView.findViewById(id);
      if (tvPreviewTypeName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wlv_view;
      WaveLineView wlvView = rootView.findViewById(id);
      if (wlvView == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups succeeded; the FrameLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityVoiceTransferBinding((FrameLayout) rootView, activityVoiceTransferBack,
          activityVoiceTransferPlayBtn, countTimeTv, delete, llVoiceTransferPlay, progressBar,
          rlvList, saveProgressLl, tvPreviewTypeName, tvSave, tvShare, viewLine, wlvView);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
