/*
 * Binds the stage recommendation item layout: a RelativeLayout root plus two ImageViews and two
 * TextViews. inflate turns the layout resource into views, optionally attaches them to a parent,
 * then delegates to bind. bind resolves the four children in field order and either returns a
 * binding with all four set or throws naming the first missing ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemStageRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView stageRecommendCount;

  @NonNull
  public final ImageView stageRecommendImage;

  @NonNull
  public final TextView stageRecommendTitle;

  private ItemStageRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic,
      @NonNull TextView stageRecommendCount, @NonNull ImageView stageRecommendImage,
      @NonNull TextView stageRecommendTitle) {
    this.rootView = rootView;
    this.pic = pic;
    this.stageRecommendCount = stageRecommendCount;
    this.stageRecommendImage = stageRecommendImage;
    this.stageRecommendTitle = stageRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind receives the item
    // root. Attaching during inflate would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_stage_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pic, count, image, title; if several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.stage_recommend_count;
      TextView stageRecommendCount = rootView.findViewById(id);
      if (stageRecommendCount == null) {
        break missingId;
      }

      id = R.id.stage_recommend_image;
      ImageView stageRecommendImage = rootView.findViewById(id);
      if (stageRecommendImage == null) {
        break missingId;
      }

      id = R.id.stage_recommend_title;
      TextView stageRecommendTitle = rootView.findViewById(id);
      if (stageRecommendTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-ID exception.
      return new ItemStageRecommendBinding((RelativeLayout) rootView, pic, stageRecommendCount,
          stageRecommendImage, stageRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
