/*
 * Binds the night variant of a content list detail item's hidden panel: a collect icon, three send
 * buttons and a send label under a LinearLayout root. The root also appears as the field
 * layoutContentDetailListviewItemHind, so that field and getRoot return the same view. inflate
 * builds the layout and calls bind, which resolves btn_collect, send_to_douying, send_to_QQ,
 * send_to_Wechat and tv_send in that order and throws naming the first one not found.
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
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityConetentListDetailItemHindNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final LinearLayout layoutContentDetailListviewItemHind;

  @NonNull
  public final Button sendToDouying;

  @NonNull
  public final Button sendToQQ;

  @NonNull
  public final Button sendToWechat;

  @NonNull
  public final TextView tvSend;

  private ActivityConetentListDetailItemHindNightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCollect, @NonNull LinearLayout layoutContentDetailListviewItemHind,
      @NonNull Button sendToDouying, @NonNull Button sendToQQ, @NonNull Button sendToWechat,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.layoutContentDetailListviewItemHind = layoutContentDetailListviewItemHind;
    this.sendToDouying = sendToDouying;
    this.sendToQQ = sendToQQ;
    this.sendToWechat = sendToWechat;
    this.tvSend = tvSend;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConetentListDetailItemHindNightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConetentListDetailItemHindNightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_conetent_list_detail_item_hind_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConetentListDetailItemHindNightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported.
    int id;
    // Five ids are checked; e.g. if send_to_QQ is missing, btn_collect and send_to_douying are
    // already found, id holds R.id.send_to_QQ, and send_to_Wechat and tv_send are never looked up.
    missingId: {
      id = R.id.btn_collect;
      ImageView btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root view cast to LinearLayout, so it cannot be
      // missing and never changes id.
      LinearLayout layoutContentDetailListviewItemHind = (LinearLayout) rootView;

      id = R.id.send_to_douying;
      Button sendToDouying = rootView.findViewById(id);
      if (sendToDouying == null) {
        break missingId;
      }

      id = R.id.send_to_QQ;
      Button sendToQQ = rootView.findViewById(id);
      if (sendToQQ == null) {
        break missingId;
      }

      id = R.id.send_to_Wechat;
      Button sendToWechat = rootView.findViewById(id);
      if (sendToWechat == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityConetentListDetailItemHindNightBinding((LinearLayout) rootView, btnCollect,
          layoutContentDetailListviewItemHind, sendToDouying, sendToQQ, sendToWechat, tvSend);
    }
    // The exception carries the resource name of id, not the raw integer, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
