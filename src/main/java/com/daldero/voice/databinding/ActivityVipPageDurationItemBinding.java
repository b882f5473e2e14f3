/*
 * Wraps a layout whose root is a RelativeLayout and keeps typed references to six children: an
 * image, four text views and a LinearLayout. inflate builds the view tree from the layout resource
 * and passes it to bind. bind finds each child by ID in a fixed order. It returns a binding only
 * when all six exist, and otherwise throws with the name of the first missing ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityVipPageDurationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and never replaced after construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView vipDefaultPriceTv;

  @NonNull
  public final TextView vipDurationTv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipPriceTv;

  private ActivityVipPageDurationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVipTag, @NonNull TextView tvRemark, @NonNull TextView vipDefaultPriceTv,
      @NonNull TextView vipDurationTv, @NonNull LinearLayout vipLayout,
      @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.ivVipTag = ivVipTag;
    this.tvRemark = tvRemark;
    this.vipDefaultPriceTv = vipDefaultPriceTv;
    this.vipDurationTv = vipDurationTv;
    this.vipLayout = vipLayout;
    this.vipPriceTv = vipPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets it supply layout parameters without
    // attaching. Attaching is left to the optional addView, which fails if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_vip_page_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if vip_layout cannot be found, the four views before it are resolved, id is
    // left as R.id.vip_layout, and the exception names that resource.
    missingId: {
      id = R.id.iv_vip_tag;
      ImageView ivVipTag = rootView.findViewById(id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.vip_default_price_tv;
      TextView vipDefaultPriceTv = rootView.findViewById(id);
      if (vipDefaultPriceTv == null) {
        break missingId;
      }

      id = R.id.vip_duration_tv;
      TextView vipDurationTv = rootView.findViewById(id);
      if (vipDurationTv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = rootView.findViewById(id);
      if (vipPriceTv == null) {
        break missingId;
      }

      // All six lookups succeeded to get here. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityVipPageDurationItemBinding((RelativeLayout) rootView, ivVipTag, tvRemark,
          vipDefaultPriceTv, vipDurationTv, vipLayout, vipPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
