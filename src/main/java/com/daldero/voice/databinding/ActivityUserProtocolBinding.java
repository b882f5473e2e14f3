/*
 * Wraps a layout whose root is a RelativeLayout and keeps typed references to five child views:
 * two buttons, a divider, a WebView and a nested RelativeLayout. inflate creates the view tree and
 * hands it to bind. bind resolves the five IDs in a fixed order and throws for the first one it
 * cannot find, so the private constructor only ever receives found views.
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

public final class ActivityUserProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseBankcard;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final Button okUserProtocol;

  @NonNull
  public final WebView protocolContent;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityUserProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseBankcard, @NonNull View dividerLine, @NonNull Button okUserProtocol,
      @NonNull WebView protocolContent, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnCloseBankcard = btnCloseBankcard;
    this.dividerLine = dividerLine;
    this.okUserProtocol = okUserProtocol;
    this.protocolContent = protocolContent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout parameters that suit it. Attaching is
    // done separately below, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed. For example, if protocol_content is absent, the first
    // three views are found, id is left as R.id.protocol_content, and that resource name appears
    // in the exception.
    missingId: {
      id = R.id.btn_close_bankcard;
      Button btnCloseBankcard = rootView.findViewById(id);
      if (btnCloseBankcard == null) {
        break missingId;
      }

      id = R.id.divider_line;
      // Typed as a plain View, so any widget carrying this ID satisfies the check.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ok_user_protocol;
      Button okUserProtocol = rootView.findViewById(id);
      if (okUserProtocol == null) {
        break missingId;
      }

      id = R.id.protocol_content;
      WebView protocolContent = rootView.findViewById(id);
      if (protocolContent == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ActivityUserProtocolBinding((RelativeLayout) rootView, btnCloseBankcard,
          dividerLine, okUserProtocol, protocolContent, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
