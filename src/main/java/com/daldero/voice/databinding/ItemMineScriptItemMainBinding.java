/*
 * Binds the main row of a user script list item to typed fields: a PowerImageView, a delete
 * TextView, the ivShowHindLayout image, and name and number texts. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the five children in order and builds the binding
 * only if all of them exist; otherwise it throws, naming the first missing id.
 */
package com.daldero.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.daldero.voice.R;
import com.daldero.voice.view.PowerImageView;

public final class ItemMineScriptItemMainBinding implements ViewBinding {
    public final PowerImageView animationIv;
    public final TextView delete;
    public final ImageView ivShowHindLayout;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvNo;

    private ItemMineScriptItemMainBinding(LinearLayout rootView, PowerImageView animationIv, TextView delete, ImageView ivShowHindLayout, TextView tvName, TextView tvNo) {
        this.rootView = rootView;
        this.animationIv = animationIv;
        this.delete = delete;
        this.ivShowHindLayout = ivShowHindLayout;
        this.tvName = tvName;
        this.tvNo = tvNo;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemMineScriptItemMainBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemMineScriptItemMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment out of the inflater; the caller's flag decides it below,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_mine_script_item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMineScriptItemMainBinding bind(View rootView) {
        // id is reassigned before every lookup, so on failure it holds the id of the first null
        // result: if tv_name is missing, id is R.id.tv_name and the message reports that name,
        // with tv_no never searched.
        int id = R.id.animation_iv;
        // The cast to PowerImageView throws ClassCastException if the view with this id has
        // another class.
        PowerImageView animationIv = (PowerImageView) rootView.findViewById(R.id.animation_iv);
        if (animationIv != null) {
            id = R.id.delete;
            TextView delete = (TextView) rootView.findViewById(R.id.delete);
            if (delete != null) {
                id = R.id.iv_show_hind_layout;
                ImageView iv = (ImageView) rootView.findViewById(R.id.iv_show_hind_layout);
                if (iv != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_no;
                        TextView tvNo = (TextView) rootView.findViewById(R.id.tv_no);
                        if (tvNo != null) {
                            return new ItemMineScriptItemMainBinding((LinearLayout) rootView, animationIv, delete, iv, tvName, tvNo);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
