/*
 * Exposes the views of the fragment_search_file layout: a RecyclerView, two TextViews and a
 * SmartRefreshLayout under a LinearLayout root. inflate creates the view tree and delegates to
 * bind. bind can also be called on an existing root. It returns a filled instance only when every
 * required id resolves, and otherwise it throws.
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

public final class FragmentSearchFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentSearchResultFileRv;

  @NonNull
  public final TextView fragmentSearchResultFileSize;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtFile;

  private FragmentSearchFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentSearchResultFileRv,
      @NonNull TextView fragmentSearchResultFileSize, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtFile) {
    this.rootView = rootView;
    this.fragmentSearchResultFileRv = fragmentSearchResultFileRv;
    this.fragmentSearchResultFileSize = fragmentSearchResultFileSize;
    this.refreshLayout = refreshLayout;
    this.txtFile = txtFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and its layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than to the inflater, so the same bind call
    // follows in both cases.
    View root = inflater.inflate(R.layout.fragment_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFileBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The refresh_layout id is searched only inside this root. A view with the same id in another
    // part of the screen is not found here. For example, if txt_file is missing after the first
    // three succeed, id ends as R.id.txt_file.
    missingId: {
      id = R.id.fragment_search_result_file_rv;
      RecyclerView fragmentSearchResultFileRv = rootView.findViewById(id);
      if (fragmentSearchResultFileRv == null) {
        break missingId;
      }

      id = R.id.fragment_search_result_file_size;
      TextView fragmentSearchResultFileSize = rootView.findViewById(id);
      if (fragmentSearchResultFileSize == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_file;
      TextView txtFile = rootView.findViewById(id);
      if (txtFile == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded. The root is cast to LinearLayout, which
      // throws if the layout's outer view has another type.
      return new FragmentSearchFileBinding((LinearLayout) rootView, fragmentSearchResultFileRv,
          fragmentSearchResultFileSize, refreshLayout, txtFile);
    }
    // Converts the failing id to a readable resource name and throws, so a caller never receives a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
