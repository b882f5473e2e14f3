/*
 * Wraps the float_window_thumbitem_list_item layout, whose root must be a LinearLayout, and
 * exposes its PowerImageView and two TextViews as final fields. Both inflate overloads end in
 * bind, which finds each child by ID once and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class FloatWindowThumbitemListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PowerImageView animationIv;

  @NonNull
  public final TextView floatWindowThumbitemItemNo;

  @NonNull
  public final TextView floatWindowThumbitemItemTitle;

  private FloatWindowThumbitemListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PowerImageView animationIv, @NonNull TextView floatWindowThumbitemItemNo,
      @NonNull TextView floatWindowThumbitemItemTitle) {
    this.rootView = rootView;
    this.animationIv = animationIv;
    this.floatWindowThumbitemItemNo = floatWindowThumbitemItemNo;
    this.floatWindowThumbitemItemTitle = floatWindowThumbitemItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowThumbitemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowThumbitemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. A non-null parent still supplies
    // layout params, and attaching by hand below keeps the returned view the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.float_window_thumbitem_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowThumbitemListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Storing each ID before its lookup lets the break below leave id holding the ID of the view
      // that was missing.
      id = R.id.animation_iv;
      PowerImageView animationIv = rootView.findViewById(id);
      if (animationIv == null) {
        break missingId;
      }

      id = R.id.float_window_thumbitem_item_no;
      TextView floatWindowThumbitemItemNo = rootView.findViewById(id);
      if (floatWindowThumbitemItemNo == null) {
        break missingId;
      }

      id = R.id.float_window_thumbitem_item_title;
      TextView floatWindowThumbitemItemTitle = rootView.findViewById(id);
      if (floatWindowThumbitemItemTitle == null) {
        break missingId;
      }

      return new FloatWindowThumbitemListItemBinding((LinearLayout) rootView, animationIv,
          floatWindowThumbitemItemNo, floatWindowThumbitemItemTitle);
    }
    // Example: with animation_iv present but float_window_thumbitem_item_no absent, id holds the
    // second ID and the message ends in id/float_window_thumbitem_item_no. The title lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
