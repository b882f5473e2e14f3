/*
 * Binds the activity_pay_deal layout, rooted in a FrameLayout, to an ImageButton, a WebView and a
 * ProgressBar. inflate builds the tree and passes the root to bind. bind returns an instance only
 * if all three ids are found, and otherwise throws naming the first missing one.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityPayDealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final WebView fragmentWebview;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPayDealBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull WebView fragmentWebview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fragmentWebview = fragmentWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the FrameLayout root. parent, if given, only supplies
    // LayoutParams until the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: back_btn, then fragment_webview, then
    // progress_bar. A layout lacking both the WebView and the progress bar reports
    // fragment_webview.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragment_webview;
      WebView fragmentWebview = rootView.findViewById(id);
      if (fragmentWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayDealBinding((FrameLayout) rootView, backBtn, fragmentWebview,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
