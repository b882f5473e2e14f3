/*
 * Holds typed references to the thirteen child views of the dialog_ad_unlock layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each view by id in a fixed order and calls the private constructor only after all of them are
 * found, so every public field is set and final once an instance exists. When a required id is
 * absent, bind throws a NullPointerException naming that id instead of returning a partial
 * binding. getRoot() returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class DialogAdUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationIv;

  @NonNull
  public final PowerImageView animationIv2;

  @NonNull
  public final ImageView bottomBanner;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView playStatusTv;

  @NonNull
  public final RelativeLayout previewVoiceRl;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Button unlockByAd;

  @NonNull
  public final Button unlockByVip;

  @NonNull
  public final ImageView voicePic;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private DialogAdUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationIv,
      @NonNull PowerImageView animationIv2, @NonNull ImageView bottomBanner, @NonNull Button cancel,
      @NonNull LinearLayout centerLayout, @NonNull TextView playStatusTv,
      @NonNull RelativeLayout previewVoiceRl, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull LinearLayout topLayout, @NonNull Button unlockByAd, @NonNull Button unlockByVip,
      @NonNull ImageView voicePic) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.animationIv2 = animationIv2;
    this.bottomBanner = bottomBanner;
    this.cancel = cancel;
    this.centerLayout = centerLayout;
    this.playStatusTv = playStatusTv;
    this.previewVoiceRl = previewVoiceRl;
    this.title1 = title1;
    this.title2 = title2;
    this.topLayout = topLayout;
    this.unlockByAd = unlockByAd;
    this.unlockByVip = unlockByVip;
    this.voicePic = voicePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view; parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ad_unlock, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUnlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in this order, so when several views are missing the error names the earliest
    // one; with both title1 and voicePic absent, id holds R.id.title1 when the block is left.
    missingId: {
      id = R.id.animation_iv;
      ImageView animationIv = rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.animation_iv2;
      PowerImageView animationIv2 = rootView.findViewById(id);
      if (animationIv2 == null) {
        break missingId;
      }

      id = R.id.bottom_banner;
      ImageView bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.play_status_tv;
      TextView playStatusTv = rootView.findViewById(id);
      if (playStatusTv == null) {
        break missingId;
      }

      id = R.id.preview_voice_rl;
      RelativeLayout previewVoiceRl = rootView.findViewById(id);
      if (previewVoiceRl == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unlock_by_ad;
      Button unlockByAd = rootView.findViewById(id);
      if (unlockByAd == null) {
        break missingId;
      }

      id = R.id.unlock_by_vip;
      Button unlockByVip = rootView.findViewById(id);
      if (unlockByVip == null) {
        break missingId;
      }

      id = R.id.voice_pic;
      ImageView voicePic = rootView.findViewById(id);
      if (voicePic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogAdUnlockBinding((LinearLayout) rootView, animationIv, animationIv2,
          bottomBanner, cancel, centerLayout, playStatusTv, previewVoiceRl, title1, title2,
          topLayout, unlockByAd, unlockByVip, voicePic);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
