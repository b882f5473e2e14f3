/*
 * Gives typed access to the user_statement layout, exposing the root LinearLayout and its
 * fragment_user_statement_ll child. inflate creates the tree and passes it to bind. bind can also
 * wrap a tree inflated elsewhere, and it throws rather than return an instance with a missing
 * child.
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

public final class UserStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentUserStatementLl;

  private UserStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentUserStatementLl) {
    this.rootView = rootView;
    this.fragmentUserStatementLl = fragmentUserStatementLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout parameters are not
    // derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_statement, parent, false);
    // Adding the root by hand after inflating with attach false keeps root as the view that gets
    // bound; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_user_statement_ll;
      LinearLayout fragmentUserStatementLl = rootView.findViewById(id);
      if (fragmentUserStatementLl == null) {
        break missingId;
      }

      return new UserStatementBinding((LinearLayout) rootView, fragmentUserStatementLl);
    }
    // Throws NullPointerException naming the missing id in resource-name form, that is, package,
    // type and entry joined as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
