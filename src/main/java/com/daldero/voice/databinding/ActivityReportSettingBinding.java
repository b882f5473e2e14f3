/*
 * Binds the activity_report_setting layout. inflate creates the view tree, and bind looks up the
 * confirm button, the two input fields, the list and the included title layout by ID. The private
 * constructor then stores these in final fields. An instance exists only once every lookup has
 * succeeded; the first missing ID stops binding with an exception that names it.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityReportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText etInputNumber;

  @NonNull
  public final AppCompatEditText etInputText;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * Wraps the included title layout through ItemPageTitleLayoutBinding.bind, so its children are
   * reached through this nested binding.
   */
  @NonNull
  public final ItemPageTitleLayoutBinding topLayout;

  private ActivityReportSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText etInputNumber, @NonNull AppCompatEditText etInputText,
      @NonNull RecyclerView rlvList, @NonNull ItemPageTitleLayoutBinding topLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInputNumber = etInputNumber;
    this.etInputText = etInputText;
    this.rlvList = rlvList;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attachToRoot stays false so the inflater returns this
   * layout's root, and attachment is done by addView. parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityReportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved, so the error after the labeled block names exactly the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input_number;
      // Both input fields are typed AppCompatEditText, so the layout must declare that class or a
      // subclass at these IDs, otherwise the assignment fails with ClassCastException.
      AppCompatEditText etInputNumber = rootView.findViewById(id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.et_input_text;
      AppCompatEditText etInputText = rootView.findViewById(id);
      if (etInputText == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      ItemPageTitleLayoutBinding binding_topLayout = ItemPageTitleLayoutBinding.bind(topLayout);

      // Casting the root to LinearLayout requires the layout's top element to be a LinearLayout.
      return new ActivityReportSettingBinding((LinearLayout) rootView, btnConfirm, etInputNumber,
          etInputText, rlvList, binding_topLayout);
    }
    // For example, if rlv_list is absent, id still holds R.id.rlv_list and the message ends with
    // id/rlv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
