/*
 * Binds the dialog_score layout: an icon, title and message text, a YStarView named starBar, and
 * no and yes buttons, under a RelativeLayout root. Both inflate overloads hand the new tree to
 * bind. bind checks all six children in a fixed order and builds the holder only when every one is
 * present. The starBar field is typed as the app's own view class, so the layout must use that
 * class for the starBar ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.YStarView;

public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  /**
   * The only field typed with a class from this app rather than the platform; its behaviour lives
   * in YStarView, not here.
   */
  @NonNull
  public final YStarView starBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull Button no, @NonNull YStarView starBar,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.no = no;
    this.starBar = starBar;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() to the dialog window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: icon, message, no, starBar, title, yes. The ID of the first view that
    // returns null is kept in id.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.starBar;
      // The assignment casts the found view to YStarView; a different widget under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      YStarView starBar = rootView.findViewById(id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Six checked references plus the root go into the constructor; the root cast requires a
      // RelativeLayout.
      return new DialogScoreBinding((RelativeLayout) rootView, icon, message, no, starBar, title,
          yes);
    }
    // With both icon and title absent, only icon is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
