/*
 * Binds the upush_notification layout: a RelativeLayout root holding two large-icon ImageViews, a
 * title and a text TextView, and two nested RelativeLayouts. inflate builds the tree and hands it
 * to bind, and bind may also be called directly on an existing tree. bind checks the six ids in a
 * fixed order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both icon fields are required: bind fails if either one is absent from the tree.
   */
  @NonNull
  public final ImageView notificationLargeIcon1;

  @NonNull
  public final ImageView notificationLargeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The two nested layouts are found by id like any other child, and neither is the root itself.
   */
  @NonNull
  public final RelativeLayout upushNotification1;

  @NonNull
  public final RelativeLayout upushNotification2;

  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
    this.rootView = rootView;
    this.notificationLargeIcon1 = notificationLargeIcon1;
    this.notificationLargeIcon2 = notificationLargeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
    this.upushNotification2 = upushNotification2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value. With true, the inflater would
    // return parent, and bind would look for the ids under parent instead.
    View root = inflater.inflate(R.layout.upush_notification, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is written only on a failing branch. Java's definite-assignment rule accepts this
      // because every path that leaves the block early goes through one of these assignments.
      ImageView notificationLargeIcon1 = rootView.findViewById(R.id.notification_large_icon1);
      if (notificationLargeIcon1 == null) {
        id = R.id.notification_large_icon1;
        break missingId;
      }

      ImageView notificationLargeIcon2 = rootView.findViewById(R.id.notification_large_icon2);
      if (notificationLargeIcon2 == null) {
        id = R.id.notification_large_icon2;
        break missingId;
      }

      TextView notificationText = rootView.findViewById(R.id.notification_text);
      if (notificationText == null) {
        id = R.id.notification_text;
        break missingId;
      }

      TextView notificationTitle = rootView.findViewById(R.id.notification_title);
      if (notificationTitle == null) {
        id = R.id.notification_title;
        break missingId;
      }

      RelativeLayout upushNotification1 = rootView.findViewById(R.id.upush_notification1);
      if (upushNotification1 == null) {
        id = R.id.upush_notification1;
        break missingId;
      }

      RelativeLayout upushNotification2 = rootView.findViewById(R.id.upush_notification2);
      if (upushNotification2 == null) {
        id = R.id.upush_notification2;
        break missingId;
      }

      // The cast of the root to RelativeLayout happens only after all six lookups succeed.
      return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1,
          notificationLargeIcon2, notificationText, notificationTitle, upushNotification1,
          upushNotification2);
    }
    // For example, if notification_text and notification_title are both missing, the message names
    // notification_text, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
