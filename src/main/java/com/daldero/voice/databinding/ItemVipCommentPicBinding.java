/*
 * Binds the VIP comment picture item layout, which holds six ImageViews under a LinearLayout root:
 * four comment pictures and two intro pictures. Views flow from inflate into bind, which resolves
 * them in a fixed order and throws naming the first missing ID. Every public field of a returned
 * binding is therefore set.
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

public final class ItemVipCommentPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentPic1;

  @NonNull
  public final ImageView commentPic2;

  @NonNull
  public final ImageView commentPic3;

  @NonNull
  public final ImageView commentPic4;

  @NonNull
  public final ImageView introPic;

  @NonNull
  public final ImageView introPic2;

  private ItemVipCommentPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentPic1,
      @NonNull ImageView commentPic2, @NonNull ImageView commentPic3,
      @NonNull ImageView commentPic4, @NonNull ImageView introPic, @NonNull ImageView introPic2) {
    this.rootView = rootView;
    this.commentPic1 = commentPic1;
    this.commentPic2 = commentPic2;
    this.commentPic3 = commentPic3;
    this.commentPic4 = commentPic4;
    this.introPic = introPic;
    this.introPic2 = introPic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater shape the root's layout params for that
    // container. The manual addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_vip_comment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommentPicBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run from comment_pic1 through comment_pic4, then intro_pic and intro_pic2.
    // Because id is reassigned before each one, a break leaves it on the lookup that returned
    // null.
    missingId: {
      id = R.id.comment_pic1;
      ImageView commentPic1 = rootView.findViewById(id);
      if (commentPic1 == null) {
        break missingId;
      }

      id = R.id.comment_pic2;
      ImageView commentPic2 = rootView.findViewById(id);
      if (commentPic2 == null) {
        break missingId;
      }

      id = R.id.comment_pic3;
      ImageView commentPic3 = rootView.findViewById(id);
      if (commentPic3 == null) {
        break missingId;
      }

      id = R.id.comment_pic4;
      ImageView commentPic4 = rootView.findViewById(id);
      if (commentPic4 == null) {
        break missingId;
      }

      // The intro_pic ID is also looked up by ItemVipCommentDefaultBinding. The search here covers
      // only this root's subtree, so it finds the view inside this item.
      id = R.id.intro_pic;
      ImageView introPic = rootView.findViewById(id);
      if (introPic == null) {
        break missingId;
      }

      id = R.id.intro_pic2;
      ImageView introPic2 = rootView.findViewById(id);
      if (introPic2 == null) {
        break missingId;
      }

      return new ItemVipCommentPicBinding((LinearLayout) rootView, commentPic1, commentPic2,
          commentPic3, commentPic4, introPic, introPic2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
