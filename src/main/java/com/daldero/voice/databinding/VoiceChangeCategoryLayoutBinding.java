/*
 * Gives typed access to the voice_change_category_layout: a LinearLayout root holding eight
 * ImageButtons and one nested LinearLayout. inflate builds the tree and hands it to bind, which
 * resolves all nine children by id, one after another. A missing child aborts bind with an
 * exception naming it, so callers that get an instance can use every field without null checks.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class VoiceChangeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton chorus;

  @NonNull
  public final ImageButton dashu;

  @NonNull
  public final ImageButton gaoguai;

  @NonNull
  public final ImageButton jingsong;

  @NonNull
  public final ImageButton kongling;

  /**
   * Found under id ll_1; the one child here that is not an ImageButton.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageButton luoli;

  @NonNull
  public final ImageButton normal;

  @NonNull
  public final ImageButton robot;

  /**
   * Takes the children in the same order bind finds them, and all must be non-null.
   */
  private VoiceChangeCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton chorus, @NonNull ImageButton dashu, @NonNull ImageButton gaoguai,
      @NonNull ImageButton jingsong, @NonNull ImageButton kongling, @NonNull LinearLayout ll1,
      @NonNull ImageButton luoli, @NonNull ImageButton normal, @NonNull ImageButton robot) {
    this.rootView = rootView;
    this.chorus = chorus;
    this.dashu = dashu;
    this.gaoguai = gaoguai;
    this.jingsong = jingsong;
    this.kongling = kongling;
    this.ll1 = ll1;
    this.luoli = luoli;
    this.normal = normal;
    this.robot = robot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceChangeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChangeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_change_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChangeCategoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is set before its lookup so that, on failure, the throw below reads the id that
      // failed. If chorus is found but dashu is not, the message names dashu and the seven later
      // lookups never run.
      id = R.id.chorus;
      ImageButton chorus = rootView.findViewById(id);
      if (chorus == null) {
        break missingId;
      }

      id = R.id.dashu;
      ImageButton dashu = rootView.findViewById(id);
      if (dashu == null) {
        break missingId;
      }

      id = R.id.gaoguai;
      ImageButton gaoguai = rootView.findViewById(id);
      if (gaoguai == null) {
        break missingId;
      }

      id = R.id.jingsong;
      ImageButton jingsong = rootView.findViewById(id);
      if (jingsong == null) {
        break missingId;
      }

      id = R.id.kongling;
      ImageButton kongling = rootView.findViewById(id);
      if (kongling == null) {
        break missingId;
      }

      // ll_1 is fetched as LinearLayout; if that id belongs to another view type, the assignment
      // throws ClassCastException instead of the missing-view error.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.luoli;
      ImageButton luoli = rootView.findViewById(id);
      if (luoli == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.robot;
      ImageButton robot = rootView.findViewById(id);
      if (robot == null) {
        break missingId;
      }

      return new VoiceChangeCategoryLayoutBinding((LinearLayout) rootView, chorus, dashu, gaoguai,
          jingsong, kongling, ll1, luoli, normal, robot);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
