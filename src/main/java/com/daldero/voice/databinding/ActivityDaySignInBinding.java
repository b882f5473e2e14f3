/*
 * Binds the daily sign-in screen layout, rooted in a RelativeLayout, to a home button, a
 * main_layout RelativeLayout, a progress layout and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind looks the four ids up in order and either returns a full binding or
 * throws NullPointerException with the name of the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityDaySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton gotoHome;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDaySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton gotoHome, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.gotoHome = gotoHome;
    this.mainLayout = mainLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the result; when attachToParent is true the root is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_day_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaySignInBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // If main_layout is absent, goto_home has already been found and the break leaves id as
    // R.id.main_layout, so the message names it.
    missingId: {
      id = R.id.goto_home;
      ImageButton gotoHome = rootView.findViewById(id);
      if (gotoHome == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one casts the root to RelativeLayout; any
      // other root type raises ClassCastException.
      return new ActivityDaySignInBinding((RelativeLayout) rootView, gotoHome, mainLayout,
          progressLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
