/*
 * Binds the report-setting item, a RelativeLayout root holding one AppCompatImageView, to typed
 * fields; both inflate overloads lead to bind, which requires that image and wraps it with the
 * root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemReportSettingBinding implements ViewBinding {
    public final AppCompatImageView ivIcon;
    private final RelativeLayout rootView;

    private ItemReportSettingBinding(RelativeLayout rootView, AppCompatImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemReportSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReportSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below, so a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_report_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReportSettingBinding bind(View rootView) {
        AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(R.id.iv_icon);
        if (ivIcon != null) {
            // The root is cast to RelativeLayout, the type getRoot returns; a root of any other
            // type throws ClassCastException here.
            return new ItemReportSettingBinding((RelativeLayout) rootView, ivIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_icon)));
    }
}
