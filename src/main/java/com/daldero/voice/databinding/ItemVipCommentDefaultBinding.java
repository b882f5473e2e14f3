/*
 * Binds the default VIP comment item layout: a LinearLayout root and one ImageView. bind locates
 * the image by ID and throws a NullPointerException naming that ID if it is absent. Both inflate
 * overloads end in bind, so callers receive either a full binding or an exception.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemVipCommentDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView introPic;

  private ItemVipCommentDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView introPic) {
    this.rootView = rootView;
    this.introPic = introPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_comment_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommentDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intro_pic;
      ImageView introPic = rootView.findViewById(id);
      if (introPic == null) {
        break missingId;
      }

      return new ItemVipCommentDefaultBinding((LinearLayout) rootView, introPic);
    }
    // id can only be the intro_pic ID here, since that is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
