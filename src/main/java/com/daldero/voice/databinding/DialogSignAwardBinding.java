/*
 * Binds the dialog_sign_award layout to typed fields so callers reach each view without their own
 * lookups. Both inflate overloads build the view tree from that layout and pass it to bind. bind
 * finds ten child views by id and stores them, with the RelativeLayout root, in one object whose
 * fields never change. getRoot returns the top view for placing in a dialog or a parent. bind
 * either returns an object with every view set or throws, so a caller never gets one with only
 * some views filled in.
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

public final class DialogSignAwardBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot; it holds the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView doubleAwardTips;

  @NonNull
  public final FrameLayout flFlowAdContainer;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final LinearLayout llDoubleAward;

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
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private DialogSignAwardBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull TextView doubleAwardTips, @NonNull FrameLayout flFlowAdContainer,
      @NonNull ImageView ivSun, @NonNull LinearLayout llDoubleAward,
      @NonNull LinearLayout mainLayout, @NonNull TextView message, @NonNull Button no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.close = close;
    this.doubleAwardTips = doubleAwardTips;
    this.flFlowAdContainer = flFlowAdContainer;
    this.ivSun = ivSun;
    this.llDoubleAward = llDoubleAward;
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
   * Inflates with no parent, so layout_ attributes on the root tag are not turned into layout
   * params, and the root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static DialogSignAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand, so a given
    // parent only supplies fitting layout params for the root. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached root go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static DialogSignAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id set to the view that
    // was not found. The order is fixed: if close is found but double_award_tips is not, the block
    // ends at the second step and the last eight ids are never searched.
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.ll_double_award;
      LinearLayout llDoubleAward = rootView.findViewById(id);
      if (llDoubleAward == null) {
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

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout.
      return new DialogSignAwardBinding((RelativeLayout) rootView, close, doubleAwardTips,
          flFlowAdContainer, ivSun, llDoubleAward, mainLayout, message, no, title, yes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
