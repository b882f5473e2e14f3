/*
 * Binds the dialog_sharetask_tip layout, exposing an ImageButton under share_task_cancel_ivbtn, a
 * Button under share_task_confirm_btn and an ImageView under top_text. Control flows from either
 * inflate overload into bind. bind resolves the three views in order and calls the private
 * constructor only once all are found. If any is missing, bind throws NullPointerException naming
 * that id, so a returned binding always holds three non-null views and a LinearLayout root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSharetaskTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton shareTaskCancelIvbtn;

  @NonNull
  public final Button shareTaskConfirmBtn;

  @NonNull
  public final ImageView topText;

  private DialogSharetaskTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton shareTaskCancelIvbtn, @NonNull Button shareTaskConfirmBtn,
      @NonNull ImageView topText) {
    this.rootView = rootView;
    this.shareTaskCancelIvbtn = shareTaskCancelIvbtn;
    this.shareTaskConfirmBtn = shareTaskConfirmBtn;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharetaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharetaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree, so the result is the layout's own root. A parent, when
    // given, contributes only layout parameters.
    View root = inflater.inflate(R.layout.dialog_sharetask_tip, parent, false);
    // Passing true for attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharetaskTipBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // The label lets each failed check exit to the error code below with id set to the view that
    // was absent.
    missingId: {
      // The checks run cancel, confirm, top_text. A tree lacking only top_text passes two checks
      // and reports top_text.
      id = R.id.share_task_cancel_ivbtn;
      ImageButton shareTaskCancelIvbtn = rootView.findViewById(id);
      if (shareTaskCancelIvbtn == null) {
        break missingId;
      }

      id = R.id.share_task_confirm_btn;
      Button shareTaskConfirmBtn = rootView.findViewById(id);
      if (shareTaskConfirmBtn == null) {
        break missingId;
      }

      id = R.id.top_text;
      // top_text is typed as an ImageView. A view of another type under that id throws
      // ClassCastException at this assignment rather than producing the missing-view message.
      ImageView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned non-null. The root must still
      // be a LinearLayout, or the cast throws.
      return new DialogSharetaskTipBinding((LinearLayout) rootView, shareTaskCancelIvbtn,
          shareTaskConfirmBtn, topText);
    }
    // The resource name, not the integer id, goes into the message, so the failure points at the
    // id used in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
