/*
 * Binds the header layout of a script detail screen, rooted in a LinearLayout, to an image and
 * three text views. inflate creates the tree and forwards it to bind; bind works on any tree that
 * already holds these ids. Each child is required: bind looks them up one by one and throws a
 * NullPointerException naming the first missing id. Nothing is cached outside the instance, so
 * each bind call performs fresh lookups.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class MyScriptDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordCount;

  @NonNull
  public final ImageView scriptDetailImage;

  @NonNull
  public final TextView scriptName;

  @NonNull
  public final TextView voiceCount;

  private MyScriptDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView recordCount,
      @NonNull ImageView scriptDetailImage, @NonNull TextView scriptName,
      @NonNull TextView voiceCount) {
    this.rootView = rootView;
    this.recordCount = recordCount;
    this.scriptDetailImage = scriptDetailImage;
    this.scriptName = scriptName;
    this.voiceCount = voiceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyScriptDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScriptDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand only when asked. This way the
    // root is measured with params from parent even when it is not attached yet.
    View root = inflater.inflate(R.layout.my_script_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScriptDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the error names. If both record_count and voice_count
    // are absent, record_count is reported, because it is looked up first.
    missingId: {
      id = R.id.record_count;
      TextView recordCount = rootView.findViewById(id);
      if (recordCount == null) {
        break missingId;
      }

      id = R.id.script_detail_image;
      ImageView scriptDetailImage = rootView.findViewById(id);
      if (scriptDetailImage == null) {
        break missingId;
      }

      id = R.id.script_name;
      TextView scriptName = rootView.findViewById(id);
      if (scriptName == null) {
        break missingId;
      }

      id = R.id.voice_count;
      TextView voiceCount = rootView.findViewById(id);
      if (voiceCount == null) {
        break missingId;
      }

      // All four children were found; the root cast still throws ClassCastException if the view
      // handed in is not a LinearLayout.
      return new MyScriptDetailTopBinding((LinearLayout) rootView, recordCount, scriptDetailImage,
          scriptName, voiceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
