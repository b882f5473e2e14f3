/*
 * Gives typed access to the six buttons of the dialog_send_to_delay_btn_night layout: the 2s, 4s,
 * 6s, 8s and 10s buttons and the "no" button. The flow matches the other delay binding: inflate
 * builds the tree, bind checks each required id, and the private constructor stores the views. The
 * binding reuses the same R.id constants for the shared buttons. R.id.dig_sent_to_btn_delay_4s is
 * looked up only here.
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

public final class DialogSendToDelayBtnNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button digSentToBtnDelay10s;

  @NonNull
  public final Button digSentToBtnDelay2s;

  @NonNull
  public final Button digSentToBtnDelay4s;

  @NonNull
  public final Button digSentToBtnDelay6s;

  @NonNull
  public final Button digSentToBtnDelay8s;

  @NonNull
  public final Button digSentToBtnDelayNo;

  private DialogSendToDelayBtnNightBinding(@NonNull LinearLayout rootView,
      @NonNull Button digSentToBtnDelay10s, @NonNull Button digSentToBtnDelay2s,
      @NonNull Button digSentToBtnDelay4s, @NonNull Button digSentToBtnDelay6s,
      @NonNull Button digSentToBtnDelay8s, @NonNull Button digSentToBtnDelayNo) {
    this.rootView = rootView;
    this.digSentToBtnDelay10s = digSentToBtnDelay10s;
    this.digSentToBtnDelay2s = digSentToBtnDelay2s;
    this.digSentToBtnDelay4s = digSentToBtnDelay4s;
    this.digSentToBtnDelay6s = digSentToBtnDelay6s;
    this.digSentToBtnDelay8s = digSentToBtnDelay8s;
    this.digSentToBtnDelayNo = digSentToBtnDelayNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToDelayBtnNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToDelayBtnNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and attachment is done by hand below. The returned
    // root is therefore always the inflated LinearLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_send_to_delay_btn_night, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToDelayBtnNightBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // After a break, id names the first button that could not be found. That value drives the
    // exception message at the end of bind.
    missingId: {
      // The order is 10s, 2s, 4s, 6s, 8s, no. For example, a tree missing only the 8s button
      // passes four checks and then breaks with id set to R.id.dig_sent_to_btn_delay_8s.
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

      id = R.id.dig_sent_to_btn_delay_4s;
      Button digSentToBtnDelay4s = rootView.findViewById(id);
      if (digSentToBtnDelay4s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_6s;
      Button digSentToBtnDelay6s = rootView.findViewById(id);
      if (digSentToBtnDelay6s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_8s;
      Button digSentToBtnDelay8s = rootView.findViewById(id);
      if (digSentToBtnDelay8s == null) {
        break missingId;
      }

      id = R.id.dig_sent_to_btn_delay_no;
      Button digSentToBtnDelayNo = rootView.findViewById(id);
      if (digSentToBtnDelayNo == null) {
        break missingId;
      }

      // This line runs only when all six buttons were found. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogSendToDelayBtnNightBinding((LinearLayout) rootView, digSentToBtnDelay10s,
          digSentToBtnDelay2s, digSentToBtnDelay4s, digSentToBtnDelay6s, digSentToBtnDelay8s,
          digSentToBtnDelayNo);
    }
    // The lookup turns the numeric id back into its resource name, so the error identifies the
    // view by its XML id rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
