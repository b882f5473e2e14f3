/*
 * Gives typed access to the activity_feed_back_contact layout: its LinearLayout root and one edit
 * text, feedback_contact_edit. inflate builds the tree and hands its root to bind, which returns
 * the binding or throws if that single view is absent.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityFeedBackContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContactEdit;

  private ActivityFeedBackContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackContactEdit) {
    this.rootView = rootView;
    this.feedbackContactEdit = feedbackContactEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_feed_back_contact, parent, false);
    // Attaching requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackContactBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it below.
    int id;
    missingId: {
      // With only one lookup, any break here leaves id as R.id.feedback_contact_edit.
      id = R.id.feedback_contact_edit;
      EditText feedbackContactEdit = rootView.findViewById(id);
      if (feedbackContactEdit == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, else the cast throws.
      return new ActivityFeedBackContactBinding((LinearLayout) rootView, feedbackContactEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
