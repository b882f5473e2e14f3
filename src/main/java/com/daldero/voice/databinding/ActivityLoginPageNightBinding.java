/*
 * Binds the activity_login_page_night layout, whose root is a RelativeLayout, to fourteen typed
 * view fields: buttons, two EditTexts, a CheckBox, and several containers and labels. inflate
 * creates the tree and delegates to bind. bind resolves every id under the given root in a fixed
 * order. It either returns a complete instance or throws, naming the first id it could not find.
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

/**
 * All fields are final and assigned once by the private constructor, so an instance can only come
 * from bind and never holds a null view.
 */
public final class ActivityLoginPageNightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityLoginAuthcodeGetBtn;

  @NonNull
  public final ImageButton activityLoginByQq;

  @NonNull
  public final ImageButton activityLoginByWx;

  @NonNull
  public final Button activityLoginEnterBtn;

  @NonNull
  public final EditText activityLoginTelEdittext;

  @NonNull
  public final EditText activiytLoginAuthcodeEdittext;

  /**
   * bind assigns this id's lookup to a TextView, so the btn_back view in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout mainLayoug;

  @NonNull
  public final TextView telnum;

  @NonNull
  public final TextView tvUserText;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final CheckBox userProtocolCheckbox;

  @NonNull
  public final LinearLayout userProtocolLl;

  private ActivityLoginPageNightBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityLoginAuthcodeGetBtn, @NonNull ImageButton activityLoginByQq,
      @NonNull ImageButton activityLoginByWx, @NonNull Button activityLoginEnterBtn,
      @NonNull EditText activityLoginTelEdittext, @NonNull EditText activiytLoginAuthcodeEdittext,
      @NonNull TextView btnBack, @NonNull LinearLayout linearBack, @NonNull LinearLayout mainLayoug,
      @NonNull TextView telnum, @NonNull TextView tvUserText, @NonNull TextView tvVerificationCode,
      @NonNull CheckBox userProtocolCheckbox, @NonNull LinearLayout userProtocolLl) {
    this.rootView = rootView;
    this.activityLoginAuthcodeGetBtn = activityLoginAuthcodeGetBtn;
    this.activityLoginByQq = activityLoginByQq;
    this.activityLoginByWx = activityLoginByWx;
    this.activityLoginEnterBtn = activityLoginEnterBtn;
    this.activityLoginTelEdittext = activityLoginTelEdittext;
    this.activiytLoginAuthcodeEdittext = activiytLoginAuthcodeEdittext;
    this.btnBack = btnBack;
    this.linearBack = linearBack;
    this.mainLayoug = mainLayoug;
    this.telnum = telnum;
    this.tvUserText = tvUserText;
    this.tvVerificationCode = tvVerificationCode;
    this.userProtocolCheckbox = userProtocolCheckbox;
    this.userProtocolLl = userProtocolLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPageNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent; without one, the root's layout_* attributes yield no LayoutParams, and
    // the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPageNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the RelativeLayout root instead of
    // the parent, letting bind work on the layout's own root. The parent, when given, still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_login_page_night, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true; otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPageNightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every missing view. Each lookup first writes its
    // id, then breaks on null, so after the block id names exactly the view that was missing. A
    // layout lacking both telnum and tv_user_text reports only telnum, since telnum is checked
    // first.
    missingId: {
      id = R.id.activity_login_authcode_get_btn;
      // findViewById searches rootView and its descendants, and the result is cast to the local's
      // type. A view of another type under this id therefore fails with ClassCastException rather
      // than the missing-view exception.
      Button activityLoginAuthcodeGetBtn = rootView.findViewById(id);
      if (activityLoginAuthcodeGetBtn == null) {
        break missingId;
      }

      id = R.id.activity_login_by_qq;
      ImageButton activityLoginByQq = rootView.findViewById(id);
      if (activityLoginByQq == null) {
        break missingId;
      }

      id = R.id.activity_login_by_wx;
      ImageButton activityLoginByWx = rootView.findViewById(id);
      if (activityLoginByWx == null) {
        break missingId;
      }

      id = R.id.activity_login_enter_btn;
      Button activityLoginEnterBtn = rootView.findViewById(id);
      if (activityLoginEnterBtn == null) {
        break missingId;
      }

      id = R.id.activity_login_tel_edittext;
      EditText activityLoginTelEdittext = rootView.findViewById(id);
      if (activityLoginTelEdittext == null) {
        break missingId;
      }

      id = R.id.activiyt_login_authcode_edittext;
      EditText activiytLoginAuthcodeEdittext = rootView.findViewById(id);
      if (activiytLoginAuthcodeEdittext == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linear_back;
      LinearLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.main_layoug;
      LinearLayout mainLayoug = rootView.findViewById(id);
      if (mainLayoug == null) {
        break missingId;
      }

      id = R.id.telnum;
      TextView telnum = rootView.findViewById(id);
      if (telnum == null) {
        break missingId;
      }

      id = R.id.tv_user_text;
      TextView tvUserText = rootView.findViewById(id);
      if (tvUserText == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.user_protocol_checkbox;
      CheckBox userProtocolCheckbox = rootView.findViewById(id);
      if (userProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.user_protocol_ll;
      LinearLayout userProtocolLl = rootView.findViewById(id);
      if (userProtocolLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all fourteen views are found.
      return new ActivityLoginPageNightBinding((RelativeLayout) rootView,
          activityLoginAuthcodeGetBtn, activityLoginByQq, activityLoginByWx, activityLoginEnterBtn,
          activityLoginTelEdittext, activiytLoginAuthcodeEdittext, btnBack, linearBack, mainLayoug,
          telnum, tvUserText, tvVerificationCode, userProtocolCheckbox, userProtocolLl);
    }
    // Only reached through a break; converts the numeric id into its resource name, so the message
    // reads like "Missing required view with ID: <package>:id/telnum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
