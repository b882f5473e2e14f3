/*
 * Gives typed access to the views of the stage_script_detail_top_info layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers may also call bind on a root they
 * inflated themselves. bind looks up six child views by id and builds the instance through the
 * private constructor, so a returned binding has no null fields.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * The root is private and reached through getRoot. Each child view is a public final field whose
 * name is its layout id in camel case, for example script_name_tv becomes scriptNameTv.
 */
public final class StageScriptDetailTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scriptCount;

  @NonNull
  public final ImageView scriptDetailImage;

  @NonNull
  public final TextView scriptLikeCount;

  @NonNull
  public final ImageView scriptLikePic;

  @NonNull
  public final TextView scriptNameTv;

  @NonNull
  public final TextView scriptRecordCount;

  /**
   * Private, so instances are built only by bind, after every view has been checked to be
   * non-null.
   */
  private StageScriptDetailTopInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scriptCount, @NonNull ImageView scriptDetailImage,
      @NonNull TextView scriptLikeCount, @NonNull ImageView scriptLikePic,
      @NonNull TextView scriptNameTv, @NonNull TextView scriptRecordCount) {
    this.rootView = rootView;
    this.scriptCount = scriptCount;
    this.scriptDetailImage = scriptDetailImage;
    this.scriptLikeCount = scriptLikeCount;
    this.scriptLikePic = scriptLikePic;
    this.scriptNameTv = scriptNameTv;
    this.scriptRecordCount = scriptRecordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageScriptDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageScriptDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and inflate then returns the layout's own
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.stage_script_detail_top_info, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageScriptDetailTopInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each break skips the return and lands on the throw, with id still holding the lookup that
    // failed. For example, a missing script_like_count is reported even though script_count and
    // script_detail_image were found.
    missingId: {
      id = R.id.script_count;
      TextView scriptCount = rootView.findViewById(id);
      if (scriptCount == null) {
        break missingId;
      }

      id = R.id.script_detail_image;
      ImageView scriptDetailImage = rootView.findViewById(id);
      if (scriptDetailImage == null) {
        break missingId;
      }

      id = R.id.script_like_count;
      TextView scriptLikeCount = rootView.findViewById(id);
      if (scriptLikeCount == null) {
        break missingId;
      }

      id = R.id.script_like_pic;
      ImageView scriptLikePic = rootView.findViewById(id);
      if (scriptLikePic == null) {
        break missingId;
      }

      id = R.id.script_name_tv;
      TextView scriptNameTv = rootView.findViewById(id);
      if (scriptNameTv == null) {
        break missingId;
      }

      id = R.id.script_record_count;
      TextView scriptRecordCount = rootView.findViewById(id);
      if (scriptRecordCount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StageScriptDetailTopInfoBinding((LinearLayout) rootView, scriptCount,
          scriptDetailImage, scriptLikeCount, scriptLikePic, scriptNameTv, scriptRecordCount);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/script_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
