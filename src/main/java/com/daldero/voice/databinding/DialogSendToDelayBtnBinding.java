/*
 * Wraps the view tree of the dialog_send_to_delay_btn layout so callers reach its nine delay
 * buttons as typed fields instead of repeated findViewById calls. Either inflate overload builds
 * the tree and passes it to bind, or a caller passes an already inflated tree straight to bind.
 * bind resolves every button before it calls the private constructor, so an instance never exists
 * with a missing button. getRoot returns the LinearLayout root, which the caller must place in a
 * dialog or container for the buttons to show.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class DialogSendToDelayBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button digSentToBtnDelay10s;

  @NonNull
  public final Button digSentToBtnDelay2s;

  @NonNull
  public final Button digSentToBtnDelay3s;

  @NonNull
  public final Button digSentToBtnDelay5s;

  @NonNull
  public final Button digSentToBtnDelay6s;

  @NonNull
  public final Button digSentToBtnDelay7s;

  @NonNull
  public final Button digSentToBtnDelay8s;

  @NonNull
  public final Button digSentToBtnDelay9s;

  @NonNull
  public final Button digSentToBtnDelayNo;

  private DialogSendToDelayBtnBinding(@NonNull LinearLayout rootView,
      @NonNull Button digSentToBtnDelay10s, @NonNull Button digSentToBtnDelay2s,
      @NonNull Button digSentToBtnDelay3s, @NonNull Button digSentToBtnDelay5s,
      @NonNull Button digSentToBtnDelay6s, @NonNull Button digSentToBtnDelay7s,
      @NonNull Button digSentToBtnDelay8s, @NonNull Button digSentToBtnDelay9s,
      @NonNull Button digSentToBtnDelayNo) {
    this.rootView = rootView;
    this.digSentToBtnDelay10s = digSentToBtnDelay10s;
    this.digSentToBtnDelay2s = digSentToBtnDelay2s;
    this.digSentToBtnDelay3s = digSentToBtnDelay3s;
    this.digSentToBtnDelay5s = digSentToBtnDelay5s;
    this.digSentToBtnDelay6s = digSentToBtnDelay6s;
    this.digSentToBtnDelay7s = digSentToBtnDelay7s;
    this.digSentToBtnDelay8s = digSentToBtnDelay8s;
    this.digSentToBtnDelay9s = digSentToBtnDelay9s;
    this.digSentToBtnDelayNo = digSentToBtnDelayNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToDelayBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout parameters
    // from, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToDelayBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters. The
    // returned view stays the layout root rather than the parent, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.dialog_send_to_delay_btn, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException. The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToDelayBtnBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the resource
    // id whose lookup failed, and the exception below can name that view.
    missingId: {
      // Lookups run in this order and stop at the first miss. If a layout lacked both the 3s and
      // 9s buttons, the break happens at the 3s check and the message names only
      // dig_sent_to_btn_delay_3s.
      id = R.id.dig_sent_to_btn_delay_10s;
      Button digSentToBtnDelay10s = rootView.findViewById(id);
      if (digSentToBtnDelay10s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_2s;
      Button digSentToBtnDelay2s = rootView.findViewById(id);
      if (digSentToBtnDelay2s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_3s;
      Button digSentToBtnDelay3s = rootView.findViewById(id);
      if (digSentToBtnDelay3s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_5s;
      Button digSentToBtnDelay5s = rootView.findViewById(id);
      if (digSentToBtnDelay5s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_6s;
      Button digSentToBtnDelay6s = rootView.findViewById(id);
      if (digSentToBtnDelay6s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_7s;
      Button digSentToBtnDelay7s = rootView.findViewById(id);
      if (digSentToBtnDelay7s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_8s;
      Button digSentToBtnDelay8s = rootView.findViewById(id);
      if (digSentToBtnDelay8s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_9s;
      Button digSentToBtnDelay9s = rootView.findViewById(id);
      if (digSentToBtnDelay9s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_no;
      Button digSentToBtnDelayNo = rootView.findViewById(id);
      if (digSentToBtnDelayNo == null) {
        break missingId;
      }

      // This line runs only when all nine lookups found a view. The cast still throws
      // ClassCastException if the root of the tree is not a LinearLayout.
      return new DialogSendToDelayBtnBinding((LinearLayout) rootView, digSentToBtnDelay10s,
          digSentToBtnDelay2s, digSentToBtnDelay3s, digSentToBtnDelay5s, digSentToBtnDelay6s,
          digSentToBtnDelay7s, digSentToBtnDelay8s, digSentToBtnDelay9s, digSentToBtnDelayNo);
    }
    // getResourceName gives the qualified package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/dig_sent_to_btn_delay_2s".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
