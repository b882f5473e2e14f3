/*
 * Binds the user_protocol layout, a LinearLayout root that must contain a LinearLayout with id
 * fragment_user_protocol_ll. Both inflate overloads inflate and pass the tree to bind. bind finds
 * that child and returns a binding or throws with the id's name.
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

public final class UserProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentUserProtocolLl;

  private UserProtocolBinding(@NonNull LinearLayout rootView,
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
  public static UserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's root. Attaching is done below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view. If it is absent, control breaks out with id set to
      // fragment_user_protocol_ll.
      LinearLayout fragmentUserProtocolLl = rootView.findViewById(R.id.fragment_user_protocol_ll);
      if (fragmentUserProtocolLl == null) {
        id = R.id.fragment_user_protocol_ll;
        break missingId;
      }
      // The cast of the root to LinearLayout follows the lookup, so a root of another type throws
      // ClassCastException here.
      return new UserProtocolBinding((LinearLayout) rootView, fragmentUserProtocolLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
