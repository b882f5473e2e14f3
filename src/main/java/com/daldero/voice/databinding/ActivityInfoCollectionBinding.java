/*
 * Wraps the activity_info_collection layout so callers get typed, non-null references to its ten
 * named views instead of repeated lookups. An instance can only be obtained through inflate or
 * bind. inflate builds the view tree and hands it to bind. bind looks up every view under the root
 * and either returns a fully populated instance or throws, so no field is ever left null. The
 * layout root must be a LinearLayout because bind casts it.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * All fields are final and set once by the private constructor, which only bind reaches, so every
 * field points into the tree returned by getRoot.
 */
public final class ActivityInfoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button boyBtn;

  @NonNull
  public final LinearLayout boyLl;

  @NonNull
  public final Button btnEnterApp;

  @NonNull
  public final Button girlBtn;

  @NonNull
  public final LinearLayout girlLl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvNext;

  private ActivityInfoCollectionBinding(@NonNull LinearLayout rootView, @NonNull Button boyBtn,
      @NonNull LinearLayout boyLl, @NonNull Button btnEnterApp, @NonNull Button girlBtn,
      @NonNull LinearLayout girlLl, @NonNull ImageView ivAvatar, @NonNull LinearLayout llBirth,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBirth, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.boyBtn = boyBtn;
    this.boyLl = boyLl;
    this.btnEnterApp = btnEnterApp;
    this.girlBtn = girlBtn;
    this.girlLl = girlLl;
    this.ivAvatar = ivAvatar;
    this.llBirth = llBirth;
    this.recyclerView = recyclerView;
    this.tvBirth = tvBirth;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to turn them into
    // LayoutParams, and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. This makes inflate
    // return the layout root rather than the parent, which bind needs. The parent, when given,
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_info_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view's id in the order below. For example, if boy_btn is found but boy_ll is not, the block
    // exits with id = R.id.boy_ll and the message names boy_ll.
    missingId: {
      id = R.id.boy_btn;
      Button boyBtn = rootView.findViewById(id);
      if (boyBtn == null) {
        break missingId;
      }

      id = R.id.boy_ll;
      LinearLayout boyLl = rootView.findViewById(id);
      if (boyLl == null) {
        break missingId;
      }

      id = R.id.btn_enter_app;
      Button btnEnterApp = rootView.findViewById(id);
      if (btnEnterApp == null) {
        break missingId;
      }

      id = R.id.girl_btn;
      Button girlBtn = rootView.findViewById(id);
      if (girlBtn == null) {
        break missingId;
      }

      id = R.id.girl_ll;
      LinearLayout girlLl = rootView.findViewById(id);
      if (girlLl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityInfoCollectionBinding((LinearLayout) rootView, boyBtn, boyLl, btnEnterApp,
          girlBtn, girlLl, ivAvatar, llBirth, recyclerView, tvBirth, tvNext);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
