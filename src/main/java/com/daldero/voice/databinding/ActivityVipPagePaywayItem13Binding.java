/*
 * Wraps a small layout with a LinearLayout root and keeps a typed reference to its one TextView.
 * inflate creates the tree and bind either finds that view by ID or throws an exception that names
 * the ID.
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

public final class ActivityVipPagePaywayItem13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipPayTypeNameTv;

  private ActivityVipPagePaywayItem13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView vipPayTypeNameTv) {
    this.rootView = rootView;
    this.vipPayTypeNameTv = vipPayTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPagePaywayItem13Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through the addView below, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItem13Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only name the exception can report is vip_pay_type_name_tv.
    missingId: {
      id = R.id.vip_pay_type_name_tv;
      TextView vipPayTypeNameTv = rootView.findViewById(id);
      if (vipPayTypeNameTv == null) {
        break missingId;
      }

      // This cast requires the supplied root to be a LinearLayout.
      return new ActivityVipPagePaywayItem13Binding((LinearLayout) rootView, vipPayTypeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
