/*
 * Binds the feedback screen's layout, activity_feed_back, to typed fields: two buttons, two text
 * views and an edit text under a LinearLayout root. inflate creates the views and delegates to
 * bind. bind looks up the five ids in order and either returns a fully populated binding or throws
 * naming the first absent id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView exceptionDealTv;

  @NonNull
  public final Button feedbackCommit;

  @NonNull
  public final EditText feedbackEdit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull TextView contact, @NonNull TextView exceptionDealTv, @NonNull Button feedbackCommit,
      @NonNull EditText feedbackEdit) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contact = contact;
    this.exceptionDealTv = exceptionDealTv;
    this.feedbackCommit = feedbackCommit;
    this.feedbackEdit = feedbackEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, while parent, if
    // given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // A null parent with attachToParent true stops at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Checks run back_btn, contact, exception_deal_tv, feedback_commit, feedback_edit in that
      // order. If contact were missing, id would still hold R.id.contact when the block is left.
      id = R.id.back_btn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.exception_deal_tv;
      TextView exceptionDealTv = rootView.findViewById(id);
      if (exceptionDealTv == null) {
        break missingId;
      }

      id = R.id.feedback_commit;
      Button feedbackCommit = rootView.findViewById(id);
      if (feedbackCommit == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      EditText feedbackEdit = rootView.findViewById(id);
      if (feedbackEdit == null) {
        break missingId;
      }

      // Returned only when all five lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityFeedBackBinding((LinearLayout) rootView, backBtn, contact,
          exceptionDealTv, feedbackCommit, feedbackEdit);
    }
    // Resolves the int id to its package:id/entry name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
