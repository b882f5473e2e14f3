/*
 * Binds the fragment_collection layout: a LinearLayout root with two Buttons, a RecyclerView, a
 * TextView, a ProgressBar, a SmartRefreshLayout and an included layout exposed through its own
 * LayoutEmptyCollectBinding. bind looks up seven views by ID in one ordered pass. The view under
 * layout_empty is handed to LayoutEmptyCollectBinding.bind before the remaining lookups continue,
 * and any missing ID ends the pass with a NullPointerException naming it.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daldero.voice.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentCollectionLoginBtn;

  @NonNull
  public final Button fragmentCollectionReRequestBtn;

  @NonNull
  public final RecyclerView fragmentCollectionRecyclerView;

  //收藏数量
  @NonNull
  public final TextView fragmentCollectionVoicePackageSizeTv;

  /**
   * A nested binding rather than a View, so access to the included layout goes through this
   * binding object instead of a raw View.
   */
  @NonNull
  public final LayoutEmptyCollectBinding layoutEmpty;

  //加载进度
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentCollectionLoginBtn, @NonNull Button fragmentCollectionReRequestBtn,
      @NonNull RecyclerView fragmentCollectionRecyclerView,
      @NonNull TextView fragmentCollectionVoicePackageSizeTv,
      @NonNull LayoutEmptyCollectBinding layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentCollectionLoginBtn = fragmentCollectionLoginBtn;
    this.fragmentCollectionReRequestBtn = fragmentCollectionReRequestBtn;
    this.fragmentCollectionRecyclerView = fragmentCollectionRecyclerView;
    this.fragmentCollectionVoicePackageSizeTv = fragmentCollectionVoicePackageSizeTv;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's root even when a parent is given; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fragment_collection_login_btn;
      Button fragmentCollectionLoginBtn = rootView.findViewById(id);
      if (fragmentCollectionLoginBtn == null) {
        break missingId;
      }

      // IDs here mix snake case and camel case, for example reRequestBtn, and each must match the
      // layout's android:id exactly.
      id = R.id.fragment_collection_reRequestBtn;
      Button fragmentCollectionReRequestBtn = rootView.findViewById(id);
      if (fragmentCollectionReRequestBtn == null) {
        break missingId;
      }

      id = R.id.fragment_collection_recyclerView;
      RecyclerView fragmentCollectionRecyclerView = rootView.findViewById(id);
      if (fragmentCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_collection_voicePackageSize_tv;
      TextView fragmentCollectionVoicePackageSizeTv = rootView.findViewById(id);
      if (fragmentCollectionVoicePackageSizeTv == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Fetched as a plain View and checked for null here, so a missing include fails with this
      // class's message for layout_empty before LayoutEmptyCollectBinding.bind is called.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before progress_bar and refresh_layout are looked up, so an exception thrown inside
      // the nested bind surfaces before those two are checked.
      LayoutEmptyCollectBinding binding_layoutEmpty = LayoutEmptyCollectBinding.bind(layoutEmpty);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw layout_empty view, in the layoutEmpty field.
      return new FragmentCollectionBinding((LinearLayout) rootView, fragmentCollectionLoginBtn,
          fragmentCollectionReRequestBtn, fragmentCollectionRecyclerView,
          fragmentCollectionVoicePackageSizeTv, binding_layoutEmpty, progressBar, refreshLayout);
    }
    // Example: if everything up to fragment_collection_voicePackageSize_tv is found but
    // layout_empty is missing, id holds R.id.layout_empty and the message ends in id/layout_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
