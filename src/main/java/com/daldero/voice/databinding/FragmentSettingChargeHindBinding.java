/*
 * Gives typed access to four views of the fragment_setting_charge_hind layout, which has a
 * FrameLayout root: two TextViews and two LinearLayouts. inflate builds the tree and calls bind,
 * or bind is used alone on a root that already exists. bind checks each id in turn and throws with
 * the first missing one's name. Otherwise it returns an instance whose fields are all non-null.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentSettingChargeHindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentSettingTelTv2;

  @NonNull
  public final LinearLayout layoutJobtitleClerkadd;

  @NonNull
  public final LinearLayout layoutSexClerkadd;

  @NonNull
  public final TextView tvJobtitleClerkadd;

  private FragmentSettingChargeHindBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentSettingTelTv2, @NonNull LinearLayout layoutJobtitleClerkadd,
      @NonNull LinearLayout layoutSexClerkadd, @NonNull TextView tvJobtitleClerkadd) {
    this.rootView = rootView;
    this.fragmentSettingTelTv2 = fragmentSettingTelTv2;
    this.layoutJobtitleClerkadd = layoutJobtitleClerkadd;
    this.layoutSexClerkadd = layoutSexClerkadd;
    this.tvJobtitleClerkadd = tvJobtitleClerkadd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingChargeHindBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the returned root must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingChargeHindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, and the optional attach happens separately below before
    // binding.
    View root = inflater.inflate(R.layout.fragment_setting_charge_hind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingChargeHindBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The lookups run in the order tel, job title layout, sex layout, job title text. If
    // layout_sex_clerkadd alone is missing, the first two succeed and the message names
    // layout_sex_clerkadd.
    missingId: {
      id = R.id.fragment_setting_tel_tv2;
      TextView fragmentSettingTelTv2 = rootView.findViewById(id);
      if (fragmentSettingTelTv2 == null) {
        break missingId;
      }

      id = R.id.layout_jobtitle_clerkadd;
      LinearLayout layoutJobtitleClerkadd = rootView.findViewById(id);
      if (layoutJobtitleClerkadd == null) {
        break missingId;
      }

      id = R.id.layout_sex_clerkadd;
      LinearLayout layoutSexClerkadd = rootView.findViewById(id);
      if (layoutSexClerkadd == null) {
        break missingId;
      }

      id = R.id.tv_jobtitle_clerkadd;
      TextView tvJobtitleClerkadd = rootView.findViewById(id);
      if (tvJobtitleClerkadd == null) {
        break missingId;
      }

      // All four views were found here. The cast requires the root to be a FrameLayout.
      return new FragmentSettingChargeHindBinding((FrameLayout) rootView, fragmentSettingTelTv2,
          layoutJobtitleClerkadd, layoutSexClerkadd, tvJobtitleClerkadd);
    }
    // The id left by the last lookup is resolved to its resource name and reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
