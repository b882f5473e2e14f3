/*
 * Binds the dialog_sign_success layout to typed fields. The inflate overloads build the view tree
 * from that layout and hand it to bind. bind looks up eight child views by id and keeps them, with
 * the RelativeLayout root, in one object whose fields never change. Unlike the sign-award dialog
 * binding, no close button is looked up here, so this layout needs no view with that id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSignSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doubleAwardTips;

  @NonNull
  public final FrameLayout flFlowAdContainer;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogSignSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doubleAwardTips, @NonNull FrameLayout flFlowAdContainer,
      @NonNull ImageView ivSun, @NonNull LinearLayout mainLayout, @NonNull TextView message,
      @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.doubleAwardTips = doubleAwardTips;
    this.flFlowAdContainer = flFlowAdContainer;
    this.ivSun = ivSun;
    this.mainLayout = mainLayout;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller places the root later.
   */
  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only shapes the root's layout
    // params. When attachToParent is true, parent has to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends at the first missing view, with id still holding its id. For example, if
    // double_award_tips and fl_flow_ad_container are found but iv_sun is not, id is R.id.iv_sun
    // and the last five views are never searched.
    missingId: {
      id = R.id.double_award_tips;
      TextView doubleAwardTips = rootView.findViewById(id);
      if (doubleAwardTips == null) {
        break missingId;
      }

      id = R.id.fl_flow_ad_container;
      FrameLayout flFlowAdContainer = rootView.findViewById(id);
      if (flFlowAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = rootView.findViewById(id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogSignSuccessBinding((RelativeLayout) rootView, doubleAwardTips,
          flFlowAdContainer, ivSun, mainLayout, message, no, title, yes);
    }
    // The id is turned into its resource name so the message shows a readable name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
