/*
 * Binds a settings layout, rooted in a LinearLayout, to a single required child LinearLayout found
 * by id. inflate builds the tree and calls bind; bind can also wrap a tree built elsewhere. If the
 * child id is absent, bind throws a NullPointerException that names it.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class SettingCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id under the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout fragmentUserProtocolLl;

  private SettingCacheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentUserProtocolLl) {
    this.rootView = rootView;
    this.fragmentUserProtocolLl = fragmentUserProtocolLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it by addView.
    View root = inflater.inflate(R.layout.setting_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCacheBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the only id the error message can ever name is
    // fragment_user_protocol_ll.
    missingId: {
      id = R.id.fragment_user_protocol_ll;
      LinearLayout fragmentUserProtocolLl = rootView.findViewById(id);
      if (fragmentUserProtocolLl == null) {
        break missingId;
      }

      return new SettingCacheBinding((LinearLayout) rootView, fragmentUserProtocolLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
