/*
 * Binds the item_ad layout to typed fields. Its RelativeLayout root holds an info block, download
 * and play buttons, a MediaView from the imported ads package, a logo, a poster, and title and
 * description text. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves all eight child IDs in order and returns the instance only when none is absent;
 * otherwise it throws, naming the first missing view.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.MediaView;
import com.daldero.voice.R;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adInfo;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnPlay;

  /**
   * The type comes from the imported ads package, so the layout must declare that MediaView class
   * under gdt_media_view for the cast in bind to succeed.
   */
  @NonNull
  public final MediaView gdtMediaView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ItemAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adInfo,
      @NonNull Button btnDownload, @NonNull Button btnPlay, @NonNull MediaView gdtMediaView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPoster, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adInfo = adInfo;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.gdtMediaView = gdtMediaView;
    this.imgLogo = imgLogo;
    this.imgPoster = imgPoster;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the item root, while a given
    // parent still supplies its layout params. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below knows which ID failed. Lookups stop at
    // the first null, so each call reports only one missing view.
    int id;
    missingId: {
      id = R.id.ad_info;
      RelativeLayout adInfo = (RelativeLayout) rootView.findViewById(id);
      if (adInfo == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = (Button) rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = (Button) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.gdt_media_view;
      MediaView gdtMediaView = (MediaView) rootView.findViewById(id);
      if (gdtMediaView == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = (ImageView) rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight fields are non-null; the root must be a RelativeLayout for the
      // cast.
      return new ItemAdBinding((RelativeLayout) rootView, adInfo, btnDownload, btnPlay,
          gdtMediaView, imgLogo, imgPoster, textDesc, textTitle);
    }
    // getResourceName yields the name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
