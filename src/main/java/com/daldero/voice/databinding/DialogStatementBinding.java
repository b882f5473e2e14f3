/*
 * Binds the dialog_statement layout to typed fields: two buttons, a title, a content text and
 * three protocol text views under a RelativeLayout root. inflate builds the tree from that layout
 * and calls bind, which finds the seven views by id in a fixed order. bind either wraps them all
 * in one object whose fields never change or throws on the first one that is missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final TextView protocol3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button yes;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private DialogStatementBinding(@NonNull RelativeLayout rootView, @NonNull Button no,
      @NonNull TextView protocol1, @NonNull TextView protocol2, @NonNull TextView protocol3,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.protocol3 = protocol3;
    this.title = title;
    this.tvContent = tvContent;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only supplies layout params for the
    // root, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // a layout without protocol_3 fails there, after no, protocol_1 and protocol_2 have been
    // found, and title, tv_content and yes are never searched.
    missingId: {
      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.protocol_1;
      TextView protocol1 = rootView.findViewById(id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol_2;
      TextView protocol2 = rootView.findViewById(id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.protocol_3;
      TextView protocol3 = rootView.findViewById(id);
      if (protocol3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new DialogStatementBinding((RelativeLayout) rootView, no, protocol1, protocol2,
          protocol3, title, tvContent, yes);
    }
    // Builds the exception message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
