/*
 * Resolves nine required views from a LinearLayout-rooted layout and keeps them as public final
 * fields: a PowerImageView, an AppCompatImageView, an ImageView, a nested LinearLayout, a
 * RelativeLayout, three Buttons and a TextView. Both inflate overloads inflate the tree and end in
 * bind. bind checks every id in a fixed order before calling the private constructor, so a binding
 * object exists only when all nine views were found.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class LayoutItemCollectChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerImageView animationIv;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ImageView ivVoicePlayStart;

  @NonNull
  public final LinearLayout layoutAudioListviewItemHindNew;

  @NonNull
  public final RelativeLayout rlGroupRoot;

  @NonNull
  public final Button sendToDouying;

  @NonNull
  public final Button sendToQQ;

  @NonNull
  public final Button sendToWechat;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after each argument has passed a null check; that check is
   * what backs the NonNull annotations on the fields.
   */
  private LayoutItemCollectChildBinding(@NonNull LinearLayout rootView,
      @NonNull PowerImageView animationIv, @NonNull AppCompatImageView btnShare,
      @NonNull ImageView ivVoicePlayStart, @NonNull LinearLayout layoutAudioListviewItemHindNew,
      @NonNull RelativeLayout rlGroupRoot, @NonNull Button sendToDouying,
      @NonNull Button sendToQQ, @NonNull Button sendToWechat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.btnShare = btnShare;
    this.ivVoicePlayStart = ivVoicePlayStart;
    this.layoutAudioListviewItemHindNew = layoutAudioListviewItemHindNew;
    this.rlGroupRoot = rlGroupRoot;
    this.sendToDouying = sendToDouying;
    this.sendToQQ = sendToQQ;
    this.sendToWechat = sendToWechat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCollectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_collect_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCollectChildBinding bind(@NonNull View rootView) {
    // The lookups run animation_iv, btn_share, iv_voice_play_start,
    // layout_audio_listview_item_hind_new, rl_group_root, send_to_douying, send_to_QQ,
    // send_to_Wechat, then tv_name. id is overwritten before each one, so if send_to_QQ is absent
    // the break carries that id out and send_to_Wechat and tv_name are never searched.
    int id;
    missingId: {
      id = R.id.animation_iv;
      // The generic findViewById casts to the target type, so a view with this id that is not a
      // PowerImageView raises ClassCastException rather than the missing-view exception.
      PowerImageView animationIv = rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_voice_play_start;
      ImageView ivVoicePlayStart = rootView.findViewById(id);
      if (ivVoicePlayStart == null) {
        break missingId;
      }

      id = R.id.layout_audio_listview_item_hind_new;
      LinearLayout layoutAudioListviewItemHindNew = rootView.findViewById(id);
      if (layoutAudioListviewItemHindNew == null) {
        break missingId;
      }

      id = R.id.rl_group_root;
      RelativeLayout rlGroupRoot = rootView.findViewById(id);
      if (rlGroupRoot == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The nine references are passed in the order of the constructor's parameters. Reordering
      // the three Buttons, which share a type, would still compile but would swap their fields.
      return new LayoutItemCollectChildBinding((LinearLayout) rootView, animationIv, btnShare,
          ivVoicePlayStart, layoutAudioListviewItemHindNew, rlGroupRoot, sendToDouying, sendToQQ,
          sendToWechat, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
