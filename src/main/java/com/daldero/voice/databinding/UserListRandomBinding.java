/*
 * Binds the user_list_random layout, a LinearLayout root holding a RecyclerView with id
 * fragment_setting_recyclerview. Only the RecyclerView is looked up by id. The second field,
 * fragmentSettingUseRandomRl, is the root view itself. inflate passes the new tree to bind, which
 * returns a binding or throws naming the missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class UserListRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSettingRecyclerview;

  /**
   * Same object as getRoot(). bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout fragmentSettingUseRandomRl;

  private UserListRandomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSettingRecyclerview,
      @NonNull LinearLayout fragmentSettingUseRandomRl) {
    this.rootView = rootView;
    this.fragmentSettingRecyclerview = fragmentSettingRecyclerview;
    this.fragmentSettingUseRandomRl = fragmentSettingUseRandomRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_list_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListRandomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail. A tree without this RecyclerView makes bind throw with
      // fragment_setting_recyclerview in the message.
      RecyclerView fragmentSettingRecyclerview = rootView.findViewById(R.id.fragment_setting_recyclerview);
      if (fragmentSettingRecyclerview == null) {
        id = R.id.fragment_setting_recyclerview;
        break missingId;
      }

      // Taken from the root instead of through findViewById, so this step cannot produce the
      // missing-view message. A root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout fragmentSettingUseRandomRl = (LinearLayout) rootView;

      return new UserListRandomBinding((LinearLayout) rootView, fragmentSettingRecyclerview,
          fragmentSettingUseRandomRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
