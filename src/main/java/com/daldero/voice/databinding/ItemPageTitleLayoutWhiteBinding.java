/*
 * Binds the white variant of the page title layout, which adds an rlHead LinearLayout to the back
 * container, page name, navigation bar and top-right button. bind resolves these five children in
 * a fixed order and builds the binding only when all of them are present. llHeader is the root
 * itself, so it matches getRoot. Callers get an instance through either inflate overload or by
 * binding an existing tree.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemPageTitleLayoutWhiteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout ivBack;
    public final LinearLayout llHeader;
    public final TextView pageNameTv;
    public final LinearLayout rlHead;
    public final RelativeLayout rlNavBar;
    public final Button topRightBtn;

    private ItemPageTitleLayoutWhiteBinding(LinearLayout rootView, LinearLayout ivBack, LinearLayout llHeader, TextView pageNameTv, LinearLayout rlHead, RelativeLayout rlNavBar, Button topRightBtn) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.pageNameTv = pageNameTv;
        this.rlHead = rlHead;
        this.rlNavBar = rlNavBar;
        this.topRightBtn = topRightBtn;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPageTitleLayoutWhiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPageTitleLayoutWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the flag below decides attachment and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_page_title_layout_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPageTitleLayoutWhiteBinding bind(View rootView) {
        // The order of lookups decides which id is reported: with both rlHead and topRightBtn
        // missing, the check on rlHead fails first and the exception names rlHead.
        int id = R.id.ivBack;
        LinearLayout ivBack = (LinearLayout) rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            // The root is reused as llHeader; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout ll = (LinearLayout) rootView;
            id = R.id.page_name_tv;
            TextView pageNameTv = (TextView) rootView.findViewById(R.id.page_name_tv);
            if (pageNameTv != null) {
                id = R.id.rlHead;
                LinearLayout rlHead = (LinearLayout) rootView.findViewById(R.id.rlHead);
                if (rlHead != null) {
                    id = R.id.rlNavBar;
                    RelativeLayout rlNavBar = (RelativeLayout) rootView.findViewById(R.id.rlNavBar);
                    if (rlNavBar != null) {
                        id = R.id.top_right_btn;
                        Button topRightBtn = (Button) rootView.findViewById(R.id.top_right_btn);
                        if (topRightBtn != null) {
                            // ll is passed as both rootView and llHeader.
                            return new ItemPageTitleLayoutWhiteBinding(ll, ivBack, ll, pageNameTv, rlHead, rlNavBar, topRightBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
