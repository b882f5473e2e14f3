/*
 * Binds the two buttons of the dialog_guid_tips layout, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind. bind resolves btn_close_bankcard and then
 * btn_ok_bankcard, and builds the binding only when both exist. If either is missing, it throws a
 * NullPointerException naming that id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogGuidTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseBankcard;

  @NonNull
  public final Button btnOkBankcard;

  private DialogGuidTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseBankcard,
      @NonNull Button btnOkBankcard) {
    this.rootView = rootView;
    this.btnCloseBankcard = btnCloseBankcard;
    this.btnOkBankcard = btnOkBankcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_guid_tips, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // With both buttons missing, the error names btn_close_bankcard because it is looked up first.
    missingId: {
      id = R.id.btn_close_bankcard;
      Button btnCloseBankcard = rootView.findViewById(id);
      if (btnCloseBankcard == null) {
        break missingId;
      }

      id = R.id.btn_ok_bankcard;
      Button btnOkBankcard = rootView.findViewById(id);
      if (btnOkBankcard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogGuidTipsBinding((LinearLayout) rootView, btnCloseBankcard, btnOkBankcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
