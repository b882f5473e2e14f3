/*
 * Binds the activity_reward_video layout, whose only required child is the FrameLayout
 * activity_reward_video_progressBar_fl. bind finds it, stores it alongside the LinearLayout root,
 * and otherwise throws an exception naming the missing ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityRewardVideoProgressBarFl;

  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityRewardVideoProgressBarFl) {
    this.rootView = rootView;
    this.activityRewardVideoProgressBarFl = activityRewardVideoProgressBarFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment goes through addView rather than the inflater, so bind always receives the layout's
   * own root; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_reward_video_progressBar_fl;
      FrameLayout activityRewardVideoProgressBarFl = rootView.findViewById(id);
      if (activityRewardVideoProgressBarFl == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRewardVideoBinding((LinearLayout) rootView, activityRewardVideoProgressBarFl);
    }
    // With a single lookup, the only ID this message can name is
    // activity_reward_video_progressBar_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
