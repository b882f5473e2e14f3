/*
 * Holds typed references to the four required views of a layout rooted at a RelativeLayout: a
 * FrameLayout, an ImageView, a nested RelativeLayout and a TextView. The inflate overloads build
 * the tree and pass it to bind. bind resolves each id in turn and builds the binding only once all
 * four are found. getRoot then returns the top-level view.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class LayoutAdNewNativeExpressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdRoot;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final RelativeLayout rlAdRoot;

  @NonNull
  public final TextView tvBtn;

  private LayoutAdNewNativeExpressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdRoot, @NonNull ImageView ivAdClose,
      @NonNull RelativeLayout rlAdRoot, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.flAdRoot = flAdRoot;
    this.ivAdClose = ivAdClose;
    this.rlAdRoot = rlAdRoot;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdNewNativeExpressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdNewNativeExpressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_new_native_express_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdNewNativeExpressViewBinding bind(@NonNull View rootView) {
    // id always holds the id requested last, so when a lookup returns null the break leaves the
    // labeled block with exactly that id and the exception below names it. For example, a missing
    // iv_ad_close ends the search before rl_ad_root or tv_btn are tried.
    int id;
    missingId: {
      id = R.id.fl_ad_root;
      FrameLayout flAdRoot = rootView.findViewById(id);
      if (flAdRoot == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = rootView.findViewById(id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.rl_ad_root;
      RelativeLayout rlAdRoot = rootView.findViewById(id);
      if (rlAdRoot == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a RelativeLayout.
      return new LayoutAdNewNativeExpressViewBinding((RelativeLayout) rootView, flAdRoot,
          ivAdClose, rlAdRoot, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
