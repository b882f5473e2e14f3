/*
 * Wraps a LinearLayout-rooted layout with one required Button child. Both inflate overloads end in
 * bind, which finds that button by id, throws a NullPointerException naming the id if it is
 * absent, and casts the root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityVoicepackageGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is Button, matching the type bind assigns the activity_user_info_back_iv lookup
   * to.
   */
  @NonNull
  public final Button activityUserInfoBackIv;

  private ActivityVoicepackageGuidBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityUserInfoBackIv) {
    this.rootView = rootView;
    this.activityUserInfoBackIv = activityUserInfoBackIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicepackageGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicepackageGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by a direct addView
    // call after inflation.
    View root = inflater.inflate(R.layout.activity_voicepackage_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoicepackageGuidBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // With a single lookup the labeled block only routes the one failure to the shared error path
    // below.
    missingId: {
      id = R.id.activity_user_info_back_iv;
      Button activityUserInfoBackIv = rootView.findViewById(id);
      if (activityUserInfoBackIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ActivityVoicepackageGuidBinding((LinearLayout) rootView, activityUserInfoBackIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
