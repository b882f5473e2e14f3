/*
 * Gives typed access to one list row rooted in a LinearLayout: an animation view of the app's
 * PowerImageView type, two image views, a RelativeLayout and a name label. inflate builds the row
 * from its layout resource and passes it to bind. bind can also be called on a row view that
 * already exists. It searches for the five children in a fixed order and stops at the first absent
 * one, so a layout with two missing ids reports only the earlier one. The binding keeps its
 * references fixed once built and holds no other state.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class MineAudioListviewItemMianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's own view class, so the layout must use that class for this id;
   * findViewById's generic return is cast to it on assignment.
   */
  @NonNull
  public final PowerImageView animationIv;

  @NonNull
  public final ImageView ivShowHindLayout;

  @NonNull
  public final ImageView ivVoicePlayStart;

  @NonNull
  public final RelativeLayout rlLeftIcon;

  @NonNull
  public final TextView tvName;

  private MineAudioListviewItemMianBinding(@NonNull LinearLayout rootView,
      @NonNull PowerImageView animationIv, @NonNull ImageView ivShowHindLayout,
      @NonNull ImageView ivVoicePlayStart, @NonNull RelativeLayout rlLeftIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.ivShowHindLayout = ivShowHindLayout;
    this.ivVoicePlayStart = ivVoicePlayStart;
    this.rlLeftIcon = rlLeftIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAudioListviewItemMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAudioListviewItemMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw a NullPointerException; the
    // single-argument inflate always passes false, so it never reaches that call.
    View root = inflater.inflate(R.layout.mine_audio_listview_item_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAudioListviewItemMianBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below, with id still set to the view that was not found.
    missingId: {
      id = R.id.animation_iv;
      PowerImageView animationIv = rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.iv_show_hind_layout;
      ImageView ivShowHindLayout = rootView.findViewById(id);
      if (ivShowHindLayout == null) {
        break missingId;
      }

      id = R.id.iv_voice_play_start;
      ImageView ivVoicePlayStart = rootView.findViewById(id);
      if (ivVoicePlayStart == null) {
        break missingId;
      }

      id = R.id.rl_left_icon;
      RelativeLayout rlLeftIcon = rootView.findViewById(id);
      if (rlLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a root of any other type fails here with
      // ClassCastException after all five children were found.
      return new MineAudioListviewItemMianBinding((LinearLayout) rootView, animationIv,
          ivShowHindLayout, ivVoicePlayStart, rlLeftIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
