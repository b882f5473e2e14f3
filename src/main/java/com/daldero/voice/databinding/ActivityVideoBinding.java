/*
 * Wraps a layout whose root is a LinearLayout and keeps typed references to eleven child views.
 * These include image, text and button views, a RelativeLayout container, a ProgressBar and a
 * CustomVideoView. Both inflate overloads end in bind. bind checks each of the eleven IDs in a
 * fixed order and builds the instance only when every one resolves. The first ID that cannot be
 * found is named in the thrown exception, and no partial binding is ever returned.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.CustomVideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final Button adVisit;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final RelativeLayout bottomAdRl;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView videoBgIv;

  @NonNull
  public final ImageButton videoClose;

  /**
   * Holds the same object returned by the lookup, typed as the app's own CustomVideoView class.
   */
  @NonNull
  public final CustomVideoView videoView;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIcon,
      @NonNull TextView adTitle, @NonNull Button adVisit, @NonNull Button backBtn,
      @NonNull RelativeLayout bottomAdRl, @NonNull ImageView muteIv,
      @NonNull ProgressBar progressBar, @NonNull TextView timeTv, @NonNull ImageView videoBgIv,
      @NonNull ImageButton videoClose, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
    this.adVisit = adVisit;
    this.backBtn = backBtn;
    this.bottomAdRl = bottomAdRl;
    this.muteIv = muteIv;
    this.progressBar = progressBar;
    this.timeTv = timeTv;
    this.videoBgIv = videoBgIv;
    this.videoClose = videoClose;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout parameters and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here. Adding the root to it happens
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if mute_iv is absent, the five views before
    // it are found, the break leaves id as R.id.mute_iv, and the exception below reports that
    // name.
    missingId: {
      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_visit;
      Button adVisit = rootView.findViewById(id);
      if (adVisit == null) {
        break missingId;
      }

      id = R.id.back_btn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ad_rl;
      RelativeLayout bottomAdRl = rootView.findViewById(id);
      if (bottomAdRl == null) {
        break missingId;
      }

      id = R.id.mute_iv;
      ImageView muteIv = rootView.findViewById(id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.video_bg_iv;
      ImageView videoBgIv = rootView.findViewById(id);
      if (videoBgIv == null) {
        break missingId;
      }

      id = R.id.video_close;
      ImageButton videoClose = rootView.findViewById(id);
      if (videoClose == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findViewById returns a generic type that is cast to the declared variable type. A view of
      // some other class carrying this ID therefore throws ClassCastException here, instead of
      // taking the missing-ID path.
      CustomVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. It still throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, adIcon, adTitle, adVisit, backBtn,
          bottomAdRl, muteIv, progressBar, timeTv, videoBgIv, videoClose, videoView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
