/*
 * Binds the voice changer type item layout: a LinearLayout root with an icon ImageView, a
 * selection ImageView and a TextView. inflate builds the views and calls bind, which resolves the
 * three children in order and throws naming the first missing ID. A returned binding therefore has
 * all three views set.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemVoiceChangerTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView tvItemStr;

  private ItemVoiceChangerTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivItemSelect,
      @NonNull TextView tvItemStr) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemSelect = ivItemSelect;
    this.tvItemStr = tvItemStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChangerTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChangerTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_voice_changer_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChangerTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is icon, select, text. If the icon and the text were both missing, the message
      // would name only iv_item_icon.
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = rootView.findViewById(id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_str;
      TextView tvItemStr = rootView.findViewById(id);
      if (tvItemStr == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException here.
      return new ItemVoiceChangerTypeItemBinding((LinearLayout) rootView, ivItemIcon, ivItemSelect,
          tvItemStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
