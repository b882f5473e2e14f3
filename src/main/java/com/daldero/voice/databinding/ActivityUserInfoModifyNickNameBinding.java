/*
 * Wraps a layout whose root is a LinearLayout and keeps typed references to three of its child
 * views: a back image, a save button and a text field. Both inflate overloads end in bind. bind
 * looks up each child by ID and creates the only instance through the private constructor. If any
 * child is missing, the lookup stops and throws an exception that names that ID.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ActivityUserInfoModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never reassigned, so each field points at the same child view
   * for as long as this binding is kept.
   */
  @NonNull
  public final ImageView activityModifyNicknameBack;

  @NonNull
  public final Button activityModifyNicknameSave;

  @NonNull
  public final EditText activityPersonalNicknameChangeEt;

  private ActivityUserInfoModifyNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityModifyNicknameBack, @NonNull Button activityModifyNicknameSave,
      @NonNull EditText activityPersonalNicknameChangeEt) {
    this.rootView = rootView;
    this.activityModifyNicknameBack = activityModifyNicknameBack;
    this.activityModifyNicknameSave = activityModifyNicknameSave;
    this.activityPersonalNicknameChangeEt = activityPersonalNicknameChangeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout parameters, and the inflated root
    // stays detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters. The
    // view is added by hand only when asked, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_info_modify_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being checked. When a lookup returns null, the break leaves
    // id on that first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.activity_modify_nickname_back;
      ImageView activityModifyNicknameBack = rootView.findViewById(id);
      if (activityModifyNicknameBack == null) {
        break missingId;
      }

      id = R.id.activity_modify_nickname_save;
      Button activityModifyNicknameSave = rootView.findViewById(id);
      if (activityModifyNicknameSave == null) {
        break missingId;
      }

      id = R.id.activity_personal_nickname_change_et;
      EditText activityPersonalNicknameChangeEt = rootView.findViewById(id);
      if (activityPersonalNicknameChangeEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all three children were found.
      return new ActivityUserInfoModifyNickNameBinding((LinearLayout) rootView,
          activityModifyNicknameBack, activityModifyNicknameSave, activityPersonalNicknameChangeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
