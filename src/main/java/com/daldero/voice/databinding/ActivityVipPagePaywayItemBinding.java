/*
 * Wraps an inflated layout whose root is a LinearLayout and gives direct, non-null references to
 * its name text, picture and radio button. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child once by id and fails fast if any is absent, so every public field is
 * set once an instance exists.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityVipPagePaywayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityVipPayTypeNameTv;

  @NonNull
  public final ImageView activityVipPayTypePicIv;

  @NonNull
  public final RadioButton activityVipPayTypeRightPicRadioBtn;

  private ActivityVipPagePaywayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityVipPayTypeNameTv, @NonNull ImageView activityVipPayTypePicIv,
      @NonNull RadioButton activityVipPayTypeRightPicRadioBtn) {
    this.rootView = rootView;
    this.activityVipPayTypeNameTv = activityVipPayTypeNameTv;
    this.activityVipPayTypePicIv = activityVipPayTypePicIv;
    this.activityVipPayTypeRightPicRadioBtn = activityVipPayTypeRightPicRadioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater builds no layout params for the root, so callers
    // that need sizing from a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.activity_vip_pay_type_name_tv;
      TextView activityVipPayTypeNameTv = rootView.findViewById(id);
      if (activityVipPayTypeNameTv == null) {
        break missingId;
      }

      id = R.id.activity_vip_pay_type_pic_iv;
      ImageView activityVipPayTypePicIv = rootView.findViewById(id);
      if (activityVipPayTypePicIv == null) {
        break missingId;
      }

      id = R.id.activity_vip_pay_type_right_pic_radioBtn;
      RadioButton activityVipPayTypeRightPicRadioBtn = rootView.findViewById(id);
      if (activityVipPayTypeRightPicRadioBtn == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityVipPagePaywayItemBinding((LinearLayout) rootView,
          activityVipPayTypeNameTv, activityVipPayTypePicIv, activityVipPayTypeRightPicRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
