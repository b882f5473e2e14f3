/*
 * Wraps the umeng_socialize_share layout and keeps typed, non-null references to its
 * RelativeLayout root and eleven child views found by id. Both inflate overloads inflate the
 * layout and end in bind, and bind can also be called on a view tree the caller already has. bind
 * looks up the children in a fixed order. It either builds the binding with all of them or throws
 * with the resource name of the first one it could not find. Every field is final and is set only
 * by the private constructor.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public root field,
   * since bind fills both from the rootView it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills it with the root view cast to RelativeLayout, so it and getRoot()
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final EditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already passed bind's null checks.
   */
  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, the inflater would return parent instead of the
    // layout's root, and bind would search and cast the wrong view. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found. Reordering these steps changes which id is reported when several views are missing.
      id = R.id.umeng_back;
      RelativeLayout umengBack = rootView.findViewById(id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_del;
      ImageView umengDel = rootView.findViewById(id);
      if (umengDel == null) {
        break missingId;
      }

      id = R.id.umeng_image_edge;
      RelativeLayout umengImageEdge = rootView.findViewById(id);
      if (umengImageEdge == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = rootView.findViewById(id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_share_icon;
      ImageView umengShareIcon = rootView.findViewById(id);
      if (umengShareIcon == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_bottom_area;
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(id);
      if (umengSocializeShareBottomArea == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_edittext;
      EditText umengSocializeShareEdittext = rootView.findViewById(id);
      if (umengSocializeShareEdittext == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_titlebar;
      RelativeLayout umengSocializeShareTitlebar = rootView.findViewById(id);
      if (umengSocializeShareTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_share_word_num;
      TextView umengSocializeShareWordNum = rootView.findViewById(id);
      if (umengSocializeShareWordNum == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = rootView.findViewById(id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.umeng_web_title;
      TextView umengWebTitle = rootView.findViewById(id);
      if (umengWebTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    // getResourceName returns the full name. For example, a missing umeng_del gives a message
    // ending in package:id/umeng_del. This path always ends in an exception and never returns a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
