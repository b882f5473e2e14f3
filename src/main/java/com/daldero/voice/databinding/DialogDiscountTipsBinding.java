/*
 * Gives typed access to the six child views of the dialog_discount_tips layout, whose root is a
 * LinearLayout. The path is inflate, then bind, then the private constructor. bind checks the ids
 * one by one and throws a NullPointerException carrying the resource name of the first one it
 * cannot find, so a returned binding always has every field set. The same root view is held for
 * getRoot and is never replaced, since all fields are final.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.MyGridView;

public final class DialogDiscountTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button discountBuyBtn;

  @NonNull
  public final Button discountCloseBtn;

  @NonNull
  public final TextView discountDescriptionTxt;

  /**
   * Typed as the app's MyGridView, so the view with id discount_grid must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MyGridView discountGrid;

  @NonNull
  public final TextView discountInitPriceTxt;

  @NonNull
  public final TextView discountPriceTxt;

  /**
   * Reached only from bind once all six views are found, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private DialogDiscountTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button discountBuyBtn, @NonNull Button discountCloseBtn,
      @NonNull TextView discountDescriptionTxt, @NonNull MyGridView discountGrid,
      @NonNull TextView discountInitPriceTxt, @NonNull TextView discountPriceTxt) {
    this.rootView = rootView;
    this.discountBuyBtn = discountBuyBtn;
    this.discountCloseBtn = discountCloseBtn;
    this.discountDescriptionTxt = discountDescriptionTxt;
    this.discountGrid = discountGrid;
    this.discountInitPriceTxt = discountInitPriceTxt;
    this.discountPriceTxt = discountPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; with true, inflate would hand
    // back parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_discount_tips, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountTipsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Each failed lookup leaves its id in id; for example, if discount_grid and discount_price_txt
    // are both missing, the message names discount_grid because it is checked first.
    missingId: {
      id = R.id.discount_buy_btn;
      Button discountBuyBtn = rootView.findViewById(id);
      if (discountBuyBtn == null) {
        break missingId;
      }

      id = R.id.discount_close_btn;
      Button discountCloseBtn = rootView.findViewById(id);
      if (discountCloseBtn == null) {
        break missingId;
      }

      id = R.id.discount_description_txt;
      TextView discountDescriptionTxt = rootView.findViewById(id);
      if (discountDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.discount_grid;
      MyGridView discountGrid = rootView.findViewById(id);
      if (discountGrid == null) {
        break missingId;
      }

      id = R.id.discount_init_price_txt;
      TextView discountInitPriceTxt = rootView.findViewById(id);
      if (discountInitPriceTxt == null) {
        break missingId;
      }

      id = R.id.discount_price_txt;
      TextView discountPriceTxt = rootView.findViewById(id);
      if (discountPriceTxt == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // class.
      return new DialogDiscountTipsBinding((LinearLayout) rootView, discountBuyBtn,
          discountCloseBtn, discountDescriptionTxt, discountGrid, discountInitPriceTxt,
          discountPriceTxt);
    }
    // Only reached by a break; the resource name makes the error readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
