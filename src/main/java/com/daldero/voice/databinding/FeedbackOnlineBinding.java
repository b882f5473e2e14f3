/*
 * Binds the feedback_online layout: a LinearLayout root holding a linear container, a
 * RelativeLayout and a TextView. inflate builds the tree from that layout and hands it to bind,
 * which finds the three views by id in a fixed order. bind returns them in one object whose fields
 * never change, or throws naming the first one that is missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FeedbackOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingFeedbackOnlineLl;

  @NonNull
  public final RelativeLayout rlMsgReward;

  @NonNull
  public final TextView tvMsgReward;

  /**
   * Private; bind passes only views it has already found.
   */
  private FeedbackOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFeedbackOnlineLl,
      @NonNull RelativeLayout rlMsgReward, @NonNull TextView tvMsgReward) {
    this.rootView = rootView;
    this.fragmentSettingFeedbackOnlineLl = fragmentSettingFeedbackOnlineLl;
    this.rlMsgReward = rlMsgReward;
    this.tvMsgReward = tvMsgReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FeedbackOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent=true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.feedback_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its search, so a break leaves id on the missing view. For example,
    // if rl_msg_reward is absent, the block stops at the second step and tv_msg_reward is never
    // searched.
    missingId: {
      id = R.id.fragment_setting_feedback_online_ll;
      LinearLayout fragmentSettingFeedbackOnlineLl = rootView.findViewById(id);
      if (fragmentSettingFeedbackOnlineLl == null) {
        break missingId;
      }

      id = R.id.rl_msg_reward;
      RelativeLayout rlMsgReward = rootView.findViewById(id);
      if (rlMsgReward == null) {
        break missingId;
      }

      id = R.id.tv_msg_reward;
      TextView tvMsgReward = rootView.findViewById(id);
      if (tvMsgReward == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new FeedbackOnlineBinding((LinearLayout) rootView,
          fragmentSettingFeedbackOnlineLl, rlMsgReward, tvMsgReward);
    }
    // The exception message uses the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
