/*
 * Binds the fragment_collection_home layout, keeping its LinearLayout root and eight children in
 * final fields: two ImageViews, three LinearLayouts, two TextViews and a ViewPager. bind resolves
 * them in the order the fields are declared, which is alphabetical by field name. It throws a
 * NullPointerException naming the first ID it cannot find, so a constructed binding never has a
 * null field.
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
import androidx.viewpager.widget.ViewPager;

import com.daldero.voice.R;

public final class FragmentCollectionHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyCollectionSelect;

  @NonNull
  public final ImageView ivMyVoiceSelect;

  @NonNull
  public final LinearLayout llMyCollectionList;

  @NonNull
  public final LinearLayout llMyVoiceList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMyCollectionName;

  @NonNull
  public final TextView tvMyVoiceName;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCollectionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyCollectionSelect, @NonNull ImageView ivMyVoiceSelect,
      @NonNull LinearLayout llMyCollectionList, @NonNull LinearLayout llMyVoiceList,
      @NonNull LinearLayout llTitle, @NonNull TextView tvMyCollectionName,
      @NonNull TextView tvMyVoiceName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMyCollectionSelect = ivMyCollectionSelect;
    this.ivMyVoiceSelect = ivMyVoiceSelect;
    this.llMyCollectionList = llMyCollectionList;
    this.llMyVoiceList = llMyVoiceList;
    this.llTitle = llTitle;
    this.tvMyCollectionName = tvMyCollectionName;
    this.tvMyVoiceName = tvMyVoiceName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned View is this layout's root LinearLayout,
    // which the cast in bind depends on. Attachment follows below.
    View root = inflater.inflate(R.layout.fragment_collection_home, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each ID is assigned before its lookup so that a break leaves id pointing at the view that
      // was missing.
      id = R.id.iv_my_collection_select;
      ImageView ivMyCollectionSelect = rootView.findViewById(id);
      if (ivMyCollectionSelect == null) {
        break missingId;
      }

      id = R.id.iv_my_voice_select;
      ImageView ivMyVoiceSelect = rootView.findViewById(id);
      if (ivMyVoiceSelect == null) {
        break missingId;
      }

      id = R.id.ll_my_collection_list;
      LinearLayout llMyCollectionList = rootView.findViewById(id);
      if (llMyCollectionList == null) {
        break missingId;
      }

      id = R.id.ll_my_voice_list;
      LinearLayout llMyVoiceList = rootView.findViewById(id);
      if (llMyVoiceList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_collection_name;
      TextView tvMyCollectionName = rootView.findViewById(id);
      if (tvMyCollectionName == null) {
        break missingId;
      }

      id = R.id.tv_my_voice_name;
      TextView tvMyVoiceName = rootView.findViewById(id);
      if (tvMyVoiceName == null) {
        break missingId;
      }

      // Last lookup. fragment_collect's ViewPager also uses the ID view_pager, but findViewById
      // only searches under this root, so the two do not clash.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind was given a root of another
      // type, even though all eight children were found.
      return new FragmentCollectionHomeBinding((LinearLayout) rootView, ivMyCollectionSelect,
          ivMyVoiceSelect, llMyCollectionList, llMyVoiceList, llTitle, tvMyCollectionName,
          tvMyVoiceName, viewPager);
    }
    // Example: with the two ImageViews found but ll_my_collection_list missing, id holds
    // R.id.ll_my_collection_list and the message ends in id/ll_my_collection_list. The remaining
    // five lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
