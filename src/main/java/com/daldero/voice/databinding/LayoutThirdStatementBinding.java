/*
 * Provides typed access to a LinearLayout-rooted layout whose one required child,
 * ll_third_statement, is found in bind and held as a final field. Inflation routes through bind,
 * so a missing child shows up immediately.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class LayoutThirdStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdStatement;

  private LayoutThirdStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdStatement) {
    this.rootView = rootView;
    this.llThirdStatement = llThirdStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_statement, parent, false);
    // attachToParent is applied here rather than passed to the inflater, so inflate always returns
    // the inflated root itself and bind can cast it. A true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdStatementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports ll_third_statement.
      id = R.id.ll_third_statement;
      LinearLayout llThirdStatement = rootView.findViewById(id);
      if (llThirdStatement == null) {
        break missingId;
      }

      return new LayoutThirdStatementBinding((LinearLayout) rootView, llThirdStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
