/*
 * Binds the activity_script_list layout. bind resolves a RecyclerView, a SmartRefreshLayout, a
 * FrameLayout and the included title layout, in that order, and the first missing one stops
 * binding with an exception naming its ID. inflate passes freshly inflated views into the same
 * bind, so both entry points enforce the same checks.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class ActivityScriptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class; the element declared at refresh_layout must be
   * that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout scriptProgressBar;

  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityScriptListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout scriptProgressBar, @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scriptProgressBar = scriptProgressBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params; attachment happens through addView, so the method returns
   * this layout's root, never the parent.
   */
  @NonNull
  public static ActivityScriptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_script_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Lookups run in a fixed order, so when several IDs are missing only the first is reported;
      // with both absent, recycler_view is named rather than refresh_layout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.script_progressBar;
      FrameLayout scriptProgressBar = rootView.findViewById(id);
      if (scriptProgressBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included title view is wrapped in its own binding; an exception from that nested bind
      // propagates unchanged.
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      return new ActivityScriptListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          scriptProgressBar, binding_topLayout);
    }
    // For example, a missing script_progressBar leaves id at R.id.script_progressBar, and the
    // message ends with id/script_progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
