/*
 * Binds a script detail list row, an ImageButton plus name and number texts, to typed fields. The
 * inflate overloads create the row and pass it to bind. bind resolves the button, then the name,
 * then the number, and constructs the binding only when all three are found; any gap ends in a
 * NullPointerException that names the missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;

public final class ItemScriptDetailItemBinding implements ViewBinding {
    public final ImageButton activityContentListDetailBtnShowHindLayout;
    private final LinearLayout rootView;
    public final TextView scriptDetailTvName;
    public final TextView scriptDetailTvNo;

    private ItemScriptDetailItemBinding(LinearLayout rootView, ImageButton activityContentListDetailBtnShowHindLayout, TextView scriptDetailTvName, TextView scriptDetailTvNo) {
        this.rootView = rootView;
        this.activityContentListDetailBtnShowHindLayout = activityContentListDetailBtnShowHindLayout;
        this.scriptDetailTvName = scriptDetailTvName;
        this.scriptDetailTvNo = scriptDetailTvNo;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemScriptDetailItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the row gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ItemScriptDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; addView below does it when asked, so parent
        // must not be null then.
        View root = inflater.inflate(R.layout.item_script_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScriptDetailItemBinding bind(View rootView) {
        // id follows the lookup order: if script_detail_tv_name is missing, id holds it and the
        // message names that view, while script_detail_tv_no is never searched.
        int id = R.id.activity_content_list_detail_btn_show_hind_layout;
        ImageButton activityContentListDetailBtnShowHindLayout = (ImageButton) rootView.findViewById(R.id.activity_content_list_detail_btn_show_hind_layout);
        if (activityContentListDetailBtnShowHindLayout != null) {
            id = R.id.script_detail_tv_name;
            TextView scriptDetailTvName = (TextView) rootView.findViewById(R.id.script_detail_tv_name);
            if (scriptDetailTvName != null) {
                id = R.id.script_detail_tv_no;
                TextView scriptDetailTvNo = (TextView) rootView.findViewById(R.id.script_detail_tv_no);
                if (scriptDetailTvNo != null) {
                    return new ItemScriptDetailItemBinding((LinearLayout) rootView, activityContentListDetailBtnShowHindLayout, scriptDetailTvName, scriptDetailTvNo);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
