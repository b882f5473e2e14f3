/*
 * Gives typed access to the voice_detail_top layout: a FrameLayout root and twenty-one children,
 * namely nine TextViews, six ImageViews, three RelativeLayouts, one LinearLayout and two plain
 * Views. inflate creates the tree and passes it to bind, which resolves the children by id in a
 * fixed sequence and throws on the first one it cannot find. Only a complete set reaches the
 * private constructor, so every public field is non-null once an instance exists, and each keeps
 * the type it was looked up as.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * Holds references only: nothing in this class sets content, visibility or listeners on the views,
 * so all display state comes from the code that uses the fields.
 */
public final class VoiceDetailTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the view under actTitleBar may be any class; callers must cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View actTitleBar;

  /**
   * Each of the fav, like and play ids pairs an ImageView with a TextView. The binding keeps them
   * as separate fields and sets no link between them.
   */
  @NonNull
  public final ImageView activityContentDetailFavCountImage;

  @NonNull
  public final TextView activityContentDetailFavCountTv;

  @NonNull
  public final ImageView activityContentDetailImage;

  @NonNull
  public final ImageView activityContentDetailLikeCountImage;

  @NonNull
  public final TextView activityContentDetailLikeCountTv;

  @NonNull
  public final ImageView activityContentDetailPlayCountImage;

  @NonNull
  public final TextView activityContentDetailPlayCountTv;

  @NonNull
  public final ImageView activityContentDetailShareImage;

  @NonNull
  public final TextView activityContentDetailShareTxt;

  @NonNull
  public final TextView activityContentDetailUploadTimeTv;

  @NonNull
  public final TextView activityContentDetailVoiceCreatorTv;

  /**
   * Bound to its own id, activity_content_detail_voice_creator_tv0, distinct from the field above;
   * the two are independent views.
   */
  @NonNull
  public final TextView activityContentDetailVoiceCreatorTv0;

  @NonNull
  public final TextView activityContentDetailVoiceIntroTv;

  @NonNull
  public final TextView activityContentDetailVoiceNameTv;

  /**
   * Another plain View field; only View methods are available without a cast.
   */
  @NonNull
  public final View grayCover;

  @NonNull
  public final ImageView infoBg;

  @NonNull
  public final RelativeLayout infoPanel;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNavBar;

  /**
   * Parameter order matches the lookup order in bind and the call at the end of it. Swapping two
   * arguments of the same type there would still compile and would quietly mix up the fields.
   */
  private VoiceDetailTopBinding(@NonNull FrameLayout rootView, @NonNull View actTitleBar,
      @NonNull ImageView activityContentDetailFavCountImage,
      @NonNull TextView activityContentDetailFavCountTv,
      @NonNull ImageView activityContentDetailImage,
      @NonNull ImageView activityContentDetailLikeCountImage,
      @NonNull TextView activityContentDetailLikeCountTv,
      @NonNull ImageView activityContentDetailPlayCountImage,
      @NonNull TextView activityContentDetailPlayCountTv,
      @NonNull ImageView activityContentDetailShareImage,
      @NonNull TextView activityContentDetailShareTxt,
      @NonNull TextView activityContentDetailUploadTimeTv,
      @NonNull TextView activityContentDetailVoiceCreatorTv,
      @NonNull TextView activityContentDetailVoiceCreatorTv0,
      @NonNull TextView activityContentDetailVoiceIntroTv,
      @NonNull TextView activityContentDetailVoiceNameTv, @NonNull View grayCover,
      @NonNull ImageView infoBg, @NonNull RelativeLayout infoPanel, @NonNull LinearLayout ivBack,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNavBar) {
    this.rootView = rootView;
    this.actTitleBar = actTitleBar;
    this.activityContentDetailFavCountImage = activityContentDetailFavCountImage;
    this.activityContentDetailFavCountTv = activityContentDetailFavCountTv;
    this.activityContentDetailImage = activityContentDetailImage;
    this.activityContentDetailLikeCountImage = activityContentDetailLikeCountImage;
    this.activityContentDetailLikeCountTv = activityContentDetailLikeCountTv;
    this.activityContentDetailPlayCountImage = activityContentDetailPlayCountImage;
    this.activityContentDetailPlayCountTv = activityContentDetailPlayCountTv;
    this.activityContentDetailShareImage = activityContentDetailShareImage;
    this.activityContentDetailShareTxt = activityContentDetailShareTxt;
    this.activityContentDetailUploadTimeTv = activityContentDetailUploadTimeTv;
    this.activityContentDetailVoiceCreatorTv = activityContentDetailVoiceCreatorTv;
    this.activityContentDetailVoiceCreatorTv0 = activityContentDetailVoiceCreatorTv0;
    this.activityContentDetailVoiceIntroTv = activityContentDetailVoiceIntroTv;
    this.activityContentDetailVoiceNameTv = activityContentDetailVoiceNameTv;
    this.grayCover = grayCover;
    this.infoBg = infoBg;
    this.infoPanel = infoPanel;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rlNavBar = rlNavBar;
  }

  /**
   * Returns the FrameLayout the binding was built from, typed narrower than View as an override
   * allows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and its layout parameters come from no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.voice_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a tree inflated elsewhere, as long as its root is a FrameLayout
   * containing all twenty-one ids with matching view types.
   */
  @NonNull
  public static VoiceDetailTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup uses break to leave this block, so apart from the return the only way
    // out is the throw after it.
    missingId: {
      // The first of twenty-one lookups. Because each sets id before searching, a failure at any
      // point leaves id naming that view: if only rlNavBar is absent, all twenty earlier lookups
      // succeed and the message names rlNavBar.
      id = R.id.actTitleBar;
      // findViewById searches every descendant of rootView, so these views may sit at any depth in
      // the layout.
      View actTitleBar = rootView.findViewById(id);
      if (actTitleBar == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_fav_count_image;
      ImageView activityContentDetailFavCountImage = rootView.findViewById(id);
      if (activityContentDetailFavCountImage == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_fav_count_tv;
      TextView activityContentDetailFavCountTv = rootView.findViewById(id);
      if (activityContentDetailFavCountTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_image;
      ImageView activityContentDetailImage = rootView.findViewById(id);
      if (activityContentDetailImage == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_like_count_image;
      ImageView activityContentDetailLikeCountImage = rootView.findViewById(id);
      if (activityContentDetailLikeCountImage == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_like_count_tv;
      TextView activityContentDetailLikeCountTv = rootView.findViewById(id);
      if (activityContentDetailLikeCountTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_play_count_image;
      ImageView activityContentDetailPlayCountImage = rootView.findViewById(id);
      if (activityContentDetailPlayCountImage == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_play_count_tv;
      TextView activityContentDetailPlayCountTv = rootView.findViewById(id);
      if (activityContentDetailPlayCountTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_share_image;
      ImageView activityContentDetailShareImage = rootView.findViewById(id);
      if (activityContentDetailShareImage == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_share_txt;
      TextView activityContentDetailShareTxt = rootView.findViewById(id);
      if (activityContentDetailShareTxt == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_upload_time_tv;
      TextView activityContentDetailUploadTimeTv = rootView.findViewById(id);
      if (activityContentDetailUploadTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_voice_creator_tv;
      TextView activityContentDetailVoiceCreatorTv = rootView.findViewById(id);
      if (activityContentDetailVoiceCreatorTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_voice_creator_tv0;
      TextView activityContentDetailVoiceCreatorTv0 = rootView.findViewById(id);
      if (activityContentDetailVoiceCreatorTv0 == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_voice_intro_tv;
      TextView activityContentDetailVoiceIntroTv = rootView.findViewById(id);
      if (activityContentDetailVoiceIntroTv == null) {
        break missingId;
      }

      id = R.id.activity_content_detail_voice_name_tv;
      TextView activityContentDetailVoiceNameTv = rootView.findViewById(id);
      if (activityContentDetailVoiceNameTv == null) {
        break missingId;
      }

      // grayCover, like actTitleBar, is assigned to a View variable, so any view class under this
      // id passes the lookup.
      id = R.id.gray_cover;
      View grayCover = rootView.findViewById(id);
      if (grayCover == null) {
        break missingId;
      }

      id = R.id.info_bg;
      ImageView infoBg = rootView.findViewById(id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.info_panel;
      RelativeLayout infoPanel = rootView.findViewById(id);
      if (infoPanel == null) {
        break missingId;
      }

      // Fetched as LinearLayout; a different view class under ivBack fails with
      // ClassCastException, not the missing-view message.
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlNavBar;
      RelativeLayout rlNavBar = rootView.findViewById(id);
      if (rlNavBar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast needs a FrameLayout
      // root and throws ClassCastException otherwise.
      return new VoiceDetailTopBinding((FrameLayout) rootView, actTitleBar,
          activityContentDetailFavCountImage, activityContentDetailFavCountTv,
          activityContentDetailImage, activityContentDetailLikeCountImage,
          activityContentDetailLikeCountTv, activityContentDetailPlayCountImage,
          activityContentDetailPlayCountTv, activityContentDetailShareImage,
          activityContentDetailShareTxt, activityContentDetailUploadTimeTv,
          activityContentDetailVoiceCreatorTv, activityContentDetailVoiceCreatorTv0,
          activityContentDetailVoiceIntroTv, activityContentDetailVoiceNameTv, grayCover, infoBg,
          infoPanel, ivBack, rlHead, rlNavBar);
    }
    // Reached only through a break; getResourceName converts the failing id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
