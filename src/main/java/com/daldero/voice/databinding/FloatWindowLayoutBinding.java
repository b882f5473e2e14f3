/*
 * Binds float_window_layout, a LinearLayout containing two Buttons, a FrameLayout, a
 * RelativeLayout and two TextViews, to typed public fields. inflate hands the created tree to
 * bind, which resolves the six children by ID in a fixed order and throws on the first missing
 * one, so the private constructor only receives non-null views. getRoot returns the outer
 * LinearLayout that callers add to a container.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class FloatWindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backBtn;

    @NonNull
    public final FrameLayout flFloatContent;

    @NonNull
    public final Button floatHideBtn;

    @NonNull
    public final RelativeLayout llFloatTitle;

    @NonNull
    public final TextView tvFloatDelayTxt;

    @NonNull
    public final TextView tvFloatTitle;

    private FloatWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
            @NonNull FrameLayout flFloatContent, @NonNull Button floatHideBtn,
            @NonNull RelativeLayout llFloatTitle, @NonNull TextView tvFloatDelayTxt,
            @NonNull TextView tvFloatTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.flFloatContent = flFloatContent;
        this.floatHideBtn = floatHideBtn;
        this.llFloatTitle = llFloatTitle;
        this.tvFloatDelayTxt = tvFloatDelayTxt;
        this.tvFloatTitle = tvFloatTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the attach step is controlled by attachToParent alone;
        // with attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.float_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatWindowLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order back_btn, fl_float_content, float_hide_btn, ll_float_title,
        // tv_float_delay_txt, tv_float_title, and id is set before each one. So if the first three
        // are found but ll_float_title is absent, the break leaves id equal to R.id.ll_float_title
        // and the remaining two are never looked up.
        missingId: {
            id = R.id.back_btn;
            Button backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.fl_float_content;
            FrameLayout flFloatContent = rootView.findViewById(id);
            if (flFloatContent == null) {
                break missingId;
            }

            id = R.id.float_hide_btn;
            Button floatHideBtn = rootView.findViewById(id);
            if (floatHideBtn == null) {
                break missingId;
            }

            id = R.id.ll_float_title;
            // The declared type must match the view in the layout; findViewById's generic result
            // is cast on assignment, so a mismatched widget type throws ClassCastException rather
            // than reaching the null check.
            RelativeLayout llFloatTitle = rootView.findViewById(id);
            if (llFloatTitle == null) {
                break missingId;
            }

            id = R.id.tv_float_delay_txt;
            TextView tvFloatDelayTxt = rootView.findViewById(id);
            if (tvFloatDelayTxt == null) {
                break missingId;
            }

            id = R.id.tv_float_title;
            TextView tvFloatTitle = rootView.findViewById(id);
            if (tvFloatTitle == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root, matching the getRoot return type.
            return new FloatWindowLayoutBinding((LinearLayout) rootView, backBtn, flFloatContent,
                    floatHideBtn, llFloatTitle, tvFloatDelayTxt, tvFloatTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
