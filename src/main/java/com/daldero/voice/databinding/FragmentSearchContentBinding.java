/*
 * Holds direct references to the views of the fragment_search_content layout, so callers use final
 * fields instead of repeated id lookups. There are two ways in: inflate builds the layout and
 * passes its root to bind, or a caller hands an existing root straight to bind. bind finds the
 * RecyclerView, the two TextViews and the SmartRefreshLayout by id. It builds an instance only
 * when all four are found, and the root itself must be a LinearLayout.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class FragmentSearchContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchResultContentRv;

  @NonNull
  public final TextView fragmentSearchResultContentSize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtContent;

  private FragmentSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSearchResultContentRv,
      @NonNull TextView fragmentSearchResultContentSize,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.fragmentSearchResultContentRv = fragmentSearchResultContentRv;
    this.fragmentSearchResultContentSize = fragmentSearchResultContentSize;
    this.refreshLayout = refreshLayout;
    this.txtContent = txtContent;
  }

  /**
   * Returns the root view that bind received, which is the outermost view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply to the root, and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. The parent only supplies layout params, and adding
    // the view is done by hand below. bind then runs on the same root whether it was added or not.
    View root = inflater.inflate(R.layout.fragment_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContentBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Each step writes its id before searching. For example, if txt_content is absent, the first
    // three lookups succeed and id still holds R.id.txt_content when the block is left.
    missingId: {
      id = R.id.fragment_search_result_content_rv;
      RecyclerView fragmentSearchResultContentRv = rootView.findViewById(id);
      if (fragmentSearchResultContentRv == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_content_size;
      TextView fragmentSearchResultContentSize = rootView.findViewById(id);
      if (fragmentSearchResultContentSize == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentSearchContentBinding((LinearLayout) rootView,
          fragmentSearchResultContentRv, fragmentSearchResultContentSize, refreshLayout, txtContent);
    }
    // The numeric id is turned into its full resource name for the message. A missing view is
    // reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
