/*
 * Binds float_window_delay_time_item, a LinearLayout row holding a text view and an image view.
 * inflate builds the row from that layout and hands it to bind, which finds both children by id.
 * bind returns them with the root in one object whose fields never change, or throws naming the
 * first one that is missing.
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

public final class FloatWindowDelayTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delayTimeItem;

  @NonNull
  public final ImageView delayTimeRightIv;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FloatWindowDelayTimeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delayTimeItem, @NonNull ImageView delayTimeRightIv) {
    this.rootView = rootView;
    this.delayTimeItem = delayTimeItem;
    this.delayTimeRightIv = delayTimeRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the row stays detached until it is added elsewhere.
   */
  @NonNull
  public static FloatWindowDelayTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowDelayTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_delay_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowDelayTimeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // delay_time_item is searched first, then delay_time_right_iv. If the first is missing, id
    // stays R.id.delay_time_item and the image view is never searched.
    missingId: {
      id = R.id.delay_time_item;
      TextView delayTimeItem = rootView.findViewById(id);
      if (delayTimeItem == null) {
        break missingId;
      }

      id = R.id.delay_time_right_iv;
      ImageView delayTimeRightIv = rootView.findViewById(id);
      if (delayTimeRightIv == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException unless the row root
      // is a LinearLayout.
      return new FloatWindowDelayTimeItemBinding((LinearLayout) rootView, delayTimeItem,
          delayTimeRightIv);
    }
    // The exception message uses the missing view's resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
