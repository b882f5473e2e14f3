/*
 * Binds the fragment_voice_recoder layout. The inflate overloads create it and pass its root to
 * bind, which looks up five child views by ID plus the root of an included title layout and builds
 * an unchanging holder from them. The included part is not kept as a bare view but is wrapped in
 * its own ItemPageTitleLayoutWhiteBinding, so callers reach its children through topLayout. A
 * missing ID ends binding with a NullPointerException naming it, and the root must be a
 * LinearLayout.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FragmentVoiceRecoderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageButton fragmentVoiceRecodeBtn;

  @NonNull
  public final ImageView recodeAnimIv;

  @NonNull
  public final ImageView recodeAnimation;

  @NonNull
  public final TextView recodeStatusTv;

  /**
   * Nested binding for the included title layout, created in bind from the view found under
   * R.id.topLayout.
   */
  @NonNull
  public final ItemPageTitleLayoutWhiteBinding topLayout;

  private FragmentVoiceRecoderBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageButton fragmentVoiceRecodeBtn,
      @NonNull ImageView recodeAnimIv, @NonNull ImageView recodeAnimation,
      @NonNull TextView recodeStatusTv, @NonNull ItemPageTitleLayoutWhiteBinding topLayout) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.fragmentVoiceRecodeBtn = fragmentVoiceRecodeBtn;
    this.recodeAnimIv = recodeAnimIv;
    this.recodeAnimation = recodeAnimation;
    this.recodeStatusTv = recodeStatusTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, so bind gets the
    // right view. Attaching happens via addView only when asked, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_voice_recoder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecoderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Control leaves this block either by returning the finished binding or by breaking out with
    // id set to the first ID whose lookup returned null.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.fragment_voice_recodeBtn;
      ImageButton fragmentVoiceRecodeBtn = (ImageButton) rootView.findViewById(id);
      if (fragmentVoiceRecodeBtn == null) {
        break missingId;
      }

      id = R.id.recode_anim_iv;
      ImageView recodeAnimIv = (ImageView) rootView.findViewById(id);
      if (recodeAnimIv == null) {
        break missingId;
      }

      id = R.id.recode_animation;
      ImageView recodeAnimation = (ImageView) rootView.findViewById(id);
      if (recodeAnimation == null) {
        break missingId;
      }

      id = R.id.recode_status_tv;
      TextView recodeStatusTv = (TextView) rootView.findViewById(id);
      if (recodeStatusTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // Looked up as a plain View with no cast, since only its presence is checked here before it
      // is handed to the nested binding.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Only the included root is null-checked in this method; lookups inside the included layout
      // are done by ItemPageTitleLayoutWhiteBinding.bind.
      ItemPageTitleLayoutWhiteBinding binding_topLayout = ItemPageTitleLayoutWhiteBinding.bind(topLayout);

      return new FragmentVoiceRecoderBinding((LinearLayout) rootView, chronometer,
          fragmentVoiceRecodeBtn, recodeAnimIv, recodeAnimation, recodeStatusTv, binding_topLayout);
    }
    // Resolves the failed ID to its resource name so the exception message points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
