/*
 * Binds the ad-express list item, whose one required child is a FrameLayout container, to a typed
 * reference; both inflate overloads end in bind, which checks that child and wraps it together
 * with the LinearLayout root.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemFlowAdExpressBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout ivListitemExpress;

    private ItemFlowAdExpressBinding(LinearLayout rootView, FrameLayout ivListitemExpress) {
        this.rootView = rootView;
        this.ivListitemExpress = ivListitemExpress;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemFlowAdExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFlowAdExpressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root only when asked, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_flow_ad_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlowAdExpressBinding bind(View rootView) {
        FrameLayout ivListitemExpress = (FrameLayout) rootView.findViewById(R.id.iv_listitem_express);
        if (ivListitemExpress != null) {
            return new ItemFlowAdExpressBinding((LinearLayout) rootView, ivListitemExpress);
        }
        // With a single required view there is no id to track, so the message names
        // iv_listitem_express directly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_listitem_express)));
    }
}
