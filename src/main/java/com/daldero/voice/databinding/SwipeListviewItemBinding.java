/*
 * Wraps the swipe_listview_item layout, whose root is a LinearLayout, in an object holding four of
 * its child views. Both inflate overloads funnel into bind, which resolves delete, imageView8, tv
 * and tv_name by id in that order. bind either returns a fully populated binding or throws for the
 * first id it cannot find.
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

public final class SwipeListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView imageView8;

  /**
   * Unlike the other children this one is typed as a LinearLayout, so the view with id tv must be
   * one, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tv;

  @NonNull
  public final TextView tvName;

  private SwipeListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView imageView8, @NonNull LinearLayout tv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageView8 = imageView8;
    this.tv = tv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params. Attaching, when asked, is
    // done with addView, so bind always receives the item root, and true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.swipe_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeListviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A break here skips the constructor call, and id then names the lookup that returned null. If
    // tv is absent, the error reports tv and not tv_name, since the checks stop at the first miss.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tv;
      LinearLayout tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is what lets getRoot return that type; a different root
      // element in the layout fails here.
      return new SwipeListviewItemBinding((LinearLayout) rootView, delete, imageView8, tv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
