/*
 * Binds the app web view screen layout: a LinearLayout root, a LinearLayout found as ll_layout,
 * and an included title section wrapped as ItemPageTitleLayoutBinding. inflate creates the tree
 * and calls bind, which checks ll_layout first and then top_layout, throwing with the name of
 * whichever is missing first.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityAppWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityAppWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_webview, parent, false);
    // Attaching only after inflation keeps the returned root equal to the layout's own root rather
    // than the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWebviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included top_layout view is bound separately, so its title views are reached through
      // the nested binding.
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      // The cast assumes the layout's root is a LinearLayout; another root type raises
      // ClassCastException.
      return new ActivityAppWebviewBinding((LinearLayout) rootView, llLayout, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
