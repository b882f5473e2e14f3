/*
 * Binds the dialog_permission_request_express layout. Beyond the title and the no and yes buttons,
 * it also exposes two LinearLayout containers and a divider-like view named line. Every path into
 * the class ends in bind. bind resolves all six children under a RelativeLayout root before
 * creating the holder, so callers can rely on each field being set. The container fields let
 * callers change visibility or add children to those regions directly.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogPermissionRequestExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as plain View, so the layout may use any widget for line without breaking this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogPermissionRequestExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout layoutContent, @NonNull View line,
      @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.layoutContent = layoutContent;
    this.line = line;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequestExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned holder's root is
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequestExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching, the root is added through addView after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.dialog_permission_request_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequestExpressBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order: btn_layout, layout_content, line, no, title, yes. Each failure
    // leaves its own ID in id for the error message.
    missingId: {
      id = R.id.btn_layout;
      // findViewById casts to the declared variable type; if btn_layout names a view that is not a
      // LinearLayout, this assignment throws ClassCastException rather than breaking out.
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = rootView.findViewById(id);
      if (no == null) {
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

      // All six references have been checked as non-null at this point. The root itself must be a
      // RelativeLayout, or the cast throws.
      return new DialogPermissionRequestExpressBinding((RelativeLayout) rootView, btnLayout,
          layoutContent, line, no, title, yes);
    }
    // Because checks stop at the first gap, a layout missing both line and yes reports only line.
    // A second run after fixing line would then report yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
