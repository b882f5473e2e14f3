/*
 * Binds a membership settings layout, rooted in a LinearLayout, to seven children found by id (two
 * buttons, two text views, three LinearLayouts) and exposes the root a second time under its own
 * field. inflate builds the tree and forwards it to bind. bind can also wrap an existing tree.
 * bind searches for the seven children in a fixed order and gives up at the first one missing,
 * throwing a NullPointerException that names that id. Only after all seven are found does it cast
 * the root twice and build the binding. Every public field is therefore non-null once an instance
 * exists.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class SettingVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingVipBannerLl;

  @NonNull
  public final Button fragmentSettingVipCreateBtn;

  @NonNull
  public final TextView fragmentSettingVipDurationTxt;

  /**
   * Found by its own id, so it is a distinct view from fragmentSettingVipTrueLl below. Callers
   * holding this binding can reach both containers directly.
   */
  @NonNull
  public final LinearLayout fragmentSettingVipFalseLl;

  @NonNull
  public final Button fragmentSettingVipRenewBtn;

  @NonNull
  public final LinearLayout fragmentSettingVipTrueLl;

  @NonNull
  public final TextView fragmentSettingVipValidTxt;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout fragmentVipSettingVipLlayout;

  private SettingVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingVipBannerLl, @NonNull Button fragmentSettingVipCreateBtn,
      @NonNull TextView fragmentSettingVipDurationTxt,
      @NonNull LinearLayout fragmentSettingVipFalseLl, @NonNull Button fragmentSettingVipRenewBtn,
      @NonNull LinearLayout fragmentSettingVipTrueLl,
      @NonNull TextView fragmentSettingVipValidTxt,
      @NonNull LinearLayout fragmentVipSettingVipLlayout) {
    this.rootView = rootView;
    this.fragmentSettingVipBannerLl = fragmentSettingVipBannerLl;
    this.fragmentSettingVipCreateBtn = fragmentSettingVipCreateBtn;
    this.fragmentSettingVipDurationTxt = fragmentSettingVipDurationTxt;
    this.fragmentSettingVipFalseLl = fragmentSettingVipFalseLl;
    this.fragmentSettingVipRenewBtn = fragmentSettingVipRenewBtn;
    this.fragmentSettingVipTrueLl = fragmentSettingVipTrueLl;
    this.fragmentSettingVipValidTxt = fragmentSettingVipValidTxt;
    this.fragmentVipSettingVipLlayout = fragmentVipSettingVipLlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case; the
    // one-argument inflate passes null with false and skips it.
    View root = inflater.inflate(R.layout.setting_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingVipBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id the error names. If both fragment_setting_vip_create_btn and
    // fragment_setting_vip_valid_txt are absent, the message names create_btn, because bind breaks
    // at the first null.
    missingId: {
      id = R.id.fragment_setting_vip_banner_ll;
      LinearLayout fragmentSettingVipBannerLl = rootView.findViewById(id);
      if (fragmentSettingVipBannerLl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_create_btn;
      Button fragmentSettingVipCreateBtn = rootView.findViewById(id);
      if (fragmentSettingVipCreateBtn == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_duration_txt;
      TextView fragmentSettingVipDurationTxt = rootView.findViewById(id);
      if (fragmentSettingVipDurationTxt == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_false_ll;
      LinearLayout fragmentSettingVipFalseLl = rootView.findViewById(id);
      if (fragmentSettingVipFalseLl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_renew_btn;
      Button fragmentSettingVipRenewBtn = rootView.findViewById(id);
      if (fragmentSettingVipRenewBtn == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_true_ll;
      LinearLayout fragmentSettingVipTrueLl = rootView.findViewById(id);
      if (fragmentSettingVipTrueLl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_valid_txt;
      TextView fragmentSettingVipValidTxt = rootView.findViewById(id);
      if (fragmentSettingVipValidTxt == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups here, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      LinearLayout fragmentVipSettingVipLlayout = (LinearLayout) rootView;

      // rootView and fragmentVipSettingVipLlayout receive the same object.
      return new SettingVipBinding((LinearLayout) rootView, fragmentSettingVipBannerLl,
          fragmentSettingVipCreateBtn, fragmentSettingVipDurationTxt, fragmentSettingVipFalseLl,
          fragmentSettingVipRenewBtn, fragmentSettingVipTrueLl, fragmentSettingVipValidTxt,
          fragmentVipSettingVipLlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
