/*
 * Binds the main row of a content list detail item: a show/hide image button, name and number text
 * views, a PowerImageView and a ProgressBar under a LinearLayout root. Callers either inflate the
 * layout, which immediately runs bind, or bind an existing row view. bind resolves the five ids in
 * declaration order and returns a binding only when every one is found. The first absent id ends
 * the lookup and is reported by resource name in a NullPointerException.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class ActivityConetentListDetailItemMianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton activityContentListDetailBtnShowHindLayout;

  @NonNull
  public final TextView activityContentListDetailTvName;

  @NonNull
  public final TextView activityContentListDetailTvNo;

  @NonNull
  public final PowerImageView animationIv;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityConetentListDetailItemMianBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton activityContentListDetailBtnShowHindLayout,
      @NonNull TextView activityContentListDetailTvName,
      @NonNull TextView activityContentListDetailTvNo, @NonNull PowerImageView animationIv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.activityContentListDetailBtnShowHindLayout = activityContentListDetailBtnShowHindLayout;
    this.activityContentListDetailTvName = activityContentListDetailTvName;
    this.activityContentListDetailTvNo = activityContentListDetailTvNo;
    this.animationIv = animationIv;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConetentListDetailItemMianBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConetentListDetailItemMianBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters but attach false, so the layout's own
    // root comes back to bind; the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_conetent_list_detail_item_mian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConetentListDetailItemMianBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups run from the show/hide button to the progress bar; e.g. with animation_iv missing,
    // three views are found, the break leaves id as R.id.animation_iv, and progressBar is never
    // searched.
    missingId: {
      id = R.id.activity_content_list_detail_btn_show_hind_layout;
      AppCompatImageButton activityContentListDetailBtnShowHindLayout = rootView.findViewById(id);
      if (activityContentListDetailBtnShowHindLayout == null) {
        break missingId;
      }

      id = R.id.activity_content_list_detail_tv_name;
      TextView activityContentListDetailTvName = rootView.findViewById(id);
      if (activityContentListDetailTvName == null) {
        break missingId;
      }

      id = R.id.activity_content_list_detail_tv_no;
      TextView activityContentListDetailTvNo = rootView.findViewById(id);
      if (activityContentListDetailTvNo == null) {
        break missingId;
      }

      id = R.id.animation_iv;
      // findViewById is generic, so the result takes the PowerImageView type from this assignment;
      // a view of another class under this id raises ClassCastException.
      PowerImageView animationIv = rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityConetentListDetailItemMianBinding((LinearLayout) rootView,
          activityContentListDetailBtnShowHindLayout, activityContentListDetailTvName,
          activityContentListDetailTvNo, animationIv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
