/*
 * Gives typed access to the voice_package_detail layout: its root LinearLayout and one Button,
 * voice_package_detail_back_btn. inflate creates the tree and passes it to bind, which finds the
 * button and throws if it is absent, so an instance always holds both views.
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

public final class VoicePackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so callers can set its click handling and text directly; bind requires the
   * view under this id to be a Button or a subclass.
   */
  @NonNull
  public final Button voicePackageDetailBackBtn;

  private VoicePackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button voicePackageDetailBackBtn) {
    this.rootView = rootView;
    this.voicePackageDetailBackBtn = voicePackageDetailBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_package_detail, parent, false);
    if (attachToParent) {
      // Added manually after inflating with attach false; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.voice_package_detail_back_btn;
      Button voicePackageDetailBackBtn = rootView.findViewById(id);
      if (voicePackageDetailBackBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VoicePackageDetailBinding((LinearLayout) rootView, voicePackageDetailBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
