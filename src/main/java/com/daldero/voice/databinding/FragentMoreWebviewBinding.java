/*
 * Binds the fragent_more_webview layout: a LinearLayout root, a nested LinearLayout and
 * RelativeLayout, a Button, a TextView and a WebView, each kept in a final field. bind finds the
 * five children in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException, so callers get either a complete binding or none.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragentMoreWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBarLl;

  @NonNull
  public final Button buttonHome;

  @NonNull
  public final TextView fragmentMoreTitleIv;

  /**
   * The binding keeps a strong reference to this WebView for as long as the binding itself is
   * referenced.
   */
  @NonNull
  public final WebView fragmentWebview;

  @NonNull
  public final RelativeLayout titleBarRl;

  private FragentMoreWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBarLl, @NonNull Button buttonHome,
      @NonNull TextView fragmentMoreTitleIv, @NonNull WebView fragmentWebview,
      @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.backBarLl = backBarLl;
    this.buttonHome = buttonHome;
    this.fragmentMoreTitleIv = fragmentMoreTitleIv;
    this.fragmentWebview = fragmentWebview;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragentMoreWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragentMoreWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout width and height attributes be read into params of the
    // parent's type, even though this call does not attach the view.
    View root = inflater.inflate(R.layout.fragent_more_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragentMoreWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_bar_ll;
      LinearLayout backBarLl = rootView.findViewById(id);
      if (backBarLl == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others here, and must match the layout's
      // android:id exactly or the lookup returns null.
      id = R.id.buttonHome;
      Button buttonHome = rootView.findViewById(id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.fragment_more_title_iv;
      TextView fragmentMoreTitleIv = rootView.findViewById(id);
      if (fragmentMoreTitleIv == null) {
        break missingId;
      }

      id = R.id.fragment_webview;
      WebView fragmentWebview = rootView.findViewById(id);
      if (fragmentWebview == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = rootView.findViewById(id);
      if (titleBarRl == null) {
        break missingId;
      }

      // All five lookups succeeded here. The order of checks matters only for which ID the
      // exception names when several are missing, since the first missing one in this order wins.
      return new FragentMoreWebviewBinding((LinearLayout) rootView, backBarLl, buttonHome,
          fragmentMoreTitleIv, fragmentWebview, titleBarRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
