/*
 * Binds the fragment_voice_transfer_backup layout, collecting its nineteen child views into final
 * fields so callers can use them directly. The inflate overloads create the layout and send its
 * root to bind, and bind can also be used on a root inflated elsewhere. bind checks each ID in a
 * fixed order and passes every found view to the private constructor. On the first missing ID it
 * throws a NullPointerException carrying that ID's resource name. The root must be a LinearLayout,
 * and each view must match the type its field is cast to.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.VoiceLineView;

/**
 * Every child field is final and non-null once constructed; the only way to obtain an instance is
 * through bind, either directly or via inflate.
 */
public final class FragmentVoiceTransferBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageButton dashu;

  /**
   * This and the next six fields are all typed Button. The layout entries they come from must
   * therefore be Button instances or subclasses for bind's casts to succeed.
   */
  @NonNull
  public final Button fragmentVoiceBtnSave;

  @NonNull
  public final Button fragmentVoiceBtnSendToDouying;

  @NonNull
  public final Button fragmentVoiceBtnSendToQq;

  @NonNull
  public final Button fragmentVoiceBtnSendToWechat;

  @NonNull
  public final Button fragmentVoicePlayCustomBtn;

  @NonNull
  public final Button fragmentVoiceRecodeBtn;

  @NonNull
  public final Button fragmentVoiceRecodeListBtn;

  @NonNull
  public final SeekBar fragmentVoiceSeekBar1;

  @NonNull
  public final SeekBar fragmentVoiceSeekBar2;

  @NonNull
  public final TextView fragmentVoiceTextviewFilename;

  @NonNull
  public final ImageButton gaoguai;

  @NonNull
  public final ImageButton jingsong;

  @NonNull
  public final ImageButton kongling;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageButton luoli;

  @NonNull
  public final ImageButton normal;

  /**
   * Typed as the app's own VoiceLineView, so the layout entry under R.id.voicLine must be that
   * class or a subclass.
   */
  @NonNull
  public final VoiceLineView voicLine;

  /**
   * Takes twenty arguments in the same order bind passes them; the root comes first and is the
   * only one not exposed as a public field.
   */
  private FragmentVoiceTransferBackupBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageButton dashu,
      @NonNull Button fragmentVoiceBtnSave, @NonNull Button fragmentVoiceBtnSendToDouying,
      @NonNull Button fragmentVoiceBtnSendToQq, @NonNull Button fragmentVoiceBtnSendToWechat,
      @NonNull Button fragmentVoicePlayCustomBtn, @NonNull Button fragmentVoiceRecodeBtn,
      @NonNull Button fragmentVoiceRecodeListBtn, @NonNull SeekBar fragmentVoiceSeekBar1,
      @NonNull SeekBar fragmentVoiceSeekBar2, @NonNull TextView fragmentVoiceTextviewFilename,
      @NonNull ImageButton gaoguai, @NonNull ImageButton jingsong, @NonNull ImageButton kongling,
      @NonNull LinearLayout ll1, @NonNull ImageButton luoli, @NonNull ImageButton normal,
      @NonNull VoiceLineView voicLine) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.dashu = dashu;
    this.fragmentVoiceBtnSave = fragmentVoiceBtnSave;
    this.fragmentVoiceBtnSendToDouying = fragmentVoiceBtnSendToDouying;
    this.fragmentVoiceBtnSendToQq = fragmentVoiceBtnSendToQq;
    this.fragmentVoiceBtnSendToWechat = fragmentVoiceBtnSendToWechat;
    this.fragmentVoicePlayCustomBtn = fragmentVoicePlayCustomBtn;
    this.fragmentVoiceRecodeBtn = fragmentVoiceRecodeBtn;
    this.fragmentVoiceRecodeListBtn = fragmentVoiceRecodeListBtn;
    this.fragmentVoiceSeekBar1 = fragmentVoiceSeekBar1;
    this.fragmentVoiceSeekBar2 = fragmentVoiceSeekBar2;
    this.fragmentVoiceTextviewFilename = fragmentVoiceTextviewFilename;
    this.gaoguai = gaoguai;
    this.jingsong = jingsong;
    this.kongling = kongling;
    this.ll1 = ll1;
    this.luoli = luoli;
    this.normal = normal;
    this.voicLine = voicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTransferBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTransferBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than parent;
    // attaching, when wanted, is left to addView.
    View root = inflater.inflate(R.layout.fragment_voice_transfer_backup, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTransferBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break from any of the nineteen checks leaves id
    // naming the view that failed. Checks stop at the first null, and later views are not looked
    // up at all.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.dashu;
      ImageButton dashu = (ImageButton) rootView.findViewById(id);
      if (dashu == null) {
        break missingId;
      }

      id = R.id.fragment_voice_btn_save;
      Button fragmentVoiceBtnSave = (Button) rootView.findViewById(id);
      if (fragmentVoiceBtnSave == null) {
        break missingId;
      }

      id = R.id.fragment_voice_btn_send_to_douying;
      Button fragmentVoiceBtnSendToDouying = (Button) rootView.findViewById(id);
      if (fragmentVoiceBtnSendToDouying == null) {
        break missingId;
      }

      id = R.id.fragment_voice_btn_send_to_qq;
      Button fragmentVoiceBtnSendToQq = (Button) rootView.findViewById(id);
      if (fragmentVoiceBtnSendToQq == null) {
        break missingId;
      }

      id = R.id.fragment_voice_btn_send_to_wechat;
      Button fragmentVoiceBtnSendToWechat = (Button) rootView.findViewById(id);
      if (fragmentVoiceBtnSendToWechat == null) {
        break missingId;
      }

      id = R.id.fragment_voice_playCustomBtn;
      Button fragmentVoicePlayCustomBtn = (Button) rootView.findViewById(id);
      if (fragmentVoicePlayCustomBtn == null) {
        break missingId;
      }

      id = R.id.fragment_voice_recodeBtn;
      Button fragmentVoiceRecodeBtn = (Button) rootView.findViewById(id);
      if (fragmentVoiceRecodeBtn == null) {
        break missingId;
      }

      id = R.id.fragment_voice_recodeListBtn;
      Button fragmentVoiceRecodeListBtn = (Button) rootView.findViewById(id);
      if (fragmentVoiceRecodeListBtn == null) {
        break missingId;
      }

      id = R.id.fragment_voice_seekBar1;
      SeekBar fragmentVoiceSeekBar1 = (SeekBar) rootView.findViewById(id);
      if (fragmentVoiceSeekBar1 == null) {
        break missingId;
      }

      id = R.id.fragment_voice_seekBar2;
      SeekBar fragmentVoiceSeekBar2 = (SeekBar) rootView.findViewById(id);
      if (fragmentVoiceSeekBar2 == null) {
        break missingId;
      }

      id = R.id.fragment_voice_textview_filename;
      TextView fragmentVoiceTextviewFilename = (TextView) rootView.findViewById(id);
      if (fragmentVoiceTextviewFilename == null) {
        break missingId;
      }

      id = R.id.gaoguai;
      ImageButton gaoguai = (ImageButton) rootView.findViewById(id);
      if (gaoguai == null) {
        break missingId;
      }

      id = R.id.jingsong;
      ImageButton jingsong = (ImageButton) rootView.findViewById(id);
      if (jingsong == null) {
        break missingId;
      }

      id = R.id.kongling;
      ImageButton kongling = (ImageButton) rootView.findViewById(id);
      if (kongling == null) {
        break missingId;
      }

      // ll_1 is a container rather than a control, yet it is checked like every other entry, and
      // its absence also aborts binding.
      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.luoli;
      ImageButton luoli = (ImageButton) rootView.findViewById(id);
      if (luoli == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageButton normal = (ImageButton) rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.voicLine;
      VoiceLineView voicLine = (VoiceLineView) rootView.findViewById(id);
      if (voicLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. Casting rootView here throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentVoiceTransferBackupBinding((LinearLayout) rootView, chronometer, dashu,
          fragmentVoiceBtnSave, fragmentVoiceBtnSendToDouying, fragmentVoiceBtnSendToQq,
          fragmentVoiceBtnSendToWechat, fragmentVoicePlayCustomBtn, fragmentVoiceRecodeBtn,
          fragmentVoiceRecodeListBtn, fragmentVoiceSeekBar1, fragmentVoiceSeekBar2,
          fragmentVoiceTextviewFilename, gaoguai, jingsong, kongling, ll1, luoli, normal, voicLine);
    }
    // Example: if fragment_voice_seekBar2 were absent, id would hold R.id.fragment_voice_seekBar2
    // when the block ends. Its resource name would then be appended to the message, and
    // fragment_voice_textview_filename and later entries would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
