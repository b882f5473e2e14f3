/*
 * Wraps a layout with a RelativeLayout root and keeps typed references to a close button, a
 * divider, a nested RelativeLayout and a WebView. inflate builds the tree and passes it to bind.
 * bind finds each child by ID in turn and builds the instance only if all four exist; otherwise it
 * throws with the name of the first missing ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityUserStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final WebView webView;

  private ActivityUserStatementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull View dividerLine, @NonNull RelativeLayout topLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dividerLine = dividerLine;
    this.topLayout = topLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below does the attaching, so a null
    // parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_user_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if topLayout is missing, btn_close and divider_line are found first, the break
    // leaves id as R.id.topLayout, and the message names that resource.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Declared as View, so this lookup accepts a child of any widget type with the divider_line
      // ID.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityUserStatementBinding((RelativeLayout) rootView, btnClose, dividerLine,
          topLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
