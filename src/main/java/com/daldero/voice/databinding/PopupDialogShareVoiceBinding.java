/*
 * Wraps a small popup layout, rooted in a LinearLayout, that holds three text views used as share
 * targets. inflate builds the tree and hands it to bind. bind also accepts a tree inflated
 * elsewhere, provided it contains all three ids. A missing id stops bind with a
 * NullPointerException that carries that id's resource name.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class PopupDialogShareVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareDouyin;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  private PopupDialogShareVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareDouyin, @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.tvShareDouyin = tvShareDouyin;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogShareVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogShareVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added to it by addView, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_dialog_share_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogShareVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still refers to the child that
    // returned null.
    missingId: {
      id = R.id.tv_share_douyin;
      TextView tvShareDouyin = rootView.findViewById(id);
      if (tvShareDouyin == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = rootView.findViewById(id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // fails.
      return new PopupDialogShareVoiceBinding((LinearLayout) rootView, tvShareDouyin, tvShareQq,
          tvShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
