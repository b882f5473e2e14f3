/*
 * Holds typed references to the views of the fragment_voice_changer layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up every required child view by ID and hands them all to the private
 * constructor; it can also be called directly on a root that was inflated elsewhere. The root must
 * be a LinearLayout, since bind casts it. The first absent ID ends binding with a
 * NullPointerException that names that ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * Instances never change: every field is final and is set only by the private constructor. Only
 * bind calls that constructor, so a held binding always has all thirteen child views non-null.
 */
public final class FragmentVoiceChangerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRecording;

  @NonNull
  public final AppCompatButton btnStartRecording;

  @NonNull
  public final AppCompatTextView btnTextToAudio;

  @NonNull
  public final AppCompatEditText etTextVoiceInput;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVoideAnimation;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final RelativeLayout rlInputRoot;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvTextInputCount;

  @NonNull
  public final TextView tvVoiceChangerHint;

  /**
   * Performs no checks of its own; the non-null guarantee of each field rests on bind having
   * tested every lookup before calling it.
   */
  private FragmentVoiceChangerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnRecording, @NonNull AppCompatButton btnStartRecording,
      @NonNull AppCompatTextView btnTextToAudio, @NonNull AppCompatEditText etTextVoiceInput,
      @NonNull ImageView ivRecord, @NonNull ImageView ivVoideAnimation,
      @NonNull LinearLayout llHeaderView, @NonNull RelativeLayout rlInputRoot,
      @NonNull RecyclerView rlvList, @NonNull TextView tvFreeCount, @NonNull TextView tvRecordHint,
      @NonNull TextView tvTextInputCount, @NonNull TextView tvVoiceChangerHint) {
    this.rootView = rootView;
    this.btnRecording = btnRecording;
    this.btnStartRecording = btnStartRecording;
    this.btnTextToAudio = btnTextToAudio;
    this.etTextVoiceInput = etTextVoiceInput;
    this.ivRecord = ivRecord;
    this.ivVoideAnimation = ivVoideAnimation;
    this.llHeaderView = llHeaderView;
    this.rlInputRoot = rlInputRoot;
    this.rlvList = rlvList;
    this.tvFreeCount = tvFreeCount;
    this.tvRecordHint = tvRecordHint;
    this.tvTextInputCount = tvTextInputCount;
    this.tvVoiceChangerHint = tvVoiceChangerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs. parent still supplies layout parameters, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_voice_changer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChangerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below, with id still holding the ID that failed. Lookups run in the order written, so
    // only the first missing view is reported. Each cast assumes the layout declares that ID with
    // a compatible view type.
    missingId: {
      id = R.id.btn_recording;
      AppCompatTextView btnRecording = (AppCompatTextView) rootView.findViewById(id);
      if (btnRecording == null) {
        break missingId;
      }

      id = R.id.btn_start_recording;
      AppCompatButton btnStartRecording = (AppCompatButton) rootView.findViewById(id);
      if (btnStartRecording == null) {
        break missingId;
      }

      id = R.id.btn_text_to_audio;
      AppCompatTextView btnTextToAudio = (AppCompatTextView) rootView.findViewById(id);
      if (btnTextToAudio == null) {
        break missingId;
      }

      id = R.id.et_text_voice_input;
      AppCompatEditText etTextVoiceInput = (AppCompatEditText) rootView.findViewById(id);
      if (etTextVoiceInput == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_voide_animation;
      ImageView ivVoideAnimation = (ImageView) rootView.findViewById(id);
      if (ivVoideAnimation == null) {
        break missingId;
      }

      id = R.id.ll_header_view;
      LinearLayout llHeaderView = (LinearLayout) rootView.findViewById(id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.rl_input_root;
      RelativeLayout rlInputRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlInputRoot == null) {
        break missingId;
      }

      id = R.id.rlv_list;
      RecyclerView rlvList = (RecyclerView) rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = (TextView) rootView.findViewById(id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = (TextView) rootView.findViewById(id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_text_input_count;
      TextView tvTextInputCount = (TextView) rootView.findViewById(id);
      if (tvTextInputCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_changer_hint;
      TextView tvVoiceChangerHint = (TextView) rootView.findViewById(id);
      if (tvVoiceChangerHint == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the root itself is cast to LinearLayout
      // here.
      return new FragmentVoiceChangerBinding((LinearLayout) rootView, btnRecording,
          btnStartRecording, btnTextToAudio, etTextVoiceInput, ivRecord, ivVoideAnimation,
          llHeaderView, rlInputRoot, rlvList, tvFreeCount, tvRecordHint, tvTextInputCount,
          tvVoiceChangerHint);
    }
    // getResourceName turns the numeric ID into the resource's full name (package, type and entry
    // name), so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
