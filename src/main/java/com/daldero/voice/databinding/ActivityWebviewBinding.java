/*
 * Wraps a RelativeLayout-rooted screen holding a bar row, a home Button and a ZYHDWebView from the
 * app's own view package, each as a non-null final field. The inflate overloads inflate
 * R.layout.activity_webview and hand the root to bind, which resolves the three children in order
 * and fails on the first one missing.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.ZYHDWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backBarLl;

  @NonNull
  public final Button buttonHome;

  /**
   * bind assigns the ecWebView lookup straight to ZYHDWebView, so the layout must declare that
   * type at that id or the assignment throws ClassCastException.
   */
  @NonNull
  public final ZYHDWebView ecWebView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backBarLl, @NonNull Button buttonHome, @NonNull ZYHDWebView ecWebView) {
    this.rootView = rootView;
    this.backBarLl = backBarLl;
    this.buttonHome = buttonHome;
    this.ecWebView = ecWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_bar_ll;
      LinearLayout backBarLl = rootView.findViewById(id);
      if (backBarLl == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      Button buttonHome = rootView.findViewById(id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.ecWebView;
      ZYHDWebView ecWebView = rootView.findViewById(id);
      if (ecWebView == null) {
        break missingId;
      }

      // The cast fails for a root that is not a RelativeLayout.
      return new ActivityWebviewBinding((RelativeLayout) rootView, backBarLl, buttonHome,
          ecWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
