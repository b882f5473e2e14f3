/*
 * Holds the seven child views of the fragment_setting layout, which has a FrameLayout root: two
 * Buttons, an ImageView, three TextViews and a LinearLayout. inflate creates the layout and hands
 * the root to bind. Callers holding an already inflated root call bind directly. bind resolves the
 * children one by one in a fixed order, and the first missing id aborts it with an exception
 * naming that id. An instance therefore exists only with every field set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentLoginBtn;

  @NonNull
  public final ImageView fragmentSettingAvatarIv;

  @NonNull
  public final TextView fragmentSettingIntroduceTv;

  @NonNull
  public final TextView fragmentSettingNickNameTv;

  @NonNull
  public final TextView fragmentSettingTelTv;

  @NonNull
  public final LinearLayout fragmentSettingUserSettingRl;

  @NonNull
  public final Button fragmentUnregisterBtn;

  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull Button fragmentLoginBtn,
      @NonNull ImageView fragmentSettingAvatarIv, @NonNull TextView fragmentSettingIntroduceTv,
      @NonNull TextView fragmentSettingNickNameTv, @NonNull TextView fragmentSettingTelTv,
      @NonNull LinearLayout fragmentSettingUserSettingRl, @NonNull Button fragmentUnregisterBtn) {
    this.rootView = rootView;
    this.fragmentLoginBtn = fragmentLoginBtn;
    this.fragmentSettingAvatarIv = fragmentSettingAvatarIv;
    this.fragmentSettingIntroduceTv = fragmentSettingIntroduceTv;
    this.fragmentSettingNickNameTv = fragmentSettingNickNameTv;
    this.fragmentSettingTelTv = fragmentSettingTelTv;
    this.fragmentSettingUserSettingRl = fragmentSettingUserSettingRl;
    this.fragmentUnregisterBtn = fragmentUnregisterBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout given to bind, returned as is, so callers can add it to a container or
    // return it as a fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. Attaching the root is then the caller's
    // job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent only lends
    // layout params, and the addView below attaches, so bind sees the same root object either way.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // There are seven checks, and the order sets which id is reported. For example, if both
    // fragment_setting_tel_tv and fragment_unregister_btn are missing, the break happens at the
    // tel lookup, and the message names fragment_setting_tel_tv.
    missingId: {
      id = R.id.fragment_login_btn;
      Button fragmentLoginBtn = rootView.findViewById(id);
      if (fragmentLoginBtn == null) {
        break missingId;
      }

      id = R.id.fragment_setting_avatar_iv;
      ImageView fragmentSettingAvatarIv = rootView.findViewById(id);
      if (fragmentSettingAvatarIv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_introduce_tv;
      TextView fragmentSettingIntroduceTv = rootView.findViewById(id);
      if (fragmentSettingIntroduceTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_nick_name_tv;
      TextView fragmentSettingNickNameTv = rootView.findViewById(id);
      if (fragmentSettingNickNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_tel_tv;
      TextView fragmentSettingTelTv = rootView.findViewById(id);
      if (fragmentSettingTelTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_user_setting_rl;
      // The generic findViewById result is cast to LinearLayout on assignment. A view of another
      // class under this id throws ClassCastException instead of breaking out as missing.
      LinearLayout fragmentSettingUserSettingRl = rootView.findViewById(id);
      if (fragmentSettingUserSettingRl == null) {
        break missingId;
      }

      id = R.id.fragment_unregister_btn;
      Button fragmentUnregisterBtn = rootView.findViewById(id);
      if (fragmentUnregisterBtn == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The root must be a FrameLayout for this cast to
      // succeed.
      return new FragmentSettingBinding((FrameLayout) rootView, fragmentLoginBtn,
          fragmentSettingAvatarIv, fragmentSettingIntroduceTv, fragmentSettingNickNameTv,
          fragmentSettingTelTv, fragmentSettingUserSettingRl, fragmentUnregisterBtn);
    }
    // Maps the id of the failing lookup to its resource name for the exception message, so the
    // reported problem points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
