/*
 * Binds the eight child views of the dialog_exchange_confirm layout under a RelativeLayout root.
 * Inflation and lookup are split: inflate builds the tree, then bind finds each view by id in
 * order and constructs the binding only if all are present. A missing id ends in a
 * NullPointerException that carries its resource name, so callers never see a half-filled binding.
 * Besides the root it keeps a second RelativeLayout, dialog, and a LinearLayout, mainContent, for
 * the inner containers.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogExchangeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by findViewById under the root. findViewById also matches the root
   * itself if the root carries the dialog id, so dialog and rootView may be distinct views or the
   * same one.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView exchangeGoodsPic;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView message;

  /**
   * Here the id no resolves to an ImageButton, so it must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  /**
   * Private, so the only way to get an instance is bind after all eight lookups succeed.
   */
  private DialogExchangeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull ImageView exchangeGoodsPic,
      @NonNull ImageView ivCenter, @NonNull LinearLayout mainContent, @NonNull TextView message,
      @NonNull ImageButton no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.exchangeGoodsPic = exchangeGoodsPic;
    this.ivCenter = ivCenter;
    this.mainContent = mainContent;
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

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind then casts; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.dialog_exchange_confirm, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups follow this order; with iv_center and title both missing, the error names iv_center,
    // the earlier of the two.
    missingId: {
      id = R.id.dialog;
      RelativeLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.exchange_goods_pic;
      ImageView exchangeGoodsPic = rootView.findViewById(id);
      if (exchangeGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      ImageButton no = rootView.findViewById(id);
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogExchangeConfirmBinding((RelativeLayout) rootView, dialog, exchangeGoodsPic,
          ivCenter, mainContent, message, no, title, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
