/*
 * Gives typed access to the four child views of the fragment_search_content_list_item layout,
 * whose root is a LinearLayout. Callers either inflate the layout, which then calls bind, or call
 * bind on a root they already have. bind resolves the file count, size and title TextViews and the
 * ImageView in a fixed order. It stops at the first one that is missing and throws with that
 * view's resource name.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentSearchContentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchContentFileCount;

  @NonNull
  public final ImageView searchContentItemImage;

  @NonNull
  public final TextView searchContentItemSize;

  @NonNull
  public final TextView searchContentItemTitle;

  private FragmentSearchContentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchContentFileCount, @NonNull ImageView searchContentItemImage,
      @NonNull TextView searchContentItemSize, @NonNull TextView searchContentItemTitle) {
    this.rootView = rootView;
    this.searchContentFileCount = searchContentFileCount;
    this.searchContentItemImage = searchContentItemImage;
    this.searchContentItemSize = searchContentItemSize;
    this.searchContentItemTitle = searchContentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root keeps no parent layout params, and the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent is used only to size the root, and the optional
    // addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.fragment_search_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContentListItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // The lookups run in the order count, image, size, title. If only search_content_item_image is
    // absent, the count lookup succeeds, the image check breaks out, and the message names the
    // image id; size and title are never searched.
    missingId: {
      id = R.id.search_content_file_count;
      TextView searchContentFileCount = rootView.findViewById(id);
      if (searchContentFileCount == null) {
        break missingId;
      }

      id = R.id.search_content_item_image;
      ImageView searchContentItemImage = rootView.findViewById(id);
      if (searchContentItemImage == null) {
        break missingId;
      }

      id = R.id.search_content_item_size;
      TextView searchContentItemSize = rootView.findViewById(id);
      if (searchContentItemSize == null) {
        break missingId;
      }

      id = R.id.search_content_item_title;
      TextView searchContentItemTitle = rootView.findViewById(id);
      if (searchContentItemTitle == null) {
        break missingId;
      }

      // Each findViewById result is checked as it is assigned to its typed local. A view under one
      // of these ids with another class throws ClassCastException rather than being returned.
      return new FragmentSearchContentListItemBinding((LinearLayout) rootView,
          searchContentFileCount, searchContentItemImage, searchContentItemSize,
          searchContentItemTitle);
    }
    // Shared exit for every break above. id holds whichever lookup failed last, and
    // getResourceName gives its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
