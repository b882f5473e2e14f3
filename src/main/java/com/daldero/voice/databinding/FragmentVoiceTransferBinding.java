/*
 * Binds the views of the fragment_voice_transfer layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up each of the 22 child views by resource ID and passes them, with the root, to
 * the private constructor. A caller that already holds the inflated view tree calls bind directly.
 * All references are final and set once when bind succeeds, and an absent view makes bind throw
 * rather than return a partly filled object.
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

public final class FragmentVoiceTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chorus;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageButton dashu;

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

  @NonNull
  public final ImageButton robot;

  @NonNull
  public final Button save;

  /**
   * This field's type is the app's own VoiceLineView class, so the view under the ID voicLine must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final VoiceLineView voicLine;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null. It
   * only stores its arguments and does no checking of its own.
   */
  private FragmentVoiceTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageButton chorus,
      @NonNull Chronometer chronometer, @NonNull ImageButton dashu,
      @NonNull Button fragmentVoiceBtnSave, @NonNull Button fragmentVoiceBtnSendToDouying,
      @NonNull Button fragmentVoiceBtnSendToQq, @NonNull Button fragmentVoiceBtnSendToWechat,
      @NonNull Button fragmentVoicePlayCustomBtn, @NonNull Button fragmentVoiceRecodeBtn,
      @NonNull Button fragmentVoiceRecodeListBtn, @NonNull SeekBar fragmentVoiceSeekBar1,
      @NonNull SeekBar fragmentVoiceSeekBar2, @NonNull TextView fragmentVoiceTextviewFilename,
      @NonNull ImageButton gaoguai, @NonNull ImageButton jingsong, @NonNull ImageButton kongling,
      @NonNull LinearLayout ll1, @NonNull ImageButton luoli, @NonNull ImageButton normal,
      @NonNull ImageButton robot, @NonNull Button save, @NonNull VoiceLineView voicLine) {
    this.rootView = rootView;
    this.chorus = chorus;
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
    this.robot = robot;
    this.save = save;
    this.voicLine = voicLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With a parent given, the inflater
    // still builds layout params for the root from it but returns the inflated root itself rather
    // than the parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.fragment_voice_transfer, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTransferBinding bind(@NonNull View rootView) {
    // Holds the resource ID currently being looked up. It is set before each findViewById, so when
    // a lookup fails and control breaks out of the block it names the view that was missing.
    int id;
    // Labelled block: any break jumps past the return to the error path below. The label and the
    // later String local can both be called missingId because Java keeps labels and variables in
    // separate namespaces.
    missingId: {
      id = R.id.chorus;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID has another type, which is a separate failure from the missing-view
      // case handled here.
      ImageButton chorus = (ImageButton) rootView.findViewById(id);
      if (chorus == null) {
        break missingId;
      }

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

      // Lookups run in a fixed order and stop at the first absent view, so if both seek bars were
      // missing only fragment_voice_seekBar1 would be reported.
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

      id = R.id.robot;
      ImageButton robot = (ImageButton) rootView.findViewById(id);
      if (robot == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.voicLine;
      VoiceLineView voicLine = (VoiceLineView) rootView.findViewById(id);
      if (voicLine == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view, which upholds the @NonNull contract of
      // every field.
      return new FragmentVoiceTransferBinding((LinearLayout) rootView, chorus, chronometer, dashu,
          fragmentVoiceBtnSave, fragmentVoiceBtnSendToDouying, fragmentVoiceBtnSendToQq,
          fragmentVoiceBtnSendToWechat, fragmentVoicePlayCustomBtn, fragmentVoiceRecodeBtn,
          fragmentVoiceRecodeListBtn, fragmentVoiceSeekBar1, fragmentVoiceSeekBar2,
          fragmentVoiceTextviewFilename, gaoguai, jingsong, kongling, ll1, luoli, normal, robot,
          save, voicLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, ending in
    // id/chorus when the first lookup fails, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException with the resource name appended by
    // concat, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
