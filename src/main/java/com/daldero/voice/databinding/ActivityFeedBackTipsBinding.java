/*
 * Exposes the activity_feed_back_tips layout's LinearLayout root and its two text views,
 * activity_feedback_contact_QQ and activity_feedback_contact_Wechat, as final fields. Callers get
 * an instance from inflate, which creates the views and delegates to bind, or from bind on an
 * existing tree. bind throws on the first id it cannot find.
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

public final class ActivityFeedBackTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFeedbackContactQQ;

  @NonNull
  public final TextView activityFeedbackContactWechat;

  private ActivityFeedBackTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFeedbackContactQQ, @NonNull TextView activityFeedbackContactWechat) {
    this.rootView = rootView;
    this.activityFeedbackContactQQ = activityFeedbackContactQQ;
    this.activityFeedbackContactWechat = activityFeedbackContactWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root rather than parent. parent, when
    // given, only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_feed_back_tips, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.activity_feedback_contact_QQ;
      TextView activityFeedbackContactQQ = rootView.findViewById(id);
      if (activityFeedbackContactQQ == null) {
        break missingId;
      }

      // Reached only when the QQ view was found, so a break here reports
      // R.id.activity_feedback_contact_Wechat.
      id = R.id.activity_feedback_contact_Wechat;
      TextView activityFeedbackContactWechat = rootView.findViewById(id);
      if (activityFeedbackContactWechat == null) {
        break missingId;
      }

      return new ActivityFeedBackTipsBinding((LinearLayout) rootView, activityFeedbackContactQQ,
          activityFeedbackContactWechat);
    }
    // The id in the message comes from whichever check broke out, turned into its package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
