/*
 * Binds the float_window_vip_tips layout, holding its LinearLayout root plus two Buttons and an
 * ImageButton as final fields filled by a single pass in bind. The ImageButton uses close_iv_btn,
 * the same ID as the close button in float_window_tips, so each binding resolves it only within
 * its own root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button becomeVip;

  @NonNull
  public final ImageButton closeIvBtn;

  @NonNull
  public final Button showGameGuide;

  private FloatWindowVipTipsBinding(@NonNull LinearLayout rootView, @NonNull Button becomeVip,
      @NonNull ImageButton closeIvBtn, @NonNull Button showGameGuide) {
    this.rootView = rootView;
    this.becomeVip = becomeVip;
    this.closeIvBtn = closeIvBtn;
    this.showGameGuide = showGameGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, when asked for, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.float_window_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowVipTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every missing view exit to one shared throw instead of repeating it
    // after each lookup. Reaching the return means all three views were found.
    missingId: {
      id = R.id.become_vip;
      Button becomeVip = rootView.findViewById(id);
      if (becomeVip == null) {
        break missingId;
      }

      id = R.id.close_iv_btn;
      ImageButton closeIvBtn = rootView.findViewById(id);
      if (closeIvBtn == null) {
        break missingId;
      }

      id = R.id.show_game_guide;
      Button showGameGuide = rootView.findViewById(id);
      if (showGameGuide == null) {
        break missingId;
      }

      return new FloatWindowVipTipsBinding((LinearLayout) rootView, becomeVip, closeIvBtn,
          showGameGuide);
    }
    // getResourceName turns the numeric ID into a readable name for the message. If the ID has no
    // resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
