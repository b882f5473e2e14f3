/*
 * Binds the page title bar layout: a back container, a page name, a navigation bar and a top-right
 * button. The inflate overloads build the tree and call bind, which checks the four children in
 * order and constructs the binding only when every one is found. llHeader is not a looked-up child
 * but the root, so it and getRoot refer to one LinearLayout.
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

public final class ItemPageTitleLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout ivBack;
    public final LinearLayout llHeader;
    public final TextView pageNameTv;
    public final RelativeLayout rlNavBar;
    public final Button topRightBtn;

    private ItemPageTitleLayoutBinding(LinearLayout rootView, LinearLayout ivBack, LinearLayout llHeader, TextView pageNameTv, RelativeLayout rlNavBar, Button topRightBtn) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.pageNameTv = pageNameTv;
        this.rlNavBar = rlNavBar;
        this.topRightBtn = topRightBtn;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemPageTitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPageTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root joins it solely
        // through addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_page_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPageTitleLayoutBinding bind(View rootView) {
        // id is the view being sought; if rlNavBar comes back null, id is R.id.rlNavBar and the
        // exception names it, and topRightBtn is never looked up.
        int id = R.id.ivBack;
        LinearLayout ivBack = (LinearLayout) rootView.findViewById(R.id.ivBack);
        if (ivBack != null) {
            // Because the root is cast only after ivBack is found, a root of another type fails
            // here with ClassCastException.
            LinearLayout ll = (LinearLayout) rootView;
            id = R.id.page_name_tv;
            TextView pageNameTv = (TextView) rootView.findViewById(R.id.page_name_tv);
            if (pageNameTv != null) {
                id = R.id.rlNavBar;
                RelativeLayout rlNavBar = (RelativeLayout) rootView.findViewById(R.id.rlNavBar);
                if (rlNavBar != null) {
                    id = R.id.top_right_btn;
                    Button topRightBtn = (Button) rootView.findViewById(R.id.top_right_btn);
                    if (topRightBtn != null) {
                        return new ItemPageTitleLayoutBinding(ll, ivBack, ll, pageNameTv, rlNavBar, topRightBtn);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
